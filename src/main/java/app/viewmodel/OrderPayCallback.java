package app.viewmodel;

import app.api.PayApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * Two chained requests, as in OrderSubmitCallback: the uploaded files' addresses returned by the
 * first request are sent with id to submitOrder. Both steps report to submitResultLiveData.
 */
public class OrderPayCallback extends BaseCallback<BaseEntity<String>> {
    public final UserViewModel owner;
    public final long id;

    public OrderPayCallback(UserViewModel viewModel, long id) {
        this.owner = viewModel;
        this.id = id;
    }

    @Override
    public void onSuccess(BaseEntity<String> response) {
        PayApi.SERVICE.submitOrder(id, response.data).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                owner.submitResultLiveData.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                owner.submitResultLiveData.setValue(new Event<>(new Result(false, errorMsg)));
            }
        });
    }

    @Override
    public void onError(Throwable t, String errorCode, String errorMsg) {
        owner.submitResultLiveData.setValue(new Event<>(new Result(false, errorMsg)));
    }
}
