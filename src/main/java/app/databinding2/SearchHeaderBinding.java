/*
 * Declares an abstract data binding whose constructor accepts eleven header views but forwards
 * only the binding component, root view and local field count to ViewDataBinding, holding no
 * fields of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchHeaderBinding extends ViewDataBinding {
    public SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, TextView centerText, LinearLayout centerTextLayout, ImageView clearIcon
        , ImageView closeIcon, EditText inputEdit, TextView leftText, ConstraintLayout searchLayout
        , TextView selectionText, RelativeLayout title, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
