package app.ui2;

/**
 * 对任务状态请求的抽象
 *
 */
public interface StatusListener {
    /**
     * A task request ends in one of three reports: started, submitted with two values, or
     * cancelled.
     */
    void onStart2();
    void onSubmit(String keyword, String message);
    void onCancel();
}
