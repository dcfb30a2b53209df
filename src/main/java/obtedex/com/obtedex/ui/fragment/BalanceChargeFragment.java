/*
 * Lets the user pick a top-up method and amount, then starts an Alipay, WeChat Pay or UnionPay
 * payment. onNext parses the amount and asks one of two activity-scoped view models for a server
 * order. Their LiveData observers in initData hide the loading indicator and pass the order to the
 * matching payment SDK. Alipay runs on a worker thread and reports back through payResultHandler.
 * WeChat and ChinaPay outcomes are read in onResume from MemoryCache and PayConfigHelper when the
 * page comes back. payType is the single selection shared by the click handlers, the data binding
 * and onNext.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chinapay.mobilepayment.activity.MainActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.core.common.base.AuthResult;
import app.base.BaseFragment;
import app.core.common.base.PayResult;
import app.databinding2.FilterPanelBinding;
import app.session.MemoryCache;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.Event;
import app.viewmodel.UnionPayViewModel;
import app.viewmodel.UserViewModel;

import com.blankj.utilcode.util.ToastUtils;
import app.model.PayRequest;
import app.config.b_2;
import app.config.PayResultHolder;
import app.payconfig.PayConfigHelper;

import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.WechatPayReq;

/**
 * 选择充值方式和金额.
 */
public class BalanceChargeFragment extends  BaseFragment {

    /**
     * Amount input. BalanceChargeFragment_ViewBinding assigns it from R.id.amount, and the filter
     * set in initView restricts what can be typed.
     */
    public EditText mAmount;
    /**
     * Starts at 2 (WeChat). The same ObservableInt is given to the layout through setStatus, so
     * the onType* handlers' set() calls update both the view and the branch onNext takes.
     */
    public ObservableInt payType = new ObservableInt(2); // 付款方式, 1: 支付宝, 2: 微信, 3: 银联

    /**
     * Taken from the activity's ViewModelProvider in initData, so other fragments of the same
     * activity get this same UserViewModel instance.
     */
    public UserViewModel rechargeViewModel;

