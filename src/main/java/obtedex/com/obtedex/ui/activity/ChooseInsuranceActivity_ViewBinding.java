/*
 * Assigns ChooseInsuranceActivity's public view fields by looking up each resource id in the given
 * root view. Butterknife's findRequiredViewAsType checks the type and throws an exception naming
 * the field if a view is missing or of the wrong class. The constructor must run before the
 * activity's initView uses these fields.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ChooseInsuranceActivity_ViewBinding implements Unbinder {
    /**
     * All eleven views are required: if any id is missing from activity_choose_insurance, binding
     * fails at the point where that lookup runs.
     */
    public ChooseInsuranceActivity_ViewBinding(ChooseInsuranceActivity target, View source) {
        target.back = Utils.findRequiredViewAsType(source,
                R.id.iv_back, "field 'back'", ImageView.class);
        // The field names and the resource ids differ only by an underscore (checkbox_1 against
        // check_box_1), so the description string names the field, not the id.
        target.check_box_1 = Utils.findRequiredViewAsType(source,
                R.id.checkbox_1, "field 'check_box_1'", CheckBox.class);
        target.check_box_2 = Utils.findRequiredViewAsType(source,
                R.id.checkbox_2, "field 'check_box_2'", CheckBox.class);
        target.check_box_3 = Utils.findRequiredViewAsType(source, R.id.checkbox_3,
                "field 'check_box_3'", CheckBox.class);
        target.tv_content1 = Utils.findRequiredViewAsType(source,
                R.id.tv_content1, "field 'tv_content1'", TextView.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice,
                "field 'notice'", TextView.class);
        target.notice2 = Utils.findRequiredViewAsType(source, R.id.notice2,
                "field 'notice2'", TextView.class);
        target.notice3 = Utils.findRequiredViewAsType(source, R.id.notice3,
                "field 'notice3'", TextView.class);

        // This view is bound here, but whether it is shown is decided only by box 3's listener in
        // the activity.
        target.text_more = Utils.findRequiredViewAsType(source,
                R.id.text_more, "field 'text_more'", TextView.class);
        target.insurance_next = Utils.findRequiredViewAsType(source,
                R.id.insurance_next, "field 'insurance_next'",
                TextView.class);
        target.tv_notice = Utils.findRequiredViewAsType(source,
                R.id.tv_notice, "field 'tv_notice'", TextView.class);
    }

    /**
     * Nothing is released here; the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
