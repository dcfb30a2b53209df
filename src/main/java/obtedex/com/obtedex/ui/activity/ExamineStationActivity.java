/*
 * Lists the tasks of the project named by the projectNo extra and lets the user check some of them
 * and send them for review with an amount. The function button toggles a selection mode by
 * flagging every task as selectable. Tapping a task through the adapter flips its check flag, and
 * the submit bar shows while at least one task is checked. The submit bar opens an amount dialog
 * whose confirm button calls onProgress with the parsed number. onProgress sends the project
 * number, the amount and the checked task ids to ProjectViewModel, and the submit result either
 * closes the screen or shows the returned message.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.ui2.CollectionUtils;
import app.ui2.ProgressListener;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.NewExamineStationAdapter;
import obtedex.com.obtedex.model.ProjectTaskListBean;
import obtedex.com.obtedex.model.Result;

public class ExamineStationActivity extends BaseActivity implements ProgressListener {

    public ImageView back;
    public TextView function;
    public RecyclerView list_station;
    /**
     * The adapter is given this same list, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<ProjectTaskListBean> taskList = new ArrayList<>();
    public String projectNo;
    public ProjectViewModel viewModel;
    public NewExamineStationAdapter adapter;
    public LinearLayout ll_submit_return;
    /**
     * examineMode decides which label the function button shows and which branch a tap takes.
     * hasChecked is recomputed from scratch after every task tap.
     */
    public boolean examineMode = false;
    public boolean hasChecked = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine_station;
    }

    @Override
    public void initView() {
        AppHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.theme_red_light));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving selection mode clears both the selectable and the checked flags on every
                // task and hides the submit bar. Entering it only makes tasks selectable; the bar
                // stays hidden until a task is checked.
                if (examineMode) {
                    examineMode = false;
                    for (int i = 0; i < taskList.size(); i++) {
                        taskList.get(i).setClickExamine(false);
                    }
                    for (int j = 0; j < taskList.size(); j++) {
                        taskList.get(j).setCheck(false);
                    }
                    function.setText("送审");
                    ll_submit_return.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    examineMode = true;
                    for (int i = 0; i < taskList.size(); i++) {
                        taskList.get(i).setClickExamine(true);
                    }
                    function.setText("取消");
                    adapter.notifyDataSetChanged();
                }
            }
        });

        ll_submit_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity passes itself as the ProgressListener, so confirming ends in
                // onProgress below. The dialog shows a cancel button, and the last argument false
                // means neither back nor an outside tap closes it.
                showExamineDialog(ExamineStationActivity.this,"请输入送审金额：", "确认", "取消", true, ExamineStationActivity.this, false);
            }
        });

        projectNo = getIntent().getStringExtra("projectNo");
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        list_station.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewExamineStationAdapter(taskList, this);
        list_station.setAdapter(adapter);
        // The load starts before the observer is attached. LiveData still delivers the latest
        // value once observing begins.
        viewModel.loadProjectTasks(projectNo);

        viewModel.getProjectTaskList().observe(this, new Observer<ArrayList<ProjectTaskListBean>>() {
            @Override
            public void onChanged(ArrayList<ProjectTaskListBean> projectTaskListBeans) {
                // Each delivery replaces the whole list content, so the earlier items are dropped
                // together with their check flags.
                if (!CollectionUtils.isEmpty(taskList)) {
                    taskList.clear();
                }
                taskList.addAll(projectTaskListBeans);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setListener(new NewExamineStationAdapter.ExamineClickListener() {
            @Override
            public void onExamineClick(int position) {
                // position is an index into taskList, the same list the adapter displays.
                if (taskList.get(position).isCheck()) {
                    taskList.get(position).setCheck(false);
                } else {
                    taskList.get(position).setCheck(true);
                }
                // A single checked task is enough to show the submit bar, and unchecking the last
                // one hides it again.
                hasChecked = false;
                for (int i = 0; i < taskList.size(); i++) {
                    if (taskList.get(i).isCheck()) {
                        hasChecked = true;
                    }
                }
                if (hasChecked) {
                    ll_submit_return.setVisibility(View.VISIBLE);
                } else {
                    ll_submit_return.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.submitResult.observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> booleanResult) {
                // The loading indicator is hidden on either outcome. Success shows a toast and
                // finishes; failure shows the message from the result.
                LoadingUtils.hideLoading();
                if (booleanResult.isSuccess()) {
                    ToastUtils.showShort("送审成功");
                    finish();
                } else {
                    ToastUtils.showShort(booleanResult.getMsg());
                }
            }
        });
    }

    /**
     * Builds a dialog from dialog_payment with a title, a confirm button, an optional cancel
     * button and an amount field. A null button text leaves the layout's own text in place.
     * Without a cancel button, the confirm button takes the centred background. With one, the two
     * buttons get left and right backgrounds and the divider shows. isOutSideCancle goes to
     * setCancelable, so false blocks both back and outside taps.
     */
    public static void showExamineDialog(Context context,String title, String okBtnTxt, String cancelBtnTxt, boolean isShowCancelBtn, ProgressListener listener, boolean isOutSideCancle) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_payment, null);
        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog_2);
        alertDialog.setContentView(v);
        TextView titleTxt = v.findViewById(R.id.title);
        titleTxt.setText(title);
        if (null != okBtnTxt)
            ((TextView) v.findViewById(R.id.confirm)).setText(okBtnTxt);
        if (!isShowCancelBtn) {
            v.findViewById(R.id.confirm).setBackgroundResource(R.drawable.dialog_bg_center_btn_selector);
            v.findViewById(R.id.cancel).setVisibility(View.GONE);
            v.findViewById(R.id.cancel_line).setVisibility(View.GONE);
        } else {
            if (null != cancelBtnTxt)
                ((TextView) v.findViewById(R.id.cancel)).setText(cancelBtnTxt);
            v.findViewById(R.id.cancel).setBackgroundResource(R.drawable.dialog_bg_left_btn_selector);
            v.findViewById(R.id.confirm).setBackgroundResource(R.drawable.dialog_bg_right_btn_selector);
            v.findViewById(R.id.cancel_line).setVisibility(View.VISIBLE);
        }
        //输入的金额
        EditText dialogAmount = v.findViewById(R.id.dialog_payment_amount);

        //过滤输入的小数位数
        dialogAmount.setFilters(new InputFilter[]{new InputFilter() {
            // The pattern accepts up to eight integer digits with at most one decimal digit, an
            // empty text, or a lone ".". So "12345678.5" and "12." pass, while "123456789" and
            // "1.25" do not.
            Pattern p = Pattern.compile("[0-9]{0,8}+((\\.[0-9]{0,1})?)||(\\.)?");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 校验输入后的完整文本
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                Matcher m = p.matcher(result);
                if (!m.matches()) return "";
                return null;
            }
        }});


        v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is closed before the amount is parsed, so it closes even when parsing
                // fails.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                if (null != listener) {
                    // The amount is passed to the listener as a float after the dialog is closed.
                    // An empty amount or a lone "." is not a number and is not passed on.
                    try {
                        listener.onProgress(Float.parseFloat(dialogAmount.getText().toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
            }

        });
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                if (null != listener) {
                    // onCancelClicked is the cancel callback; in this activity it does nothing.
                    listener.onCancelClicked();
                }
            }
        });
        alertDialog.setCancelable(isOutSideCancle);
        alertDialog.show();


    }

    @Override
    public void onProgress(float progress) {
        // A comma is appended after every checked task id, so ids 7 and 9 give "7,9,", and no
        // checked task gives an empty string.
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).isCheck()) {
                sb.append(taskList.get(i).getTaskId() + ",");
            }
        }
        // The amount is sent in plain notation: 12.5 becomes "12.5", 100 becomes "100.0" and
        // 12345678 becomes "12345678", not "1.2345678E7".
        viewModel.submitOperation(projectNo, new BigDecimal(Float.toString(progress)).toPlainString(), sb.toString());
    }

    /**
     * The remaining ProgressListener callbacks have empty bodies in this activity.
     */
    @Override
    public void onMessage(String str) {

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
