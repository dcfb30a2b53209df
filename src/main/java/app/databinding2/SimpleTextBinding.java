/*
 * Abstract ViewDataBinding base that takes three TextViews but passes only the component, root and
 * local field count upward.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView0, TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
