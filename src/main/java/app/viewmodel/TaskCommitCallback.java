/*
 * Reports the result of a task commit request to TaskViewModel's add result, wrapping each Result
 * in an Event. Success ignores the response body, and failure passes along the error message.
 */
package app.viewmodel;

import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class TaskCommitCallback extends BaseCallback<BaseEntity<String>> {

    public final TaskViewModel owner;

    public TaskCommitCallback(TaskViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void onSuccess(BaseEntity<String> response) {
        owner.getAddResult().setValue(new Event<>(new Result<>(true)));
    }

    @Override
    public void onError(Throwable t, String errorCode, String errorMsg) {
        owner.getAddResult().setValue(new Event<>(new Result<>(false, errorMsg)));
    }
}
