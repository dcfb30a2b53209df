package app.viewmodel;

import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * Reports an upload of the profile picture to editResultLiveData and, on success, loads the user
 * again so observers get the new picture.
 */
public class RefreshCallback extends BaseCallback<BaseEntity<String>> {
    public final UserViewModel owner;

    public RefreshCallback(UserViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void onSuccess(BaseEntity<String> response) {
        owner.editResultLiveData.setValue(new Event<>(new Result(true)));
        owner.reloadUser();
    }

    @Override
    public void onError(Throwable t, String errorCode, String errorMsg) {
        owner.editResultLiveData.setValue(new Event<>(new Result(false, errorMsg)));
    }
}
