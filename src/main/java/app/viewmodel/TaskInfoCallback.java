/*
 * Delivers a task-info request's string payload to the owner's notice text and hides the loading
 * indicator. On failure the notice text is set to null, so observers must handle a null value.
 */
package app.viewmodel;

import app.net.BaseCallback;
import app.ui.LoadingUtils;

import obtedex.com.obtedex.net.BaseEntity;

public class TaskInfoCallback extends BaseCallback<BaseEntity<String>> {
    public final TaskViewModel owner;


    public TaskInfoCallback(TaskViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void onSuccess(BaseEntity<String> response) {
        LoadingUtils.hideLoading();
        owner.getNoticeText().setValue(response.data);
    }

    @Override
    public void onError(Throwable t, String errorCode, String errorMsg) {
        LoadingUtils.hideLoading();
        owner.getNoticeText().setValue(null);
    }
}
