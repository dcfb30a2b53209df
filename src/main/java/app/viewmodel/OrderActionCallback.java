/*
 * Reports the outcome of an order action to the OrderViewModel. Success posts a true Result to
 * actionResult and only then calls refresh. Failure posts a false Result carrying msg and does not
 * refresh.
 */
package app.viewmodel;

import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class OrderActionCallback extends BaseCallback<BaseEntity<String>> {
    public final OrderViewModel viewModel;

    public OrderActionCallback(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseEntity<String> entity) {
        viewModel.actionResult.setValue(new Event<>(new Result<>(true)));
        viewModel.refresh();
    }

    @Override
    public void onError(Throwable error, String message, String msg) {
        viewModel.actionResult.setValue(new Event<>(new Result<>(false, msg)));
    }
}
