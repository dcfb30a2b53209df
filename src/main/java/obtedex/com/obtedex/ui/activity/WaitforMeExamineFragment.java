/*
 * Lists tasks waiting for review and lets each be approved or rejected. initView starts loading,
 * points the adapter at taskList and refills that list whenever the ViewModel publishes a new one.
 * A reject or agree tap stores the row and the choice in selectedPosition and approved, then shows
 * a confirm dialog. Its confirm button calls onConfirm here, which sends deleteProject for an
 * approval or updateInsurance for a rejection, each with the task's submit id. Both result streams
 * hide the loading indicator and, on success, show a toast and reload the list, so the screen
 * stays open after each review.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.ui.LoadingUtils;
import app.viewmodel.ProjectViewModel;
import app.ui2.CollectionUtils;
import app.ui2.ProgressListener;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.WaitExamineAdapter;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.WaitCheckListBean;

public class WaitforMeExamineFragment extends BaseFragment implements ProgressListener {
    RecyclerView list_wait;


    /**
     * The adapter shares this list by reference, so updates must clear and refill it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<WaitCheckListBean> taskList = new ArrayList<>();
    /**
     * Holds the action chosen before the dialog opened. onConfirm reads it to pick between the two
     * ViewModel calls.
     */
    boolean approved = false;
    /**
     * Index into taskList of the row that opened the dialog. onConfirm reads it again to find the
     * task.
     */
    int selectedPosition = 0;
    ProjectViewModel viewModel;
    WaitExamineAdapter adapter;

    public static WaitforMeExamineFragment newInstance() {
        return new WaitforMeExamineFragment();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_for_me_examine;
    }

    @Override
    public void initView() {

        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        // Loading starts before the observer is registered. LiveData hands its latest value to an
        // observer once that observer becomes active, so an early result is still delivered.
        viewModel.loadWaitCheckList();
        list_wait.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WaitExamineAdapter(taskList, getActivity());
        list_wait.setAdapter(adapter);
        viewModel.getWaitCheckList().observe(this, new Observer<ArrayList<WaitCheckListBean>>() {
            @Override
            public void onChanged(ArrayList<WaitCheckListBean> waitCheckListBeans) {
                // The contents are replaced in place: clear, append the new items, then redraw all
                // rows. For example, a reload that returns 2 items while 5 are shown leaves
                // exactly 2.
                if (!CollectionUtils.isEmpty(taskList)) {
                    taskList.clear();
                }
                taskList.addAll(waitCheckListBeans);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setListener(new WaitExamineAdapter.ExamineActionListener() {
            @Override
            public void onReject(int position) {
                // The dialog callbacks carry no position, so the row and the action are stored
                // before the dialog opens.
                selectedPosition = position;
                approved = false;
                showRejectDialog();
            }

            @Override
            public void onAgree(int position) {
                selectedPosition = position;
                approved = true;
                showApproveDialog();
            }
        });

        viewModel.deleteProjectResult.observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> booleanResult) {
                LoadingUtils.hideLoading();
                if (booleanResult.isSuccess()) {
                    ToastUtils.showShort("审核成功");
                    // On success the list is fetched again. The new data arrives through the
                    // observer above and replaces the contents of taskList.
                    viewModel.loadWaitCheckList();

                } else {
                    ToastUtils.showShort(booleanResult.getMsg());
                }
            }
        });
        viewModel.insuranceEditResult.observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> booleanResult) {
                LoadingUtils.hideLoading();
                if (booleanResult.isSuccess()) {
                    ToastUtils.showShort("审核成功");
                    viewModel.loadWaitCheckList();
                } else {
                    ToastUtils.showShort(booleanResult.getMsg());
                }
            }
        });


    }

    /**
     * The approval prompt is longer and warns that the amount moves to the other party's account,
     * while the rejection prompt is short. Both pass this fragment as the listener, so confirm
     * reaches onConfirm.
     */
    void showApproveDialog() {
        WaitforMeExamineFragment.this.showConfirmDialog(getActivity(), "审核通过之后，金额将转到对方账户，确认审核通过？",
                "确认", "取消", true, this, true);
    }

    void showRejectDialog() {
        WaitforMeExamineFragment.this.showConfirmDialog(getActivity(), "确认审核不通过？", "确认", "取消", true, this, true);
    }

    /**
     * Builds and shows a confirm dialog. With isSubmitTask false, only the confirm button and no
     * divider are shown. A null confirmStr or cancelStr keeps the layout's text. Confirm calls
     * listener.onConfirm and cancel calls listener.onCancelClicked, and each dismisses the dialog first.
     */
    public static void showConfirmDialog(final Context context, String title,
                                         String confirmStr, String cancelStr,
                                         boolean isSubmitTask,
                                         final ProgressListener listener, boolean mCancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_button, null);
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(view);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(title);
        if (null != confirmStr) {
            TextView tv_confirm = (TextView) view.findViewById(R.id.bt_confirm);
            tv_confirm.setText(confirmStr);
        }
        // Single-button mode puts the theme background on confirm. Two-button mode gives confirm
        // the red background and cancel the rounded cancel one.
        if (!isSubmitTask) {
            view.findViewById(R.id.bt_confirm).setBackgroundResource(R.drawable.group_btn_theme);
            view.findViewById(R.id.bt_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.view_divider).setVisibility(View.GONE);
        } else {
            if (null != cancelStr) {
                TextView tv_cancel = (TextView) view.findViewById(R.id.bt_cancel);
                tv_cancel.setText(cancelStr);
            }
            view.findViewById(R.id.bt_cancel).setBackgroundResource(R.drawable.btn_round_cancel);
            view.findViewById(R.id.bt_confirm).setBackgroundResource(R.drawable.group_btn_red);
            view.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onCancelClicked();
                }
            }
        });
        // While the dialog is cancelable, a back press or an outside tap closes it with no
        // listener call, leaving approved and selectedPosition as they were set.
        dialog.setCancelable(mCancelable);
        dialog.show();
    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onMessage(String msg) {

    }

    /**
     * Cancelling leaves approved and selectedPosition unchanged. The next tap overwrites both
     * before any dialog opens.
     */
    @Override
    public void onCancelClicked() {

    }

    // Submits the approval or the rejection of the selected task
    @Override
    public void onConfirm() {
        // The id is read from taskList at confirm time, so selectedPosition must still index the
        // same row. For example, agree on row 2 sets approved to true, and confirm then sends
        // deleteProject with the submit id of taskList.get(2) turned into a string.
        if (approved) {
            viewModel.deleteProject(String.valueOf(taskList.get(selectedPosition).getTaskSubmitId()));
        } else {
            viewModel.updateInsurance(String.valueOf(taskList.get(selectedPosition).getTaskSubmitId()));
        }

    }

    @Override
    public void onReset() {

    }
}
