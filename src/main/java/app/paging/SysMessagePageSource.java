/*
 * Loads system messages page by page from the message API, with 1-based page numbers as keys. Each
 * load wraps page number and requested size in a JSON body, enqueues the request and passes the
 * returned list with the adjacent key to Paging. loadInitial requests page 1 and offers key 2 if
 * the server reports another page. loadAfter logs and then fetches the page named by its key,
 * advancing by one until hasNextPage turns false.
 */
package app.paging;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.MessageApi;
import app.net.BaseCallback;

import androidx.paging.PageKeyedDataSource;

import com.blankj.utilcode.util.LogUtils;

import obtedex.com.obtedex.model.PageBody;
import obtedex.com.obtedex.model.SysMessageInfo;
import obtedex.com.obtedex.net.BaseEntity;
import java.util.Collections;

public class SysMessagePageSource extends PageKeyedDataSource<Integer, SysMessageInfo.DataBean> {

    @Override//首次加载调用
    public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, SysMessageInfo.DataBean> callback) {
        // The initial load always asks for page 1 with the initial size Paging requests.
        String data = PageBody.from(1, params.requestedLoadSize).toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        MessageApi.service.listMessages(body).enqueue(new BaseCallback<BaseEntity<SysMessageInfo>>() {
            @Override
            public void onSuccess(BaseEntity<SysMessageInfo> sysMessageInfoBaseEntity) {
                // A null previous key keeps Paging from loading above page 1. A next key of 2 lets
                // scrolling continue only when more pages exist.
                callback.onResult(sysMessageInfoBaseEntity.data.getData(),
                        null,
                        sysMessageInfoBaseEntity.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {
                // On failure an empty list with no keys is delivered, so Paging treats the list as
                // complete and empty.
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    @Override //向前加载调用
    public void loadBefore(final LoadParams<Integer> params,
                        final LoadCallback<Integer, SysMessageInfo.DataBean> callback) {
        String data = PageBody.from(params.key, params.requestedLoadSize).toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        MessageApi.service.listMessages(body).enqueue(new BaseCallback<BaseEntity<SysMessageInfo>>() {
            @Override
            public void onSuccess(BaseEntity<SysMessageInfo> sysMessageInfoBaseEntity) {
                // Page k points back to k - 1 (key 3 gives 2), and page 1 returns null since no
                // earlier page exists.
                callback.onResult(sysMessageInfoBaseEntity.data.getData(),
                        params.key == 1 ? null : params.key - 1);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }


    @Override //向后滚动加载
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, SysMessageInfo.DataBean> callback) {
        // Logs the page key and requested size before each forward request.
        LogUtils.d(new Object[]{"Loading page " + params.key + " Count " + params.requestedLoadSize});
        String data = PageBody.from(params.key, params.requestedLoadSize).toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        MessageApi.service.listMessages(body).enqueue(new BaseCallback<BaseEntity<SysMessageInfo>>() {
            @Override
            public void onSuccess(BaseEntity<SysMessageInfo> sysMessageInfoBaseEntity) {
                SysMessageInfo sysMessageInfo = sysMessageInfoBaseEntity.data;
                // The next key is k + 1 while hasNextPage holds (page 4 gives 5), and null
                // afterwards, which ends forward loading.
                callback.onResult(sysMessageInfo.getData(),
                        sysMessageInfo.isHasNextPage() ? params.key + 1 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }
}
