/*
 * Binds MaterialProblemFragment's five view fields from the inflated layout by id. Each one must
 * exist and have the stated type. This has to happen before the fragment's initView, which uses
 * these fields.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MaterialProblemFragment_ViewBinding implements Unbinder {
    public MaterialProblemFragment_ViewBinding(MaterialProblemFragment detailFragment, View view) {
        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the quoted field in the message.
        detailFragment.listMaterial = Utils.findRequiredViewAsType(view, R.id.list_material, "field 'listMaterial'", RecyclerView.class);
        detailFragment.rlChooseMaterial = Utils.findRequiredViewAsType(view, R.id.rl_choose_material, "field 'rlChooseMaterial'", RelativeLayout.class);
        detailFragment.report_problem = Utils.findRequiredViewAsType(view, R.id.report_problem, "field 'report_problem'", TextView.class);
        detailFragment.problem_title = Utils.findRequiredViewAsType(view, R.id.problem_title, "field 'problem_title'", EditText.class);
        detailFragment.et_problem_dec = Utils.findRequiredViewAsType(view, R.id.et_problem_dec, "field 'et_problem_dec'", EditText.class);
    }

    @Override
    public void unbind() {

    }
}
