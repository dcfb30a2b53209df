package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Assigns the fragment's view fields. findRequiredViewAsType throws if an id is absent from the
 * layout or the view has another type.
 */
public class MaterialProblemFragment_ViewBinding implements Unbinder {
    public MaterialProblemFragment_ViewBinding(MaterialProblemFragment detailFragment, View view) {
        detailFragment.listMaterial = Utils.findRequiredViewAsType(view, 2131297226, "field 'listMaterial'", RecyclerView.class);
        detailFragment.rlChooseMaterial = Utils.findRequiredViewAsType(view, 2131297675, "field 'rlChooseMaterial'", RelativeLayout.class);
        detailFragment.report_problem = Utils.findRequiredViewAsType(view, 2131297650, "field 'report_problem'", TextView.class);
        detailFragment.problem_title = Utils.findRequiredViewAsType(view, 2131297522, "field 'problem_title'", EditText.class);
        detailFragment.et_problem_dec = Utils.findRequiredViewAsType(view, 2131296874, "field 'et_problem_dec'", EditText.class);
    }

    /**
     * Nothing is released here, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {

    }
}
