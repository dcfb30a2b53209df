package app.paging;

import j.b0;
import j.h0;

import app.api.TaskApi;
import app.net.BaseCallback;

import b.r.f_2;

import obtedex.com.obtedex.model.PageBody;
import obtedex.com.obtedex.model.TaskClockInLogResponse;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * Pages are numbered from 1, and each page's number is the key for its neighbours.
 */
public class ClockInLogPageSource extends f_2<Integer, TaskClockInLogResponse.DataBean> {

    @Override//首次加载调用
    public void a(e_2<Integer> params, final c_2<Integer, TaskClockInLogResponse.DataBean> callback) {
        // The first load always asks for page 1, so the next key is 2 when more log entries exist,
        // else null; no previous key is given.
        String data = PageBody.from(1, params.a).toJSONString();
        h0 body = h0.create(b0.b("application/json"), data);
        TaskApi.service.listClockInLogs(body).enqueue(new BaseCallback<BaseEntity<TaskClockInLogResponse>>() {
            @Override
            public void onSuccess(BaseEntity<TaskClockInLogResponse> taskClockInLogResponseBaseEntity) {
                callback.a(taskClockInLogResponseBaseEntity.data.getData(),
                        null,
                        taskClockInLogResponseBaseEntity.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }

    @Override //向前加载调用
    public void b(final f_3<Integer> params,
                        final a_2<Integer, TaskClockInLogResponse.DataBean> callback) {
        // The page requested is params.a itself. Page 1 gets null as its previous key instead of
        // 0, and page 3 gives 2.
        String data = PageBody.from(params.a, params.b).toJSONString();
        h0 body = h0.create(b0.b("application/json"), data);
        TaskApi.service.listClockInLogs(body).enqueue(new BaseCallback<BaseEntity<TaskClockInLogResponse>>() {
            @Override
            public void onSuccess(BaseEntity<TaskClockInLogResponse> taskClockInLogResponseBaseEntity) {
                callback.a(taskClockInLogResponseBaseEntity.data.getData(),
                        params.a == 1 ? null : params.a - 1);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }


    @Override //向后滚动加载
    public void a(final f_3<Integer> params, final a_2<Integer, TaskClockInLogResponse.DataBean> callback) {
        String data = PageBody.from(params.a, params.b).toJSONString();
        h0 body = h0.create(b0.b("application/json"), data);
        TaskApi.service.listClockInLogs(body).enqueue(new BaseCallback<BaseEntity<TaskClockInLogResponse>>() {
            @Override
            public void onSuccess(BaseEntity<TaskClockInLogResponse> taskClockInLogResponseBaseEntity) {
                TaskClockInLogResponse taskListModel = taskClockInLogResponseBaseEntity.data;
                // hasNextPage alone decides whether a further key exists; page 4 gives 5.
                callback.a(taskListModel.getData(),
                        taskListModel.isHasNextPage() ? params.a + 1 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }
}
