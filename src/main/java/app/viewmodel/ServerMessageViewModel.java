/*
 * Fetches a string from the server with UserApi2.service.shareApp() and exposes it through
 * serverMessage. Observers get entity.data on success, or the literal "invalid" on any error, so
 * each finished request sets a value.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.UserApi2;
import app.net.BaseCallback;

import obtedex.com.obtedex.net.BaseEntity;

public class ServerMessageViewModel extends ViewModel {

    public MutableLiveData<String> serverMessage = new MutableLiveData<>();
    public void loadServerMessage(){
        UserApi2.service.shareApp().enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                serverMessage.setValue(entity.data);

            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                //缺省值
                serverMessage.setValue("invalid");
            }
        });
    }

}
