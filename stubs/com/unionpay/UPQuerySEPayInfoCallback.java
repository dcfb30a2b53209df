/*
 * Stand-in for the UnionPay control SDK (com.unionpay, not served): answer of a query for the
 * device's secure-element pay (phone pay).
 */
package com.unionpay;

import android.os.Bundle;

public interface UPQuerySEPayInfoCallback {
    void onResult(String seName, String seType, int cardNumbers, Bundle reserved);

    void onError(String seName, String seType, String errorCode, String errorDesc);
}
