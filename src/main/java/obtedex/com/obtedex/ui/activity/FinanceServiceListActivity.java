/*
 * Lists the user's finance service records and opens a detail screen for a tapped row. initView
 * sets up the title and back button, attaches an adapter over dataList, asks FinanceViewModel for
 * page 1 with a page size of 999, and observes getFinanceServiceList. Each emitted result replaces
 * the contents of dataList and redraws the list. A tap passes that row's id to
 * FinanceServiceDetailActivity as the "id" extra.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.FinanceViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.FinanceServiceListAdapter;
import obtedex.com.obtedex.model.FinanceServiceListBean;
import obtedex.com.obtedex.model.RequestFiancelist;

public class FinanceServiceListActivity extends BaseActivity {

    public TextView title_name;

    public ImageView back;

    public RecyclerView list_finance_service;

    public FinanceViewModel viewModel;

    public FinanceServiceListAdapter adapter;

    /**
     * Shared by the observer, the click listener and the adapter it is handed to. It is refilled
     * in place so that it stays the same instance the adapter was given.
     */
    public List<FinanceServiceListBean.DataBean> dataList = new ArrayList<>();

    @Override
    public void initView() {
        AppHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_status_bar));
        title_name.setText("我的金融服务");
        back.setOnClickListener(v -> finish());
        viewModel = ViewModelProviders.of(this).get(FinanceViewModel.class);
        list_finance_service.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FinanceServiceListAdapter(this, dataList);
        list_finance_service.setAdapter(adapter);
        RequestFiancelist requestFiancelist = new RequestFiancelist();
        requestFiancelist.setPageNum("1");
        // Page 1 with size 999 fetches the list in one request; nothing here asks for later pages.
        requestFiancelist.setPageSize("999");
        viewModel.loadFinanceServiceList(requestFiancelist);

        // LiveData delivers its latest value to an observer once the activity is active, so
        // registering after the load call still receives the result.
        viewModel.getFinanceServiceList().observe(this, new Observer<FinanceServiceListBean>() {
            @Override
            public void onChanged(FinanceServiceListBean result) {
                if (!CollectionUtils.isEmpty(dataList)) {
                    dataList.clear();
                }
                dataList.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setListener(new FinanceServiceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                Intent intent = new Intent(FinanceServiceListActivity.this, FinanceServiceDetailActivity.class);
                // The int given to onItemClick is used as a position in dataList, so it must be a
                // valid index into the list as last refilled.
                intent.putExtra("id", dataList.get(type).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_service_list;
    }
}
