/*
 * Lists the user's coin log entries through the shared pull-refresh list base. Pages are fetched
 * with UserApi2.service.listCoinLogs, and each entry is drawn with the item_coin layout.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import okhttp3.RequestBody;

import app.api.UserApi2;

import retrofit2.Call;

import obtedex.com.obtedex.base.BasePullRefreshListFragment;
import obtedex.com.obtedex.model.LogUserPoint;
import obtedex.com.obtedex.net.BaseEntity;

public class MyCoinListFragment extends
        BasePullRefreshListFragment<LogUserPoint, LogUserPoint.DataBean> {

    @Override
    public Call<BaseEntity<LogUserPoint>> requestData(RequestBody body) {
        return UserApi2.service.listCoinLogs(body);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_coin;
    }
}
