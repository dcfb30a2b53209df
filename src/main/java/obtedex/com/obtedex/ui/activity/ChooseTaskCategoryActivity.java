/*
 * Lists task categories in a vertical list and returns the chosen one to the caller with result
 * code 2. Categories come from HomeViewModel's LiveData into a list shared with the adapter. On
 * each delivery every item is unchecked, and then the category whose name matches the intent's
 * "name" extra is pre-selected. A tap moves the single checked mark and records its position in
 * selectedPosition. Submit refuses while that position is still the sentinel 1000; otherwise it
 * returns the category's id and name, plus the "childType" extra, unchanged.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.viewmodel.HomeViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.ChooseTaskTypeAdapter;
import obtedex.com.obtedex.model.ProTaskCategory;

public class ChooseTaskCategoryActivity extends BaseActivity {

    public RecyclerView rvChooseTask;
    public TextView tvSubmitExpress;
    public ImageView address_close_btn;


    public List<ProTaskCategory> categories = new ArrayList<>();

    /**
     * 1000 acts as the "nothing selected" marker, and every other value is used as an index into
     * categories on submit.
     */
    public int selectedPosition = 1000;

    public String categoryName;
    public String childType;
    public HomeViewModel viewModel;
    public ChooseTaskTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        // Android O 以下固定竖屏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return R.layout.activity_choose_task_category;
    }

    /**
     * 业务处理
     */
    @Override
    public void initView() {
        address_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseTaskCategoryActivity.this.finish();
            }
        });
        //展示数据
        rvChooseTask.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseTaskTypeAdapter(categories, this);
        rvChooseTask.setAdapter(adapter);

        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        viewModel.loadTaskCategories();

        viewModel.getTaskCategories().observe(this, new Observer<List<ProTaskCategory>>() {
            @Override
            public void onChanged(List<ProTaskCategory> data) {
                // Clearing and refilling in place keeps the adapter's reference to this same list
                // valid.
                if (!CollectionUtils.isEmpty(categories)) {
                    categories.clear();
                }
                categories.addAll(data);

                // Checked flags are reset before the pre-selection step, so a fresh delivery never
                // keeps marks from an earlier list.
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setChecked(false);
                }

                // This step runs on every data delivery, so the intent's category is selected
                // again after each reload. It also sets childType before any item can be tapped.
                loadSelectionFromIntent();

                adapter.notifyDataSetChanged();
            }
        });

        adapter.setListener(new ChooseTaskTypeAdapter.TaskTypeClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedPosition = position;
                // Only one item is checked at a time: every item is cleared before the tapped
                // position is marked. For example, tapping 2 after 0 leaves only item 2 checked.
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setChecked(false);
                }
                //选中设置为true
                categories.get(position).setChecked(true);

                adapter.notifyDataSetChanged();

            }
        });


        tvSubmitExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting is refused when nothing is selected, either by a tap or by the
                // category named in the intent.
                if (selectedPosition == 1000) {
                    Toast.makeText(ChooseTaskCategoryActivity.this, "请选择任务类型！", Toast.LENGTH_SHORT).show();
                } else {
                    //获取所选类型
                    Intent intent = new Intent();
                    // The id is turned into a String by concatenation, so the caller reads it with
                    // getStringExtra.
                    intent.putExtra("id", "" + categories.get(selectedPosition).getId());
                    intent.putExtra("name", categories.get(selectedPosition).getCategoryName());
                    // childType is passed back as it came in, or null if the intent had no such
                    // extra.
                    intent.putExtra("childType", childType);
                    setResult(2, intent);
                    finish();
                }
            }
        });


    }

    /**
     * An intent "name" that is null or matches no category leaves selectedPosition as it was. If
     * several categories share the name, all of them are checked and selectedPosition points at
     * the last one.
     */
    public final void loadSelectionFromIntent() {
        Intent intent = getIntent();
        categoryName = intent.getStringExtra("name");
        childType = intent.getStringExtra("childType");
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCategoryName().equals(categoryName)) {
                categories.get(i).setChecked(true);
                selectedPosition = i;
            }
        }

    }
}
