/*
 * Abstract data-binding base for a long project entry form. The constructor accepts the whole view
 * set of the layout, many of them typed only as View, but stores just two of them. A subclass
 * supplies setSelected for the observable selection flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import obtedex.com.obtedex.widget.ProjectPriceView;

public abstract class ProjectFormBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final TextView titleView;
    /**
     * Starts null and is never assigned in this class, so any reader must wait until a subclass
     * sets it.
     */
    public ObservableBoolean selectedFlag;

    public ProjectFormBinding(Object bindingComponent, View root, int localFieldCount,EditText nameText, ImageView editImage, TextView titleText, EditText phoneEdit, TextView phoneText, LinearLayout phoneView, LinearLayout phoneEditView, TextView baselineView, CheckBox maleCheck,EditText visitEdit, CheckBox femaleCheck, EditText visitTimeView, EditText remarkEdit, TextView remarkLabelView, TextView callPhoneEdit, TextView offsetView, EditText completeEdit, EditText areaEdit, EditText incomeEdit, ImageView icon, TextView offsetStartView, EditText offsetEndView, LinearLayout phoneEdit2, View phoneEdit3, View phoneEdit4, View titleView, View dateView, View dateStartView, View dateEndView, View baselineView1, View offsetEdit, View calBox1, View projectName, View projectNumber, View serviceAddress, View memberType, View labelSpinner, View labelText, View titleView1, View contentView, View lineView, TextView sectionText, LinearLayout priceView, LinearLayout rsView, ProjectPriceView noInsuredView, TextView countLabelHint, TextView countText, RecyclerView advList, RecyclerView advList2, EditText eqCountEdit, TextView eqCountState, TextView eqRemark, TextView eqRemark2, TextView stateView, TextView selectLabel, TextView rnCardIdView, TextView rnCardCodeView, TextView rnCardCofView, TextView rnPassCodeView, TextView rnPassTermView, TextView rnStaffNameView, TextView rnStaffPhoneView, TextView labelPriceHint, TextView infoLabel, TextView infoText, TextView unitLabel, TextView unitText, TextView totalLabel, TextView totalText, EditText eqCountBox, TextView phoneRegisterView, TextView eqCountView, EditText eqWorkView, TextView eqRemarkWork,TextView eqRemarkWork2) {
        super(bindingComponent, root, localFieldCount);
        // containerLayout is the phoneEdit2 argument, the LinearLayout passed right after
        // offsetEndView.
        this.containerLayout = phoneEdit2;
        // The parameter list also has a View named titleView, which shadows this field. The this
        // prefix makes the field, not that parameter, receive rnCardCodeView. Without it the final
        // field would stay unset and the class would not compile.
        this.titleView = rnCardCodeView;
    }

    /**
     * Abstract; implementations receive the observable flag to bind.
     */
    public abstract void setSelected(ObservableBoolean selected);
}
