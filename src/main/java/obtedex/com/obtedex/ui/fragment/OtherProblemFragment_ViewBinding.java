/*
 * Fills OtherProblemFragment's send button and its title and description edit fields from a layout
 * root using required ButterKnife lookups by id. Each lookup throws when its id is missing or its
 * view type is wrong.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class OtherProblemFragment_ViewBinding implements Unbinder {

    public OtherProblemFragment_ViewBinding(OtherProblemFragment fragment, View source) {
        fragment.report_problem = Utils.findRequiredViewAsType(source, R.id.report_problem, "field 'report_problem'", TextView.class);
        fragment.problem_title = Utils.findRequiredViewAsType(source, R.id.problem_title, "field 'problem_title'", EditText.class);
        fragment.et_problem_dec = Utils.findRequiredViewAsType(source, R.id.et_problem_dec, "field 'et_problem_dec'", EditText.class);
    }

    public void unbind() {
    }
}
