/*
 * Shows the company's appoint-task list in a pull-to-refresh list and sends each row action to
 * another screen. Data flows from ProjectViewModel's appoint-task LiveData into the shared
 * taskList, which the adapter also reads, so every position the adapter passes back indexes this
 * same list. The list loads on each resume and on each pull-to-refresh. Row actions first store
 * the chosen row in selectedIndex or position, then start an asynchronous step (a detail load or a
 * confirm dialog), and the later callback reads that index to build its Intent.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.viewmodel.ProjectViewModel;
import app.ui2.ProgressListener;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.MyAppointTaskListAdapter;
import obtedex.com.obtedex.model.AppointTaskListBean;
import obtedex.com.obtedex.model.CompanyTaskDetailBean;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class CompanyTaskAppointFragment extends BaseFragment implements ProgressListener {
    public RecyclerView list_task;
    public SmartRefreshLayout mRefreshLayout;

    public MyAppointTaskListAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place rather than
     * replaced, because the adapter was built with this exact instance.
     */
    public List<AppointTaskListBean> taskList = new ArrayList<>();
    public ProjectViewModel viewModel;

    /**
     * Row picked by the last repay-list click. Both the detail observer and the operation-result
     * observer read it later, so it must be set before those results arrive.
     */
    public int selectedIndex;


    public static CompanyTaskAppointFragment newInstance() {
        return new CompanyTaskAppointFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_task_appoint;
    }

    @Override
    public void initView() {
        // Only pull-down refresh is enabled. Load-more stays off because each load replaces the
        // whole list.
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));


        list_task.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyAppointTaskListAdapter(taskList, getContext());
        list_task.setAdapter(adapter);

        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so every observer
        // registered below watches the same instance's LiveData.
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        viewModel.getAppointTasks().observe(this, new Observer<ArrayList<AppointTaskListBean>>() {
            @Override
            public void onChanged(ArrayList<AppointTaskListBean> beans) {
                // Stops the refresh spinner on any delivery, so a pull-started refresh also ends
                // when the data came from an onResume load.
                mRefreshLayout.finishRefresh();
                // The list is cleared and then refilled, so an empty beans list leaves the screen
                // empty.
                if (!CollectionUtils.isEmpty(taskList)) {
                    taskList.clear();
                }
                taskList.addAll(beans);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setAppointListener(new MyAppointTaskListAdapter.AppointTaskActionListener() {
            @Override
            public void onAppointClick(int position) {
                // Passes the tapped row's parent project number, project number, area and amount
                // to AppointActivity.
                Intent intent = new Intent(getActivity(), AppointActivity.class);
                intent.putExtra("parentProjectNo", taskList.get(position).getParentProjectNo());
                intent.putExtra("projectNo", taskList.get(position).getProjectNo());
                intent.putExtra("projectArea", taskList.get(position).getArea());
                intent.putExtra("amount", taskList.get(position).getAmount());
                startActivity(intent);
            }

            @Override
            public void onAddTaskClick(int position) {

            }
        });
        // The adapter takes two separate listeners of the same interface. Here only onAddTaskClick
        // is implemented.
        adapter.setAddTaskListener(new MyAppointTaskListAdapter.AppointTaskActionListener() {
            @Override
            public void onAppointClick(int position) {

            }

            @Override
            public void onAddTaskClick(int position) {

                // Only stores the row and asks for confirmation. The actual switch happens in
                // onConfirm.
                requestSwitch(position);

            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadAppointTasks();
            }
        });

        adapter.setRepayListListener(new MyAppointTaskListAdapter.RepayListClickListener() {
            @Override
            public void onRepayListClick(int position) {
                // Remembered so that the detail observer below knows which row the response
                // belongs to.
                selectedIndex = position;

                // The mode argument 1 is the same value sent as isWarn to
                // CompanyTaskDetailActivity, which reloads with that mode in its onResume.
                viewModel.loadCompanyTaskDetail(taskList.get(position).getProjectNo(),1);
            }
        });

        viewModel.getCompanyTaskDetail().observe(this, new Observer<BaseEntity<CompanyTaskDetailBean>>() {
            @Override
            public void onChanged(BaseEntity<CompanyTaskDetailBean> companyTaskDetailBeanBaseEntity) {
                // The response body is not read; its arrival only triggers navigation. The row's
                // parent project number is sent as projectNo and its own number as projectNoZJ,
                // which the detail activity prefers when it is non-empty.
                Intent intent = new Intent(getActivity(), CompanyTaskDetailActivity.class);
                intent.putExtra("projectNo", taskList.get(selectedIndex).getParentProjectNo());
                intent.putExtra("projectNoZJ", taskList.get(selectedIndex).getProjectNo());
                intent.putExtra("accept", "accept");
                intent.putExtra("isWarn", 1);
                startActivity(intent);
            }
        });

        viewModel.operationResult.observe(this,new Observer<Result<Boolean>>(){
            @Override
            public void onChanged(Result<Boolean> booleanResult) {
                // Only a result whose message equals "0002" opens the task list for selectedIndex;
                // any other message is ignored. getMsg() must be non-null here.
                if (booleanResult.getMsg().equals("0002")) {
                    Intent intent = new Intent(getActivity(), CompanyTaskLlistActivity.class);
                    intent.putExtra("projectNo", taskList.get(selectedIndex).getProjectNo());
                    intent.putExtra("isWarn", 1);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so returning from AppointActivity or the detail screen shows
        // fresh data.
        viewModel.loadAppointTasks();

    }

    /**
     * Row waiting for the switch confirmation. requestSwitch sets it and onConfirm reads it.
     */
    public int position;
    public final void requestSwitch(int index) {
        position = index;
        // Passes this fragment as the ProgressListener, so the dialog's buttons call back
        // onConfirm or onCancelClicked.
        showConfirmDialog(getActivity(), "确认切换到个人版发布站点？", "确认", "取消", true, this, true);

    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onConfirm() {
        // Starts MainActivity with the row's project number and amount, stores "1" under the
        // new-home cache key, then finishes the hosting activity so that Back does not return
        // here.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("projectNo", taskList.get(position).getProjectNo());
        intent.putExtra("amount", taskList.get(position).getAmount());
        startActivity(intent);
        saveNewHomeData("1");
        getActivity().finish();

    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onProgress(float d) {

    }

    @Override
    public void onReset() {

    }

    /**
     * Writes to the NewHomeDataCache preferences under the key newhomedata. A null or empty value
     * leaves the stored value unchanged, although apply still runs. apply updates memory at once
     * and writes to disk in the background.
     */
    public final void saveNewHomeData(String data) {
        SharedPreferences sp = App.getContext().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (!TextUtils.isEmpty(data)) {
            editor.putString("newhomedata", data);
        }
        editor.apply();
    }


    /**
     * Builds and shows a confirmation dialog. With isCancelable false, the cancel button and
     * divider are hidden and the confirm button gets a different background. Otherwise both
     * buttons show, with left- and right-corner backgrounds. A null endString or cancelString
     * keeps the layout's default text. Whether Back dismisses the dialog is set by canTouchDismss,
     * not isCancelable.
     */
    public static void showConfirmDialog(Context mContext, String tipContent, String endString, String cancelString, boolean isCancelable, final ProgressListener activity, boolean canTouchDismss) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip_end, null);
        final Dialog confirmDialog = new Dialog(mContext, R.style.dialog_style);
        confirmDialog.setContentView(view);
        TextView tipDialogText = view.findViewById(R.id.tip_msg);
        tipDialogText.setText(tipContent);//提示内容
        if (endString != null) {
            ((TextView) view.findViewById(R.id.sure_textview)).setText(endString);//确定按钮
        }
        if (!isCancelable) {
            //不可取消
            view.findViewById(R.id.sure_textview).setBackgroundResource(R.drawable.round_change_loginbtn_bg);
            view.findViewById(R.id.cancel_textview).setVisibility(View.GONE);
            view.findViewById(R.id.center_dialog_line).setVisibility(View.GONE);
        } else {
            //可取消
            //取消按钮
            if (cancelString != null) {
                ((TextView) view.findViewById(R.id.cancel_textview)).setText(cancelString);
            }
            view.findViewById(R.id.cancel_textview).setBackgroundResource(R.drawable.round_left_bottom_corner_fff4f5f7_bg);
            view.findViewById(R.id.sure_textview).setBackgroundResource(R.drawable.round_right_bottom_corner_blue_bg);
            view.findViewById(R.id.center_dialog_line).setVisibility(View.VISIBLE);
        }
        //确定
        view.findViewById(R.id.sure_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog, then forwards to the listener's onConfirm. With a null
                // listener it only closes.
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                if (activity != null) {
                    confirmDialog.dismiss();
                    activity.onConfirm();
                }
            }
        });


        //取消
        view.findViewById(R.id.cancel_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog, then calls onCancelClicked if a listener was given.
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                if (activity != null) {
                    activity.onCancelClicked();
                }
            }
        });

        // Controls whether the Back key can close the dialog without either button being pressed.
        confirmDialog.setCancelable(canTouchDismss);
        confirmDialog.show();
    }


}
