/*
 * Chains a submit request into a proof upload, using the first response's data as the order id for
 * uploadPayProof. Success of the second request hides loading and posts an Event-wrapped Result to
 * the owner's start result. Either failure hides loading and posts a plain Result, with no Event
 * wrapper, to actionResult.
 */
package app.viewmodel;

import app.api.TaskApi;
import app.ui.LoadingUtils;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class TaskSubmitCallback extends BaseCallback<BaseEntity<String>> {

    public final TaskViewModel owner;
    public final long taskId;


    public TaskSubmitCallback(TaskViewModel viewModel, long taskId) {
        this.owner = viewModel;
        this.taskId = taskId;
    }

    @Override
    public void onSuccess(BaseEntity<String> response) {
        String orderId = response.data;
        TaskApi.service.uploadPayProof(taskId, orderId).enqueue(new BaseCallback<BaseEntity<String>>() {

            @Override
            public void onSuccess(BaseEntity<String> response) {
                LoadingUtils.hideLoading();
                owner.getStartResult().setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                LoadingUtils.hideLoading();
                owner.actionResult.setValue(new Result<>(false, errorMsg));
            }
        });
    }

    @Override
    public void onError(Throwable t, String errorCode, String errorMsg) {
        LoadingUtils.hideLoading();
        owner.actionResult.setValue(new Result<>(false, errorMsg));
    }
}
