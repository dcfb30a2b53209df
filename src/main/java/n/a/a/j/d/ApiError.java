package n.a.a.j.d;

/**
 * A failed ApiClient call: the reply's code and msg, or code "-1" and the exception's message when
 * no reply could be read.
 */
public class ApiError {
    public String errorCode;
    public String errorMsg;

    public ApiError(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ApiError{errorCode=" + errorCode + ", errorMsg=" + errorMsg + "}";
    }
}
