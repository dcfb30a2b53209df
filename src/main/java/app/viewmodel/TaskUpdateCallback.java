/*
 * Holds a task's edit values until the first request returns, then sends them with a picture
 * string to uploadTaskSchedule. Failure of either request, and success of the second, each post an
 * Event-wrapped Result to the owner's cancel result. No loading indicator is touched here.
 */
package app.viewmodel;

import app.api.TaskApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class TaskUpdateCallback extends BaseCallback<BaseEntity<String>> {
    public final TaskViewModel owner;
    public final long taskId;
    public final String title;
    public final String content;
    public final String startDate;
    public final String endDate;
    public final String remark;
    public final Long priority;


    /**
     * The parameter order differs from the field order: priority comes before remark.
     */
    public TaskUpdateCallback(TaskViewModel viewModel, long taskId, String title, String content, String startDate, String endDate, Long priority, String  remark) {
        this.owner = viewModel;
        this.taskId = taskId;
        this.title = title;
        this.content = content;
        this.startDate = startDate;
        this.endDate = endDate;
        this.priority = priority;
        this.remark = remark;
    }

    @Override
    public void onSuccess(BaseEntity<String> response) {
        // Plain string concatenation: response data "p1" plus imageUris "p2" yields "p1p2".
        String picture = response.data + owner.imageUris;
        TaskApi.service.uploadTaskSchedule(taskId, title, content, startDate, endDate, picture, priority, remark).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                owner.getCancelResult().setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                owner.getCancelResult().setValue(new Event<>(new Result<>(false, errorMsg)));

            }
        });
    }

    @Override
    public void onError(Throwable t, String errorCode, String errorMsg) {
        owner.getCancelResult().setValue(new Event<>(new Result<>(false, errorMsg)));
    }
}
