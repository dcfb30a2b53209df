/*
 * Serves a server list page by page through Android Paging. The factory in the constructor builds
 * a new PageSource whenever the list is built or rebuilt, and refresh() invalidates the current
 * source so the builder asks for a fresh one that starts again at page 1. Each page is requested
 * by passing the JSON body from pageBody to the creator's createCall, and the reply's hasNextPage
 * decides whether a further key is handed on. setCreator has to run before listData is observed,
 * since the first load calls creator directly. loadingState covers only the first page of each
 * load.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.net.BaseCallback;

import obtedex.com.obtedex.net.BaseEntity;

/**
 * Paged list for a pull-to-refresh screen. Pages are numbered from 1 with 20 items each; the
 * request for a page comes from the creator the screen sets before observing {@link #listData}.
 */
public class PullRefreshViewModel<Model extends PageModel<DataBean>, DataBean> extends ViewModel {
    /**
     * Used both as the page size of the LivePagedListBuilder and as the pageSize sent to the
     * server, so the two agree.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Built once in the constructor; nothing is requested until something observes this LiveData.
     */
    public final LiveData<PagedList<DataBean>> listData;
    /** true while the first page of a (re)load is on its way. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    private RequestCreator<Model, DataBean> creator;
    /**
     * The newest source made by the factory, kept so refresh can invalidate it; null until the
     * list is first built.
     */
    private PageSource source;

    public PullRefreshViewModel() {
        listData = new LivePagedListBuilder<>(new DataSource.Factory<Integer, DataBean>() {
            @NonNull
            @Override
            public DataSource<Integer, DataBean> create() {
                // Overwritten each time: once a source is invalidated the builder calls create
                // again, and this field then points at the new one.
                source = new PageSource();
                return source;
            }
        }, PAGE_SIZE).build();
    }

    public void setCreator(RequestCreator<Model, DataBean> creator) {
        this.creator = creator;
    }

    /** Reloads the list from page 1. */
    public void refresh() {
        // Before the list has been built there is no source, so refresh does nothing.
        if (source != null) {
            source.invalidate();
        }
    }

    /** Sent as JSON, e.g. {"pageNum":"2","pageSize":"20"}. */
    private static RequestBody pageBody(int pageNum) {
        // Both numbers are sent as strings.
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        return RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(params));
    }

    private class PageSource extends PageKeyedDataSource<Integer, DataBean> {

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, DataBean> callback) {
            // postValue rather than setValue, since the page loads need not run on the main
            // thread.
            loadingState.postValue(true);
            creator.createCall(pageBody(1)).enqueue(new BaseCallback<BaseEntity<Model>>() {
                @Override
                public void onSuccess(BaseEntity<Model> entity) {
                    loadingState.postValue(false);
                    // No previous key, so nothing is loaded before page 1; the next key is 2 when
                    // the server reports another page, and null ends the list, e.g. a first reply
                    // with hasNextPage false leaves a list of just those items.
                    callback.onResult(entity.data.getData(), null, entity.data.isHasNextPage() ? 2 : null);
                }

                @Override
                public void onError(Throwable t, String errCode, String errMsg) {
                    loadingState.postValue(false);
                    // A failed first page shows an empty, finished list; refresh() starts the load
                    // over.
                    callback.onResult(Collections.emptyList(), null, null);
                }
            });
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DataBean> callback) {
            // The first page has no previous key, so nothing is loaded before it.
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DataBean> callback) {
            // params.key is the next key handed over by the previous result, e.g. 2 right after
            // the first page.
            creator.createCall(pageBody(params.key)).enqueue(new BaseCallback<BaseEntity<Model>>() {
                @Override
                public void onSuccess(BaseEntity<Model> entity) {
                    // The following key counts up by one, e.g. page 2 with more to come hands on
                    // 3; null stops further loads.
                    callback.onResult(entity.data.getData(), entity.data.isHasNextPage() ? params.key + 1 : null);
                }

                @Override
                public void onError(Throwable t, String errCode, String errMsg) {
                }
            });
        }
    }
}
