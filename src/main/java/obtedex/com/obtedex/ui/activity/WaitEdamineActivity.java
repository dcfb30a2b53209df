/*
 * Shows a list of stations to examine, taken from the intent extra "list", and lets the user
 * reject or agree to one through a confirm dialog. A tap on reject or agree stores the row in
 * selectedPosition and the choice in approved, then opens the dialog with this activity as its
 * ProgressListener. Two ViewModel result streams, deleteProjectResult and insuranceEditResult, are
 * handled the same way. Each hides the loading indicator, then on success shows a toast and closes
 * the activity; otherwise it shows the message carried by the Result.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.ui.LoadingUtils;
import app.viewmodel.ProjectViewModel;
import app.ui2.ProgressListener;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.WaitExamineStationAdapter;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.WaitCheckListBean;

public class WaitEdamineActivity extends BaseActivity implements ProgressListener {
    RecyclerView list_station;
    ImageView back;
    ProjectViewModel viewModel;
    private WaitExamineStationAdapter stationAdapter;
    /**
     * Replaced in initView by the list from the intent, so the adapter works on that list instance
     * and not on this empty one.
     */
    private List<WaitCheckListBean.ListBean> stationList = new ArrayList<>();
    /**
     * Which action the open dialog is for: true after agree, false after reject. It is set just
     * before each dialog is shown.
     */
    boolean approved;
    /**
     * Adapter position of the row whose button opened the dialog. It keeps its value until the
     * next reject or agree tap.
     */
    int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_edamine;
    }

    @Override
    public void initView() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The ViewModel is scoped to this activity, so it survives configuration changes and is
        // cleared when the activity finishes.
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        // This is an unchecked cast of the serialized extra, so the list is whatever the launching
        // screen put under "list". If that extra is absent, the result is null.
        stationList = (List<WaitCheckListBean.ListBean>) getIntent().getSerializableExtra("list");
        list_station.setLayoutManager(new LinearLayoutManager(this));
        stationAdapter = new WaitExamineStationAdapter(stationList, this);
        list_station.setAdapter(stationAdapter);
        stationAdapter.setListener(new WaitExamineStationAdapter.ExamineListener() {
            @Override
            public void onCheck(int position) {

            }

            @Override
            public void onReject(int position) {
                // The dialog's callbacks carry no position of their own, so the row and the action
                // are recorded before the dialog opens.
                selectedPosition = position;
                approved = false;
                // With this activity as the listener, the dialog's confirm button calls onConfirm
                // and its cancel button calls onCancelClicked. Because the dialog is cancelable, a back
                // press or an outside tap closes it without calling either.
                WaitEdamineActivity.this.showConfirmDialog(WaitEdamineActivity.this, "确认审核不通过？", "确认", "取消", true, WaitEdamineActivity.this, true);
            }

            @Override
            public void onAgree(int position) {
                selectedPosition = position;
                approved = true;
                WaitEdamineActivity.this.showConfirmDialog(WaitEdamineActivity.this, "确认审核通过？", "确认", "取消", true, WaitEdamineActivity.this, true);

            }
        });

        // Both result streams close the screen on success. On failure the activity stays open and
        // the Result's message is shown as a toast.
        viewModel.deleteProjectResult.observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> booleanResult) {
                LoadingUtils.hideLoading();
                if (booleanResult.isSuccess()) {
                    ToastUtils.showShort("审核成功");
                    WaitEdamineActivity.this.finish();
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
                    WaitEdamineActivity.this.finish();
                } else {
                    ToastUtils.showShort(booleanResult.getMsg());
                }
            }
        });

    }

    /**
     * Static builder that inflates the two-button layout, fills in the texts, styles the buttons
     * by isSubmitTask, wires both buttons to the listener and shows the dialog at once. The Dialog
     * is not returned, so callers cannot dismiss it themselves.
     */
    public static void showConfirmDialog(final Context context, String title,
                                         String confirmStr, String cancelStr,
                                         boolean isSubmitTask,
                                         final ProgressListener listener, boolean mCancelable) {
        // Inflated without a parent, so layout_ attributes on the root view of dialog_two_button
        // are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_button, null);
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(view);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(title);
        if (null != confirmStr) {
            TextView tv_confirm = view.findViewById(R.id.bt_confirm);
            tv_confirm.setText(confirmStr);
        }
        // When isSubmitTask is false, the cancel button and the divider are hidden and confirm
        // takes the theme background. When it is true, both buttons show, with confirm on the red
        // background and cancel on the rounded cancel one.
        if (!isSubmitTask) {
            view.findViewById(R.id.bt_confirm).setBackgroundResource(R.drawable.group_btn_theme);
            view.findViewById(R.id.bt_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.view_divider).setVisibility(View.GONE);
        } else {
            if (null != cancelStr) {
                TextView tv_cancel = view.findViewById(R.id.bt_cancel);
                tv_cancel.setText(cancelStr);
            }
            view.findViewById(R.id.bt_cancel).setBackgroundResource(R.drawable.btn_round_cancel);
            view.findViewById(R.id.bt_confirm).setBackgroundResource(R.drawable.group_btn_red);
            view.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is called, so it is already closed
                // when onConfirm or onCancelClicked runs. The isShowing check skips dismiss if the
                // dialog is already gone.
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
        // With mCancelable false, back presses and outside taps no longer close the dialog, so the
        // user must press one of the two buttons.
        dialog.setCancelable(mCancelable);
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
