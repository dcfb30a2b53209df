/*
 * Abstract binding base for an edit form. Its constructor keeps two text inputs and a submit view
 * as public final fields for subclasses to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding4 extends ViewDataBinding {

    public final EditText nameInput;
    public final EditText titleInput;
    public final TextView submitButton;
    /**
     * Subclasses must pass views in exactly this parameter order, and EditFormBindingImpl casts
     * its bindings array slots to match it.
     */
    public EditFormBinding4(Object bindingComponent, View root,
        int localFieldCount, Spinner telInput, EditText nameInput, EditText titleInput,
        TextView submitButton, LinearLayout contentLayout, EditText addressInput,
        TextView hintTxt, TextView hintText, TextView hintSummary,
        TextView hintTitle) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.titleInput = titleInput;
        this.submitButton = submitButton;
    }

}
