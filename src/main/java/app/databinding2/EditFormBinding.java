/*
 * Abstract data-binding base for an edit form. The constructor receives every view of the layout
 * but keeps only three as public fields, and a subclass supplies viewModel through setViewModel.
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

import app.viewmodel.UserViewModel;

public abstract class EditFormBinding extends ViewDataBinding {

    public final EditText actionTag;
    public final TextView labelTag;
    public final TextView tvSubmit;
    /**
     * The constructor leaves this null, and nothing in this class assigns or reads it.
     */
    public UserViewModel viewModel;

    public EditFormBinding(Object bindingComponent, View root, int localFieldCount, TextView accountLabel, ImageView accountIcon, RelativeLayout accountLayout, LinearLayout focusingLayout, TextView nickUnit ,TextView nickRequire, EditText nickInput, ImageView passwordEndView, TextView passwordCounter, ConstraintLayout bottomMoreViewStub, TextView accountLabelResid, TextView moreLabel, TextView inputLabel, TextView inputAction) {
        super(bindingComponent, root, localFieldCount);
        // actionTag comes from nickInput, labelTag from inputLabel and tvSubmit from
        // inputAction.
        this.actionTag = nickInput;
        this.labelTag = inputLabel;
        this.tvSubmit = inputAction;
    }

    /**
     * Abstract, so each concrete binding decides how the model reaches the kept views.
     */
    public abstract void setViewModel(UserViewModel viewModel);
}
