package app.ui2;

/**
 * 对任务状态请求的抽象
 *
 */
public interface StatusListener {
    /**
     * A task request ends in one of three reports: cancel clicked, submitted with two values, or
     * cancelled.
     */
    void onCancelClicked();
    void onSubmit(String keyword, String message);
    void onCancel();
}
