/*
 * Collects a finance application: amount, applicant name, phone, emergency phone, a repayment
 * method and a term of one to three months. Two groups of checkboxes act as single-choice groups
 * by unchecking their siblings, and they store the pick in repayType and repayTimes, where 1000
 * marks no choice. The count button checks amount, term and method, then opens
 * FinanceDialogActivity with them as string extras. submit_finance checks every field and sends
 * the record through FinanceViewModel.submitFinanceRecord. Events from getEventResult are shown as
 * a toast.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.FinanceViewModel;

import obtedex.com.obtedex.R;

public class FinanceServiceSubmitActivity extends BaseActivity implements View.OnClickListener {

    public TextView title_name;

    public ImageView back;

    public CheckBox type1, type2;

    public RelativeLayout type_view, month_view;

    public CheckBox yiqi, erqi, sanqi;

    public ImageView open_times_img, open_type_img;

    // 1000 means nothing has been selected yet
    public int repayType = 1000;

    /**
     * Term in months, 1 to 3 once a box is checked; it is 1000 until then, and both click paths
     * reject that value.
     */
    public int repayTimes = 1000;

    public EditText amount, name, phone, phone_critical;

    public TextView submit_finance, count, function_txt;

    public FinanceViewModel viewModel;

    public TextView return_times, return_type;

    @Override
    public void initView() {
        AppHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_status_bar));
        title_name.setText("金融服务");
        submit_finance.setOnClickListener(this);
        count.setOnClickListener(this);
        viewModel = ViewModelProviders.of(this).get(FinanceViewModel.class);
        // The label is set after type2 is unchecked. That uncheck fires type2's listener, which
        // blanks return_type, and the later setText restores the label. Unchecking clears only the
        // label; repayType keeps the last chosen value.
        type1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    repayType = 1;
                    type2.setChecked(false);
                    return_type.setText("等本等息");
                } else {
                    return_type.setText("");
                }

            }
        });

        // Mirrors type1 with the value 2, and here too the label is written after the sibling is
        // unchecked.
        type2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    repayType = 2;
                    type1.setChecked(false);
                    return_type.setText("先息后本");
                } else {
                    return_type.setText("");
                }
            }
        });

        // Term boxes react only to being checked, and checking one clears the other two.
        // Unchecking leaves both return_times and repayTimes as they were.
        yiqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    return_times.setText("1个月");
                    repayTimes = 1;
                    erqi.setChecked(false);
                    sanqi.setChecked(false);
                }
            }
        });

        erqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    return_times.setText("2个月");
                    repayTimes = 2;
                    yiqi.setChecked(false);
                    sanqi.setChecked(false);
                }
            }
        });

        sanqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    return_times.setText("3个月");
                    repayTimes = 3;
                    erqi.setChecked(false);
                    yiqi.setChecked(false);
                }
            }
        });


        // Switches the repayment method panel between VISIBLE and GONE; the checkbox states in it
        // are kept while it is hidden.
        open_type_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type_view.getVisibility() == View.VISIBLE) {
                    type_view.setVisibility(View.GONE);
                } else {
                    type_view.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same toggle for the term panel.
        open_times_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (month_view.getVisibility() == View.VISIBLE) {
                    month_view.setVisibility(View.GONE);
                } else {
                    month_view.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each event on getEventResult becomes a result toast, with schedule_captured passed as
        // the message resource; the form stays open.
        viewModel.getEventResult().observe(this, (event) ->
                AppHelper.showResultToast(event, R.string.schedule_captured)
        );

        function_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FinanceServiceListActivity on top of this form without finishing it.
                startActivity(new Intent(FinanceServiceSubmitActivity.this, FinanceServiceListActivity.class));
            }
        });

        back.setOnClickListener(v -> finish());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_service_submit;
    }

    @Override
    public void onClick(View v) {
        // Both branches validate in a fixed order and stop at the first failure with a single
        // toast, so the user sees one missing item at a time. The count branch does not check the
        // name or phone fields.
        switch (v.getId()) {
            case R.id.count:
                if (TextUtils.isEmpty(amount.getText().toString())) {
                    ToastUtils.showShort("请填写申请金额！");
                    return;
                }
                if (repayTimes == 1000) {
                    ToastUtils.showShort("请选择还款期数！");
                    return;
                }
                if (repayType == 1000) {
                    ToastUtils.showShort("请选择还款方式！");
                    return;
                }
                // FinanceDialogActivity parses the amount, so text such as "." is rejected here.
                if (!isAmountNumber()) {
                    return;
                }
                // The pattern gives a four-digit year and a two-digit month and day joined by
                // Chinese unit characters. count then shows that date, 申请, the amount text and 元.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                Date date = new Date();
                String current_time = simpleDateFormat.format(date);
                count.setText(current_time + " 申请" + amount.getText().toString() + "元");
                Intent intent_dialog = new Intent(this, FinanceDialogActivity.class);
                // Numbers travel as strings; for example repayTimes 2 becomes "2". The amount is
                // sent as typed, not parsed.
                intent_dialog.putExtra("repayTimes", repayTimes + "");
                intent_dialog.putExtra("amount", amount.getText().toString());
                intent_dialog.putExtra("repayType", repayType + "");
                startActivity(intent_dialog);
                break;
            case R.id.submit_finance:
                if (TextUtils.isEmpty(amount.getText().toString())) {
                    ToastUtils.showShort("请填写申请金额！");
                    return;
                }
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastUtils.showShort("请填写申请人！");
                    return;
                }
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    ToastUtils.showShort("请填写申请人电话！");
                    return;
                }
                if (TextUtils.isEmpty(phone_critical.getText().toString())) {
                    ToastUtils.showShort("请填写紧急电话！");
                    return;
                }
                if (repayTimes == 1000) {
                    ToastUtils.showShort("请选择还款期数！");
                    return;
                }
                if (repayType == 1000) {
                    ToastUtils.showShort("请选择还款方式！");
                    return;
                }

                // Amount text that is not a number, such as ".", is rejected with a toast.
                if (!isAmountNumber()) {
                    return;
                }
                // The amount is parsed a second time here, and isAmountNumber has just ensured
                // this parse cannot throw.
                viewModel.submitFinanceRecord(phone.getText().toString()
                        , repayTimes, phone_critical.getText().toString(), name.getText().toString(),
                        Double.parseDouble(amount.getText().toString()), repayType);

                break;
        }
    }

    /**
     * Parses only to test the text. Double.parseDouble accepts forms such as "12.5" or "1e3"
     * (1000.0), and then this returns true. Any text it rejects shows a toast and returns false.
     */
    private boolean isAmountNumber() {
        try {
            Double.parseDouble(amount.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请填写正确的申请金额！");
            return false;
        }
    }
}
