/*
 * Opens the task-detail fragment of the nav_task_detail graph and passes on the task id and the
 * "projectTaskDetail" string from the launching intent. It hides the view with id toolbar and
 * requires a long "taskId" extra; a missing extra yields -1, which throws
 * IllegalArgumentException. It navigates with launchSingleTop, so a matching destination already
 * on top is reused rather than stacked.
 */
package obtedex.com.obtedex.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import app.base.NavigationActivity;

import obtedex.com.obtedex.R;

public class TaskDetailActivity extends NavigationActivity {
  @Override public void initView() {
    super.initView();
    findViewById(R.id.toolbar).setVisibility(View.GONE);
    long taskId = getIntent().getLongExtra("taskId", -1);
    String taskName = getIntent().getStringExtra("projectTaskDetail");
    if (taskId == -1) {
      throw new IllegalArgumentException("TaskDetailActivity 必须接受一个被查询的任务ID");
    }
    Bundle bundle = new Bundle();
    bundle.putLong("taskId", taskId);
    bundle.putString("projectTaskDetail", taskName);
    NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).build();
    Navigation.findNavController(this, R.id.nav_host)
        .navigate(R.id.taskDetailFragment, bundle, navOptions);
  }

  @Override public int getNavGraphId() {
    return R.navigation.nav_task_detail;
  }
}
