/*
 * Shows one staff member's details for a task. initView reads the task and staff ids from the
 * intent, sets up a data-binding layout, attaches an observer to TaskViewModel's staff detail, and
 * only then asks the view model to load. Each non-null delivery is bound to the layout, and when
 * it carries qualification URLs, renderAvatars rebuilds a row of circular images from them.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.databinding2.AbstractTaskStaffDetailBinding;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.model.TaskStaffDetailResponse;

public class WorkerDetailActivity extends BaseActivity {

    public AbstractTaskStaffDetailBinding binding;

    @Override public int getLayoutId() {
        return R.layout.act_worker_detail;
    }

    @Override public void initView() {
        // A missing extra yields -1, which is passed unchanged to loadStaffDetail.
        long taskId = getIntent().getLongExtra("taskId", -1);
        long staffId = getIntent().getLongExtra("staffId", -1);

        binding = DataBindingUtil.setContentView(this, R.layout.act_worker_detail);
        // The listener is on the whole toolbar, so a tap anywhere on it closes the screen.
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        TaskViewModel taskViewModel = new ViewModelProvider(this).get(TaskViewModel.class);
        taskViewModel.getStaffDetail().observe(this, new Observer<TaskStaffDetailResponse>() {
            @Override public void onChanged(TaskStaffDetailResponse staff) {
                // Null deliveries are skipped, so the previous details stay on screen.
                if (staff == null) return;
                binding.setStaffDetail(staff);
                if (staff.getQuaUrl() != null){
                    renderAvatars(staff.getQuaUrl());
                }
            }
        });

        taskViewModel.loadStaffDetail(taskId, staffId);

    }


    /**
     * Replaces the row with one circle per URL, each ConvertUtils.dp2px(28) square with ConvertUtils.dp2px(8) of right
     * padding. An empty list returns before clearing, so earlier images stay.
     */
    public final void renderAvatars(List<String> avatars) {
        if (avatars.isEmpty()) return;

        binding.listLayout.removeAllViews();

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ConvertUtils.dp2px(28.0F), ConvertUtils.dp2px(28.0F));
        int gap = ConvertUtils.dp2px(8.0F);
        // All images share one LayoutParams instance. The 8dp right padding lies inside the 28dp
        // box, so each circle is drawn in the remaining 20dp of width.
        for (String avatar : avatars) {
            ImageView iv = new ImageView(this);
            ImageLoader.loadCircleImage(iv, avatar);
            iv.setPadding(0, 0, gap, 0);
            binding.listLayout.addView(iv, param);

        }
    }

}
