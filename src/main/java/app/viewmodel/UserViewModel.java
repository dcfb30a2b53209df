/*
 * Holds the screen state for the user's profile, account and payment screens and fetches it from
 * the server, exposing each result as LiveData that the UI observes. Each load or submit method
 * enqueues one request, and its callbacks write the outcome into a specific holder. Several
 * holders are shared between methods, and some getters return a holder other than the one their
 * name suggests. After a successful profile edit, the matching methods call reloadUser, which
 * refreshes both userLiveData and the saved session. The constructor seeds userLiveData from the
 * locally saved session on a background thread, and the derived LiveData values then compute their
 * results from the latest user or detail value.
 */
package app.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.baidu.android.pushservice.PushManager;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.UserApi;
import app.api.UploadApi;
import app.api.UserApi2;
import app.executor.AppExecutors;
import app.net.BaseCallback;
import app.session.UserSession;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.ui2.Dialogs.SingleLiveEvent;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusIdCardResponse;
import obtedex.com.obtedex.model.CusQualification;
import obtedex.com.obtedex.model.CusQualificationDetailResponse;
import obtedex.com.obtedex.model.CusQualificationListResponse;
import obtedex.com.obtedex.model.CusTaxServiceModel;
import obtedex.com.obtedex.model.CusUserAccount;
import obtedex.com.obtedex.model.CusUserExperience;
import obtedex.com.obtedex.model.CusUserResourceResponse;
import obtedex.com.obtedex.model.CusUserWithdraw;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.model.WechatPayReq;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * A ViewModel, so it outlives configuration changes. Requests enqueued here are not cancelled by
 * this class, and their callbacks keep writing into these holders.
 */
public class UserViewModel extends ViewModel {

    /**
     * Holders with plain types keep the last payload until the next load overwrites it. Holders
     * typed Event<Result> get a new wrapper for each request outcome, carrying success, or failure
     * with the server's message.
     */
    public MutableLiveData<User> userLiveData;
    public MutableLiveData<CusIdCardResponse> idCardLiveData;
    public MutableLiveData<Event<Result>> editResultLiveData;
    public MutableLiveData<Event<Result>> authResultLiveData;
    public MutableLiveData<Event<Result>> cancelResultLiveData;
    public MutableLiveData<Event<Result>> operationResultLiveData;
    public MutableLiveData<Event<Result<WechatPayReq>>> payResultLiveData;
    public MutableLiveData<Event<Result<String>>> prepayLiveData;
    public MutableLiveData<Event<Result<String>>> taskResultLiveData;
    public MutableLiveData<Event<String>> pushTokenLiveData;
    public MutableLiveData<Event<Result>> feedbackResultLiveData;
    public MutableLiveData<Result<List<CusUserExperience>>> experienceListLiveData;
    public MutableLiveData<List<CusQualificationListResponse>> qualificationListLiveData;
    public MutableLiveData<List<CusQualification>> qualificationsByTypeLiveData;
    public MutableLiveData<CusQualificationDetailResponse> qualificationDetailLiveData;
    public MutableLiveData<CusUserResourceResponse> resourceLiveData;
    public MutableLiveData<Event<Result>> resultLiveData;
    public MutableLiveData<List<CusUserWithdraw>> withdrawListLiveData;
    public MutableLiveData<String> nickNameLiveData;
    public MutableLiveData<String> addressLiveData;
    /**
     * Derived from idCardLiveData in the constructor, so it has no setter of its own and only
     * changes when loadIdCard publishes.
     */
    public LiveData<Boolean> rejectedLiveData;
    public final MutableLiveData<Event<Result>> authStatusLiveData;
    public MutableLiveData<Event<Result>> withdrawResultLiveData;

    /**
     * Written only by loadBankInfo with the text returned by getBuyCoinRate, and handed out by
     * getTextSelectionLiveData.
     */
    public SingleLiveEvent<String> selectedTextLiveData = new SingleLiveEvent<>();

