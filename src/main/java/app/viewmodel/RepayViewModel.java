/*
 * Wraps the repayment endpoints of RepayApi for a screen: each public method enqueues one request,
 * and its callback writes the outcome into a LiveData that the UI reads through the matching
 * getter. The three loads put returned data into repayListData, repayDetailData or
 * repayDetailListData. All three send their failures to the shared repayResult, so an observer
 * there cannot tell which load failed. The actions post Event-wrapped Results, one LiveData per
 * action: true on success, or false with the server message on failure.
 */
package app.viewmodel;

import com.alibaba.fastjson.JSON;

import java.util.List;

import app.api.RepayApi;
import app.net.BaseCallback;
import app.ui.AppHelper;

import obtedex.com.obtedex.model.RepayDetailData;
import obtedex.com.obtedex.model.RepayDetailListBean;
import obtedex.com.obtedex.model.RepayListBody;
import obtedex.com.obtedex.model.RepayListData;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class RepayViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Outcome of submitTransfer; success carries only the flag, and response.data is not used.
     */
    private androidx.lifecycle.MutableLiveData<Event<Result>> transferResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Event<Result>> getTransferResult() {
        return transferResult;
    }

    /**
     * name, reason, money and returnTime are passed straight to RepayApi.applyLoan; no value is
     * checked here.
     */
    public void submitTransfer(String name, String reason, double money,int returnTime) {
        RepayApi.SERVICE.applyLoan(name,reason,money,returnTime).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                transferResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable error, String message,String msg) {
                transferResult.setValue(new Event<>(new Result<>(false,msg)));
            }
        });
    }

    /**
     * Latest list from loadRepayList; each successful load replaces the previous value rather than
     * appending to it.
     */
    private androidx.lifecycle.MutableLiveData<RepayListData> repayListData = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<RepayListData> getRepayListData() {
        return repayListData;
    }

    /**
     * Unlike the action results this holds a plain Result, so an observer attaching later receives
     * the last failure again.
     */
    private androidx.lifecycle.MutableLiveData<Result> repayResult = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Carries the failure of a list or detail load.
     */
    public androidx.lifecycle.MutableLiveData<Result> getRepayResult() {
        return repayResult;
    }

    private androidx.lifecycle.MutableLiveData<RepayDetailData> repayDetailData = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<RepayDetailData> getRepayDetailData() {
        return repayDetailData;
    }

    /**
     * Detail rows from loadRepayDetailList, replaced as a whole on each success and set to null if
     * the response has no data.
     */
    private androidx.lifecycle.MutableLiveData<List<RepayDetailListBean>> repayDetailListData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Outcome of confirmRepay, which sends delayRepay.
     */
    private androidx.lifecycle.MutableLiveData<Event<Result>> confirmResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Event<Result>> getConfirmResult() {
        return confirmResult;
    }

    /**
     * Outcome of payRepay, which sends recordDailyRepay.
     */
    private androidx.lifecycle.MutableLiveData<Event<Result>> remindResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Event<Result>> getRemindResult() {
        return remindResult;
    }

    /**
     * Outcome of cancelOrder, which sends becomeVip.
     */
    private androidx.lifecycle.MutableLiveData<Event<Result>> reportResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Event<Result>> getReportResult() {
        return reportResult;
    }

    /**
     * Outcome of refund, which sends becomeCompanyVip.
     */
    private androidx.lifecycle.MutableLiveData<Event<Result>> refundResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Event<Result>> getRefundResult() {
        return refundResult;
    }

    public androidx.lifecycle.MutableLiveData<List<RepayDetailListBean>> getRepayDetailListData() {
        return repayDetailListData;
    }

    /**
     * Enqueues RepayApi.becomeVip for id; the Result lands in reportResult, so code that waits on
     * a cancel must observe getReportResult.
     */
    public void cancelOrder(int id){
        RepayApi.SERVICE.becomeVip(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                reportResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable error, String message,String msg) {
                reportResult.setValue(new Event<>(new Result<>(false,msg)));
            }
        });
    }

    /**
     * On success response.data is stored even when it is null. On failure repayDetailData keeps
     * its previous value and the message goes to repayResult.
     */
    public void loadRepayDetail(int id) {
        RepayApi.SERVICE.getRepayDetail(id)
                .enqueue(new BaseCallback<BaseEntity<RepayDetailData>>() {
                    @Override
                    public void onSuccess(BaseEntity<RepayDetailData> response) {
                        repayDetailData.setValue(response.data);
                    }

                    @Override
                    public void onError(Throwable error, String message,String msg) {
                        repayResult.setValue(new Result<>(false, msg));
                    }
                });
    }

    /**
     * Enqueues recordDailyRepay for id and reports through remindResult, exposed by
     * getRemindResult.
     */
    public void payRepay(int id) {
        RepayApi.SERVICE
                .recordDailyRepay(id)
                .enqueue(new BaseCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> response) {
                        remindResult.setValue(new Event<>(new Result<>(true)));
                    }

                    @Override
                    public void onError(Throwable error, String message,String msg) {
                        remindResult.setValue(new Event<>(new Result<>(false, msg)));
                    }
                });
    }

    /**
     * body is serialized with fastjson and passed through AppHelper.createJsonBody before it is sent.
     */
    public void loadRepayList(RepayListBody body) {
        okhttp3.RequestBody requestBody = AppHelper.createJsonBody(JSON.toJSONString(body));
        RepayApi.SERVICE.listMyRepays(requestBody)
                .enqueue(new BaseCallback<BaseEntity<RepayListData>>() {
                    @Override
                    public void onSuccess(BaseEntity<RepayListData> response) {
                        // Sets the new value in place of the old one; nothing here merges pages.
                        repayListData.setValue(response.data);
                    }

                    @Override
                    public void onError(Throwable error, String message,String msg) {
                        // repayListData keeps its previous value on failure.
                        repayResult.setValue(new Result<>(false, msg));
                    }
                });
    }

    /**
     * Enqueues delayRepay for id and posts its outcome to confirmResult.
     */
    public void confirmRepay(int id) {
        RepayApi.SERVICE
                .delayRepay(id)
                .enqueue(new BaseCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> response) {
                        confirmResult.setValue(new Event<>(new Result<>(true)));
                    }

                    @Override
                    public void onError(Throwable error, String message,String msg) {
                        confirmResult.setValue(new Event<>(new Result<>(false, msg)));
                    }
                });
    }

    /**
     * Loads the detail rows for id into repayDetailListData; a failure goes to repayResult and
     * leaves the old rows in place.
     */
    public void loadRepayDetailList(int id) {
        RepayApi.SERVICE.getRepayDetails(id)
                .enqueue(new BaseCallback<BaseEntity<List<RepayDetailListBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<RepayDetailListBean>> response) {
                        repayDetailListData.setValue(response.data);
                    }

                    @Override
                    public void onError(Throwable error, String message,String msg) {
                        repayResult.setValue(new Result<>(false, msg));
                    }
                });
    }

    /**
     * Enqueues becomeCompanyVip for id; the outcome goes to refundResult.
     */
    public void refund(int id) {
        RepayApi.SERVICE
                .becomeCompanyVip(id)
                .enqueue(new BaseCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> response) {
                        refundResult.setValue(new Event<>(new Result<>(true)));
                    }

                    @Override
                    public void onError(Throwable error, String message,String msg) {
                        refundResult.setValue(new Event<>(new Result<>(false, msg)));
                    }
                });
    }

}
