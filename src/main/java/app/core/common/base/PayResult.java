/*
 * Copies resultStatus and result out of an Alipay payment result map; a null map, or a missing
 * key, leaves the matching field null.
 */
package app.core.common.base;

import java.util.Map;

/**
 * Result map of an Alipay payment: resultStatus ("9000" = paid) and result.
 */
public class PayResult {
    public String resultStatus;
    public String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
