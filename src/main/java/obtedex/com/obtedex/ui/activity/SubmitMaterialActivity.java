/*
 * Shows the materials passed in the intent, keeps only those marked as checked, and submits the
 * quantities the user enters for the task id from the intent. The adapter reports edits through
 * onMaterialsChanged, which replaces selectedMaterials; the submit click turns each selected
 * material with a non-zero number into one list entry and hands the body to
 * TaskViewModel.addTaskMaterial. When the view model's finish result arrives, a result toast is
 * shown and the screen closes.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.TaskViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.SubmitMaterialAdapter;
import obtedex.com.obtedex.model.AddTaskMaterialBody;
import obtedex.com.obtedex.model.MaterialBean;

/**
 *
 * 主要功能：提交数量材料界面
 */
public class SubmitMaterialActivity extends BaseActivity
        implements View.OnClickListener, SubmitMaterialAdapter.OnMaterialsChangeListener {

    public RecyclerView list_material_num; //记录材料信息的列表
    public TextView function_txt;
    public TextView titleName;
    public TextView submitMaterial;

    public String taskId;
    /**
     * Given to the adapter by reference, so initMaterials fills and filters it in place and then
     * notifies.
     */
    public List<MaterialBean>  materialBeans = new ArrayList<>();
    public AddTaskMaterialBody submitBody = new AddTaskMaterialBody();

    /**
     * Holds the last list the adapter reported; it stays empty until the first report, so a submit
     * before any edit sends an empty list.
     */
    public List<MaterialBean>  selectedMaterials = new ArrayList<>();
    public SubmitMaterialAdapter materialAdapter;
    public TaskViewModel materialViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_material;
    }

    @Override
    public void initView() {

        titleName.setText("填写数量材料");

        taskId = getIntent().getStringExtra("taskId");    //获取任务ID

        list_material_num.setLayoutManager(new LinearLayoutManager(this));
        materialAdapter = new SubmitMaterialAdapter(this, materialBeans, this);
        list_material_num.setAdapter(materialAdapter);
        // Must run after the adapter exists because it calls notifyDataSetChanged, and it also
        // creates materialViewModel, which the submit click needs.
        initMaterials();
        submitMaterial.setOnClickListener(this);
    }

    public final void initMaterials() {
        materialBeans.addAll(((List<MaterialBean>) getIntent().getSerializableExtra("mMaterialBeanList")));
        removeUncheckedMaterials(materialBeans);
        materialAdapter.notifyDataSetChanged();

        materialViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        // finish runs for every result this LiveData emits, whatever the result reports.
        materialViewModel.getFinishResult().observe(this, result -> {
            AppHelper.showResultToast(result, R.string.task_commit_success);
            finish();
        });

    }

    /**
     * Removes through the iterator, because removing from the list inside a for-each loop would
     * throw ConcurrentModificationException.
     */
    public final void removeUncheckedMaterials(List<MaterialBean> materials) {
        Iterator<MaterialBean> iterator = materials.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isCheck()) {
                iterator.remove();
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitMaterial:
                // submitBody is one shared field, so each click overwrites its task id and list.
                submitBody.setTaskId(Integer.parseInt(taskId));
                ArrayList<AddTaskMaterialBody.ListBean> bodies = new ArrayList<>();
                for (int i = 0; i < selectedMaterials.size(); i++) {
                    // Materials with quantity 0 are left out: selected A with 5 and B with 0 give
                    // a single entry for A with 5.
                    if (selectedMaterials.get(i).getNum() != 0) {
                        AddTaskMaterialBody.ListBean bean = new AddTaskMaterialBody.ListBean();
                        bean.setMaterialId(selectedMaterials.get(i).getId());
                        bean.setNum(selectedMaterials.get(i).getNum());
                        bodies.add(bean);
                    }
                }
                submitBody.setList(bodies);
                materialViewModel.addTaskMaterial(submitBody);
                break;
        }

    }

    @Override
    public void onMaterialsChanged(List<MaterialBean> materials) {
        // A report that CollectionUtils.isEmpty treats as empty is ignored, so selectedMaterials
        // keeps its previous contents.
        if (!CollectionUtils.isEmpty(materials)) {
            for (int i = 0; i < materials.size(); i++) {
                String num = materials.get(i).getMaterialName()+ materials.get(i).getNum();
            }

            if (!CollectionUtils.isEmpty(selectedMaterials)) {
                selectedMaterials.clear();
            }
            selectedMaterials.addAll(materials);
        }
    }

}
