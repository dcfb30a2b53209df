/*
 * Butter Knife style view binder: the constructor looks up each of the thirteen views that
 * SubmitInsranceActivity uses, by id in source, and stores it in the matching public field.
 * findRequiredViewAsType throws if a view is absent or of another type, so a layout change that
 * drops or retypes one of these ids fails at binding time rather than later.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SubmitInsranceActivity_ViewBinding implements Unbinder {

    /**
     * Every field is filled here before the activity's initView can use it.
     */
    public SubmitInsranceActivity_ViewBinding(SubmitInsranceActivity target, View source) {
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        target.text_more = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'text_more'", TextView.class);
        target.submit_insurance = Utils.findRequiredViewAsType(source, R.id.submit_insurance, "field 'submit_insurance'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tv_content1'", TextView.class);
        target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", TextView.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
        target.notice2 = Utils.findRequiredViewAsType(source, R.id.notice2, "field 'notice2'", TextView.class);
        target.notice3 = Utils.findRequiredViewAsType(source, R.id.notice3, "field 'notice3'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    }

  

    /**
     * Does nothing, so the activity's view fields keep their references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
