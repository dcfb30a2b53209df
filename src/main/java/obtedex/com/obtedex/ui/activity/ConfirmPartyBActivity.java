/*
 * Shows the party-B confirmation screen for a task. It reads the task id and price from the
 * launching intent, works out a service fee and a tax amount, displays them, and lets the user
 * pick one of three payment checkboxes. Pressing confirm checks the choice (and, for the mixed
 * option, that the two entered amounts add up to the fee), shows a loading indicator and submits
 * the task and user ids through TaskViewModel. The result comes back through the view model's
 * check-result LiveData, observed in initView, which hides the indicator and then either closes
 * the screen or shows the error.
 */
package obtedex.com.obtedex.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.session.MemoryCache;
import app.viewmodel.TaskViewModel;
import app.viewmodel.Event;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;

/**
 * B方企业信息确认
 */

public class ConfirmPartyBActivity extends BaseActivity {

    @BindView(R.id.billEmail)
    EditText mBillEmail;
    @BindView(R.id.enterpriseName)
    EditText mEnterpriseName;
    @BindView(R.id.dutyParagraph)
    EditText mDutyParagraph;
    @BindView(R.id.address)
    EditText mEnterpriseAddress;
    @BindView(R.id.bank)
    EditText mEnterpriseBank;
    @BindView(R.id.account)
    EditText mEnterpriseAccount;
    @BindView(R.id.phone)
    EditText mEnterprisePhone;
    @BindView(R.id.receiver)
    EditText mReceiver;
    @BindView(R.id.receiverPhone)
    EditText mReceiverPhone;
    @BindView(R.id.receiverAddress)
    EditText mReceiverAddress;
    @BindView(R.id.cb_paynormal)
    CheckBox cb_paynormal;
    @BindView(R.id.cb_Repay)
    CheckBox cb_Repay;
    @BindView(R.id.taskDetailRecycleView)
    RecyclerView taskDetailRecycleView;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.cb_Repay_mix)
    CheckBox cb_Repay_mix;
    /**
     * Read only for the mixed payment option (payType 3); together with blank it must add up to
     * serviceFee.
     */
    @BindView(R.id.balance)
    EditText balance;
    @BindView(R.id.blank)
    EditText blank;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.coverCharge)
    TextView coverCharge;
    @BindView(R.id.taxNum)
    TextView taxNum;


    private TaskViewModel viewModel;

    private String taskId;
    private String showPrice;
    private double serviceFee;
    private double taxAmount;
    // 100 means no payment method has been chosen yet
    private int payType = 100;

    private String userId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_party_b;
    }

    @Override
    public void initView() {
        // Both extras are read once here. showPrice must be a numeric string, because the fee and
        // tax below pass it to Double.parseDouble, which throws on null or non-numeric text.
        taskId = getIntent().getStringExtra("taskId");
        showPrice = getIntent().getStringExtra("showPrice");

        // The boolean extra "type" defaults to false when absent. True waives the service fee;
        // otherwise the fee is 2% of the price, so a showPrice of "1000" gives 20.0.
        boolean isMonth = getIntent().getBooleanExtra("type",false);
        if(isMonth){
            serviceFee = 0;
        }else{
            serviceFee = Double.parseDouble(showPrice)*0.02;
        }

        // Tax is 2.5% of the price whatever the type, e.g. 25.0 for "1000". The values are shown
        // as raw doubles, so a fee of 20 displays as "20.0元".
        taxAmount = Double.parseDouble(showPrice)*0.025;

        amount.setText(showPrice+"元");
        coverCharge.setText(serviceFee+"元");
        taxNum.setText(taxAmount+"元");
        // Appending "" turns the numeric id into the string that buildParams sends.
        userId = MemoryCache.getUser().getId()+"";


        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);

        // Receives the outcome of submitCheck. A null event, or one whose content comes back null,
        // returns early without hiding the loading indicator.
        viewModel.getCheckResult().observe(this, new Observer<Event<Result>>(){
            @Override
            public void onChanged(Event<Result> resultEvent) {
                if (resultEvent == null) return;
                Result res = resultEvent.getContentIfNotHandled();
                if (res == null) {
                    return;
                }
                LoadingUtils.hideLoading();
                if (res.isSuccess()) {
                    ToastUtil.show(ConfirmPartyBActivity.this, "确认合作成功！", 1000);
                    finish();
                } else {
                    String message = res.getMsg();
                    // On failure the message is split on "#DIVIDER#" and its first segment is
                    // compared with two codes. A matching code shows the whole unsplit message,
                    // and any other result goes through AppHelper with a string resource. A
                    // message with no divider is compared as a whole, so "0020" alone matches.
                    String[] strings = message.split("#DIVIDER#");
                    if (TextUtils.equals(strings[0], "0020") || TextUtils.equals(strings[0], "0021")) {
                        ToastUtil.show(ConfirmPartyBActivity.this, message, 1000);
                    } else {
                        AppHelper.showToast(R.string.task_history_list_search_failed, res.getMsg());
                    }
                }
            }
        });
        // Checking one box unchecks the other two, so at most one box stays checked. payType holds
        // the last box checked, and unchecking that box resets it to 100.
        cb_paynormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // payType is set before the other boxes are unchecked. Their listeners then see a
                // different payType and skip the reset, so the new choice survives.
                if (isChecked){
                    payType = 1;
                    cb_Repay.setChecked(false);
                    cb_Repay_mix.setChecked(false);
                }else if (payType == 1){
                    payType = 100;
                }

            }
        });
        cb_Repay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    payType = 2;
                    cb_paynormal.setChecked(false);
                    cb_Repay_mix.setChecked(false);
                }else if (payType == 2){
                    payType = 100;
                }

            }
        });
        cb_Repay_mix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    payType = 3;
                    cb_Repay.setChecked(false);
                    cb_paynormal.setChecked(false);
                }else if (payType == 3){
                    payType = 100;
                }

            }
        });


        confirm.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Nothing is submitted until a box is checked; options 1 and 2 need no further
                // input.
                if(payType == 100){
                    ToastUtil.show(ConfirmPartyBActivity.this,"请选择支付方式！", 1000);
                    return;
                }

                // For the mixed payment (3), both amounts are required and their sum must equal
                // serviceFee to the cent. For example, with a fee of 20.0, a balance of 12 plus a
                // blank of 8 passes.
                if(payType == 3){
                    if(TextUtils.isEmpty(balance.getText().toString())){
                        ToastUtil.show(ConfirmPartyBActivity.this,"请填写余额支付金额！", 1000);
                        return;
                    }


                    if(TextUtils.isEmpty(blank.getText().toString())){
                        ToastUtil.show(ConfirmPartyBActivity.this,"请填写白条支付金额！", 1000);
                        return;
                    }

                    // parseDouble throws on non-numeric text. Comparing rounded cents absorbs
                    // floating-point error: 0.1 + 0.2 gives 0.30000000000000004, which rounds to
                    // 30 cents just like a fee of 0.3.
                    double sum = Double.parseDouble(blank.getText().toString())+Double.parseDouble(balance.getText().toString());
                    if(Math.round(sum * 100) != Math.round(serviceFee * 100)){
                        ToastUtil.show(ConfirmPartyBActivity.this,"支付金额不正确，请检查！", 1000);
                        return;
                    }
                }



                // The indicator stays up until the check-result observer hides it after a non-null
                // result.
                LoadingUtils.showLoading(ConfirmPartyBActivity.this);
                viewModel.submitCheck(JSON.toJSONString(buildParams()));
            }
        });


    }


    /**
     * Only the task id and user id go into the request, serialized by fastjson into a JSON object
     * string such as {"taskId":"7","userId":"3"}.
     */
    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("taskId",taskId );
        params.put("userId",userId);
        return params;
    }
}
