/*
 * Builds and submits a change request for one task, covering workload, unit price and completion
 * date changes, plus the old and new total amounts. initView reads the task id, old amount and old
 * end time from the Intent, fills the before fields, and ties each of the three checkboxes to
 * showing or hiding its input section. The new end date comes back from DatePickerActivity through
 * onActivityResult and is kept in afterEndTime. submitReport checks the inputs of each ticked
 * type, builds one list entry per ticked type and sends the bean through TaskViewModel. The
 * activity finishes when the view model's assign result arrives.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.RequestTaskChangeBean;

public class NewProblemReportActivity extends BaseActivity implements View.OnClickListener {
    public TaskViewModel viewModel;

    public TextView title_name;
    public ImageView back;
    public TextView report_problem;
    public EditText et_problem_dec;

    public CheckBox radiobutton1;
    public CheckBox radiobutton2;
    public CheckBox radiobutton3;
    public LinearLayout linearlayout_change1;
    public LinearLayout linearlayout_change2;
    public LinearLayout linearlayout_change3;
    public LinearLayout linearlayout_change4;


    /**
     * 变更前工作量
     */
    public EditText before_gzl;
    /**
     * 变更后工作量
     */
    public EditText after_gzl;
    /**
     * 变更前单价
     */
    public EditText before_dj;
    /**
     * 变更后单价
     */
    public EditText after_dj;
    /**
     * 变更前工期
     */
    public TextView before_gq;
    /**
     * 变更后工期
     */
    public TextView after_gq;
    /**
     * 变更前总金额
     */
    public EditText before_amount;
    /**
     * 变更后总金额
     */
    public EditText after_amount;


    public String beforeAmount;
    /**
     * Old completion time in epoch milliseconds from the "before_end_time" extra; it is -1 when
     * the extra is absent.
     */
    public long beforeEndTime;
    /**
     * New completion time in epoch milliseconds, parsed from the picker's result; it stays -1
     * until a date is picked.
     */
    public long afterEndTime = -1;
    public String taskId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_problem;
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra("taskId");
        beforeAmount = getIntent().getStringExtra("before_amount");
        // A missing extra gives -1, which new Date turns into one millisecond before the epoch, so
        // before_gq then shows a day around the start of 1970 in local time.
        beforeEndTime = getIntent().getLongExtra("before_end_time",-1);
        // SimpleDateFormat uses the device's default time zone, so the text shows the local
        // calendar day of beforeEndTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String before_time = sdf.format(new Date(beforeEndTime));
        before_gq.setText(before_time+"(完工日期)");
        before_amount.setText(beforeAmount);
        title_name.setText("工程变更");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        report_problem.setOnClickListener(this);
        viewModel = ViewModelProviders.of(this)
                .get(TaskViewModel.class);
        // Every result, whether success or failure, finishes the activity after AppHelper has
        // shown a toast for the event.
        viewModel.getAssignResult()
                .observe(this, event -> {
                    AppHelper.showResultToast(event, R.string.report_failed);
                    finish();
                });
        // Each checkbox toggles only its own section. Unchecking hides the section but keeps its
        // typed values, and submitReport ignores them because it reads a section only when its box
        // is ticked.
        radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearlayout_change1.setVisibility(View.VISIBLE);
                } else {
                    linearlayout_change1.setVisibility(View.GONE);
                }
            }
        });
        radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearlayout_change2.setVisibility(View.VISIBLE);
                } else {
                    linearlayout_change2.setVisibility(View.GONE);
                }
            }
        });
        radiobutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearlayout_change3.setVisibility(View.VISIBLE);
                } else {
                    linearlayout_change3.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * All validation runs before any list entry is built, so one empty required field aborts with
     * a toast and nothing is sent.
     */
    public final void submitReport() {
        // At least one change type must be ticked; several may be ticked together, and each adds
        // one list entry.
        if (!radiobutton1.isChecked() && !radiobutton2.isChecked() && !radiobutton3.isChecked()) {
            ToastUtils.showShort("请选择变更类型");
            return;
        }
        RequestTaskChangeBean taskChangeBean = new RequestTaskChangeBean();
        List<RequestTaskChangeBean.ListBean> item = new ArrayList();
        if (radiobutton1.isChecked()) {
            if (TextUtils.isEmpty(before_gzl.getText().toString())) {
                ToastUtils.showShort("请填写变更前工作量");
                return;
            }
            if (TextUtils.isEmpty(after_gzl.getText().toString())) {
                ToastUtils.showShort("请填写变更后工作量");
                return;
            }

        }
        if (radiobutton2.isChecked()) {
            if (TextUtils.isEmpty(before_dj.getText().toString())) {
                ToastUtils.showShort("请填写变更前工程单价");
                return;
            }
            if (TextUtils.isEmpty(after_dj.getText().toString())) {
                ToastUtils.showShort("请填写变更后工程单价");
                return;
            }

        }
        if (radiobutton3.isChecked()) {
            // before_gq is always filled by initView, and after_gq gets text only from the picker
            // result, so in effect this requires that a new date was picked.
            if (TextUtils.isEmpty(before_gq.getText().toString())) {
                ToastUtils.showShort("请填写变更前工程工期");
                return;
            }
            if (TextUtils.isEmpty(after_gq.getText().toString())) {
                ToastUtils.showShort("请填写变更后工程工期");
                return;
            }

        }
        // Both amounts are required whichever types are ticked; before_amount starts with the
        // value from the Intent but stays editable.
        if (TextUtils.isEmpty(before_amount.getText().toString())) {
            ToastUtils.showShort("请填写变更前工程金额");
            return;
        }
        if (TextUtils.isEmpty(after_amount.getText().toString())) {
            ToastUtils.showShort("请填写变更后工程金额");
            return;
        }
        // Example: with boxes 1 and 3 ticked, the list holds two entries in this order: a workload
        // entry with the old and new workload texts, then a period entry with both dates; the unit
        // price fields are not read.
        if (radiobutton1.isChecked()) {

            RequestTaskChangeBean.ListBean listBean = new RequestTaskChangeBean.ListBean();
            listBean.setOldWorkload(before_gzl.getText().toString());
            listBean.setNewWorkload(after_gzl.getText().toString());
            listBean.setProblemTitle("工作量变更");
            item.add(listBean);
        }
        if (radiobutton2.isChecked()) {
            RequestTaskChangeBean.ListBean listBean2 = new RequestTaskChangeBean.ListBean();
            listBean2.setOldTaskUnitPrice(before_dj.getText().toString());
            listBean2.setNewTaskUnitPrice(after_dj.getText().toString());
            listBean2.setProblemTitle("工程单价变更");
            item.add(listBean2);
        }
        if (radiobutton3.isChecked()) {
            RequestTaskChangeBean.ListBean listBean3 = new RequestTaskChangeBean.ListBean();
            // The period entry sends Date objects built from the stored millisecond values, not
            // the texts shown in before_gq and after_gq.
            listBean3.setOldTaskPeriod(new Date(beforeEndTime));
            listBean3.setNewTaskPeriod(new Date(afterEndTime));
            listBean3.setProblemTitle("工程工期变更");
            item.add(listBean3);
        }
        taskChangeBean.setList(item);
        // Amounts, workloads and prices are sent as the raw entered strings; no number parsing
        // happens here.
        taskChangeBean.setNewAmount(after_amount.getText().toString());
        taskChangeBean.setOldAmount(before_amount.getText().toString());
        taskChangeBean.setTaskId(taskId);
        taskChangeBean.setDescription(et_problem_dec.getText().toString());
        viewModel.requestTaskChange(taskChangeBean);
    }

    @Override
    public void onClick(View v) {
        // Only report_problem is registered with this listener in initView; the id check keeps a
        // click on any other view from submitting.
        if (v.getId() == R.id.report_problem) {
            submitReport();
        }
    }

    /**
     * Parses a yyyy-MM-dd string to epoch milliseconds at local midnight of that day, and throws
     * ParseException when the text does not match.
     */
    public long parseDate(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(date).getTime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 日期选择回调
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // This must equal the request code passed to startActivityForResult in timeChane.
                case 11101:
                    String time_1 = data.getStringExtra("time_1");
                    try {
                        afterEndTime = parseDate(time_1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    after_gq.setText(time_1);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Opens DatePickerActivity for the new end date. The extras are read by that activity, and its
     * answer returns to onActivityResult under request code 11101, with the chosen day in the
     * "time_1" extra, which parseDate expects as yyyy-MM-dd.
     */
    public void timeChane() {
        Intent bac_act = new Intent(NewProblemReportActivity.this, DatePickerActivity.class);
        bac_act.putExtra("set_time", "");
        bac_act.putExtra("1970-01-01", "1970-01-01");
        bac_act.putExtra("key_start_year", 0);
        bac_act.putExtra("card_date_type", 1);
        bac_act.putExtra("card_position", 0);
        bac_act.putExtra("VIEW_ID", R.id.tv_id_end_time);

        startActivityForResult(
                bac_act,
                11101
        );
    }

}
