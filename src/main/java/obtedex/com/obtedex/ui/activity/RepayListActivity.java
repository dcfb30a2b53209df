/*
 * Pages through the user's repay records in a pull-to-refresh list and routes a tapped record to a
 * pay-back or detail screen. onResume, pull-to-refresh and load-more each send a RepayListBody
 * with pageNum and pageSize to the view model. The single list-data observer then appends to or
 * replaces repayList depending on loadingMore, and turns load-more on or off from hasNextPage. The
 * apply button opens the application screen only for a user who passed real-name authentication.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.session.MemoryCache;
import app.viewmodel.RepayViewModel;
import app.ui2.CollectionUtils;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.adapter.RepayListAdapter;
import obtedex.com.obtedex.model.RepayListBody;
import obtedex.com.obtedex.model.RepayListData;

/**
 * 我的白条
 */
 public class RepayListActivity extends BaseActivity {


    public TextView title_name;
    public ImageView back;
    public TextView function_txt;
    public RecyclerView listRepay;
    public SmartRefreshLayout refreshLayout;

    public RepayListAdapter adapter;
    public RepayViewModel repayListViewModel;
    public List<RepayListData.DataBean> repayList = new ArrayList<>();
    /**
     * Next page to request, starting at 1 and raised by one for each load-more; pageSize stays 10.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * True after a load-more until the next refresh or onResume; while true, incoming pages are
     * appended.
     */
    public boolean loadingMore = false;

    @Override
    public void onResume() {

        // Every return to the screen reloads from page 1, which replaces the list. It uses
        // repayListViewModel, so initView must already have assigned it.
        pageNum = 1;
        loadingMore = false;
        RepayListBody repayListBody = new RepayListBody();
        repayListBody.setPageNum(pageNum);
        repayListBody.setPageSize(pageSize);
        repayListViewModel.loadRepayList(repayListBody);
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repay_list;
    }

    @Override
    public void initView() {
        title_name.setText("我的白条");
        back.setOnClickListener(v -> finish());
        function_txt.setVisibility(View.VISIBLE);
        function_txt.setText("申请白条");
        Intent intent = new Intent(this, AskForBlankNoteActivity.class);
        function_txt.setOnClickListener(v -> {
            // Only a cached user flagged as real-name authenticated may open the application
            // screen; others get a toast shown for 1000.
            if (MemoryCache.getUser().isRealNameAuthentication())
                startActivity(intent);
            else
                ToastUtil.show(this, "请您先通过实名认证！", 1000);
        });
        // Load-more then starts only from the user's pull-up gesture, not automatically on
        // reaching the end.
        refreshLayout.setEnableAutoLoadMore(false);
        repayListViewModel = ViewModelProviders.of(this).get(RepayViewModel.class);
        adapter = new RepayListAdapter(repayList, this);
        listRepay.setLayoutManager(new LinearLayoutManager(this));
        listRepay.setAdapter(adapter);
        Intent detailIntent = new Intent(this, RepayListDetailActivity.class);
        Intent payBackIntent = new Intent(this, PayBackAllMoneyActivity.class);
        adapter.setListener(new RepayListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Type 0 goes to the pay-back screen, any other type to the detail screen; both
                // get the record id as repayId, overwriting the extra left on the reused intent.
                if (repayList.get(position).getRepayType() == 0) {
                    payBackIntent.putExtra("repayId", repayList.get(position).getId());
                    startActivity(payBackIntent);
                } else {
                    detailIntent.putExtra("repayId", repayList.get(position).getId());
                    startActivity(detailIntent);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, pageNum goes from 1 to 2 and loadingMore becomes
                // true, so page 2 is appended below the first 10 rows. The footer closes after
                // 1000 ms whatever the response.
                pageNum++;
                loadingMore = true;
                refreshLayout.finishLoadMore(1000);
                RepayListBody body = new RepayListBody();
                body.setPageNum(pageNum);
                body.setPageSize(pageSize);
                repayListViewModel.loadRepayList(body);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadingMore = false;
                refreshLayout.finishRefresh(1000);
                RepayListBody body = new RepayListBody();
                body.setPageNum(pageNum);
                body.setPageSize(pageSize);
                repayListViewModel.loadRepayList(body);
            }
        });
        repayListViewModel.getRepayResult().observe(this, result -> ToastUtils.showShort(result.getMsg()));
        repayListViewModel.getRepayListData().observe(this, new Observer<RepayListData>() {
            @Override
            public void onChanged(RepayListData repayListData) {
                // Load-more stays enabled only while the response reports a next page.
                if (!repayListData.isHasNextPage())
                    refreshLayout.setEnableLoadMore(false);
                else
                    refreshLayout.setEnableLoadMore(true);
                // loadingMore chooses append or replace. A refresh or an onResume reload resets it,
                // so those reloads replace the list.
                if (!CollectionUtils.isEmpty(repayList)&&!loadingMore) {
                    repayList.clear();
                }
                repayList.addAll(repayListData.getData());
                adapter.notifyDataSetChanged();


            }
        });
    }
}
