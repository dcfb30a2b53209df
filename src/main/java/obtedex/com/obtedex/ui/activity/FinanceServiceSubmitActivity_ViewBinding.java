/*
 * Finds every view FinanceServiceSubmitActivity uses in the given root by id and assigns it to the
 * matching public field; initView calls methods on all of them.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class FinanceServiceSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Each id is looked up as a required view of the stated class, so a missing id or a view of
     * another class fails here rather than in initView.
     */
    public FinanceServiceSubmitActivity_ViewBinding(FinanceServiceSubmitActivity target, View source) {
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // The two repayment method boxes and the collapsible panels for method and term;
        // open_type_img and open_times_img toggle these panels.
        target.type1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'type1'", CheckBox.class);
        target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", CheckBox.class);
        target.type_view = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'type_view'", RelativeLayout.class);
        target.month_view = Utils.findRequiredViewAsType(source, R.id.month_view, "field 'month_view'", RelativeLayout.class);
        // The labels that the checkbox listeners write the chosen term and method into.
        target.return_times = Utils.findRequiredViewAsType(source, R.id.return_times, "field 'return_times'", TextView.class);
        target.return_type = Utils.findRequiredViewAsType(source, R.id.return_type, "field 'return_type'", TextView.class);
        // The three term boxes, for one, two and three months.
        target.yiqi = Utils.findRequiredViewAsType(source, R.id.yiqi, "field 'yiqi'", CheckBox.class);
        target.erqi = Utils.findRequiredViewAsType(source, R.id.erqi, "field 'erqi'", CheckBox.class);
        target.sanqi = Utils.findRequiredViewAsType(source, R.id.sanqi, "field 'sanqi'", CheckBox.class);
        target.open_times_img = Utils.findRequiredViewAsType(source, R.id.open_times_img, "field 'open_times_img'", ImageView.class);
        target.open_type_img = Utils.findRequiredViewAsType(source, R.id.open_type_img, "field 'open_type_img'", ImageView.class);
        // submit_finance and count are TextViews used as buttons, and the activity routes both to
        // its one onClick by view id.
        target.submit_finance = Utils.findRequiredViewAsType(source, R.id.submit_finance, "field 'submit_finance'", TextView.class);
        // Text inputs read by the validation in onClick; the amount must also parse as a double.
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.phone_critical = Utils.findRequiredViewAsType(source, R.id.phone_critical, "field 'phone_critical'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.function_txt = Utils.findRequiredViewAsType(source, R.id.function_txt, "field 'function_txt'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
