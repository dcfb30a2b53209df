/*
 * Asks the server for the result of a payment on an Android background task, then finishes the
 * activity with a code and a message. The constructor builds the query XML from MerchantConfig and
 * signs it. doInBackground hands the request to a TaskExecutor and polls GlobalState.netResult
 * until it is filled, the connection is cleared, or about three minutes pass. The reply is
 * signature-checked and parsed into a RespInfo, and onPostExecute maps its code to a finish
 * result, with null meaning there was no usable reply.
 */
package app.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Base64;

import app.config.GlobalState;
import app.config.MerchantConfig;
import app.payconfig.ConfigXmlParser;
import app.payconfig.PayConfigData;
import app.payconfig.PayConfigHelper;
import app.payconfig.PayLog;
import task.SecureConnectTask;
import task.TaskExecutor;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;

public class PayQueryTask extends AsyncTask<Integer, Integer, PayConfigData.RespInfo>{

    public Activity activity;
    public ProgressDialog progressDialog;

    public String requestXml;
    public String orderInfo;

    /**
     * Runs on the caller's thread, so the dialog is created with the activity; if signing fails,
     * the exception is printed and the unsigned XML stays in requestXml.
     */
    public PayQueryTask(Activity activity){

        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);

        StringBuilder builder = new StringBuilder();
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");

        builder.append("<CpPay");
        builder.append(" application=").append("\"").append("MPQuery.Req").append("\"");
        builder.append(" version=").append("\"").append("1.0.0").append("\"");
        builder.append(" pluginVersion=").append("\"").append(MerchantConfig.pluginVersion).append("\"");
        builder.append(" terminalModel=").append("\"").append(MerchantConfig.terminalModel).append("\"");
        builder.append(" terminalOs=").append("\"").append(MerchantConfig.terminalOs).append("\"");
        builder.append(" pluginSerialNo=").append("\"").append(MerchantConfig.pluginSerialNo).append("\"");
        builder.append(" terminalPhysicalNo=").append("\"").append(MerchantConfig.terminalPhysicalNo).append("\"");
        builder.append(">");

        builder.append("<merId>").append(MerchantConfig.merId).append("</merId>");
        builder.append("<merDate>").append(MerchantConfig.merDate).append("</merDate>");
        builder.append("<merOrderNo>").append(MerchantConfig.merOrderNo).append("</merOrderNo>");
        builder.append("</CpPay>");
        requestXml = builder.toString();
        try {
            PayLog.log("MUPSign请求内容reqContent=["+requestXml+"]");
            requestXml = PayConfigHelper.buildSignedPayload(requestXml);
            // Strips line feeds from the signed payload before it is sent.
            requestXml = requestXml.replaceAll("\\n","");
            PayLog.log("MUPSign加密后的请求内容reqContent=["+requestXml+"]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PayConfigData.RespInfo doInBackground(Integer... arg0) {

        SecureConnectTask task = PayConfigHelper.newRequest(
                GlobalState.baseUrl + "/payServer", requestXml);
        // Publishing the connection lets the loop below detect cancellation: if
        // GlobalState.connection becomes null before a reply arrives, the task returns null.
        GlobalState.httpClient = new TaskExecutor(activity);
        GlobalState.connection = task;
        GlobalState.httpClient.execute(task);
        //等待网络...

        int index = 0;
        while (GlobalState.netResult == null) {
            if (GlobalState.connection == null) {
                GlobalState.connection = null;
                return null;
            }
            // Each pass sleeps 600 ms and the break comes once index exceeds 300, so up to 301
            // sleeps, about 181 seconds, pass before the task gives up with netResult still null.
            if(index > 300){
                break;
            }

            index++;

            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        //没有请求到结果，显示超时
        if (GlobalState.netResult == null) {
            return null;
        }

        if (GlobalState.netResult != null) {
            PayLog.log("MUPSign返回结果netResult=[" + GlobalState.netResult + "]");
            // 解析，并判断签名是否正确
            boolean veriSignFlag = PayConfigHelper.parseResponse(GlobalState.netResult);
            // On a failed signature check the shared reply is cleared and an empty RespInfo is
            // returned instead of null, so onPostExecute takes its response-code branches rather
            // than the timeout one.
            if (!veriSignFlag) {
                GlobalState.netResult = null;
                PayLog.log("AsyGlobalInfo.respDesc = [" + GlobalState.respDesc + "]");
                return new PayConfigData().new RespInfo();
            }
        }

        //成功返回
        PayLog.log("解析后=["+GlobalState.netResult+"]");
        // Parses the verified reply for both the order info and the response; a parse exception
        // returns null, which onPostExecute reports as a timeout.
        ConfigXmlParser xmlParser = new ConfigXmlParser();
        try {
            xmlParser.setState(6);

            xmlParser.parse(new StringReader(GlobalState.netResult));
            orderInfo= xmlParser.getOrderInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return xmlParser.getRespInfo();

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog.setMessage("正在获取支付结果");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void onPostExecute(PayConfigData.RespInfo respInfo) {

        // Clears the shared reply so the next query's polling loop waits for a fresh result
        // instead of reading this one.
        GlobalState.netResult=null;
        progressDialog.dismiss();

        if (respInfo == null) { // 查询结果为空，网络不给力
            // Finishing is skipped if the activity is already closing.
            if (!activity.isFinishing()) {
                PayConfigHelper.finishWithResult(activity, "9801","网络链接超时","");
            }
        }else{

            if (respInfo.getRespCode() != null && !respInfo.getRespCode().equals("")) {
                if (respInfo.getRespCode().equals("0000")) {//支付成功
                    progressDialog.dismiss();
                    PayLog.log("orderInfo_resp=[" + orderInfo + "]");
                    try {
                        // On success the order info arrives Base64 encoded and is decoded to a
                        // string before being returned with code 0000.
                        orderInfo = new String(Base64.decode(orderInfo.toString().getBytes("utf-8"),
                                Base64.DEFAULT));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        PayConfigHelper.finishWithResult(activity, "9806","状态未知，请到后台查询！",orderInfo);
                    }
                    PayLog.log("Base64解码后orderInfo_resp=[" + orderInfo + "]");

                    if (!activity.isFinishing()) {
                        PayConfigHelper.finishWithResult(activity, "0000","支付成功！",orderInfo);
                    }

                } else if ("1018".equals(respInfo.getRespCode())||"0001".equals(respInfo
                        .getRespCode())||"1011".equals(respInfo.getRespCode())) {
                    progressDialog.dismiss();
                } else {//Failed!

                    PayConfigHelper.finishWithResult(activity, respInfo.getRespCode(),respInfo.getRespDesc(),"");

                }

            }else{
                // With no code in the response, the failure code stored in GlobalState is used;
                // 9806 is reported only when that is empty too.
                if(GlobalState.respCode!=null&&!GlobalState.respCode.equals("")){
                    if (!activity.isFinishing()) {
                        PayConfigHelper.finishWithResult(activity, GlobalState.respCode, GlobalState.respDesc, "");
                    }
                }else{
                    if (!activity.isFinishing()) {
                        PayConfigHelper.finishWithResult(activity, "9806","状态未知，请到后台查询！","");
                    }

                }

            }

        }

    }

}
