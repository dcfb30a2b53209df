package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single String variable, textValue. The icon argument is not stored.
 */
public abstract class SimpleTextBinding2 extends ViewDataBinding {

    public java.lang.String textValue;

    public SimpleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView categoryIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
