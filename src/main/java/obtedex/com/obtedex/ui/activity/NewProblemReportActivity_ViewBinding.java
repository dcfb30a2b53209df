/*
 * Butter Knife binding for NewProblemReportActivity: the constructor looks up every input,
 * checkbox, section layout and button by id and assigns each to the activity's public field of the
 * same name. Each lookup throws when the view is missing or of another type, and the quoted text
 * names the field in that error. after_gq is bound as a field and also given a click handler that
 * opens the date picker through timeChane; the activity's other click handlers are set up in its
 * own initView. All fields must be set before initView runs, since it uses them right away.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class NewProblemReportActivity_ViewBinding implements Unbinder {
    public NewProblemReportActivity_ViewBinding(final NewProblemReportActivity newProblemReportActivity, View view) {
        newProblemReportActivity.title_name = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'title_name'", TextView.class);
        newProblemReportActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        newProblemReportActivity.report_problem = Utils.findRequiredViewAsType(view, R.id.report_problem, "field 'report_problem'", TextView.class);
        newProblemReportActivity.et_problem_dec = Utils.findRequiredViewAsType(view, R.id.et_problem_dec, "field 'et_problem_dec'", EditText.class);
        newProblemReportActivity.radiobutton1 = Utils.findRequiredViewAsType(view, R.id.radiobutton1, "field 'radiobutton1'", CheckBox.class);
        newProblemReportActivity.radiobutton2 = Utils.findRequiredViewAsType(view, R.id.radiobutton2, "field 'radiobutton2'", CheckBox.class);
        newProblemReportActivity.radiobutton3 = Utils.findRequiredViewAsType(view, R.id.radiobutton3, "field 'radiobutton3'", CheckBox.class);
        newProblemReportActivity.linearlayout_change1 = Utils.findRequiredViewAsType(view, R.id.linearlayout_change1, "field 'linearlayout_change1'", LinearLayout.class);
        newProblemReportActivity.linearlayout_change2 = Utils.findRequiredViewAsType(view, R.id.linearlayout_change2, "field 'linearlayout_change2'", LinearLayout.class);
        newProblemReportActivity.linearlayout_change3 = Utils.findRequiredViewAsType(view, R.id.linearlayout_change3, "field 'linearlayout_change3'", LinearLayout.class);
        newProblemReportActivity.linearlayout_change4 = Utils.findRequiredViewAsType(view, R.id.linearlayout_change4, "field 'linearlayout_change4'", LinearLayout.class);
        newProblemReportActivity.before_gzl = Utils.findRequiredViewAsType(view, R.id.before_gzl, "field 'before_gzl'", EditText.class);
        newProblemReportActivity.after_gzl = Utils.findRequiredViewAsType(view, R.id.after_gzl, "field 'after_gzl'", EditText.class);
        newProblemReportActivity.before_dj = Utils.findRequiredViewAsType(view, R.id.before_dj, "field 'before_dj'", EditText.class);
        newProblemReportActivity.after_dj = Utils.findRequiredViewAsType(view, R.id.after_dj, "field 'after_dj'", EditText.class);
        // before_gq is a TextView rather than an EditText, matching the activity, which fills it
        // from the Intent instead of from typing.
        newProblemReportActivity.before_gq = Utils.findRequiredViewAsType(view, R.id.before_gq, "field 'before_gq'", TextView.class);
        // The view is fetched untyped first so the same reference can be cast to TextView for the
        // field and also take the click listener; the description names both uses for the error
        // message.
        View afterGqView = Utils.findRequiredView(view, R.id.after_gq, "field 'after_gq' and method 'timeChane'");
        newProblemReportActivity.after_gq = Utils.castView(afterGqView, R.id.after_gq, "field 'after_gq'", TextView.class);
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start the
        // date picker twice.
        afterGqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                newProblemReportActivity.timeChane();
            }
        });
        newProblemReportActivity.before_amount = Utils.findRequiredViewAsType(view, R.id.before_amount, "field 'before_amount'", EditText.class);
        newProblemReportActivity.after_amount = Utils.findRequiredViewAsType(view, R.id.after_amount, "field 'after_amount'", EditText.class);
    }


    @Override
    public void unbind() {
    }
}
