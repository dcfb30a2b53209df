/*
 * Shows a wrapping grid of materials for the user to pick from and hands the picks on in one of
 * two ways, chosen by the "from" extra. When the extra is "TaskDetailFragment", confirming opens
 * SubmitMaterialActivity with the picks and the task id. Any other value returns the picks to the
 * caller with result code 4. Materials come from TaskViewModel's LiveData and are copied into a
 * list that the adapter shares. The adapter's selection callback keeps selectedMaterials in step
 * with what the user has checked.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.viewmodel.TaskViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.ChooseMaterialAdapter;
import obtedex.com.obtedex.model.MaterialBean;

public class ChooseMaterialActivity extends BaseActivity {
    public RecyclerView listMaterial;
    public TextView function_txt;
    public TextView titleName;
    public TextView btnAddMaterial;

    public TaskViewModel viewModel;
    /**
     * The adapter holds this same list object, so updates must clear it and add to it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    public List<MaterialBean> materials = new ArrayList<>();
    /**
     * Holds a copy of the adapter's latest selection, so it is empty until the user selects
     * something, and confirming at that point sends an empty list.
     */
    public List<MaterialBean> selectedMaterials = new ArrayList<>();
    public ChooseMaterialAdapter adapter;
    public String from;
    public String taskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_material;
    }

    @Override
    public void initView() {

        // The caller must supply "from", because equals is called on it directly here and again on
        // confirm.
        from = getIntent().getStringExtra("from");
        // taskId is only read in this mode; in the other mode it stays null and is never sent.
        if (from.equals("TaskDetailFragment")) {
            taskId = getIntent().getStringExtra("taskId");
        }


        titleName.setText("选择材料");
        function_txt.setVisibility(View.VISIBLE);

        //设置物料布局管理器
        adapter = new ChooseMaterialAdapter(ChooseMaterialActivity.this, materials);
        listMaterial.setAdapter(adapter);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        // Flex direction 0 lays items out in a row, and WRAP moves any overflow onto new lines
        // instead of squeezing it.
        manager.setFlexDirection(0);
        manager.setFlexWrap(FlexWrap.WRAP);
        listMaterial.setLayoutManager(manager);

        //加载物料数据
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        viewModel.loadMaterials();
        viewModel.getMaterials().observe(this, new Observer<ArrayList<MaterialBean>>() {
            @Override
            public void onChanged(ArrayList<MaterialBean> list) {
                // Each delivery replaces the whole list instead of appending, so loading the same
                // materials twice does not create duplicates.
                if (!CollectionUtils.isEmpty(materials)) {
                    materials.clear();
                }
                materials.addAll(list);
                // A full refresh is needed because the list may change length and contents between
                // deliveries.
                adapter.notifyDataSetChanged();
            }
        });

        //点击确定
        function_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equals("TaskDetailFragment")) {
                    Intent intent = new Intent(ChooseMaterialActivity.this, SubmitMaterialActivity.class);
                    // The ArrayList is cast to Serializable to choose the Serializable putExtra
                    // overload; MaterialBean must also be serializable or writing the extra fails.
                    intent.putExtra("mMaterialBeanList", (Serializable) selectedMaterials);
                    intent.putExtra("taskId", taskId);
                    startActivity(intent);
                    // The chooser finishes after starting the submit screen, so pressing back from
                    // that screen skips this one.
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("mMaterialBeanList", (Serializable) selectedMaterials);
                    // Result code 4 is what the calling screen has to match in its
                    // onActivityResult to receive the list.
                    setResult(4, intent);
                    finish();
                }

            }
        });
        //记录选择的数据
        adapter.setListener(new ChooseMaterialAdapter.MaterialSelectListener() {
            @Override
            public void onSelectionChanged(List<MaterialBean> selectedlist) {
                if (!CollectionUtils.isEmpty(selectedMaterials)) {
                    selectedMaterials.clear();
                }
                // The selection is copied rather than kept by reference, so later changes to the
                // adapter's list do not reach selectedMaterials until the next callback.
                selectedMaterials.addAll(selectedlist);
            }
        });

        //添加材料
        btnAddMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without asking for a result, so this screen does not learn directly what
                // was added.
                startActivity(new Intent(ChooseMaterialActivity.this, AddMaterialActivity.class));
            }
        });

    }
}
