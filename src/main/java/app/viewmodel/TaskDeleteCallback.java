/*
 * Chains two requests. The first response's data is treated as an order id and passed with taskId
 * to uploadCheck. The loading indicator is hidden, and the owner's collect result receives an
 * Event-wrapped Result, only when the chain ends: on failure of either request or on success of
 * the second.
 */
package app.viewmodel;

import app.api.TaskApi;
import app.net.BaseCallback;
import app.ui.LoadingUtils;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class TaskDeleteCallback extends BaseCallback<BaseEntity<String>> {

    public final TaskViewModel owner;
    public final long taskId;


    public TaskDeleteCallback(TaskViewModel viewModel, long taskId) {
        this.owner = viewModel;
        this.taskId = taskId;
    }

    @Override
    public void onSuccess(BaseEntity<String> response) {
        String orderId = response.data;
        // Loading stays visible between the two requests, and the nested callback is the one that
        // clears it on success.
        TaskApi.service.uploadCheck(taskId, orderId).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                LoadingUtils.hideLoading();
                owner.getCollectResult().setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                LoadingUtils.hideLoading();
                owner.getCollectResult().setValue(new Event<>(new Result<>(false, errorMsg)));
            }
        });
    }

    @Override
    public void onError(Throwable t, String errorCode, String errorMsg) {
        LoadingUtils.hideLoading();
        owner.getCollectResult().setValue(new Event<>(new Result<>(false, errorMsg)));
    }
}
