/*
 * Fetches home-screen content (banners, task categories and notices) and reports banner events and
 * submitted banner intents to the server through AppContentApi. Each loader enqueues one request
 * and writes the response's data field into its own LiveData, which the screen reads through the
 * getters or the public fields. Error handling differs per stream: banners and notices are reset
 * to null, while task categories keep their last value. The banner stat call ignores both
 * outcomes. Submitting an intent is the one call whose outcome is published only as a success
 * flag, in intentResult.
 */
package app.viewmodel;

import com.alibaba.fastjson.JSON;

import java.util.List;

import app.api.AppContentApi;
import app.net.BaseCallback;
import app.ui.AppHelper;

import obtedex.com.obtedex.model.AppBanner;
import obtedex.com.obtedex.model.AppBannerIntent;
import obtedex.com.obtedex.model.NoticeBean;
import obtedex.com.obtedex.model.ProTaskCategory;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class HomeViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData<List<AppBanner>> banners = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<ProTaskCategory>> taskCategories = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<NoticeBean>> notices = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Has no getter and is read through the public field; it holds a success flag, plus the
     * message on failure.
     */
    public androidx.lifecycle.MutableLiveData<Result<Boolean>> intentResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<List<NoticeBean>> getNotices() {
        return notices;
    }

    public androidx.lifecycle.MutableLiveData<List<ProTaskCategory>> getTaskCategories() {
        return taskCategories;
    }

    public void loadNotices() {
        AppContentApi.service.getNoticeList().enqueue(new BaseCallback<BaseEntity<List<NoticeBean>>>(){
            @Override
            public void onSuccess(BaseEntity<List<NoticeBean>> data) {
                notices.setValue(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                // Setting null on failure replaces any earlier list, so an observer sees null
                // rather than stale notices after an error.
                notices.setValue(null);
            }
        });
    }

    public void loadTaskCategories() {
        AppContentApi.service.getTaskCategories().enqueue(new BaseCallback<BaseEntity<List<ProTaskCategory>>>() {
            @Override
            public void onSuccess(BaseEntity<List<ProTaskCategory>> data) {
                taskCategories.setValue(data.data);
            }

            // Failure is silent here: taskCategories is not touched, so observers keep whatever
            // list they last received, or nothing if none arrived.
            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
            }
        });
    }

    public void updateStatus(String id, String type) {

        // A fire-and-forget report of a banner event identified by id and type; neither callback
        // acts, so no outcome reaches the UI.
        AppContentApi.service.recordBannerStat(id, type).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
            }

            @Override
            public void onSuccess(BaseEntity<String> data) {
            }
        });
    }

    public void loadBanners(String type) {
        AppContentApi.service.getBanners(type).enqueue(new BaseCallback<BaseEntity<List<AppBanner>>>() {
            @Override
            public void onSuccess(BaseEntity<List<AppBanner>> data) {
                banners.setValue(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                // As with notices, null marks the failure case and clears any previously shown
                // banners.
                banners.setValue(null);
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<List<AppBanner>> getBanners() {
        return banners;
    }

    public void submitBannerIntent(AppBannerIntent intent) {
        // The intent is serialized to JSON with fastjson and wrapped by AppHelper.createJsonBody
        // into the request body.
        okhttp3.RequestBody body = AppHelper.createJsonBody(JSON.toJSONString(intent));
        AppContentApi.service.getBannerIntent(body).enqueue(new BaseCallback<BaseEntity<String>>(){
            @Override
            public void onSuccess(BaseEntity<String> data) {
                // Only the success flag is published; the data string in the response is not used.
                intentResult.setValue(new Result(true));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                intentResult.setValue(new Result(false, msg));
            }
        });
    }
}
