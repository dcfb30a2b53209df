/*
 * Shows a refreshable list of company projects filtered by a status code, and lets the user open a
 * project or read a note about its warning state. The list is filled by observing a
 * fragment-scoped ProjectViewModel. Every reload goes through loadProjectList(taskType) and lands
 * in the same observer, whether it comes from onResume, a pull-to-refresh or a status tab chosen
 * in CompanyTaskHoneFragment. The projects list is shared by reference with the adapter, so it is
 * cleared and refilled in place rather than replaced.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.ui2.CollectionUtils;
import app.ui2.ProgressListener;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.CompanyTaskAdapter;
import obtedex.com.obtedex.model.ProjectListResponse;

public class CompanyTaskFragment extends BaseFragment implements View.OnClickListener, ProgressListener {

    RecyclerView list_task;

    ClassicsFooter footer;
    private ProjectViewModel viewModel;
    private List<ProjectListResponse> projects = new ArrayList<>();
    private CompanyTaskAdapter adapter;

    SmartRefreshLayout mRefreshLayout;
    /**
     * Status filter sent with every load. The default 4 matches the "projectAll" tab of
     * CompanyTaskHoneFragment, while 1, 2 and 3 come from its normal, warning and unregistered
     * tabs.
     */
    private int taskType = 4;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_task;
    }

    public static CompanyTaskFragment newInstance() {
        return new CompanyTaskFragment();
    }

    @Override
    public void initView() {
        // Pull-down refresh with a classic header; auto load-more and overscroll bounce are turned
        // off.
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        list_task.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CompanyTaskAdapter(projects, getContext());
        list_task.setAdapter(adapter);

        viewModel.getProjectList().observe(this, new Observer<List<ProjectListResponse>>() {
            @Override
            public void onChanged(List<ProjectListResponse> projectListResponses) {
                // Clear-then-addAll keeps the same list instance the adapter was built with;
                // assigning a new list here would leave the adapter showing stale rows.
                if (!CollectionUtils.isEmpty(projects)) {
                    projects.clear();
                }
                projects.addAll(projectListResponses);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setListener(new CompanyTaskAdapter.CompanyTaskClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), CompanyTaskDetailActivity.class);
                // Adapter positions index projects directly, so they match only while the adapter
                // shows this same list.
                intent.putExtra("projectNo", projects.get(position).getProjectNo());
                intent.putExtra("isWarn", 1);
                startActivity(intent);
            }

            @Override
            public void onWarningClick(int position) {
                // Status "1" gives the normal message and "2" the warning message; any other value
                // falls to the message about a project with no sites recorded.
                if (projects.get(position).getWarnStatus().equals("1")){
                    showWarning(" 项目正常作业中");
                } else if ( projects.get(position).getWarnStatus().equals("2")){
                    showWarning("该项目中存在预警信息，请前往预警中心处理");
                } else{
                    showWarning("该项目内还未录入任何站点信息，请督促核查");
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed at once, before the reload returns; new rows
                // arrive later through the list observer.
                mRefreshLayout.finishRefresh();
                viewModel.loadProjectList(taskType);
            }
        });

        // The tab listener is held statically, so registering it on any instance is enough.
        new CompanyTaskHoneFragment().setListener(new CompanyTaskHoneFragment.TabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                // Remember the chosen status so later onResume and pull-to-refresh reloads keep
                // using it.
                taskType = position;
                viewModel.loadProjectList(taskType);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filter each time the fragment resumes, so coming back from the
        // detail screen shows fresh data.
        viewModel.loadProjectList(taskType);
    }

    @Override
    public void onClick(View view) {
    }

    public void showWarning(String content) {
        showDialog(getActivity(), content, "确认", "取消", true, this, true);
    }


    /**
     * Builds and shows a dialog from dialog_warning_tip. Only the confirm button gets a handler,
     * and it just dismisses. isConfirm picks the button background (blue when true, yellow
     * otherwise), and isCancel decides whether the dialog can be cancelled by the back key.
     */
    public static void showDialog(Context context, String content, String conFirm, String cancel, final boolean isConfirm, ProgressListener listener, final boolean isCancel) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_warning_tip, null);
        final Dialog dialog = new Dialog(context, R.style.dialogs);
        dialog.setContentView(view);
        TextView tvContent = (TextView) view.findViewById(R.id.content);
        tvContent.setText(content);

        // A null conFirm keeps the button text defined in the layout.
        if (conFirm != null) {
            ((TextView) view.findViewById(R.id.yes)).setText(conFirm);
        }

        if (!isConfirm) {
            view.findViewById(R.id.yes).setBackgroundResource(R.drawable.yellow_fifteen_cor);
        } else {
            view.findViewById(R.id.yes).setBackgroundResource(R.drawable.blue_cor);
        }

        view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setCancelable(isCancel);

        dialog.show();

    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onReset() {

    }
}
