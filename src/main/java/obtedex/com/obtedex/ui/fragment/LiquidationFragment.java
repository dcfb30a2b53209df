/*
 * Shows a paged list of type-one tasks under two summary labels, with pull-to-refresh. initView
 * sets up the RecyclerView, a BindingAdapter that opens task detail on tap, and a pull listener.
 * initData gets the activity-scoped TaskViewModel2, starts the first load and observes three
 * LiveData values: each new page list goes to the adapter and ends a running refresh, typeLoading
 * is mirrored into agreed for the layout binding, and property two fills the number and money
 * labels. Because the view model comes from the activity, other fragments in the same activity
 * that ask for TaskViewModel2 share this instance and its loading flag.
 */
package obtedex.com.obtedex.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.base.BaseFragment;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.AppHelper;
import app.ui.BindingAdapter;
import app.ui.DividerDecoration;
import app.databinding2.AbstractEmptyListBinding;
import app.viewmodel.TaskViewModel2;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.model.TwoPropertyModel;

/**
 * 清收列表
 */
public class LiquidationFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    public QMUIPullRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.number)
    public TextView number;

    /**
     * Created in initView and fed only through submitList, so it shows whatever page list the view
     * model last published.
     */
    public BindingAdapter<TaskListModel.DataBean> adapter;
    public TaskViewModel2 viewModel;

    /**
     * Initialised with the field, so setBinding can hand it to the layout in any call order; the
     * typeLoading observer keeps it up to date afterwards.
     */
    public ObservableBoolean agreed = new ObservableBoolean();

    /**
     * Puts the type in the argument bundle under liquidation_type, which the system keeps when it
     * re-creates the fragment.
     */
    public static LiquidationFragment newInstance(String type){
        Bundle args = new Bundle();

        args.putString("liquidation_type", type);

        LiquidationFragment fragment = new LiquidationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration());
        adapter = new BindingAdapter<>(R.layout.item_liquidation);

        recyclerView.setAdapter(adapter);



        adapter.setOnItemClickListener((model, itemView, position) -> AppHelper.openTaskDetail(getContext(), model.getId()));

        // The listener reads viewModel only when the user pulls, so initData must have assigned it
        // by then; a pull reloads both the list and the summary figures.
        refreshLayout.setOnPullListener(new EmptyPullRefreshListener(){
            @Override
            public void onRefresh() {
                viewModel.refreshTypeOneTasks();
                viewModel.loadPropertyTwo();
            }
        });

    }

    @Override
    public void initData() {

        getArguments().getString("liquidation_type");

        viewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel2.class);
        viewModel.initTypeOneTasks();
        viewModel.loadPropertyTwo();

        viewModel.typeOneTaskPages.observe(this, new Observer<PagedList<TaskListModel.DataBean>>() {
            @Override
            public void onChanged(PagedList<TaskListModel.DataBean> pages) {
                adapter.submitList(pages);
                // The refresh is finished here rather than in onRefresh, so the spinner stays up
                // until a new page list has arrived.
                refreshLayout.finishRefresh();
            }
        });

        viewModel.typeLoading.observe(this, b -> agreed.set(b));


        viewModel.getPropertyTwo().observe(this, new Observer<TwoPropertyModel>() {
            @Override
            public void onChanged(TwoPropertyModel twoPropertyModel) {

                number.setText(twoPropertyModel.getFirst());
                money.setText(twoPropertyModel.getSecond());

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_liquidation_list;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        // The cast requires frag_liquidation_list to generate AbstractEmptyListBinding; any other
        // binding type throws ClassCastException.
        AbstractEmptyListBinding dataBinding = (AbstractEmptyListBinding) binding;
        dataBinding.setLoading(agreed);

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
