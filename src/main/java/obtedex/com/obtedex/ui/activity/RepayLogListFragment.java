/*
 * Lists the user's repayment log entries using the shared pull-to-refresh list fragment. It
 * supplies only two things: the row layout and the network call that fetches a page of data.
 * Paging, refreshing and adapter binding stay in BasePullRefreshListFragment.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import okhttp3.RequestBody;

import app.api.UserApi2;

import retrofit2.Call;

import obtedex.com.obtedex.base.BasePullRefreshListFragment;
import obtedex.com.obtedex.model.LogUserTransactionResponse;
import obtedex.com.obtedex.net.BaseEntity;

public class RepayLogListFragment extends BasePullRefreshListFragment<LogUserTransactionResponse, LogUserTransactionResponse.DataBean> {
    @Override
    public int getItemLayoutId() {
        // Every row is inflated from item_transact, so that layout must hold the views the base
        // class fills from a DataBean.
        return R.layout.item_transact;
    }

    @Override
    public Call<BaseEntity<LogUserTransactionResponse>> requestData(RequestBody body) {
        // The base class builds the request body and calls this; the call comes back unexecuted so
        // the base class decides when to enqueue it.
        return UserApi2.service.listRepayLogs(body);
    }
}
