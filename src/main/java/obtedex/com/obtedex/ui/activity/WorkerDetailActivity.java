package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.k.g_2;
import b.n.d0;
import b.n.u;

import e.c.a.a.d_2;

import java.util.List;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.databinding2.AbstractTaskStaffDetailBinding;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.model.TaskStaffDetailResponse;

/**
 * Shows one staff member's detail for the task and staff ids passed as extras, with their
 * qualification images as a row of circles.
 */
public class WorkerDetailActivity extends BaseActivity {

    public AbstractTaskStaffDetailBinding binding;

    @Override public int getLayoutId() {
        return 2131492916;
    }

    @Override public void initView() {
        // Both ids default to -1 when the extra is missing and are passed to loadStaffDetail
        // unchanged.
        long taskId = getIntent().getLongExtra("taskId", -1);
        long staffId = getIntent().getLongExtra("staffId", -1);

        binding = g_2.a(this, 2131492916);
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        TaskViewModel taskViewModel = new d0(this).a(TaskViewModel.class);
        taskViewModel.getStaffDetail().a(this, new u<TaskStaffDetailResponse>() {
            @Override public void a(TaskStaffDetailResponse staff) {
                // A null response is ignored, so whatever was shown before stays.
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
     * Replaces the row with one circle per URL, each d_2.a(28) square with d_2.a(8) of right
     * padding. An empty list returns before clearing, so earlier images stay.
     */
    public final void renderAvatars(List<String> avatars) {
        if (avatars.isEmpty()) return;

        binding.listLayout.removeAllViews();

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(d_2.a(28.0F), d_2.a(28.0F));
        int gap = d_2.a(8.0F);
        for (String avatar : avatars) {
            ImageView iv = new ImageView(this);
            ImageLoader.loadCircleImage(iv, avatar);
            iv.setPadding(0, 0, gap, 0);
            binding.listLayout.addView(iv, param);

        }
    }

}
