/*
 * Lets the user enter a bid amount for a task and submit it. initView reads taskId and showPrice
 * from the launching intent, restricts the amount field with an input filter, and observes the
 * view model's review result. Tapping report_task checks the amount against showPrice, builds a
 * TaskBidBody and submits it. Any result emitted afterwards shows a toast and closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskBidBody;

public class TenderDetailActivity extends BaseActivity implements View.OnClickListener {

    public EditText amount;
    public TextView report_task,title_name,task_amount;
    public ImageView back;

    public TaskViewModel viewModel;
    public String showPrice;
    public String taskId;

    /**
     * An empty field is rejected with a toast, and an amount above showPrice with
     * tender_amount_tips. An equal amount is allowed, so a showPrice of 500 accepts 500 but not
     * 500.5. An unparseable number fails with no message.
     */
    public final boolean checkAmount() {
        if (TextUtils.isEmpty(amount.getText().toString())) {
            Toast.makeText(this, "请输入投标金额!", Toast.LENGTH_SHORT).show();
            return false;
        }

        try {
            float amountF = Float.parseFloat(amount.getText().toString());
            float showPriceF = Float.parseFloat(showPrice);

            if (amountF > showPriceF) {
                ToastUtils.showShort(R.string.tender_amount_tips);
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }


        return true;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.report_task:
                if (checkAmount()) {
                    TaskBidBody body = new TaskBidBody();

                    // Parsed again here because checkAmount keeps no value; it has already shown
                    // that the text parses as a float.
                    body.setAmount(Float.parseFloat(amount.getText().toString()));
                    body.setTaskId(Integer.parseInt(taskId));
                    viewModel.submitTaskBid(this, body);
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tender_detail;
    }

    @Override
    public void initView() {
        title_name.setText("项目投标");
        back.setOnClickListener(view -> finish());

        report_task.setOnClickListener(this);

        amount.setFilters(new InputFilter[]{new InputFilter() {
            // Accepts up to eight digits optionally followed by a dot and at most one decimal
            // digit, or the empty string, or a lone dot. For example, 12345678.5 passes, while
            // 123456789 and 1.25 do not.
            Pattern pattern = Pattern.compile("[0-9]{0,8}+((\\.[0-9]{0,1})?)||(\\.)?");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit. Returning "" drops the typed
                // input, and returning null keeps it unchanged.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                Matcher matcher = pattern.matcher(result);
                if (!matcher.matches()) {
                    return "";
                } else {
                    return null;
                }
            }
        }});

        taskId = getIntent().getStringExtra("taskId");
        showPrice = getIntent().getStringExtra("showPrice");
        task_amount.setText("站点金额："+showPrice);

        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        // The observer finishes the activity on every emission, whatever the event holds.
        viewModel.getReviewResult().observe(this, event -> {
            AppHelper.showResultToast(event, R.string.taskBidSuccess);
            finish();
        });
    }

}
