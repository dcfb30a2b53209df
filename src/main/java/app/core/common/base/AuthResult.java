package app.core.common.base;

import java.util.Map;

/**
 * Result map of an Alipay authorization: resultStatus, and result_code read from the "key=value&..."
 * pairs of result. With stripQuotes, a value written in double quotes loses them.
 */
public class AuthResult {
    public String resultStatus;
    public String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean stripQuotes) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                String value = pair.substring("result_code=".length());
                if (stripQuotes && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
