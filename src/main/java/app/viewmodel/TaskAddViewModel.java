/*
 * Creates a task and, when a file path is given, uploads a file for it, reporting the chain's
 * outcome through uploadResult. The task-creation response supplies the task id as a string.
 * uploadFile checks and parses that id, then enqueues the upload from a background executor.
 * FileUploadCallback writes the outcome of that last step back into uploadResult.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;

import app.api.TaskApi;
import app.executor.AppExecutors;
import app.net.BaseCallback;
import app.ui.AppHelper;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import obtedex.com.obtedex.model.AddTaskBean;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * 逻辑处理者 request-> result
 */
public class TaskAddViewModel extends ViewModel {

    public androidx.lifecycle.MutableLiveData<Result<Boolean>> uploadResult = new androidx.lifecycle.MutableLiveData<>();

    public void addTask(AddTaskBean taskRequest, String filePath) {
        String taskString = JSON.toJSONString(taskRequest);
        RequestBody body = AppHelper.createJsonBody(taskString);
        // 嵌套请求逻辑
        TaskApi.service.addTask(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                // An empty or null path means the created task is the whole result, so no upload
                // follows.
                if (TextUtils.isEmpty(filePath)) {
                    uploadResult.setValue(new Result<>(true));
                    return;
                }
                //上传文件逻辑
                // 接口结果是taskId, 我们需要使用他
                String taskId = response.data;
                uploadFile(taskId, filePath);
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                uploadResult.setValue(new Result<>(false, errorMsg));
            }
        });
    }

    public final void uploadFile(String taskId, String filePath) {
        if (TextUtils.isEmpty(taskId)) {
            uploadResult.setValue(new Result<>(false, "服务器返回的taskId为null"));
            return;
        }
        long id;
        // The id must parse as a long: "42" gives 42, while "12a" throws and ends the chain with a
        // failure.
        try {
            id = Long.parseLong(taskId);
        } catch (NumberFormatException e) {
            uploadResult.setValue(new Result<>(false, "服务器返回的taskId无法解析成long型"));
            return;
        }
        //开启子线程
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            // Runs only after both id checks pass, and the lambda captures the parsed id.
            MultipartBody.Part part = AppHelper.createImagePart("file", filePath);
            // 真正开始上传文件呢
            TaskApi.service.uploadTaskLogo(id, part).enqueue(new FileUploadCallback(TaskAddViewModel.this));
        });
    }
}
