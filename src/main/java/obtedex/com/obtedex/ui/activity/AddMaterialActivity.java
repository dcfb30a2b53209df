/*
 * Form screen whose addMaterial button sends the entered material name and remarks to
 * TaskViewModel.sendTaskAction. Its view fields are filled by AddMaterialActivity_ViewBinding.
 * initView uses titleName and addMaterial, so binding must be done before initView runs.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseActivity;
import app.viewmodel.TaskViewModel;

public class AddMaterialActivity extends BaseActivity {
    public TextView addMaterial;
    public TextView titleName;
    public EditText etMaterialRemarks;
    public EditText etMaterialUnit;
    public EditText etMaterialName;
    public TaskViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_material;
    }

    @Override
    public void initView() {
        titleName.setText("添加材料");
        // The view model is scoped to this activity.
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        addMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.sendTaskAction(etMaterialName.getText().toString(),
                        etMaterialRemarks.getText().toString());
            }
        });
    }
}
