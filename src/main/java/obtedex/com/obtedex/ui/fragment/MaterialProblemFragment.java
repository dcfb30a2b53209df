/*
 * Collects a problem report for a task: the user picks materials, enters a title and description,
 * then submits. The choose row starts ChooseMaterialActivity with request code 4. onActivityResult
 * refills materialList, which is the same list the adapter was built around in initView, and then
 * refreshes the adapter. submitReport turns each entry into an id-and-quantity item, adds the two
 * text fields, the task id from the arguments and problem type 1, and passes the bean to the
 * activity-shared TaskViewModel. initView uses the bound view fields, so binding must happen
 * before it runs.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.AppHelper;
import app.ui2.CollectionUtils;
import app.viewmodel.TaskViewModel;

import app.base.BaseFragment;

import obtedex.com.obtedex.adapter.SubmitMaterialAdapter;
import obtedex.com.obtedex.model.MaterialBean;
import obtedex.com.obtedex.model.ProblemReportBean;
import obtedex.com.obtedex.ui.activity.ChooseMaterialActivity;

public class MaterialProblemFragment extends BaseFragment implements View.OnClickListener, SubmitMaterialAdapter.OnMaterialsChangeListener {
    public RecyclerView listMaterial;
    public RelativeLayout rlChooseMaterial;
    public TextView report_problem;
    public EditText problem_title;
    public EditText et_problem_dec;
    public SubmitMaterialAdapter materialAdapter;
    /**
     * The adapter holds this list. onActivityResult clears and refills this same instance, while
     * setMaterials replaces it with the caller's list and hands that list to the adapter.
     */
    public List<MaterialBean> materialList = new ArrayList<>();
    /**
     * Static, so it holds the id from the latest newInstance call for every instance; submitReport
     * reads the arguments instead.
     */
    public static String taskId;
    /**
     * Obtained from the host activity in initView, so other fragments of that activity share this
     * TaskViewModel.
     */
    public TaskViewModel viewModel;

    /**
     * The id goes into the arguments and also into the static taskId field. submitReport reads the
     * arguments, so the id must be a decimal integer string or parseInt throws.
     */
    public static MaterialProblemFragment newInstance(String id) {
        MaterialProblemFragment fragment = new MaterialProblemFragment();
        Bundle args = new Bundle();
        args.putSerializable("taskId", id);
        taskId = id;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material_problem;
    }

    /**
     * Filters the list in place through its iterator, because removing inside a for-each loop
     * would throw ConcurrentModificationException. For example, entries checked, unchecked,
     * checked leave two. The list passed in is itself changed.
     */
    public final void removeUnchecked(List<MaterialBean> materials) {
        Iterator<MaterialBean> iterator = materials.iterator();
        while (iterator.hasNext()) {
            MaterialBean data = iterator.next();
            if (!data.isCheck()) {
                iterator.remove();
            }
        }
    }

    /**
     * Because removeUnchecked works in place, the caller's list also loses its unchecked entries.
     * Needs materialAdapter, which initView creates.
     */
    public void setMaterials(List<MaterialBean> materials) {
        materialList = materials;
        removeUnchecked(materials);
        materialAdapter.setMaterials(materialList);
        materialAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Both listeners go to onClick, which picks the action by view id.
        rlChooseMaterial.setOnClickListener(this);
        report_problem.setOnClickListener(this);

        listMaterial.setLayoutManager(new LinearLayoutManager(getActivity()));
        materialAdapter = new SubmitMaterialAdapter(getActivity(), materialList, this);
        listMaterial.setAdapter(materialAdapter);
        viewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel.class);
        // Every assign result becomes a toast with the problem-reported message; delivery follows
        // this fragment's lifecycle.
        viewModel.getAssignResult().observe(this, result -> {
            AppHelper.showResultToast(result, R.string.toast_problem_reported);
        });
    }

    /**
     * Each material becomes one ListBean with only its quantity and id, in list order, so two
     * chosen materials give two items. No field is checked first: blank text or an empty list is
     * sent as is.
     */
    public final void submitReport() {
        ProblemReportBean bean = new ProblemReportBean();
        List<ProblemReportBean.ListBean> materialBeanList = new ArrayList<>();
        for (int i = 0; i < materialList.size(); i++) {
            ProblemReportBean.ListBean listBean = new ProblemReportBean.ListBean();
            listBean.setNum(materialList.get(i).getNum());
            listBean.setMaterialId(materialList.get(i).getId());
            materialBeanList.add(listBean);
        }

        bean.setList(materialBeanList);
        bean.setProblemTitle(problem_title.getText().toString());
        bean.setProblemDescription(et_problem_dec.getText().toString());
        // Read from the arguments, not the static field, so this fragment keeps its own id even if
        // another instance was created later.
        bean.setTaskId(Integer.parseInt(getArguments().getString("taskId")));
        bean.setProblemType(1);
        viewModel.requestTaskChange(bean);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or back-pressed result can arrive with no Intent; returning here avoids
        // reading extras from null.
        if (null == data) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Matches the request code passed to startActivityForResult in onClick; other
                // codes are ignored.
                case 4:
                    // The returned list replaces the earlier choice rather than being appended to
                    // it.
                    if (!CollectionUtils.isEmpty(materialList)) {
                        materialList.clear();
                    }
                    materialList.addAll((List<MaterialBean>) data.getSerializableExtra("mMaterialBeanList"));
                    materialAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onMaterialsChanged(List<MaterialBean> materials) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // R.id.rl_choose_material is rlChooseMaterial and R.id.report_problem is report_problem, as bound in
            // MaterialProblemFragment_ViewBinding.
            case R.id.rl_choose_material:
                Intent intent = new Intent(getActivity(), ChooseMaterialActivity.class);
                intent.putExtra("from", "MaterialProblemFragment");
                startActivityForResult(intent, 4);
                break;
            case R.id.report_problem:
                submitReport();
                break;
        }
    }

}
