/*
 * Callbacks for cancel, reset, confirm, progress percentages and messages.
 */
package app.ui2;

/**
 * 一个通用的监听器。
 */
public interface ProgressListener{
    void onCancelClicked();
    void onReset();
    void onConfirm();
    void onProgress(float percent);
    void onMessage(String message);
}