    public MutableLiveData<Event<Result>> deleteResultLiveData;

    public MutableLiveData<Event<Result>> confirmResultLiveData;

    /**
     * Filled only by loadAccounts. On failure that method leaves the previous list in place.
     */
    public final MutableLiveData<List<CusUserAccount>> accountListLiveData;
    public MutableLiveData<Event<Result>> submitResultLiveData;
    public MutableLiveData<List<CusTaxServiceModel>> taxServiceListLiveData;
    public MutableLiveData<TwoPropertyModel> twoPropertyLiveData;


    /**
     * Creates every holder before the background load starts, so the posted callback and all
     * getters never see a null field.
     */
    public UserViewModel() {

        accountListLiveData = new MutableLiveData<>();
        userLiveData = new MutableLiveData<>();
        prepayLiveData = new MutableLiveData<>();
        payResultLiveData = new MutableLiveData<>();
        idCardLiveData = new MutableLiveData<>();
        editResultLiveData = new MutableLiveData<>();
        authResultLiveData = new MutableLiveData<>();
        cancelResultLiveData = new MutableLiveData<>();
        operationResultLiveData = new MutableLiveData<>();
        taskResultLiveData = new MutableLiveData<>();
        pushTokenLiveData = new MutableLiveData<>();
        feedbackResultLiveData = new MutableLiveData<>();
        experienceListLiveData = new MutableLiveData<>();
        qualificationListLiveData = new MutableLiveData<>();
        qualificationsByTypeLiveData = new MutableLiveData<>();
        qualificationDetailLiveData = new MutableLiveData<>();
        // A null card response maps to false. Otherwise any non-empty reason counts as rejected;
        // for example, reason "" or null gives false, and reason "blurred photo" gives true. The
        // mapping only runs while the result has an active observer.
        rejectedLiveData = Transformations.map(idCardLiveData, input -> {
            if (input == null) {
                return false;
            }
            return !TextUtils.isEmpty(input.getReason());
        });
        resourceLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        withdrawListLiveData = new MutableLiveData<>();
        nickNameLiveData = new MutableLiveData<>();
        addressLiveData = new MutableLiveData<>();
        submitResultLiveData = new MutableLiveData<>();
        taxServiceListLiveData = new MutableLiveData<>();
        twoPropertyLiveData = new MutableLiveData<>();
        authStatusLiveData = new MutableLiveData<>();
        withdrawResultLiveData = new MutableLiveData<>();
        deleteResultLiveData = new MutableLiveData<>();
        confirmResultLiveData = new MutableLiveData<>();


        // Load the cached user off the main thread, unless a fresh one has arrived already
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            // The session read runs on the background executor, so the result is handed to the
            // main thread before it is published.
            User user = UserSession.getInstance().getUser(App.getContext());

            // LiveData.setValue must run on the main thread, so the value read on the executor is
            // posted through a main-looper Handler.
            new Handler(Looper.getMainLooper()).post(() -> {
                // reloadUser may finish before this post runs. Checking for null keeps that newer
                // server copy from being replaced by the older cached user.
                if (userLiveData.getValue() == null) {
                    userLiveData.setValue(user);
                }
            });
        });
    }

    /**
     * Filled by applyForTaskStatus after the pay-password check.
     */
    public MutableLiveData<Event<Result>> getConfirmResultLiveData() {
        return confirmResultLiveData;
    }

    /**
     * On failure this publishes null rather than keeping the old list, so observers see null both
     * for an error and for a response with no data.
     */
    public void loadWithdrawList() {
        UserApi2.service.listWithdrawals()
                .enqueue(new BaseCallback<BaseEntity<List<CusUserWithdraw>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<CusUserWithdraw>> listBaseEntity) {
                        withdrawListLiveData.setValue(listBaseEntity.data);
                    }

                    @Override
                    public void onError(Throwable e, String code, String msg) {
                        withdrawListLiveData.setValue(null);
                    }
                });
    }

    /**
     * Filled by changePassword with the outcome of the pay-password update.
     */
    public MutableLiveData<Event<Result>> getAuthStatusResultLiveData() {
        return authStatusLiveData;
    }

    /**
     * Each published response also drives rejectedLiveData through the map set up in the
     * constructor.
     */
    public void loadIdCard() {
        UserApi2.service.getIdCardDetail().enqueue(new BaseCallback<BaseEntity<CusIdCardResponse>>() {
            @Override
            public void onSuccess(BaseEntity<CusIdCardResponse> cusIdCardResponseBaseEntity) {
                idCardLiveData.setValue(cusIdCardResponseBaseEntity.data);
            }

            // An empty onError leaves idCardLiveData at its previous value, so a failed reload is
            // invisible to observers.
            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * Calls isEnterpriseAccount and publishes its string into nickNameLiveData, which
     * getAddressValueLiveData hands out. On error it publishes null.
     */
    public void loadVerifyCode() {
        UserApi2.service.isEnterpriseAccount().enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> user2FA) {
                nickNameLiveData.setValue(user2FA.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                nickNameLiveData.setValue(null);
            }
        });
    }

    /**
     * Fires the server logout without waiting for it, and both callbacks ignore the outcome. The
     * local session is cleared and push is stopped at once, even if the request later fails.
     */
    public void logout() {
        UserApi.service.logout().enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> objectBaseEntity) {
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
            }
        });
        // Runs on the calling thread straight after enqueue, so the local logout happens
        // regardless of network state.
        UserSession.getInstance().clearSession(App.getContext());

        PushManager.stopWork(App.getContext());
    }

    /**
     * Publishes the response data as-is, which may be null. On error the previous list stays.
     */
    public void loadQualifications() {
        UserApi2.service.listQualifications().enqueue(new BaseCallback<BaseEntity<List<CusQualificationListResponse>>>() {
            @Override
            public void onSuccess(BaseEntity<List<CusQualificationListResponse>> listBaseEntity) {
                qualificationListLiveData.setValue(listBaseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * Success replaces accountListLiveData with the server list. Errors are dropped silently, so
     * observers keep the previous accounts.
     */
    public void loadAccounts() {
        UserApi2.service.getBankAccounts().enqueue(new BaseCallback<BaseEntity<List<CusUserAccount>>>() {
            @Override
            public void onSuccess(BaseEntity<List<CusUserAccount>> listBaseEntity) {
                accountListLiveData.setValue(listBaseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * Calls getStaffCarNum and publishes its model into twoPropertyLiveData. Errors leave the last
     * value.
     */
    public void loadTwoProperty() {
        UserApi2.service.getStaffCarNum().enqueue(new BaseCallback<BaseEntity<TwoPropertyModel>>() {
            @Override
            public void onSuccess(BaseEntity<TwoPropertyModel> cusStaffCarModelBaseEntity) {
                twoPropertyLiveData.setValue(cusStaffCarModelBaseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * Calls getBuyCoinRate and hands its string to selectedTextLiveData. A failure publishes
     * nothing.
     */
    public void loadBankInfo() {
        UserApi2.service.getBuyCoinRate().enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> cusStaffCarModelBaseEntity) {
                selectedTextLiveData.setValue(cusStaffCarModelBaseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * On success replaces resourceLiveData with the response data. Errors leave the old value.
     */
    public void loadResources() {
        UserApi2.service.getUserResource().enqueue(new BaseCallback<BaseEntity<CusUserResourceResponse>>() {
            @Override
            public void onSuccess(BaseEntity<CusUserResourceResponse> cusUserResourceResponseBaseEntity) {
                resourceLiveData.setValue(cusUserResourceResponseBaseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * Returns the same derived instance every time, unlike the mapping getters below.
     */
    public LiveData<Boolean> getRejectedLiveData() {
        return rejectedLiveData;
    }

    /**
     * Returns authResultLiveData, the holder submitCertification writes, not cancelResultLiveData.
     */
    public MutableLiveData<Event<Result>> getCancelLiveData() {
        return authResultLiveData;
    }

    public MutableLiveData<TwoPropertyModel> getTwoPropertyValueLiveData() {
        return twoPropertyLiveData;
    }

    /**
     * Each call builds a new mapped LiveData over qualificationDetailLiveData, so callers should
     * keep the returned instance and not call this again on each bind.
     */
    public LiveData<Integer> getQualificationStatusText() {
        LiveData<CusQualificationDetailResponse> input = qualificationDetailLiveData;
        return Transformations.map(input, input1 -> {
            // For example, qualificated 1 gives R.string.authenticated, 3 gives
            // R.string.authenticating, and 0 or any value outside 1 to 3 falls to
            // R.string.null_auth. The lambda reads input1 without a null check.
            int t = input1.getQualificated();
            switch (t) {
                case 1:
                    return R.string.authenticated;
                case 2:
                    return R.string.unauthenticated;
                case 3:
                    return R.string.authenticating;
                default:
                    return R.string.null_auth;
            }
        });
    }

    /**
     * The mapping is the same as for qualifications, except the fallback is R.string.un_certified.
     * For example, status 2 gives R.string.unauthenticated and status 0 gives
     * R.string.un_certified. Each call returns a new mapped instance.
     */
    public LiveData<Integer> getCertificateStatusText() {
        LiveData<User> input = userLiveData;
        return Transformations.map(input, input1 -> {
            int t = input1.getCertificateStatus();
            switch (t) {
                case 1:
                    return R.string.authenticated;
                case 2:
                    return R.string.unauthenticated;
                case 3:
                    return R.string.authenticating;
                default:
                    return R.string.un_certified;
            }
        });

    }

    public SingleLiveEvent<String> getTextSelectionLiveData() {
        return selectedTextLiveData;
    }

    public MutableLiveData<List<CusTaxServiceModel>> getTaxServiceListValue() {
        return taxServiceListLiveData;
    }

    public MutableLiveData<Event<Result>> getTaskResultLiveData() {
        return submitResultLiveData;
    }

    /**
     * True for status 0 or 3 and false for 1, 2 or anything else. Like the other maps, a new
     * instance is created on each call.
     */
    public LiveData<Boolean> getCertifiedLiveData() {
        return Transformations.map(userLiveData, input -> input.getCertificateStatus() == 0 || input.getCertificateStatus() == 3);
    }

    public MutableLiveData<Event<Result>> getEditResultValue() {
        return editResultLiveData;
    }

    public MutableLiveData<User> getUserValueLiveData() {
        return userLiveData;
    }

    public MutableLiveData<CusUserResourceResponse> getResourceValueLiveData() {
        return resourceLiveData;
    }

    /**
     * The type is sent unchanged to getQualificationList. Success overwrites
     * qualificationsByTypeLiveData, and errors keep the previous list.
     */
    public void loadQualificationsByType(int type) {
        UserApi2.service.getQualificationList(type).enqueue(new BaseCallback<BaseEntity<List<CusQualification>>>() {
            @Override
            public void onSuccess(BaseEntity<List<CusQualification>> listBaseEntity) {
                qualificationsByTypeLiveData.setValue(listBaseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * Called by several edit methods after success, so the user shown and the saved session stay
     * in step with the server.
     */
    public void reloadUser() {
        UserApi2.service.getUserInfo().enqueue(new BaseCallback<BaseEntity<User>>() {
            @Override
            public void onSuccess(BaseEntity<User> userBaseEntity) {
                // Saving before publishing means that an observer reacting to the new user, and
                // any later read of the session, both see the same data.
                UserSession.getInstance().saveUser(App.getContext(), userBaseEntity.data);

                userLiveData.setValue(userBaseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * Sends the id to deleteBankAccount and reports to cancelResultLiveData. That holder is read
     * through getFeedbackResultLiveData.
     */
    public void applyTask(String id) {
        UserApi2.service.deleteBankAccount(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> commonResponseBaseEntity) {
                cancelResultLiveData.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                cancelResultLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });
    }

    /**
     * Each outcome is published as a new Event, so a repeated token value still reaches observers
     * as a fresh emission.
     */
    public void loadPushToken() {
        UserApi2.service.getPushToken().enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                pushTokenLiveData.setValue(new Event<>(baseEntity.data));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                // Failure is signalled in-band as the literal "FAILED", so observers must compare
                // against that string to tell an error from a real token.
                pushTokenLiveData.setValue(new Event<>("FAILED"));
            }
        });
    }

    public MutableLiveData<List<CusQualification>> getQualificationsLiveData() {
        return qualificationsByTypeLiveData;
    }

    /**
     * The result handling lives in RefreshCallback, which is given this ViewModel.
     */
    public void uploadFile(String imagePath) {
        // Building the image part from a file path is done on the background executor, keeping
        // file access off the main thread.
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            MultipartBody.Part part = AppHelper.createImagePart("file", imagePath);

            UserApi2.service.uploadProfile(part).enqueue(new RefreshCallback(this));
        });
    }

    /**
     * Returns cancelResultLiveData, the holder applyTask writes.
     */
    public MutableLiveData<Event<Result>> getFeedbackResultLiveData() {
        return cancelResultLiveData;
    }

    /**
     * Calls getEnterpriseName and publishes the string into addressLiveData, or null on error. It
     * is read through getNicknameLiveData.
     */
    public void loadLicenseVerify() {
        UserApi2.service.getEnterpriseName().enqueue(new BaseCallback <BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> stringBaseEntity) {
                addressLiveData.setValue(stringBaseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                addressLiveData.setValue(null);
            }
        });
    }

    /**
     * Returns addressLiveData, filled by loadLicenseVerify.
     */
    public MutableLiveData<String> getNicknameLiveData() {
        return addressLiveData;
    }

    public MutableLiveData<CusIdCardResponse> getIdCardValueLiveData() {
        return idCardLiveData;
    }

    /**
     * True when the user's phone is non-empty; for example, "" or null gives false. A new mapped
     * instance is created on each call.
     */
    public LiveData<Boolean> getHasPhoneLiveData() {
        return Transformations.map(userLiveData, input -> !TextUtils.isEmpty(input.getPhone()));
    }

    /**
     * Returns nickNameLiveData, filled by loadVerifyCode.
     */
    public MutableLiveData<String> getAddressValueLiveData() {
        return nickNameLiveData;
    }

    /**
     * The category id goes straight to getQualificationDetail. The detail it publishes feeds
     * getQualificationStatusText.
     */
    public void loadQualificationDetail(long categoryId) {
        UserApi2.service.getQualificationDetail(categoryId).enqueue(new BaseCallback<BaseEntity<CusQualificationDetailResponse>>() {
            @Override
            public void onSuccess(BaseEntity<CusQualificationDetailResponse> baseEntity) {
                qualificationDetailLiveData.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * Uploads the images, then files the addresses the upload answers under the qualification.
     * Both steps report to editResultLiveData.
     */
    public void uploadQualification(long qualificationId, List<ImageItem> images) {
        // Each image is read through the ContentResolver, so part building runs on the background
        // executor rather than the caller's thread.
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            List<MultipartBody.Part> parts = new ArrayList<>();
            // One part per image, all under the field name "file". An empty list still sends the
            // upload with no parts.
            for (ImageItem item : images) {
                parts.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", item.uri));
            }
            UploadApi.service.uploadFiles(parts).enqueue(new BaseCallback<BaseEntity<String>>() {
                @Override
                public void onSuccess(BaseEntity<String> fileEntity) {
                    // The string data from the first response is passed unchanged as the second
                    // request's argument. The second call only starts after the upload succeeds,
                    // so a failed upload never files anything.
                    UserApi2.service.uploadQualification(qualificationId, fileEntity.data).enqueue(new BaseCallback<BaseEntity<String>>() {
                        @Override
                        public void onSuccess(BaseEntity<String> stringBaseEntity) {
                            editResultLiveData.setValue(new Event<>(new Result(true)));
                        }

                        @Override
                        public void onError(Throwable e, String code, String msg) {
                            editResultLiveData.setValue(new Event<>(new Result(false, msg)));
                        }
                    });
                }

                @Override
                public void onError(Throwable e, String code, String msg) {
                    editResultLiveData.setValue(new Event<>(new Result(false, msg)));
                }
            });
        });
    }

    public MutableLiveData<List<CusUserAccount>> getAccountListLiveData() {
        return accountListLiveData;
    }

    /**
     * The area string is forwarded as-is. Only success updates taxServiceListLiveData, and errors
     * keep the previous list.
     */
    public void loadTaxServices(String area) {
        UserApi2.service.getTaxServices(area).enqueue(new BaseCallback<BaseEntity<List<CusTaxServiceModel>>>() {
            @Override
            public void onSuccess(BaseEntity<List<CusTaxServiceModel>> listBaseEntity) {
                taxServiceListLiveData.setValue(listBaseEntity.data);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {

            }
        });
    }

    /**
     * Sends the password to validatePayPassword and reports the outcome to confirmResultLiveData.
     */
    public void applyForTaskStatus(String paypwd) {
        UserApi2.service.validatePayPassword(paypwd).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> commonResponseBaseEntity) {
                confirmResultLiveData.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                confirmResultLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });

    }

    public MutableLiveData<List<CusQualificationListResponse>> getQualificationList() {
        return qualificationListLiveData;
    }

    /**
     * Needs a loaded user, because applyLoan takes the id card number and real name from
     * userLiveData. Without a user it returns silently and publishes nothing.
     */
    public void submitIdentity(float amount, String title, int time) {

        User user = userLiveData.getValue();
        if (user == null) {
            return;
        }

        // The outcome goes to withdrawResultLiveData, a holder that has no getter here.
        UserApi2.service.applyLoan(amount, title, user.getIdCardNo(), user.getRealName(), time).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> commonResponseBaseEntity) {
                withdrawResultLiveData.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                withdrawResultLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });

    }

    /**
     * Builds the parts the same way as uploadQualification, but handling of the response is
     * delegated to OrderPayCallback with this ViewModel and the id.
     */
    public void uploadImages(long id, List<ImageItem> images) {

        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            List<MultipartBody.Part> parts = new ArrayList<>();

            for (ImageItem item : images) {
                parts.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", item.uri));
            }

            UploadApi.service.uploadFiles(parts).enqueue(new OrderPayCallback(this, id));
        });
    }

    /**
     * Shares createUnifiedOrder with requestPrepay and differs only in the second argument, 2 here
     * and 1 there.
     */
    public void requestWechatPay(float amount) {
        UserApi2.service.createUnifiedOrder(amount, 2).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> stringBaseEntity) {
                // The response data is a JSON string, which fastjson parses into a WechatPayReq
                // before it is wrapped as a successful Result.
                WechatPayReq payReq = JSON.parseObject(stringBaseEntity.data, WechatPayReq.class);
                payResultLiveData.setValue(new Event<>(new Result<>(true, payReq)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                payResultLiveData.setValue(new Event<>(new Result<>(false, msg)));

            }
        });
    }

    /**
     * Unlike requestWechatPay, the order string is published raw inside the Result, leaving
     * parsing to the observer.
     */
    public void requestPrepay(float amount) {
        UserApi2.service.createUnifiedOrder(amount, 1).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> stringBaseEntity) {
                prepayLiveData.setValue(new Event<>(new Result<>(true, stringBaseEntity.data)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                prepayLiveData.setValue(new Event<>(new Result<>(false, msg)));

            }
        });
    }

    /**
     * Shares submitResultLiveData with uploadFileBody, so an observer cannot tell which of the two
     * requests produced a given outcome.
     */
    public void uploadLicense(RequestBody body) {
        UserApi2.service.uploadIdCardImage(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> stringBaseEntity) {
                submitResultLiveData.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                submitResultLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });
    }

    /**
     * Sends the body to addTaxService and reports to submitResultLiveData, the same holder
     * uploadLicense uses.
     */
    public void uploadFileBody(RequestBody body) {
        UserApi2.service.addTaxService(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> stringBaseEntity) {
                submitResultLiveData.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                submitResultLiveData.setValue(new Event<>(new Result(false, msg)));
            }
        });
    }

    /**
     * Publishes a Result without an Event wrapper: on success it carries the list, and on failure
     * the server message.
     */
    public void loadExperiences(long profileId) {
        UserApi2.service.getExperienceList(profileId).enqueue(new BaseCallback<BaseEntity<List<CusUserExperience>>>() {
            @Override
            public void onSuccess(BaseEntity<List<CusUserExperience>> listBaseEntity) {
                experienceListLiveData.setValue(new Result<>(true, listBaseEntity.data));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                experienceListLiveData.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * Sends the five fields as a JSON body to addExperience and reports to taskResultLiveData.
     * Note that getTaskResultLiveData returns submitResultLiveData, not this holder.
     */
    public void submitTask(CharSequence title, CharSequence company, CharSequence content, CharSequence period, CharSequence introduction) {

        // Integer.parseInt throws NumberFormatException for an empty or non-numeric period, and it
        // does so before any request is made. For example, "12" becomes 12 and "" throws.
        int periodNum = Integer.parseInt(period.toString());

        Map<String, Object> map = new HashMap<>();
        map.put("address", introduction.toString());
        map.put("companyName", company.toString());
        map.put("description", content.toString());
        // The period is stored as an Integer, so fastjson writes it as a JSON number, such as
        // "period":12, while the other keys are strings.
        map.put("period", periodNum);
        map.put("taskName", title.toString());

        RequestBody body = AppHelper.createJsonBody(JSON.toJSONString(map));

        UserApi2.service.addExperience(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> stringBaseEntity) {

                taskResultLiveData.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                taskResultLiveData.setValue(new Event<>(new Result(false, msg)));
            }
        });
    }

    /**
     * Calls buyCoin with the amount and reports the outcome to feedbackResultLiveData. That holder
     * is only reachable through the public field.
     */
    public void confirmWithdraw(int amount) {
        UserApi2.service.buyCoin(amount).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> listBaseEntity) {
                feedbackResultLiveData.setValue(new Event<>(new Result(true)));
                // After success the user is refetched, so userLiveData and the saved session pick
                // up the server's updated user.
                reloadUser();
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                feedbackResultLiveData.setValue(new Event<>(new Result(false, msg)));
            }
        });
    }

    /**
     * All four values are passed straight to withdraw, and the outcome lands in resultLiveData.
     */
    public void submitWithdraw(float amount, String driverCardNo, String driverCardImg,
                               String ecCarImg) {
        UserApi2.service.withdraw(amount, driverCardNo, driverCardImg, ecCarImg).
                enqueue(new BaseCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> commonResponseBaseEntity) {
                        resultLiveData.setValue(new Event<>(new Result(true)));
                    }

                    @Override
                    public void onError(Throwable e, String code, String msg) {
                        resultLiveData.setValue(new Event<>(new Result(false, msg)));

                    }
                });

    }

    /**
     * Reports through deleteResultLiveData, which getDeleteResult hands out, so the add and the
     * delete-result observers share one holder.
     */
    public void addBankAccount(RequestBody body) {
        UserApi2.service.addBankAccount(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> objectBaseEntity) {
                deleteResultLiveData.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                deleteResultLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });
    }

    /**
     * Sends the map as JSON to uploadIdCardImage. The caller must pass a mutable map.
     */
    public void updateUserExtras(int businessLicense, Map<String, String> map) {
        // This writes into the caller's map, so "type" stays in it afterwards. For example,
        // businessLicense 2 adds "type" set to "2" as a string.
        map.put("type", String.valueOf(businessLicense));
        String content = JSON.toJSONString(map);

        UserApi2.service.uploadIdCardImage(AppHelper.createJsonBody(content)).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> map) {
                // The loading indicator is hidden on both paths, so it is cleared whether the
                // request succeeds or fails.
                LoadingUtils.hideLoading();
                editResultLiveData.setValue(new Event<>(new Result(true)));

                reloadUser();
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                LoadingUtils.hideLoading();
                editResultLiveData.setValue(new Event<>(new Result(false, msg)));
            }
        });
    }

    /**
     * Sends only the address key to updateUserInfo. The returned user is ignored and reloadUser
     * fetches it again.
     */
    public void updateAddress(String address) {
        Map<String, String> map = new HashMap<>();
        map.put("address", address);

        String content = JSON.toJSONString(map);

        UserApi2.service.updateUserInfo(AppHelper.createJsonBody(content)).enqueue(new BaseCallback<BaseEntity<User>>() {
            @Override
            public void onSuccess(BaseEntity<User> stringObjectMap) {
                editResultLiveData.setValue(new Event<>(new Result(true)));

                // The refetch starts only after editResultLiveData is set, so observers hear of
                // success before the new user arrives.
                reloadUser();
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                editResultLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });
    }

    /**
     * Same flow as updateAddress, with only the nickName key in the JSON body.
     */
    public void updateNickName(String nickName) {
        Map<String, String> map = new HashMap<>();
        map.put("nickName", nickName);

        String content = JSON.toJSONString(map);

        UserApi2.service.updateUserInfo(AppHelper.createJsonBody(content)).enqueue(new BaseCallback<BaseEntity<User>>() {
            @Override
            public void onSuccess(BaseEntity<User> stringObjectMap) {
                editResultLiveData.setValue(new Event<>(new Result(true)));

                reloadUser();
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                editResultLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });
    }

    public MutableLiveData<Event<Result>> getDeleteResult() {
        return deleteResultLiveData;
    }


    /**
     * Requires userLiveData to already hold a user. The id is read before the request, with no
     * null check.
     */
    public void submitCertification(String name, String cardNo) {
        // On success authResultLiveData reports true and reloadUser refreshes the certificate
        // status that drives getCertificateStatusText.
        long userId = userLiveData.getValue().getId();
        UserApi2.service.bindPhone(name, cardNo, userId).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> stringBaseEntity) {
                authResultLiveData.setValue(new Event<>(new Result(true)));

                reloadUser();
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                authResultLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });
    }

    /**
     * Sends both keys in one JSON body, so the province and city change together, then reloads the
     * user on success.
     */
    public void updateRegion(String province, String city) {
        Map<String, String> map = new HashMap<>();
        map.put("provinceName", province);
        map.put("cityName", city);

        String content = JSON.toJSONString(map);

        UserApi2.service.updateUserInfo(AppHelper.createJsonBody(content)).enqueue(new BaseCallback<BaseEntity<User>>() {
            @Override
            public void onSuccess(BaseEntity<User> stringObjectMap) {
                editResultLiveData.setValue(new Event<>(new Result(true)));

                reloadUser();
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                editResultLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });
    }

    /**
     * Sends both values to updatePayPassword without comparing them here. The outcome goes to
     * authStatusLiveData.
     */
    public void changePassword(String newPwd, String confirmPwd) {
        UserApi2.service.updatePayPassword(newPwd, confirmPwd).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> stringStringRawResponse) {
                authStatusLiveData.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                authStatusLiveData.setValue(new Event<>(new Result(false, msg)));

            }
        });

    }

}
