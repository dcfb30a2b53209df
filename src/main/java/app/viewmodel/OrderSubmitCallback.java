/*
 * Chains two requests for one order: when the first call succeeds, its data string and the stored
 * id go to PayApi.submitOrder, and submitResult on the OrderViewModel receives the outcome. Either
 * request failing posts a false Result with msg, and only the second request succeeding posts
 * true, so observers see exactly one result per chain.
 */
package app.viewmodel;

import app.api.PayApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

// Passes the data returned by the first request on to the order submission
public class OrderSubmitCallback extends BaseCallback<BaseEntity<String>> {
    public final OrderViewModel viewModel;
    public final long id;

    public OrderSubmitCallback(OrderViewModel viewModel, long id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public void onSuccess(BaseEntity<String> entity) {
        // entity.data is forwarded unchanged, null included.
        String data = entity.data;
        PayApi.SERVICE.submitOrder(id, data).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                viewModel.submitResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable error, String message, String msg) {
                viewModel.submitResult.setValue(new Event<>(new Result<>(false, msg)));
            }
        });
    }

    @Override
    public void onError(Throwable error, String message, String msg) {
        viewModel.submitResult.setValue(new Event<>(new Result<>(false, msg)));
    }
}
