/*
 * Stand-in for the UnionPay control SDK (com.unionpay, not served). This host has no
 * secure-element pay, so the query always answers onError.
 */
package com.unionpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UPPayAssistEx {
    public static final int SE_NOT_SUPPORTED = -1;

    public static int getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError("", "", String.valueOf(SE_NOT_SUPPORTED), "no secure-element pay on this device"));
        return SE_NOT_SUPPORTED;
    }
}
