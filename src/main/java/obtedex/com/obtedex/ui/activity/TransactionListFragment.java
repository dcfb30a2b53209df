/*
 * Plugs the transaction log listing into the pull-to-refresh list base class: requestData hands
 * the given request body straight to UserApi2's listTransactionLogs, and each row uses the
 * item_transact layout.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import okhttp3.RequestBody;

import app.api.UserApi2;

import retrofit2.Call;

import obtedex.com.obtedex.base.BasePullRefreshListFragment;
import obtedex.com.obtedex.model.LogUserTransactionResponse;
import obtedex.com.obtedex.net.BaseEntity;

public class TransactionListFragment extends BasePullRefreshListFragment<LogUserTransactionResponse, LogUserTransactionResponse.DataBean> {


    @Override
    public Call<BaseEntity<LogUserTransactionResponse>> requestData(RequestBody requestBody) {
        return UserApi2.service.listTransactionLogs(requestBody);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_transact;
    }

}
