/*
 * Receives the end of a request: either the decoded model, or an error with its code and message.
 */
package app.net;

public interface ResultCallback<T> {
    void onSuccess(T model);
    void onError(Throwable t, String errCode, String errMsg);
}
