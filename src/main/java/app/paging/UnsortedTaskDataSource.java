package app.paging;

import j.b0;
import j.h0;

import app.api.TaskApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.PageBody;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.net.BaseEntity;

public class UnsortedTaskDataSource extends b.r.f_2<Integer, TaskListModel.DataBean> {

    @Override
    public void a(b.r.f_2.e_2<Integer> params, b.r.f_2.c_2<Integer, TaskListModel.DataBean> callback) {
        String json = PageBody.from(1, params.a).toJSONString();
        h0 requestBody = h0.create(b0.b("application/json"), json);
        TaskApi.service.listJoinedTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                callback.a(model.data.getData(), null, model.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void b(b.r.f_2.f_3<Integer> params, b.r.f_2.a_2<Integer, TaskListModel.DataBean> callback) {
        String json = PageBody.from(params.a, params.b).toJSONString();
        h0 requestBody = h0.create(b0.b("application/json"), json);
        TaskApi.service.listJoinedTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                callback.a(model.data.getData(), params.a == 1 ? null : params.a - 1);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void a(b.r.f_2.f_3<Integer> params, b.r.f_2.a_2<Integer, TaskListModel.DataBean> callback) {
        String json = PageBody.from(params.a, params.b).toJSONString();
        h0 requestBody = h0.create(b0.b("application/json"), json);
        TaskApi.service.listJoinedTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                TaskListModel taskList = model.data;
                callback.a(taskList.getData(), taskList.isHasNextPage() ? params.a + 1 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }
}
