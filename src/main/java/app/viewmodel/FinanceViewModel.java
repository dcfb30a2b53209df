/*
 * Holds LiveData for finance screens and fills it from asynchronous calls on FinanceApi.service.
 * Each method enqueues one request and, on success, puts the response into its holder, which
 * pushes the value to observers. Outcomes that must be seen only once go to eventResult inside an
 * Event. This covers count-load failures and both submission results, because LiveData replays its
 * last value to each new observer. The detail and list loads drop failures and keep their previous
 * value.
 */
package app.viewmodel;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import app.api.FinanceApi;
import app.net.BaseCallback;
import app.ui.AppHelper;

import obtedex.com.obtedex.model.FinanceCountBean;
import obtedex.com.obtedex.model.FinanceServiceDetailBean;
import obtedex.com.obtedex.model.FinanceServiceListBean;
import obtedex.com.obtedex.model.RequestFiancelist;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class FinanceViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Shared by loadFinanceCount failures and both submitFinanceRecord outcomes, so the holder
     * alone does not show which call produced a value.
     */
    public androidx.lifecycle.MutableLiveData<Event<Result>> eventResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<ArrayList<FinanceCountBean>> financeCountList = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<FinanceServiceListBean> financeServiceList = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<FinanceServiceListBean> getFinanceServiceList() {
        return financeServiceList;
    }

    public androidx.lifecycle.MutableLiveData<FinanceServiceDetailBean> financeServiceDetail = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<FinanceServiceDetailBean> getFinanceServiceDetail() {
        return financeServiceDetail;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getEventResult(){
        return eventResult;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<FinanceCountBean>> getFinanceCountList() {
        return financeCountList;
    }

    public void loadFinanceCount(int type, double money, int workPeriod){
        FinanceApi.service.getFinanceDetailList(type,money,workPeriod).enqueue(new BaseCallback<BaseEntity<ArrayList<FinanceCountBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<FinanceCountBean>> response) {
                // setValue, not postValue, so this callback must run on the main thread, which
                // LiveData checks.
                financeCountList.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                // A success here updates only financeCountList; eventResult changes only on
                // failure.
                eventResult.setValue(new Event(new Result(false, msg)));
            }
        });
    }

    public void submitFinanceRecord(String financeId, int financeMonths, String auditPeriod, String financeTime, double moneyApplyCount, int financueType){
        FinanceApi.service.applyFinanceLoan(financeId,financeMonths,auditPeriod,financeTime,moneyApplyCount,financueType).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                // Result(true) without a message marks success; the String payload of the response
                // is not read.
                eventResult.setValue(new Event(new Result(true)));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                eventResult.setValue(new Event(new Result(false, msg)));
            }
        });
    }

    public void loadFinanceServiceDetail(String id){
        FinanceApi.service.getFinanceById(id).enqueue(new BaseCallback<BaseEntity<FinanceServiceDetailBean>>() {
            @Override
            public void onSuccess(BaseEntity<FinanceServiceDetailBean> response) {
                financeServiceDetail.setValue(response.data);
            }

            // A failure leaves financeServiceDetail unchanged and reports nothing.
            @Override
            public void onError(Throwable e, String errorCode, String msg) {

            }
        });
    }

    public void loadFinanceServiceList(RequestFiancelist request){
        // fastjson serialises the whole request bean, and the string is wrapped as an okhttp
        // RequestBody, so the body keys follow the bean's properties.
        okhttp3.RequestBody json = AppHelper.createJsonBody(JSON.toJSONString(request));
        FinanceApi.service.getMyFinanceList(json).enqueue(new BaseCallback<BaseEntity<FinanceServiceListBean>>() {
            @Override
            public void onSuccess(BaseEntity<FinanceServiceListBean> response) {
                financeServiceList.setValue(response.data);
            }

            // As with the detail load, financeServiceList keeps its last value on error.
            @Override
            public void onError(Throwable e, String errorCode, String msg) {
            }
        });
    }

}
