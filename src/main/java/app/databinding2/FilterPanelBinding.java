/*
 * Declares an abstract binding for a panel with a text input, a label and three checkable rows,
 * holding those five views as fields and leaving setStatus and setViewModel to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;

public abstract class FilterPanelBinding extends ViewDataBinding {
    /**
     * Observable selection value the subclass maps to the three rows' end drawables; may be null.
     */
    @Nullable
    public ObservableInt mStatus;
    public final EditText input;
    public final TextView label;
    public final CheckedTextView checkedOne;
    public final CheckedTextView checkedThree;
    public final CheckedTextView checkedTwo;
    public abstract void setViewModel(@Nullable UserViewModel viewModel);

    public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input, TextView label, TextView needFieldOne, TextView needFieldTwo
        , TextView needFieldThree, CheckedTextView checkedOne, CheckedTextView checkedThree
        , CheckedTextView checkedTwo) {
        // Of the eight view arguments, the three needField TextViews are kept in no field.
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.label = label;
        this.checkedOne = checkedOne;
        this.checkedThree = checkedThree;
        this.checkedTwo = checkedTwo;
    }
    public abstract void setStatus(@Nullable ObservableInt status);

}
