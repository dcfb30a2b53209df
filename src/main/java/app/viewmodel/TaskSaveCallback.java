/*
 * Writes the outcome of a task save request to the owner's add result as an Event-wrapped Result.
 * This is the same target, with the same values, that TaskCommitCallback uses.
 */
package app.viewmodel;

import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class TaskSaveCallback extends BaseCallback<BaseEntity<String>> {
    public final TaskViewModel owner;

    public TaskSaveCallback(TaskViewModel viewModel) {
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