    /**
     * Activity-scoped like rechargeViewModel. It supplies the signed UnionPay order through
     * signResult.
     */
    public UnionPayViewModel chinaPayViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.frag_balance_charge;
    }

    @Override
    public void initView() {
        // 限制充值金额的数字显示
        mAmount.setFilters(new InputFilter[]{
                new InputFilter() {
                    // Accepts one of three forms: up to eight digits, optionally followed by a dot
                    // and at most one decimal digit; an empty string; or a lone dot. For example
                    // "12345678.5" and "12." pass, while "123456789" and "1.25" fail.
                    Pattern pattern = Pattern.compile("[0-9]{0,8}+((\\.[0-9]{0,1})?)||(\\.)?");

                    @Override
                    public CharSequence filter(CharSequence source, int start,
                                               int end, Spanned dest, int dstart, int dend) {
                        // The check runs on the text as it would be after this edit.
                        // Returning "" drops the typed characters and returning null keeps them as
                        // typed.
                        String result = dest.subSequence(0, dstart).toString()
                                + source.subSequence(start, end)
                                + dest.subSequence(dend, dest.length());
                        // For an insertion, returning "" drops the typed text, so a ninth integer
                        // digit or a second decimal digit never appears.
                        if (!pattern.matcher(result).matches()) {
                            return "";
                        }

                        return null;
                    }
                }
        });
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        // The binding passed in must be a FilterPanelBinding, or this cast throws
        // ClassCastException.
        FilterPanelBinding b = (FilterPanelBinding) binding;

        b.setStatus(payType);
        // initData assigns rechargeViewModel, so the layout gets a non-null model only if initData
        // has already run.
        b.setViewModel(rechargeViewModel);
    }

    @Override
    public void initData() {
        rechargeViewModel = ViewModelProviders.of(getActivity())
                .get(UserViewModel.class);

        // Handles the WeChat order. A null event or null content returns before the loading
        // indicator is hidden. A successful result goes to sendWechatPay.
        rechargeViewModel.payResultLiveData.observe(this, new Observer<Event<Result<WechatPayReq>>>() {
            @Override
            public void onChanged(Event<Result<WechatPayReq>> r) {
                if (r == null) return;
                Result<WechatPayReq> rz = r.getContentIfNotHandled();
                if (rz == null) return;

                LoadingUtils.hideLoading();

                if (!rz.isSuccess()) {
                    ToastUtils.showShort(R.string.error_charge_wechat);
                    return;
                }

                sendWechatPay(rz.getContent());
            }
        });

        // Handles the Alipay order. On success the order string is carried in getMsg(), not
        // getContent(), and is passed to startAlipay.
        rechargeViewModel.prepayLiveData.observe (this, new Observer<Event<Result<String>>>() {
            @Override
            public void onChanged (Event <Result <String>> r) {
                if (r == null) return;
                Result <String> rz = r.getContentIfNotHandled ();
                if (rz == null) return;
                LoadingUtils.hideLoading();
                if (!rz.isSuccess ()) {
                    ToastUtils.showShort (R.string.error_charge_order);
                    return;
                }
                startAlipay (rz.getMsg ());
            }
        });

        chinaPayViewModel = ViewModelProviders.of(
                getActivity()).get(UnionPayViewModel.class);

        chinaPayViewModel.signResult.observe(this, new Observer<Event<Result<PayRequest>>>() {
            @Override
            public void onChanged(Event<Result<PayRequest>> r) {
                if (r == null) return;

                // Here the loading indicator is hidden before the content check. Unlike the two
                // observers above, it is hidden even when getContentIfNotHandled returns null.
                LoadingUtils.hideLoading();

                Result<PayRequest> rz = r.getContentIfNotHandled();
                if (rz == null) return;
                if (rz.isSuccess()) {
                    launchChinaPay(rz.getContent());
                } else {
                    // On failure, the server's message from rz.getMsg() is shown together with the
                    // fail_pay_order string.
                    AppHelper.showToast(R.string.fail_pay_order, rz.getMsg());
                }
            }
        });
    }

    /**
     * Click handler for R.id.next. The amount is parsed first, so an empty field or a lone dot
     * (both allowed by the input filter) ends here with a toast, before any loading indicator is
     * shown.
     */
    public void onNext(View view) {
        // 充值金额
        float money;

        try {
            money = Float.parseFloat(mAmount.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入的金额格式不对");
            return;
        }

        KeyboardUtils.hideSoftInput(view);

        // Each observer in initData hides this indicator when its result arrives.
        LoadingUtils.showLoading(getContext());

        // The parsed amount, e.g. "12.5" as 12.5f, goes to whichever request matches payType.
        if (payType.get() == 1) {
            rechargeViewModel.requestPrepay(money);
        } else if (payType.get() == 2) {
            rechargeViewModel.requestWechatPay(money);
        } else if (payType.get() == 3) {
            chinaPayViewModel.requestUnionPay(money);
        }
    }

        // 处理微信和银联支付返回的结果
        @Override
        public void onResume() {
            super.onResume();
            // Both checks run on every resume. A set WeChat flag closes this page, and the flag is
            // then cleared so the next resume does not navigate up again.
            if(MemoryCache.isWechatPayResult()){
                NavHostFragment.findNavController(this).navigateUp();
                MemoryCache.setWechatPayResult(false);
            }
            if(PayConfigHelper.getEnvConfig()!=null){
                PayResultHolder payResultHolder=PayConfigHelper.getEnvConfig();
                // A null or empty code shows nothing. "0000" shows only the description, and only
                // when PayResultHolder.getOrderInfo() is not null. Any other code shows both the code and the
                // description.
                if(payResultHolder.getRespCode()!=null && !payResultHolder.getRespCode().equals("")){
                    if(payResultHolder.getRespCode().equals("0000")){
                        PayConfigHelper.getEnvConfig();
                        if(PayResultHolder.getOrderInfo() != null) {
                            String payResult =payResultHolder.getRespMsg();
                            ToastUtils.showShort(payResult);
                            // Only this success path leaves the page. Other codes keep the user
                            // here after the toast.
                            NavHostFragment.findNavController(this).navigateUp();
                        }
                    }else{
                        String payResult = "应答码："+payResultHolder.getRespCode()+"\n应答描述:"+payResultHolder.getRespMsg();
                        ToastUtils.showShort(payResult);
                    }
                }
            }

            b_2.a ();
        }

    /**
     * Each onType* handler only updates payType. The binding redraws the selection and onNext
     * reads it.
     */
    public void onTypeWechat() {
        payType.set(2);
    }

    public void onTypeAlipay() {
        payType.set(1);
    }

    public void onTypeChinaPay() {
        payType.set(3);
    }

    /**
     * payV2 is called on a new thread, and its result map is posted to payResultHandler with what
     * set to 1. The toast and navigation therefore run on the handler's thread. An empty order
     * string does nothing.
     */
    private void startAlipay (String payInfo) {
        if (TextUtils.isEmpty (payInfo)) {
            return;
        }
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask (getActivity ());
            Map <String, String> result = alipay.payV2 (payInfo, true);
            Message msg = new Message ();
            msg.what = 1;
            msg.obj = result;
            payResultHandler.sendMessage (msg);
        };
        new Thread (payRunnable).start ();
    }

    @SuppressLint("HandlerLeak")
    public Handler payResultHandler = new Handler () {

        @Override
        public void handleMessage (Message msg) {
            switch (msg.what) {
                case 1: {
                    // Case 1 carries the payment map from startAlipay. Only resultStatus "9000"
                    // counts as success, which shows a toast and leaves the page. Every other
                    // status, including null, shows the failure toast.
                    PayResult pr = new PayResult ((Map <String, String>) msg.obj);
                    String result = pr.getResult ();

                    String resultStatus = pr.getResultStatus ();

                    if (TextUtils.equals (resultStatus, "9000")) {
                        ToastUtils.showShort ("充值成功");
                        NavHostFragment.findNavController(BalanceChargeFragment.this).navigateUp();
                    } else {
                        ToastUtils.showShort ("充值失败");
                    }
                    break;
                }
                case 2: {
                    // Case 2 expects an authorization map. The success toast needs both
                    // resultStatus "9000" and resultCode "200".
                    AuthResult authResult = new AuthResult ((Map <String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus ();
                    String resultCode = authResult.getResultCode ();

                    if (TextUtils.equals (resultStatus, "9000") && TextUtils.equals (resultCode, "200")) {
                        ToastUtils.showShort ("授权成功");
                    } else {
                        ToastUtils.showShort ("授权失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Fills a PayReq from the server's prepay id, nonce, timestamp and signature, with a constant
     * packageValue, and sends it through the shared App.wxApi. onResume checks MemoryCache for the
     * WeChat result flag when the page comes back.
     */
    private void sendWechatPay(WechatPayReq payRequest) {
        PayReq r = new PayReq();

        r.appId = "YOUR_WECHAT_APP_ID";
        r.partnerId = "YOUR_WECHAT_PARTNER_ID";
        r.prepayId = payRequest.getPrepayId();
        r.packageValue = "Sign=WXPay";
        r.nonceStr = payRequest.getNonceStr();
        r.timeStamp = payRequest.getTimeStamp();
        r.sign = payRequest.getSign();

        App.wxApi.sendReq(r);
    }

    // build JSONObject for the ChinaPay order

    private JSONObject toChinaPayJson(PayRequest payRequest) {
        // Each PayRequest getter is copied under a key of the same name, e.g. getMerOrderNo() goes
        // under "MerOrderNo".
        JSONObject jc = new JSONObject();

        try {
            jc.put("AccessType", payRequest.getAccessType());
            jc.put("AcqCode", payRequest.getAcqCode());
            jc.put("BankInstNo", payRequest.getBankInstNo());
            jc.put("BusiType", payRequest.getBusiType());
            jc.put("CardTranData", payRequest.getCardTranData());
            jc.put("CommodityMsg", payRequest.getCommodityMsg());
            jc.put("CurryNo", payRequest.getCurryNo());
            jc.put("InstuId", payRequest.getInstuId());
            jc.put("MerBgUrl", payRequest.getMerBgUrl());
            jc.put("MerId", payRequest.getMerId());
            jc.put("MerOrderNo", payRequest.getMerOrderNo());
            jc.put("MerPageUrl", payRequest.getMerPageUrl());
            jc.put("MerResv", payRequest.getMerResv());
            jc.put("MerSplitMsg", payRequest.getMerSplitMsg());
            jc.put("OrderAmt", payRequest.getOrderAmt());
            jc.put("PayTimeOut", payRequest.getPayTimeOut());
            jc.put("RemoteAddr", payRequest.getRemoteAddr());
            jc.put("RiskData", payRequest.getRiskData());
            jc.put("Signature", payRequest.getSignature());
            jc.put("SplitMethod", payRequest.getSplitMethod());
            jc.put("SplitType", payRequest.getSplitType());
            jc.put("TimeStamp", payRequest.getTimeStamp());
            jc.put("TranDate", payRequest.getTranDate());
            jc.put("TranReserved", payRequest.getTranReserved());
            jc.put("TranTime", payRequest.getTranTime());
            jc.put("TranType", payRequest.getTranType());
            jc.put("Version", payRequest.getVersion());
        } catch (JSONException e) {
            // A JSONException is only logged. The object is still returned with whatever fields
            // were put before the failure.
            e.printStackTrace();
        }

        return jc;
    }

    private void launchChinaPay(PayRequest payRequest) {
        // Opens the ChinaPay MainActivity with the order as a JSON string in "orderInfo" and
        // "mode" set to "00". onResume reads PayConfigHelper's PayResultHolder when this page
        // resumes.
        Intent app = new Intent(getContext(), MainActivity.class);
        app.putExtra("orderInfo", toChinaPayJson(payRequest).toString());
        app.putExtra("mode", "00");
        startActivity(app);
    }
}
