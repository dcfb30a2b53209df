/*
 * Lists the tasks the user has bid on, using the shared pull-refresh list base. Each request goes
 * to TaskApi.service.listMyBidTasks, each row uses item_task, and a tap opens a task only if the
 * user may view it.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import okhttp3.RequestBody;

import app.api.TaskApi;
import app.ui.AppHelper;

import retrofit2.Call;

import obtedex.com.obtedex.base.BasePullRefreshListFragment;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.net.BaseEntity;

public class MyBidTaskListFragment extends
        BasePullRefreshListFragment<TaskListModel, TaskListModel.DataBean> {

    @Override
    public Call<BaseEntity<TaskListModel>> requestData(RequestBody body) {
        return TaskApi.service.listMyBidTasks(body);
    }


    @Override
    public void onItemClick(TaskListModel.DataBean item, View view, int position) {
        // Only items whose bid flag is set open the task detail; any other item shows the
        // fail_view_task toast instead.
        if (item.isBidFlag()) {
            AppHelper.openTaskDetail(getContext(), item.getId());
        } else {
            ToastUtils.showLong(R.string.fail_view_task);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_task;
    }
}
