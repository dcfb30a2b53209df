/*
 * Abstract binding base over three text views; it passes only the component, root and field count
 * to ViewDataBinding and keeps none of the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textLeft, TextView textCenter, TextView textRight) {
        super(bindingComponent, root, localFieldCount);
    }
}
