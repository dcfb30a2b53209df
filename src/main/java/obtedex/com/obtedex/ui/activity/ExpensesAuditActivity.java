/*
 * One screen shows a task's prepay details and, depending on the "flag" extra, lets the user
 * either submit an advance-payment request or review the newest pending one. initView reads taskId
 * and flag from the intent, asks TaskViewModel to load the detail and observes it. Each load
 * refills the amount labels and cuts the request and change lists down to at most four passed
 * records. confirm and cancel dispatch on flag. Flag 0 submits a request. Flag 1 either checks the
 * pay password and then signs, or moves to flag 2, where a second cancel rejects with the typed
 * reason. Three result observers show the outcome and close the screen on success.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.ReviewStatus;
import app.ui.TimelineDecoration;
import app.ui2.Dialogs;
import app.viewmodel.Event;
import app.viewmodel.TaskViewModel;
import app.viewmodel.UserViewModel;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obtedex.com.obtedex.adapter.ChangeLogAdapter;
import obtedex.com.obtedex.adapter.PayInformationAdapter;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskPrefetchPayResponse;

public class ExpensesAuditActivity extends BaseActivity {

    /**
     * -1 means the intent carried no task; initView finishes the screen in that case.
     */
    public long taskId = -1;

    public TaskViewModel viewModel;

    public UserViewModel payViewModel;

    /**
     * Holds the last loaded detail. showAll, showAllChange and the flag-1 audit branch read it, so
     * they rely on a load having already arrived.
     */
    public TaskPrefetchPayResponse prefetchResponse;

    /**
     * 0 is collapsed (at most four passed records), 1 is every record. showAll flips it, and each
     * new load resets it to 0.
     */
    public int requestExpanded = 0;

    /**
     * Backing list shared with payInfoAdapter. It is changed in place, then notifyDataSetChanged
     * redraws it.
     */
    public List<TaskPrefetchPayResponse.ProTaskPrefetchPay> applyList = new ArrayList<>();

    public PayInformationAdapter payInfoAdapter;

    /**
     * Same meaning as requestExpanded, but for the change list; toggled by showAllChange.
     */
    public int changeExpanded = 0;

    /**
     * Backing list shared with changeLogAdapter and refilled in place.
     */
    public List<TaskPrefetchPayResponse.TaskChangeResponse> changeList = new ArrayList<>();

    public ChangeLogAdapter changeLogAdapter;

    // 0: submit a request, 1: review a request, 2: rejecting with a reason
    public int flag = -1;

    /**
     * Id of the first request when it is awaiting review under flag 1. signTask and completeTask
     * send it, and it stays -1 if no such request was found.
     */
    public long payId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.act_expenses_audit;
    }

    /**
     * These view fields are assigned by ExpensesAuditActivity_ViewBinding from the
     * act_expenses_audit layout before initView uses them.
     */
    public Toolbar toolbar;
    public TextView projectInfo;
    public TextView moneyHasChange;
    public TextView moneyHasRequest;
    public LinearLayout lineChange;
    public EditText money;
    public EditText content;
    public RecyclerView applyRec;
    public TextView applyEmpty;
    public TextView showAllRequest;
    public RecyclerView changeRec;
    public TextView showAllChange;
    public TextView changeEmpty;
    public TextView cancelBtn;
    public TextView confirmBtn;
    public TextView auditMoney;
    public TextView auditContent;
    public EditText reason;
    public LinearLayout requestLine;
    public LinearLayout auditLine;
    public LinearLayout emptyAuditLine;
    public LinearLayout reasonLine;
    public LinearLayout bottom;
    public TextView tv3;
    public QMUIPullRefreshLayout mRefreshLayout;


    @Override
    public void initView() {
        toolbar.setOnClickListener(v -> finish());
        taskId = getIntent().getLongExtra("taskId", -1L);
        flag = getIntent().getIntExtra("flag", -1);
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        if (taskId == -1) {
            finish();
        }
        viewModel.loadPrepayDetail(taskId);
        // The adapters wrap the same list objects that the observer, showAll and showAllChange
        // later clear and refill.
        payInfoAdapter = new PayInformationAdapter(this,applyList);
        changeLogAdapter = new ChangeLogAdapter(this,changeList);

        viewModel.getPrepayDetail().observe(this, new Observer<TaskPrefetchPayResponse>() {
            @Override
            public void onChanged(TaskPrefetchPayResponse taskPrefetchPayResponse) {
                // A null detail returns early, so the refresh indicator is not finished in that
                // case.
                if (taskPrefetchPayResponse == null) {
                    return;
                }

                List<TaskPrefetchPayResponse.ProTaskPrefetchPay> lstTaskPrefetchPay = taskPrefetchPayResponse.getLstTaskPrefetchPay();
                List<TaskPrefetchPayResponse.TaskChangeResponse> lstTaskChange = taskPrefetchPayResponse.getLstTaskChange();
                prefetchResponse = taskPrefetchPayResponse;
                projectInfo.setText(taskPrefetchPayResponse.getAmount()+"");
                moneyHasRequest.setText(taskPrefetchPayResponse.getPrefetchPay()+"");
               // A null last amount hides the whole change row instead of showing an empty value.
               if (taskPrefetchPayResponse.getLastAmount() != null) {
                    moneyHasChange.setText(taskPrefetchPayResponse.getLastAmount()+"");
                } else {
                    lineChange.setVisibility(View.GONE);
                }
                if (lstTaskPrefetchPay.size() >= 1) {
                    applyEmpty.setVisibility(View.GONE);
                    applyRec.setVisibility(View.VISIBLE);
                    // A lone record that has not passed counts as nothing to show. The empty text
                    // appears, even though the list is still filled below.
                    if (lstTaskPrefetchPay.size() == 1 && !lstTaskPrefetchPay.get(0).getStatus().equals(ReviewStatus.PASSED.getCode())) {
                        applyEmpty.setVisibility(View.VISIBLE);
                        applyRec.setVisibility(View.GONE);
                    }
                    // Every load starts collapsed again, which undoes an earlier tap on show all.
                    applyList.clear();
                    requestExpanded = 0;
                    showAllRequest.setText("查看全部申请记录");
                    // show at most 4 passed requests until expanded
                    for (int i = 0; i < lstTaskPrefetchPay.size(); i++) {
                        TaskPrefetchPayResponse.ProTaskPrefetchPay taskPrefetchPay = lstTaskPrefetchPay.get(i);
                        if (taskPrefetchPay.getStatus().equals(ReviewStatus.PASSED.getCode())) {
                            applyList.add(taskPrefetchPay);
                        }
                        // Example: with statuses [uploaded, passed, passed, passed, passed,
                        // passed], records two to five are added and the loop stops once the size
                        // reaches 4.
                        if (applyList.size() >= 4) {
                            break;
                        }
                    }
                    // The button depends on the raw record count, non-passed records included. Six
                    // records with one pending show it, and five passed ones appear once expanded.
                    showAllRequest.setVisibility((lstTaskPrefetchPay.size() > 4) ? View.VISIBLE : View.GONE);
                    payInfoAdapter.notifyDataSetChanged();
                } else {
                    applyEmpty.setVisibility(View.VISIBLE);
                    applyRec.setVisibility(View.GONE);
                    showAllRequest.setVisibility(View.GONE);
                }

                // Mirrors the request list above, but uses getCheckStatus and the change list,
                // adapter and button.
                if (lstTaskChange.size() >= 1) {
                    changeEmpty.setVisibility(View.GONE);
                    changeRec.setVisibility(View.VISIBLE);
                    if (lstTaskChange.size() == 1 && !lstTaskChange.get(0).getCheckStatus().equals(ReviewStatus.PASSED.getCode())) {
                        changeEmpty.setVisibility(View.VISIBLE);
                        changeRec.setVisibility(View.GONE);
                    }
                    changeList.clear();
                    changeExpanded = 0;
                    showAllChange.setText("查看全部变更记录");
                    for (int i = 0; i < lstTaskChange.size(); i++) {
                        TaskPrefetchPayResponse.TaskChangeResponse change = lstTaskChange.get(i);
                        if (change.getCheckStatus().equals(ReviewStatus.PASSED.getCode())) {
                            changeList.add(change);
                        }
                        if (changeList.size() >= 4) {
                            break;
                        }
                    }
                    showAllChange.setVisibility((lstTaskChange.size() > 4) ? View.VISIBLE : View.GONE);
                    changeLogAdapter.notifyDataSetChanged();
                } else {
                    changeEmpty.setVisibility(View.VISIBLE);
                    changeRec.setVisibility(View.GONE);
                    showAllChange.setVisibility(View.GONE);
                }

                // In review mode only the first request is examined. If it is in the uploaded
                // state, its amount (with a 元 suffix) and its content ("无" when empty) are shown,
                // payId is kept and the buttons become reject and pass.
                if (flag == 1) {
                    if (prefetchResponse.getLstTaskPrefetchPay().size() > 0
                            && prefetchResponse.getLstTaskPrefetchPay().get(0).getStatus().equals(ReviewStatus.UPLOADED.getCode())) {
                        auditLine.setVisibility(View.VISIBLE);
                        emptyAuditLine.setVisibility(View.GONE);
                        TaskPrefetchPayResponse.ProTaskPrefetchPay taskPrefetchPay = prefetchResponse.getLstTaskPrefetchPay().get(0);
                        auditMoney.setText(taskPrefetchPay.getAmount()+"元");
                        auditContent.setText(taskPrefetchPay.getContent().equals("")?"无":taskPrefetchPay.getContent());
                        payId = taskPrefetchPay.getId();
                        cancelBtn.setText("驳回");
                        confirmBtn.setText("通过");
                        bottom.setVisibility(View.VISIBLE);
                    } else {
                        auditLine.setVisibility(View.GONE);
                        emptyAuditLine.setVisibility(View.VISIBLE);
                        bottom.setVisibility(View.GONE);
                    }
                }
                // Ends the pull indicator after both the first load and each pull-to-refresh.
                mRefreshLayout.finishRefresh();
            }
        });

        // Answer to submitReward from the flag-0 path. A null from getContentIfNotHandled is
        // skipped, and success closes the screen.
        viewModel.getRewardResult().observe(this,new Observer<Event<Result>>(){
            @Override
            public void onChanged(Event<Result> resultEvent) {
                if (resultEvent == null) {
                    return;
                }
                Result result = resultEvent.getContentIfNotHandled();
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("申请已提交，等待审核");
                    finish();
                }else {
                    com.blankj.utilcode.util.ToastUtils.showShort(result.getMsg());
                }
            }
        });

        // Answer to signTask, which confirm calls after the pay password checks out.
        viewModel.getSignResult().observe(this,new Observer<Event<Result>>(){
            @Override
            public void onChanged(Event<Result> resultEvent) {
                if (resultEvent == null) {
                    return;
                }
                Result result = resultEvent.getContentIfNotHandled();
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("已通过申请");
                    finish();
                }else {
                    com.blankj.utilcode.util.ToastUtils.showShort(result.getMsg());
                }
            }
        });

        // Answer to completeTask, sent by the second cancel tap together with the reject reason.
        viewModel.getCompleteResult().observe(this,new Observer<Event<Result>>(){
            @Override
            public void onChanged(Event<Result> resultEvent) {
                if (resultEvent == null) {
                    return;
                }
                Result result = resultEvent.getContentIfNotHandled();
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("已驳回申请");
                    finish();
                }else {
                    com.blankj.utilcode.util.ToastUtils.showShort(result.getMsg());
                }
            }
        });

        applyRec.setLayoutManager(new LinearLayoutManager(this));
        applyRec.setAdapter(payInfoAdapter);
        applyRec.addItemDecoration(new TimelineDecoration());

        changeRec.setLayoutManager(new LinearLayoutManager(this));
        changeRec.setAdapter(changeLogAdapter);
        changeRec.addItemDecoration(new TimelineDecoration());

        // A pull reloads the same taskId. The detail observer above redraws the lists and calls
        // finishRefresh.
        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadPrepayDetail(taskId);
            }
        });

        // Flag 0 shows the request form and hides both audit blocks. Any other flag hides the form
        // and leaves the audit blocks to the detail observer, which sets them only under flag 1.
        if (flag == 0) {
            tv3.setText("申请资金");
            toolbar.setTitle("申请预付款");
            requestLine.setVisibility(View.VISIBLE);
            auditLine.setVisibility(View.GONE);
            emptyAuditLine.setVisibility(View.GONE);
        } else {
            tv3.setText("审批申请");
            toolbar.setTitle("审批付款");
            requestLine.setVisibility(View.GONE);
        }
        // Used only by the pay password dialog in confirm.
        payViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    }

    public void submitRequest() {
        // An empty amount field stops the request with a prompt.
        if (money.getText().length() < 1) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入申请金额");
            return;
        }
        HashMap map = new HashMap();
        BigDecimal amount;
        // Text the BigDecimal constructor cannot parse, such as "." or "1.2.3", gets the same
        // prompt instead of a request.
        try {
            amount = new BigDecimal(money.getText().toString());
        } catch (NumberFormatException e) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入申请金额");
            return;
        }
        map.put("amount", amount);
        map.put("content", content.getText().toString());
        map.put("taskId", taskId);
        // The map is serialised with fastjson and posted through submitReward. The reply comes
        // back through the getRewardResult observer.
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        viewModel.submitReward(body);
    }

    /**
     * Switches the request list between all records and the first four that passed, and flips
     * requestExpanded. Expanded, a first record that has not passed is dropped.
     */
    public void showAll() {
        applyList.clear();
        if (requestExpanded == 0) {
            applyList.addAll(prefetchResponse.getLstTaskPrefetchPay());
            // get(0) needs at least one record. The button that calls this is shown only when the
            // list holds more than four.
            if (!prefetchResponse.getLstTaskPrefetchPay().get(0).getStatus().equals(ReviewStatus.PASSED.getCode())) {
                applyList.remove(0);
            }
            payInfoAdapter.notifyDataSetChanged();
            showAllRequest.setText("收起");
            requestExpanded = 1;
        } else {
            // Collapsing repeats the observer's pick: the first passed records, stopping once four
            // have been collected.
            for (int i = 0; i < prefetchResponse.getLstTaskPrefetchPay().size() && applyList.size() < 4; i++) {
                TaskPrefetchPayResponse.ProTaskPrefetchPay pay = prefetchResponse.getLstTaskPrefetchPay().get(i);
                if (pay.getStatus().equals(ReviewStatus.PASSED.getCode())) {
                    applyList.add(pay);
                }
            }
            payInfoAdapter.notifyDataSetChanged();
            showAllRequest.setText("查看全部申请记录");
            requestExpanded = 0;
        }
    }

    /**
     * Works like showAll, but for change records, using getCheckStatus, changeList and
     * changeExpanded.
     */
    public void showAllChange() {
        changeList.clear();
        if (changeExpanded == 0) {
            changeList.addAll(prefetchResponse.getLstTaskChange());
            if (!prefetchResponse.getLstTaskChange().get(0).getCheckStatus().equals(ReviewStatus.PASSED.getCode())) {
                changeList.remove(0);
            }
            changeLogAdapter.notifyDataSetChanged();
            showAllChange.setText("收起");
            changeExpanded = 1;
        } else {
            for (int i = 0; i < prefetchResponse.getLstTaskChange().size() && changeList.size() < 4; i++) {
                TaskPrefetchPayResponse.TaskChangeResponse change = prefetchResponse.getLstTaskChange().get(i);
                if (change.getCheckStatus().equals(ReviewStatus.PASSED.getCode())) {
                    changeList.add(change);
                }
            }
            changeLogAdapter.notifyDataSetChanged();
            showAllChange.setText("查看全部变更记录");
            changeExpanded = 0;
        }
    }

    /**
     * Flag 0 submits a new request. Flags 1 and 2 pass the pending request after the password
     * check, so in reject mode, confirm still passes instead of rejecting.
     */
    public void confirm() {
        switch (flag) {
            case 0:
                submitRequest();
                break;
            case 1:
            case 2:
                // the pay password has to be verified before the request is passed
                Dialogs.checkPayPassword(this, payViewModel, new Dialogs.PayPasswordCallback() {
                    @Override
                    public void onResult(String result) {
                        // Only the literal "success" from the dialog signs payId. Any other result
                        // shows a centred retry prompt.
                        if (result.equals("success")){
                            viewModel.signTask(payId);
                        }else {
                            com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                            com.blankj.utilcode.util.ToastUtils.showShort("密码错误,请重新输入！");
                        }
                    }
                });
                break;
        }

    }

    /**
     * Under flag 1 the first tap only switches to reject mode and reveals the reason box. The next
     * tap, now flag 2, sends completeTask with whatever text was typed, empty included.
     */
    public void cancel() {
        switch (flag) {
            case 0:
                finish();
                break;
            case 1:
                flag = 2;
                reasonLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewModel.completeTask(payId, reason.getText().toString());
                break;
        }
    }
}
