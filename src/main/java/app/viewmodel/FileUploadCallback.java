/*
 * Maps the outcome of the task-logo upload started by TaskAddViewModel.uploadFile onto that view
 * model's uploadResult. Success becomes Result(true) and ignores the response body. Failure
 * becomes Result(false) carrying the server message.
 */
package app.viewmodel;

import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * 文件上传结果回调
 */
public class FileUploadCallback extends BaseCallback<BaseEntity<String>> {
    public final TaskAddViewModel owner;


    public FileUploadCallback(TaskAddViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseEntity<String> response) {
        owner.uploadResult.setValue(new Result<>(true));
    }

    @Override
    public void onError(Throwable t, String errorCode, String errorMsg) {
        owner.uploadResult.setValue(new Result<>(false, errorMsg));
    }
}
