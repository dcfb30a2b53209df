/*
 * Declares a form binding that exposes twenty-five EditText and thirty-five TextView references
 * plus two variables: a tab index held as an ObservableInt and a boxed Boolean enabled flag. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding, then
 * copies every view argument into the field at the same position in its list. Both setters are
 * abstract, so a concrete binding supplies how each variable is stored, observed and rebound.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFormBinding extends ViewDataBinding {
    // views
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    /**
     * Filled from the constructor argument et_other, the fourth EditText.
     */
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    public final EditText editText10;
    public final EditText editText11;
    public final EditText editText12;
    public final EditText editText13;
    public final EditText editText14;
    public final EditText editText15;
    public final EditText editText16;
    public final EditText editText17;
    public final EditText editText18;
    public final EditText editText19;
    public final EditText editText20;
    public final EditText editText21;
    public final EditText editText22;
    public final EditText editText23;
    public final EditText editText24;
    /**
     * Filled from et_remark, the last EditText argument.
     */
    public final EditText editText25;
    /**
     * Filled from the argument named textView, the first TextView argument.
     */
    public final TextView textView1;
    /**
     * Filled from tv_green, the second TextView argument.
     */
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    /**
     * Filled from tv_ripe, the sixth TextView argument.
     */
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView29;
    public final TextView textView30;
    public final TextView textView31;
    public final TextView textView32;
    public final TextView textView33;
    /**
     * Filled from tv_selected, the thirty-fourth TextView argument.
     */
    public final TextView textView34;
    /**
     * Filled from tv_photo_title, the last TextView argument.
     */
    public final TextView textView35;
    // variables
    public ObservableInt tabIndex;
    /**
     * Boxed, so it holds null until a value is assigned; readers must handle null as well as true
     * and false.
     */
    public Boolean enabled;

    /**
     * Every assignment is positional, so callers must pass the twenty-five EditText views first
     * and the thirty-five TextView views after them, each in field order. Swapping two arguments
     * of the same type still compiles but wires the wrong view to the field.
     */
    public AbstractFormBinding(Object bindingComponent, View root, int localFieldCount, EditText editText1,EditText editText2,EditText editText3,EditText et_other,EditText editText5,EditText editText6,EditText editText7,EditText editText8,EditText editText9,EditText editText10,EditText editText11,EditText editText12,EditText editText13,EditText editText14,EditText editText15,EditText editText16,EditText editText17,EditText editText18,EditText editText19,EditText editText20,EditText editText21,EditText editText22,EditText editText23,EditText editText24,EditText et_remark,TextView textView,TextView tv_green,TextView textView3,TextView textView4,TextView textView5,TextView tv_ripe,TextView textView7,TextView textView8,TextView textView9,TextView textView10,TextView textView11,TextView textView12,TextView textView13,TextView textView14,TextView textView15,TextView textView16,TextView textView17,TextView textView18,TextView textView19,TextView textView20,TextView textView21,TextView textView22,TextView textView23,TextView textView24,TextView textView25,TextView textView26,TextView textView27,TextView textView28,TextView textView29,TextView textView30,TextView textView31,TextView textView32,TextView textView33,TextView tv_selected,TextView tv_photo_title) {
        // localFieldCount tells ViewDataBinding how many observable objects the concrete binding
        // may register, so it sizes its listener slots before any field is set.
        super(bindingComponent, root, localFieldCount);
        // Parameters with a generic name go into the field with the same number; the renamed ones
        // are noted on their fields.
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = et_other;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.editText15 = editText15;
        this.editText16 = editText16;
        this.editText17 = editText17;
        this.editText18 = editText18;
        this.editText19 = editText19;
        this.editText20 = editText20;
        this.editText21 = editText21;
        this.editText22 = editText22;
        this.editText23 = editText23;
        this.editText24 = editText24;
        this.editText25 = et_remark;
        this.textView1 = textView;
        this.textView2 = tv_green;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = tv_ripe;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = tv_selected;
        this.textView35 = tv_photo_title;
    }
    /**
     * The ObservableInt is passed whole, so an implementation can observe later set calls on it
     * instead of only the value at the time of the call.
     */
    public abstract void setTabIndex(ObservableInt tabIndex);
    /**
     * Takes a Boolean rather than a boolean, so null is a possible argument.
     */
    public abstract void setEnabled(Boolean enabled);
}
