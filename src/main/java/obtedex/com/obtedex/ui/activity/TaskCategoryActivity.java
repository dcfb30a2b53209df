/*
 * Lists the tasks of one category. The "categoryName" extra becomes the toolbar title and the
 * "categoryID" extra is handed to TaskDetailViewModel.loadTask. Each result replaces the adapter's
 * items and ends any pull-to-refresh. Pulling down calls retryLoad, and tapping a row opens that
 * task's detail by its id.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.base.BaseActivity;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.AppHelper;
import app.ui.BindingAdapter;
import app.ui.DividerDecoration;
import app.ui.OnItemClickListener;
import app.viewmodel.TaskDetailViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskListModel;

/**
 * 点击分类，跳转对应的任务列表
 */
public class TaskCategoryActivity extends BaseActivity {
  public RecyclerView mRecyclerView;
  public QMUIPullRefreshLayout mRefreshLayout;
  public QMUIEmptyView mEmptyView;
  public Toolbar mToolbar;


  @Override public int getLayoutId() {
    return R.layout.activity_task_group;
  }

  @Override public void initView() {
    mToolbar.setNavigationOnClickListener(v -> onBackPressed());

    String categoryName = getIntent().getStringExtra("categoryName");
    mToolbar.setTitle(categoryName);

    // Defaults to 0 when the extra is missing, and that 0 is passed to loadTask as is.
    long categoryID = getIntent().getLongExtra("categoryID", 0L);

    mRecyclerView.addItemDecoration(new DividerDecoration());
    BindingAdapter<TaskListModel.DataBean> adapter
        = new BindingAdapter<>(R.layout.item_task_home_list);
    mRecyclerView.setAdapter(adapter);

    TaskDetailViewModel viewModel = ViewModelProviders.of(this).get(TaskDetailViewModel.class);

    viewModel.loadTask(categoryID);

    viewModel.taskDetail.observe(this, dataBeans -> {
      adapter.setItems(dataBeans);
      // Stops the refresh indicator started by a pull once the retried load has delivered its
      // items.
      mRefreshLayout.finishRefresh();
    });
    viewModel.loading.observe(this, emptyState -> {
      // A true value shows the empty view and hides the whole refresh layout, list included; false
      // does the reverse.
      mEmptyView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
      mRefreshLayout.setVisibility(emptyState ? View.GONE : View.VISIBLE);
    });

    mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
      @Override public void onRefresh() {
        viewModel.retryLoad();
      }
    });

    adapter.setOnItemClickListener((OnItemClickListener<TaskListModel.DataBean>) (data, view, position) -> AppHelper.openTaskDetail(this, data.getId()));
  }
}
