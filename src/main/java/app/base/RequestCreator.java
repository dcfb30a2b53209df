package app.base;

import okhttp3.RequestBody;

import retrofit2.Call;

import obtedex.com.obtedex.net.BaseEntity;

/**
 * Builds the request for one page of a {@link PullRefreshViewModel} list.
 */
public interface RequestCreator<Model, DataBean> {
    Call<BaseEntity<Model>> createCall(RequestBody page);
}
