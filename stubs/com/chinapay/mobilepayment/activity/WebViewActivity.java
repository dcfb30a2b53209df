/*
 * Stand-in for the ChinaPay mobile payment plug-in (com.chinapay.mobilepayment, not served): its
 * web payment page (extras tn, tranType, payMode). It ends the payment the way MainActivity does.
 */
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.finishPayment(this);
    }
}
