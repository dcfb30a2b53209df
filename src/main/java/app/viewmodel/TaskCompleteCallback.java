/*
 * Chains two requests for completing a work task. The first response's data is used as an order id
 * and sent with the stored task id to finishWorkTask. The loading indicator is hidden, and an
 * Event-wrapped Result is posted to the owner's verify result, when either request fails or the
 * second succeeds. Success of the first request leaves loading visible because the chain is still
 * running.
 */
package app.viewmodel;

import app.api.TaskApi;
import app.net.BaseCallback;
import app.ui.LoadingUtils;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class TaskCompleteCallback extends BaseCallback<BaseEntity<String>> {

    public final TaskViewModel owner;
    public final long taskId;


    public TaskCompleteCallback(TaskViewModel viewModel, long taskId) {
        this.owner = viewModel;
        this.taskId = taskId;
    }

    @Override
    public void onSuccess(BaseEntity<String> response) {
        String orderId = response.data;
        // Both outcomes of the second request go to verifyResult. Loading is hidden on either
        // outcome.
        TaskApi.service.finishWorkTask(taskId, orderId).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                LoadingUtils.hideLoading();
                owner.getVerifyResult().setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                LoadingUtils.hideLoading();
                owner.getVerifyResult().setValue(new Event<>(new Result<>(false, errorMsg)));
            }
        });
    }

    @Override
    public void onError(Throwable t, String errorCode, String errorMsg) {
        LoadingUtils.hideLoading();
        owner.getVerifyResult().setValue(new Event<>(new Result<>(false, errorMsg)));
    }
}
