/*
 * Shows the tender passed in the navigation arguments with its amount and detail rows, keeps one
 * invoice type and at most one payment method selected, and on confirm checks the chosen payment
 * against the tender amount and the cached user's balance. If the balance is short, it opens the
 * charge screen instead of submitting. Otherwise it sends the task id and the tender's id as a
 * JSON string to the activity-scoped TaskViewModel. The view model's change result then hides the
 * loading indicator and either returns to the task detail screen or shows the failure message.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.base.BaseFragment;
import app.nav.TaskConfirmArgs;
import app.session.MemoryCache;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.ui2.ToastUtil;
import app.viewmodel.Event;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.TenderBeanAdapter;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TenderBean;

/**
 * 甲方确认合作：选定的投标人、发票信息和支付方式。余额不够支付时先去充值。
 */
public class TaskConfirmFragment extends BaseFragment {

    /**
     * Filled by TaskConfirmFragment_ViewBinding.
     */
    public EditText mBillEmail;
    public EditText mEnterpriseName;
    public EditText mDutyParagraph;
    public EditText mEnterpriseAddress;
    public EditText mEnterpriseBank;
    public EditText mEnterpriseAccount;
    public EditText mEnterprisePhone;
    public EditText mReceiver;
    public EditText mReceiverPhone;
    public EditText mReceiverAddress;
    public CheckBox cb_paynormal;
    public CheckBox cb_Repay;
    public RecyclerView taskDetailRecycleView;
    public TextView textView4;
    public CheckBox cb_Repay_mix;
    public EditText balance;
    public EditText blank;
    public Toolbar mToolbar;

    public TaskViewModel viewModel;
    public TenderBean tender;
    public long taskId;
    // 1 普通发票, 2 专用发票
    public int billType = 1;
    // 100 means no payment method has been chosen yet
    public int payType = 100;

    @Override
    public int getLayoutId() {
        return R.layout.frag_task_confirm;
    }

    @Override
    public void initView() {
        TaskConfirmArgs args = TaskConfirmArgs.fromBundle(getArguments());
        tender = args.getInfo();
        taskId = args.getTaskId();

        mToolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        textView4.setText(tender.getAmount() + "元");
        taskDetailRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tender without detail rows gets an empty list, so the adapter never receives null.
        taskDetailRecycleView.setAdapter(new TenderBeanAdapter(tender.getDetailList() != null ? tender.getDetailList() : new ArrayList<>(), getContext()));
        // Starts on the ordinary invoice so that billType and the two checked views agree from the
        // start.
        checkBillType(R.id.common);

        // Checking one box unchecks the other two; payType keeps the last box checked.
        cb_paynormal.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            // payType is set before the other boxes are unchecked, so their listeners, fired by
            // setChecked(false), see a value that is not their own and leave it. Tapping the
            // checked box again unchecks it and returns payType to 100.
            if (isChecked) {
                payType = 1;
                cb_Repay.setChecked(false);
                cb_Repay_mix.setChecked(false);
            } else if (payType == 1) {
                payType = 100;
            }
        });
        cb_Repay.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                payType = 2;
                cb_paynormal.setChecked(false);
                cb_Repay_mix.setChecked(false);
            } else if (payType == 2) {
                payType = 100;
            }
        });
        cb_Repay_mix.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                payType = 3;
                cb_paynormal.setChecked(false);
                cb_Repay.setChecked(false);
            } else if (payType == 3) {
                payType = 100;
            }
        });
    }

    @Override
    public void initData() {
        // Scoped to the activity, so every fragment of that activity that asks for TaskViewModel
        // gets this same instance.
        viewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel.class);
        // Observed with the view's lifecycle, so results are delivered only while this fragment's
        // view is alive.
        viewModel.getChangeResult().observe(getViewLifecycleOwner(), new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> resultEvent) {
                if (resultEvent == null) {
                    return;
                }
                // Content that was already taken from its Event comes back as null and is ignored,
                // so a re-delivered result shows no second toast or navigation.
                Result result = resultEvent.getContentIfNotHandled();
                if (result == null) {
                    return;
                }
                LoadingUtils.hideLoading();
                if (result.isSuccess()) {
                    ToastUtil.show(getContext(), "确认合作成功！", 1000);
                    // Pops back to the task detail screen and keeps it (inclusive is false), so
                    // this screen and any screen between the two close.
                    NavHostFragment.findNavController(TaskConfirmFragment.this).popBackStack(R.id.taskDetailFragment, false);
                } else {
                    AppHelper.showToast(R.string.doing_failed, result.getMsg());
                }
            }
        });
    }

    public void onBillType(View view) {
        checkBillType(view.getId());
    }

    public final void checkBillType(int id) {
        // Any id other than R.id.special selects the ordinary invoice (1). The two checked views
        // then mirror billType, so exactly one of them shows as checked.
        billType = id == R.id.special ? 2 : 1;
        ((CheckedTextView) getView().findViewById(R.id.common)).setChecked(billType == 1);
        ((CheckedTextView) getView().findViewById(R.id.special)).setChecked(billType == 2);
    }

    public void onConfirm() {
        // 100 covers both a box never checked and the checked box unchecked again.
        if (payType == 100) {
            ToastUtil.show(getContext(), "请选择支付方式！", 1000);
            return;
        }
        double amount = tender.getAmount();
        // The part paid from the balance: all of it for balance payment, the entered part for the
        // mixed payment, none for the blank note.
        double balancePart = payType == 1 ? amount : 0;
        if (payType == 3) {
            if (TextUtils.isEmpty(balance.getText().toString())) {
                ToastUtil.show(getContext(), "请填写余额支付金额！", 1000);
                return;
            }
            if (TextUtils.isEmpty(blank.getText().toString())) {
                ToastUtil.show(getContext(), "请填写白条支付金额！", 1000);
                return;
            }
            balancePart = Double.parseDouble(balance.getText().toString());
            // Each double goes into BigDecimal through its decimal string, so 0.1 + 0.2 sums to
            // exactly 0.3 and matches an amount of 0.3. Plain double addition would give
            // 0.30000000000000004 and be rejected.
            BigDecimal sum = BigDecimal.valueOf(balancePart).add(BigDecimal.valueOf(Double.parseDouble(blank.getText().toString())));
            if (sum.compareTo(BigDecimal.valueOf(amount)) != 0) {
                ToastUtil.show(getContext(), "支付金额不正确，请检查！", 1000);
                return;
            }
        }
        // With a cached balance of 50 and an amount of 80: balance payment (1) tests 80 and goes
        // to charging. The blank note (2) tests 0 and passes. Mixed 30 + 50 tests only the 30 and
        // passes.
        if (balancePart > MemoryCache.getUser().getBalance()) {
            ToastUtil.show(getContext(), "余额不足，请先充值！", 1000);
            NavHostFragment.findNavController(this).navigate(R.id.action_taskConfirmFragment_to_balanceChargeFragment2);
            return;
        }
        // The indicator stays up until the change result reaches the observer set up in initData.
        LoadingUtils.showLoading(getActivity());
        viewModel.submitChange(JSON.toJSONString(buildParams()));
    }

    public final Map<String, String> buildParams() {
        // Only the task id and the chosen tender's id are sent; onConfirm serializes this map as a
        // JSON object string.
        Map<String, String> params = new HashMap<>();
        params.put("taskId", String.valueOf(taskId));
        params.put("userId", tender.getId());
        return params;
    }
}
