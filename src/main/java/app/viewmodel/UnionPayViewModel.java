/*
 * Prepares a UnionPay payment request and has the server sign it. requestUnionPay builds a
 * PayRequest with buildPayBean and keeps it in payBean. It then posts the bean's fields as a form
 * to PayApi.signUnionPay and hands the returned string to parseSignData. parseSignData copies the
 * signed fields back onto that same payBean and publishes it through signResult. Because payBean
 * is shared between a request and its callback, a second requestUnionPay made before the first
 * answer arrives replaces the bean that the first answer will fill.
 */
package app.viewmodel;

import android.text.TextUtils;
import android.util.Base64;

import app.model.PayRequest;
import app.config.b_2;
import app.payconfig.c_2;
import app.payconfig.StringUtils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.PayApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class UnionPayViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Bean of the most recent requestUnionPay; parseSignData writes into it when the signing
     * answer arrives.
     */
    public PayRequest payBean;
    /**
     * Signing outcome: on success the Result carries the filled payBean; on failure it carries no
     * bean and, for request errors only, the server message.
     */
    public androidx.lifecycle.MutableLiveData<Event<Result<PayRequest>>> signResult = new androidx.lifecycle.MutableLiveData<>();

    // Copies the signed fields returned by the server into the pending pay bean
    private final void parseSignData(String data) {
        if (TextUtils.isEmpty(data)) {
            signResult.setValue(new Event<>(new Result<>(false)));
            return;
        }
        // Greedy groups split at the last matching separators; for example
        // CardTranData=A&RiskData=B&Signature=C yields A, B and C.
        Matcher matcher = Pattern.compile("CardTranData=(.*)&RiskData=(.*)&Signature=(.*)").matcher(data);
        Map<String, String> fields = new HashMap<>();
        // Each find overwrites the same three keys, so if several matches occur the last one wins;
        // with no match the map stays empty.
        while (matcher.find()) {
            fields.put("CardTranData", matcher.group(1));
            fields.put("RiskData", matcher.group(2));
            fields.put("Signature", matcher.group(3));
        }
        if (fields.isEmpty()) {
            signResult.setValue(new Event<>(new Result<>(false)));
            return;
        }
        payBean.setRiskData(fields.get("RiskData"));
        payBean.setCardTranData(fields.get("CardTranData"));
        payBean.setSignature(fields.get("Signature"));
        // TranReserved is set to the text that buildPayBean left in b_2.v, not to the Base64 value
        // that was sent in the form.
        payBean.setTranReserved(b_2.v);
        signResult.setValue(new Event<>(new Result<>(true, payBean)));
    }

    public void requestUnionPay(float amount) {
        PayRequest bean = buildPayBean("YOUR_MER_ID", amount);
        // Stored before the request is sent, because parseSignData fills this same object when the
        // answer arrives.
        payBean = bean;
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        builder.add("AccessType", bean.getAccessType());
        builder.add("AcqCode", bean.getAcqCode());
        builder.add("BankInstNo", bean.getBankInstNo());
        builder.add("BusiType", bean.getBusiType());
        builder.add("CardTranData", bean.getCardTranData());
        builder.add("CommodityMsg", bean.getCommodityMsg());
        builder.add("CurryNo", bean.getCurryNo());
        builder.add("InstuId", bean.getInstuId());
        builder.add("MerBgUrl", bean.getMerBgUrl());
        builder.add("MerId", bean.getMerId());
        builder.add("MerOrderNo", bean.getMerOrderNo());
        builder.add("MerPageUrl", bean.getMerPageUrl());
        builder.add("MerResv", bean.getMerResv());
        builder.add("MerSplitMsg", bean.getMerSplitMsg());
        builder.add("OrderAmt", bean.getOrderAmt());
        builder.add("PayTimeOut", bean.getPayTimeOut());
        builder.add("RemoteAddr", bean.getRemoteAddr());
        builder.add("RiskData", bean.getRiskData());
        builder.add("SplitMethod", bean.getSplitMethod());
        builder.add("SplitType", bean.getSplitType());
        builder.add("TimeStamp", bean.getTimeStamp());
        builder.add("TranDate", bean.getTranDate());
        builder.add("TranReserved", bean.getTranReserved());
        builder.add("TranTime", bean.getTranTime());
        builder.add("TranType", bean.getTranType());
        builder.add("Version", bean.getVersion());
        okhttp3.FormBody form = builder.build();
        PayApi.SERVICE.signUnionPay(form).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                parseSignData(response.data);
            }

            @Override
            public void onError(Throwable error, String message, String msg) {
                signResult.setValue(new Event(new Result<>(false, msg)));
            }
        });
    }

    /**
     * Fills the request with fixed protocol values plus per-call data: merId, the amount, a fresh
     * order number, the current date and time, a notify URL built from the NetConfig base URL, and
     * the device IPv4 address.
     */
    public final PayRequest buildPayBean(String merId, float amount) {
        PayRequest bean = new PayRequest();
        bean.setVersion("20140728");
        bean.setBusiType("0001");
        bean.setMerId(merId);
        bean.setMerBgUrl(app.net.NetConfig.getInstance().getBaseUrl() + "/api/user/unionPay/notify_url");
        bean.setRemoteAddr(com.blankj.utilcode.util.NetworkUtils.getIPAddress(true));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");
        // One Date feeds both formats, so TranDate and TranTime describe the same instant.
        Date now = new Date();
        // A random UUID without its four hyphens gives a 32-character hex order number.
        bean.setMerOrderNo(UUID.randomUUID().toString().replace("-", ""));
        // The amount is given in yuan and sent in fen
        bean.setOrderAmt(String.valueOf(Math.round(amount * 100.0F)));
        bean.setTranDate(dateFormat.format(now));
        bean.setTranTime(timeFormat.format(now));
        bean.setAccessType("0");
        bean.setInstuId("");
        bean.setAcqCode("000000000000014");
        bean.setTranType("");
        bean.setCurryNo("CNY");
        bean.setSplitType("");
        bean.setSplitMethod("");
        bean.setMerSplitMsg("");
        bean.setMerResv("");
        // Keeps the raw JSON text, which parseSignData later puts back into TranReserved.
        b_2.v = "{'TerminalType':'08'}";
        c_2.b("Base64\u7f16\u7801\u524dtranreserved=[" + "{'TerminalType':'08'}" + "]");
        // Base64 with flag 0 (DEFAULT) inserts line breaks, which replaceAll strips; if
        // StringUtils.isEmpty reports the text empty, the text is used as is. CardTranData and
        // RiskData below follow the same rule.
        bean.setTranReserved(!StringUtils.isEmpty("{'TerminalType':'08'}")
                ? Base64.encodeToString("{'TerminalType':'08'}".getBytes(StandardCharsets.UTF_8), 0)
                .replaceAll("\\n", "") : "{'TerminalType':'08'}");
        bean.setCardTranData(!StringUtils.isEmpty("")
                ? Base64.encodeToString("".getBytes(StandardCharsets.UTF_8), 0).replaceAll("\\n", "") : "");
        bean.setRiskData(!StringUtils.isEmpty("") ? Base64.encodeToString("".getBytes(StandardCharsets.UTF_8), 0).replaceAll("\\n", "")
                : "");
        bean.setPayTimeOut("");
        bean.setTimeStamp("");
        return bean;
    }
}
