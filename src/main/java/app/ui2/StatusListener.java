package app.ui2;

/**
 * 对任务状态请求的抽象
 *
 */
public interface StatusListener {
    /**
     * A task request ends in one of three reports: started, failed with a keyword and message, or
     * cancelled.
     */
    void onStart2();
    void onFailure(String keyword, String message);
    void onCancel();
}
