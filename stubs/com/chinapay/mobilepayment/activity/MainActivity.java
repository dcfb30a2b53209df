/*
 * Stand-in for the ChinaPay mobile payment plug-in (com.chinapay.mobilepayment, not served): its
 * start screen. No payment can be made here, so it reports the payment as not paid through the
 * app's result path (PayConfigHelper.finishWithResult), unless a test has set a result with
 * setResultForTest.
 */
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.payconfig.PayConfigHelper;

public class MainActivity extends Activity {
    public static final String CODE_NOT_PAID = "9999";
    public static TextView statusText;
    private static String testRespCode;
    private static String testRespDesc;
    private static String testOrderInfo;

    /** For tests only: the result the next payment reports; a null code restores "not paid". */
    public static void setResultForTest(String respCode, String respDesc, String orderInfo) {
        testRespCode = respCode;
        testRespDesc = respDesc;
        testOrderInfo = orderInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusText = new TextView(this);
        statusText.setText("正在初始化");
        setContentView(statusText);
        finishPayment(this);
    }

    static void finishPayment(Activity activity) {
        if (testRespCode != null) {
            PayConfigHelper.finishWithResult(activity, testRespCode, testRespDesc, testOrderInfo);
        } else {
            PayConfigHelper.finishWithResult(activity, CODE_NOT_PAID, "支付未完成", "");
        }
    }
}
