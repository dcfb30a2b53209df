/*
 * Shows one task's detail screen and runs its workflow actions for the task's two sides. The
 * fragment arguments give the task id and an optional projectTaskDetail string; when that string
 * is non-empty, the screen is read-only and the chat, call, problem, question and payment controls
 * are hidden. initData registers observers on a TaskViewModel scoped to the activity. The detail
 * observer fills the text, lists and buttons from the latest TaskDetailResponse, and many
 * action-result observers show a toast and then request the detail again, so an action ends in a
 * redraw. The operate button's label (updateOperateButton) and its click action (onOperate) are
 * both chosen from the same status number and the isEmployee flag.
 */
package obtedex.com.obtedex.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import obtedex.com.obtedex.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.base.BaseFragment;
import app.image.ImageLoader;
import app.databinding2.ListPageBinding2;
import app.databinding2.RatingFormBinding;
import app.dialog.BidDialogFragment;
import app.nav.TaskDetailDirections;
import app.session.DisplayMode;
import app.session.MemoryCache;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.ui2.CollectionUtils;
import app.ui2.Dialogs;
import app.ui2.Marker2;
import app.ui2.ProgressListener;
import app.ui2.ToastUtil;
import app.viewmodel.Event;
import app.viewmodel.TaskViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.adapter.DetailCheckAdapter;
import obtedex.com.obtedex.adapter.NameListAdapter;
import obtedex.com.obtedex.adapter.TaskDetailWorkAdapter;
import obtedex.com.obtedex.model.CusUserResourceResponse;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskDetailResponse;
import obtedex.com.obtedex.ui.activity.AskForAcceptanceActivity;
import obtedex.com.obtedex.ui.activity.CheckTaskActivity;
import obtedex.com.obtedex.ui.activity.ChooseMaterialActivity;
import obtedex.com.obtedex.ui.activity.ConstructionLogReportActivity;
import obtedex.com.obtedex.ui.activity.ContractActivity;
import obtedex.com.obtedex.ui.activity.ExpensesAuditActivity;
import obtedex.com.obtedex.ui.activity.ExplainTaskActivity;
import obtedex.com.obtedex.ui.activity.FinishConstructionActivity;
import obtedex.com.obtedex.ui.activity.NewProblemReportActivity;
import obtedex.com.obtedex.ui.activity.PDFActivity;
import obtedex.com.obtedex.ui.activity.PublisherActivity;
import obtedex.com.obtedex.ui.activity.TaskReportPDFActivity;
import obtedex.com.obtedex.ui.activity.ToSignActivity;
import obtedex.com.obtedex.ui.activity.UnderVerifyProblemActivity;
import obtedex.com.obtedex.ui.activity.WorkerDetailActivity;

public class TaskDetailFragment extends BaseFragment implements View.OnClickListener, Marker2, ProgressListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRefreshLayout)
    QMUIPullRefreshLayout mRefreshLayout;
    @BindView(R.id.mAvatar)
    ImageView mAvatar;
    @BindView(R.id.operate)
    TextView operate;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.problem)
    ImageView problem;
    @BindView(R.id.question)
    ImageView question;
    @BindView(R.id.chat)
    ImageView chat;
    @BindView(R.id.call)
    ImageView call;
    @BindView(R.id.problem_view)
    LinearLayout problem_view;
    @BindView(R.id.question_view)
    LinearLayout question_view;
    @BindView(R.id.chat_view)
    LinearLayout chat_view;
    @BindView(R.id.call_view)
    LinearLayout call_view;
    @BindView(R.id.mProblemMore)
    TextView mProblemMore;
    @BindView(R.id.mLogMore)
    TextView mLogMore;
    @BindView(R.id.bottomDivider)
    View bottomDivider;
    @BindView(R.id.tv_payProof)
    TextView tv_payProof;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_check_report)
    TextView tv_check_report;
    @BindView(R.id.imgExplain)
    RecyclerView imgExplain;
    @BindView(R.id.iv_explain)
    ImageView iv_explain;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.gv_check)
    RecyclerView gv_check;
    @BindView(R.id.file1)
    TextView file1;
    @BindView(R.id.file2)
    TextView file2;
    @BindView(R.id.payProof)
    ImageView payProof;
    @BindView(R.id.tv_taskDetail)
    TextView taskDetail;//任务描述
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.dotProblem)
    ImageView dotProblem;//施工问题
    @BindView(R.id.ll_taskDetail)
    RecyclerView taskDetailRecycleView;//任务清单
    @BindView(R.id.task_signed_contract)
    ImageView taskSignedContract;
    @BindView(R.id.task_signed_contract_main)
    ImageView taskSignedContractmain;
    @BindView(R.id.rv_work)
    RecyclerView work;//施工人员
    @BindView(R.id.tv_more)
    TextView worker_more;//更多施工人员
    @BindView(R.id.no_explain_text)
    TextView noExplainText;
    @BindView(R.id.designAmount)
    TextView designAmount;//设计金额
    @BindView(R.id.dealAmount)
    TextView dealAmount;//成交金额
    @BindView(R.id.settlementAmount)
    TextView settlementAmount;//结算金额
    @BindView(R.id.grossMargin)
    TextView grossMargin;//毛利率
    @BindView(R.id.payOrCharge)
    LinearLayout payOrCharge;//下方的收款或支付
    @BindView(R.id.payCharacter)
    TextView payCharacter;//下方的收款或支付  左侧文字
    @BindView(R.id.materialAdded)
    ImageView imageView;//重点标记，表示预支
    /**
     * Latest detail from the ViewModel. It is null until the first emission. The observer, the
     * click handlers and the rating dialog all read it.
     */
    private TaskDetailResponse response;
    private TaskViewModel taskViewModel;
    /**
     * True when the cached user's id equals the task's employerId. It is recomputed on every
     * detail emission. It decides which side's labels, actions, phone number and chat partner are
     * used.
     */
    private boolean isEmployee;
    /**
     * Read from the "taskId" argument in initData. Every ViewModel call receives it, and many
     * launched activities receive it as text after an int cast.
     */
    private long taskId;
    /**
     * Comma-split materialImage URLs for the horizontal explain list. On each detail that has
     * material images, this is replaced by a new list rather than refilled.
     */
    private List<String> materialImages = new ArrayList<>();
    /**
     * Images picked for upload. openImagePicker caps it at 9 and hands it to the picker,
     * addImageView appends to it, and removeImageWithAnimation drops from it.
     */
    private ObservableList<ImageItem> selectedImages = new ObservableArrayList<>();

    /**
     * While true, a tap on more expands the description to unlimited lines and clears the flag.
     * While false, a tap folds the description back to one line.
     */
    private boolean taskDetailExpanded = true;//判断任务描述更多是否收起

    /**
     * Adapter of gv_check. It is built around checkFiles in initView, and the detail observer
     * refills that same list and notifies.
     */
    private GridViewAdapter checkAdapter;

    /**
     * Read-only switch from the arguments. When non-empty, it hides the interactive controls, and
     * it is passed along with every loadTaskDetail call.
     */
    private String projectTaskDetail;
    private DetailCheckAdapter detailCheckAdapter;
    /**
     * Rows of the task checklist shown by detailCheckAdapter. The list is refilled in place on
     * each detail.
     */
    private List<TaskDetailResponse.DetailList> detailList=new ArrayList<>();
    private TaskDetailWorkAdapter workAdapter;
    /**
     * Staff shown in rv_work: only the first staff member, or all of them after a tap on
     * worker_more.
     */
    private List<CusUserResourceResponse.StaffListBean> workers=new ArrayList<>();
    /**
     * Staff offered in the add-worker dialog. The checked flags on its entries decide which ids
     * are submitted to retryTask.
     */
    private List<CusUserResourceResponse.StaffListBean> staffList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_task_detail;
    }

    @Override
    public void initData() {

        // A missing "taskId" argument reads as 0. A missing "projectTaskDetail" reads as null,
        // which counts as normal (not read-only) mode.
        taskId = getArguments().getLong("taskId");
        projectTaskDetail = getArguments().getString("projectTaskDetail");
        // Scoped to the activity, so every fragment of that activity that asks for TaskViewModel
        // gets this same instance.
        taskViewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel.class);
        // Only the prepay detail is requested here; the task detail itself is first requested from
        // onStart.
        taskViewModel.loadPrepayDetail(taskId);



        // Bound to this fragment's lifecycle, so the observer only receives values while the
        // fragment is at least started. It is removed when the fragment is destroyed.
        taskViewModel.getTaskDetail().observe(this, new Observer<TaskDetailResponse>() {
            @Override
            public void onChanged(TaskDetailResponse detail) {
                // Ends the pull-to-refresh spinner on every new detail, whether the load came from
                // a pull, from onStart or from an action result.
                mRefreshLayout.finishRefresh();
                response = detail;
                // With an empty explain description, the view keeps its current text, which on the
                // first load is the layout's default.
                if(!TextUtils.isEmpty(response.getExplainDescription())){
                    noExplainText.setText(response.getExplainDescription());
                }

                // The list object is cleared rather than replaced, because detailCheckAdapter was
                // given this same instance in initView.
                if(!CollectionUtils.isEmpty(detailList)){
                    detailList.clear();
                }
                // Entries with empty content are dropped. For example, three entries with one
                // blank content give two rows. The adapter is notified after every refill, including
                // an empty one.
                if(!CollectionUtils.isEmpty(detail.getDetailList())){
                    detailList.addAll(detail.getDetailList());
                    Iterator<TaskDetailResponse.DetailList> it = detailList.iterator();
                    while(it.hasNext()){
                        TaskDetailResponse.DetailList list = it.next();
                        if(TextUtils.isEmpty(list.getContent())){
                            it.remove();
                        }
                    }
                }
                detailCheckAdapter.notifyDataSetChanged();

                if (response != null) {
                    // With no cached user, isEmployee is false, so the screen takes the
                    // non-employer side.
                    isEmployee = MemoryCache.getUser() != null && response.getEmployerId() == MemoryCache.getUser().getId();
                    updateOperateButton();
                    // The problem entry appears only at status 13 outside read-only mode. Example:
                    // status 13 with hasTaskChange 1 shows the dot; status 7 hides the whole
                    // block, including the payment row.
                    if (response.getStatus() == 13 &&  TextUtils.isEmpty(projectTaskDetail)){
                        problem.setVisibility(View.VISIBLE);
                        problem_view.setVisibility(View.VISIBLE);
                        if (response.getHasTaskChange() != null && response.getHasTaskChange() == 1){
                            //显示用户有新的施工问题未处理通知
                            dotProblem.setVisibility(View.VISIBLE);
                        }else {
                            dotProblem.setVisibility(View.GONE);
                        }
                        // The question entry is shown only for the side where isEmployee is false.
                        if (isEmployee){
                            question.setVisibility(View.GONE);
                            question_view.setVisibility(View.GONE);
                        }else {
                            question.setVisibility(View.VISIBLE);
                            question_view.setVisibility(View.VISIBLE);
                        }
                    }else {
                        question.setVisibility(View.GONE);
                        question_view.setVisibility(View.GONE);
                        problem_view.setVisibility(View.GONE);
                        problem.setVisibility(View.GONE);
                        dotProblem.setVisibility(View.GONE);
                        payOrCharge.setVisibility(View.GONE);
                    }

                    // The payment row appears at status 8 or 13 in normal mode. The marker image
                    // shows only when hasPrefetchPay equals 1; a null value counts as not set.
                    if ((response.getStatus()==13 || response.getStatus()==8) && TextUtils.isEmpty(projectTaskDetail)){
                        payOrCharge.setVisibility(View.VISIBLE);
                        if (response.getHasPrefetchPay()!=null && response.getHasPrefetchPay()==1){
                            imageView.setVisibility(View.VISIBLE);
                        }else {
                            imageView.setVisibility(View.GONE);
                        }
                        // For the side where isEmployee is false, the row label becomes 收款. For
                        // the other side, the layout's label is kept.
                        if (!isEmployee){
                            payCharacter.setText("收款");
                        }
                    }else {
                        payOrCharge.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                    }

                    // Chat and call are hidden at status 1 and in read-only mode, and shown at
                    // every other status.
                    if (response.getStatus() == 1  ||  !TextUtils.isEmpty(projectTaskDetail)) {//未投标，保留投标入口，隐藏聊天和电话
                        call.setVisibility(View.GONE);
                        chat.setVisibility(View.GONE);
                        chat_view.setVisibility(View.GONE);
                        call_view.setVisibility(View.GONE);
                    }else {
                        call.setVisibility(View.VISIBLE);
                        chat.setVisibility(View.VISIBLE);
                        chat_view.setVisibility(View.VISIBLE);
                        call_view.setVisibility(View.VISIBLE);

                    }

                    // Verification files appear only when taskCheck is non-null. The list is the
                    // finish files followed by the check files, each comma-split. Example:
                    // finishFile "a.jpg,b.jpg" and checkFile "r.jpg" give three items: a, b, r. An
                    // empty string adds nothing.
                    if (response.getTaskCheck()!=null){
                        gv_check.setVisibility(View.VISIBLE);
                        tv_check.setVisibility(View.VISIBLE);
                        checkFiles.clear();
                        if (!TextUtils.isEmpty(response.getFinishFile())){
                            String[] split = response.getFinishFile().split(",");
                            List<String> finishFiles = Arrays.asList(split);
                            checkFiles.addAll(finishFiles);
                        }
                        if (!TextUtils.isEmpty(response.getCheckFile())){
                            String[] split = response.getCheckFile().split(",");
                            List<String> reportFiles = Arrays.asList(split);
                            checkFiles.addAll(reportFiles);
                        }

                        // setImages receives the same checkFiles instance the adapter already
                        // holds; notifyDataSetChanged then redraws it.
                        checkAdapter.setImages(checkFiles);
                        checkAdapter.notifyDataSetChanged();
                    }

                    // The proof row is made visible and loaded only when a proof URL exists. A tap
                    // on the image opens it full-size through the listener set in initView.
                    if (!TextUtils.isEmpty(response.getPayProof())){
                        tv_payProof.setVisibility(View.VISIBLE);
                        payProof.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(payProof, response.getPayProof());
                    }


                    // A new horizontal layout manager and ImageAdapter are built for each detail
                    // that has material images. Without any, imgExplain keeps whatever adapter it
                    // had.
                    if (!TextUtils.isEmpty(response.getMaterialImage())) {
                        String[] split = response.getMaterialImage().split(",");
                        materialImages = Arrays.asList(split);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        imgExplain.setLayoutManager(linearLayoutManager);
                        ImageAdapter adapter = new ImageAdapter(materialImages,getActivity());
                        imgExplain.setAdapter(adapter);
                    }

                    // 施工人员板块

                    if(CollectionUtils.size(response.getStaffList())> 0){
                        if(!CollectionUtils.isEmpty(workers)){
                            workers.clear();
                        }
                        // Reached only when the size check above found at least one staff member.
                        // Example: three staff give one row here, and three rows after tapping
                        // worker_more.
                        workers.add(response.getStaffList().get(0));
                        workAdapter.notifyDataSetChanged();
                    }

                    // Amounts are concatenated as returned, between the label and 元, with no
                    // formatting.
                    designAmount.setText("设计金额："+response.getDesignAmount()+"元");
                    dealAmount.setText("成交金额："+response.getDealAmount()+"元");
                    // Statuses below 3 show the aim amount under 招标金额; status 3 and up show the
                    // settlement amount. Example: status 2 shows the aim amount, status 3 the
                    // settlement amount.
                    if (response.getStatus() < 3){
                        settlementAmount.setText("招标金额："+ response.getAimAmount()+"元");
                    }else {
                        settlementAmount.setText("结算金额："+ response.getSettlementAmount()+"元");
                    }
                    grossMargin.setText("毛利率："+response.getGrossMargin());



                }
            }
        });


        // 查询施工人员列表的 结果的回调
        taskViewModel.getStaffList()
                .observe(this, new Observer<List<CusUserResourceResponse.StaffListBean>>() {
                    @Override
                    public void onChanged(List<CusUserResourceResponse.StaffListBean> value) {
                        // staffList is refilled rather than replaced, because the dialog below is
                        // given this instance and both callbacks index into it.
                        if(!staffList.isEmpty()){
                            staffList.clear();
                        }
                        staffList.addAll(value);
                        // A fresh adapter and dialog are created for every emission of the staff
                        // list, which addWorker triggers through loadStaffList.
                        NameListAdapter adapter = new NameListAdapter();

                        Dialogs.showNameListDialog(getActivity(), staffList, true, adapter, new Dialogs.NameListCallback() {
                            @Override
                            public void onItemSelected(int position) {

                                // Only staff whose insureStatus is 2 can be toggled. Any other
                                // value, including null, shows a toast and leaves the checked flag
                                // unchanged.
                                if(staffList.get(position).getInsureStatus()!=null&&staffList.get(position).getInsureStatus()==2){
                                    if (staffList.get(position).isChecked()) {
                                        staffList.get(position).setChecked(false);
                                    } else {
                                        staffList.get(position).setChecked(true);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                                    ToastUtils.showShort("选择的人员没有购买保险");
                                }
                            }

                            @Override
                            public void onStaffConfirmed(List<CusUserResourceResponse.StaffListBean> list) {
                                // Ids come from the checked entries of staffList, each followed by
                                // a comma. Example: staff 5 and 9 checked give "5,9,". With
                                // nothing checked, the buffer stays empty, a toast is shown and no
                                // request is sent.
                                StringBuffer sb = new StringBuffer("");
                                for (int i = 0; i < staffList.size(); i++) {
                                    if (staffList.get(i).isChecked()) {

                                        sb.append(staffList.get(i).getId() + ",");
                                    }
                                }
                                if (sb.length() < 1) {
                                    ToastUtils.showShort("增加失败，您没有选择要添加的人员");
                                } else {
                                    taskViewModel.retryTask(taskId,sb.toString());
                                }
                            }
                        });
                    }
                });

        taskViewModel.getRetryResult().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> event) {
                // A null event, or getContentIfNotHandled returning null, ends the handler without
                // a toast.
                if (event == null) return;
                Result res = event.getContentIfNotHandled();
                if (res == null) return;
                if (res.isSuccess()) {
                    ToastUtils.showShort("操作成功");
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
            }
        });

        // The submit result shows a toast through AppHelper and then reloads. The following result
        // observers use the same toast-then-reload pattern with their own message strings.
        taskViewModel.getSubmitResult().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> event) {
                AppHelper.showResultToast(event, R.string.toast_tender_success);
                taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
            }
        });

        taskViewModel.getStartResult().observe(this, (Event<Result> event) -> {
            AppHelper.showResultToast(event, R.string.toast_start_task_success);
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        });

        taskViewModel.getRejectResult().observe(this, (Event<Result> event) -> {
            AppHelper.showResultToast(event, R.string.toast_reject_task_success);
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        });

        taskViewModel.getRemoveResult().observe(this, (Event<Result> event) -> {
            AppHelper.showResultToast(event, R.string.toast_remove_task_success);
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        });

        taskViewModel.getVerifyResult().observe(this, (Event<Result> event) -> {
            AppHelper.showResultToast(event, R.string.toast_confirm_verify);
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        });

        taskViewModel.getApproveResult().observe(this, (Event<Result> event) -> {
            AppHelper.showResultToast(event, R.string.txt_by_approve_contract_modify);
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        });

        taskViewModel.getCommitResult().observe(this, (Event<Result> event) -> {
            AppHelper.showResultToast(event, R.string.btn_check);
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        });

        taskViewModel.getUpdateResult().observe(this, (Event<Result> event) -> {
            AppHelper.showResultToast(event, R.string.toask_explain_task);
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        });

        taskViewModel.getCollectResult().observe(this, (Event<Result> event) -> {
            AppHelper.showResultToast(event, R.string.toast_collect_money);
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        });

        taskViewModel.getLogResult().observe(this, (Event<Result> event) -> {
            AppHelper.showResultToast(event, R.string.toast_new_task_log);
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        });

        // SHOW makes the log label visible with the show text, EXPAND switches it to the fold-up
        // text, and any other mode puts back the show text. onLogMore reads this label to choose
        // the next mode, so the label is the fragment's only record of the log section's state.
        taskViewModel.getLogFragmentState().observe(this, (DisplayMode mode) -> {
            if (mode == DisplayMode.SHOW) {
                if (mLogMore.getVisibility() == View.GONE) {
                    mLogMore.setVisibility(View.VISIBLE);
                }
                mLogMore.setText(R.string.txt_show);
            } else if (mode == DisplayMode.EXPAND) {
                mLogMore.setText(R.string.txt_fold_up);
            } else {
                mLogMore.setText(R.string.txt_show);
            }
        });

        // The same mapping for the problem section's label, paired with onProblemMore.
        taskViewModel.getProblemFragmentState().observe(this, (DisplayMode mode) -> {
            if (mode == DisplayMode.SHOW) {
                if (mProblemMore.getVisibility() == View.GONE) {
                    mProblemMore.setVisibility(View.VISIBLE);
                }
                mProblemMore.setText(R.string.txt_show);
            } else if (mode == DisplayMode.EXPAND) {
                mProblemMore.setText(R.string.txt_fold_up);
            } else {
                mProblemMore.setText(R.string.txt_show);
            }
        });

        taskViewModel.getCheckResult().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> event) {
                if (event==null)return;
                Result res = event.getContentIfNotHandled();
                if (res ==null)return;
                // Hides the loading indicator that onOperate shows at status 2. Only a success
                // reloads the detail; a failure shows the server message.
                LoadingUtils.hideLoading();
                if (res.isSuccess()){

                    ToastUtil.show(getActivity(),"确认合作成功！",1000);
                    taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
                }else{

                    String msg = res.getMsg();
                    ToastUtil.show(getActivity(),msg,1000);
                }


            }
        });
    }

    /**
     * The cast requires frag_task_detail's binding to be a ListPageBinding2. The binding gets the
     * ViewModel obtained in initData as its list model.
     */
    @Override
    public void setBinding(ViewDataBinding binding) {
        ((ListPageBinding2) binding).setListModel(taskViewModel);
    }

    @Override
    public void initView() {
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        // Clipping to the outline lets the avatar take the shape of its background's outline.
        mAvatar.setClipToOutline(true);
        mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first detail arrives, a tap does nothing. Afterwards,
                // PublisherActivity receives the employer id as decimal text after an int cast.
                if (response == null) return;
                Intent intent=new Intent(getActivity(), PublisherActivity.class);
                intent.putExtra("userId",Integer.toString((int) response.getEmployerId()));
                startActivity(intent);
            }
        });

        file1.setOnClickListener(this);
        file2.setOnClickListener(this);

        //下划线
        file1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        file1.getPaint().setAntiAlias(true);//去掉锯齿
        file2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        file2.getPaint().setAntiAlias(true);//去掉锯齿
        iv_explain.setOnClickListener(this);
        more.setOnClickListener(this);
        tvContract.setText("查看合同附件");
        tvContract.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvContract.getPaint().setAntiAlias(true);//去掉锯齿
        tvContract.setOnClickListener(this);
        tv_check_report.setText("查看报告");
        tv_check_report.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_check_report.getPaint().setAntiAlias(true);//去掉锯齿
        tv_check_report.setOnClickListener(this);


        // Pulling reloads the detail; the detail observer then ends the spinner.
        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
            }
        });

        // The log and problem child fragments are created for the same taskId. Their expand or
        // fold state goes through taskViewModel.setFragmentState (see onLogMore and
        // onProblemMore).
        getChildFragmentManager().beginTransaction()
                .replace(R.id.task_working_log_container, TaskWorkingLogFragment.newInstance(taskId))
                .replace(R.id.task_working_problem_container, TaskWorkingProblemFragment.newInstance(taskId))
                .commit();

        problem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The isEmployee side goes to the screen for problems under review. The other side
                // files a new report, passing the current real amount and end time as
                // before_amount and before_end_time.
                if (isEmployee){
                    Intent i = new Intent(getActivity(), UnderVerifyProblemActivity.class);
                    i.putExtra("taskId", Integer.toString((int)taskId));
                    startActivity(i);
                }else {
                    Intent i = new Intent(getActivity(), NewProblemReportActivity.class);
                    i.putExtra("taskId", Integer.toString((int)taskId));
                    i.putExtra("before_amount", String.valueOf(response.getRealAmount()));
                    i.putExtra("before_end_time",response.getEndTime());
                    startActivity(i);
                }


            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gv_check.setLayoutManager(linearLayoutManager);
        // checkFiles is still empty at this point; the detail observer fills it and notifies the
        // adapter.
        checkAdapter = new GridViewAdapter(checkFiles,getActivity());
        gv_check.setAdapter(checkAdapter);

        LinearLayoutManager detailmanager=new LinearLayoutManager(getActivity());
        detailmanager.setOrientation(LinearLayoutManager.VERTICAL);
        taskDetailRecycleView.setLayoutManager(detailmanager);
        detailCheckAdapter=new DetailCheckAdapter(detailList,getActivity());
        taskDetailRecycleView.setAdapter(detailCheckAdapter);
        // In read-only mode, the interactive controls are hidden before any data arrives. The
        // detail observer keeps chat, call, problem, question and payment hidden in this mode as
        // well.
        if (!TextUtils.isEmpty(projectTaskDetail)){
            chat.setVisibility(View.GONE);
            call.setVisibility(View.GONE);
            question.setVisibility(View.GONE);
            problem.setVisibility(View.GONE);
            chat_view.setVisibility(View.GONE);
            call_view.setVisibility(View.GONE);
            question_view.setVisibility(View.GONE);
            problem_view.setVisibility(View.GONE);
            operate.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            dotProblem.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            payCharacter.setVisibility(View.GONE);
            payOrCharge.setVisibility(View.GONE);
        }

        //施工人员
        LinearLayoutManager workmanager = new LinearLayoutManager(getActivity());
        workmanager.setOrientation(LinearLayoutManager.VERTICAL);
        work.setLayoutManager(workmanager);
        // workers starts empty; the detail observer adds the first staff member.
        workAdapter=new TaskDetailWorkAdapter(getActivity(),workers);
        work.setAdapter(workAdapter);

        // A worker's more action opens WorkerDetailActivity with taskId and the staff id as long
        // extras.
        workAdapter.setOnMoreClickListener(new TaskDetailWorkAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(long id) {
                Intent intent=new Intent(getContext(), WorkerDetailActivity.class);
                intent.putExtra("taskId",taskId);
                intent.putExtra("staffId",id);
                startActivity(intent);
            }
        });

        worker_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text doubles as the toggle state. When it reads 更多, all staff are
                // shown and it becomes 收起; any other text goes back to the first member and
                // becomes 更多. With no staff, the tap does nothing.
                if(CollectionUtils.size(response.getStaffList())>0){
                    if(worker_more.getText().toString().equals("更多")){
                        worker_more.setText("收起");//可关闭收起
                        if(!CollectionUtils.isEmpty(workers)){
                            workers.clear();
                        }
                        workers.addAll(response.getStaffList());
                        workAdapter.notifyDataSetChanged();
                    }else {
                        worker_more.setText("更多");
                        if(!CollectionUtils.isEmpty(workers)){
                            workers.clear();
                        }
                        workers.add(response.getStaffList().get(0));
                        workAdapter.notifyDataSetChanged();
                    }
                }
            }
        });



        payProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The proof opens only when its URL is non-empty.
                if (!TextUtils.isEmpty(response.getPayProof())) {
                    AppHelper.openNetImage(response.getPayProof());
                }
            }
        });
    }

    @Override
    public void onReset() {
        // Asks the ViewModel to remove this task.
        taskViewModel.removeTask(taskId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A stored "0" skips one reload and sets the flag back to "1". Any other value, including
        // the default "1" when nothing is stored, reloads. Example: flag "0" means this start
        // loads nothing and the next start loads.
        if (!getRefreshFlag().equals("0")) {
            taskViewModel.loadTaskDetail(taskId,projectTaskDetail);
        } else {
            saveRefreshFlag("1");
        }
    }

    /**
     * Reads "isRefresh" from the private "taskDetailRefresh" preferences, defaulting to "1".
     */
    private String getRefreshFlag() {
        SharedPreferences prefs = App.getContext().getSharedPreferences("taskDetailRefresh", Context.MODE_PRIVATE);
        return prefs.getString("isRefresh", "1");
    }

    private static void saveRefreshFlag(String isRefresh) {
        SharedPreferences.Editor editor = App.getContext().getSharedPreferences("taskDetailRefresh", Context.MODE_PRIVATE).edit();
        // An empty or null value leaves the stored flag unchanged. apply still runs and writes in
        // the background.
        if (!TextUtils.isEmpty(isRefresh)) {
            editor.putString("isRefresh", isRefresh);
        }
        editor.apply();
    }

    /**
     * Sets the operate label from status and role; status 5 and any unlisted status keep the
     * previous text. For the isEmployee side, selected becomes true at 7, 9 and 13–16, false at 8,
     * 10–12, 17 and 18, and stays unchanged for 1–6. The other side never changes it. Example:
     * status 8 shows 验收 unselected; status 9 shows the same text selected.
     */
    private void updateOperateButton() {
        if (isEmployee) {
            switch (response.getStatus()) {
                case 1:
                    operate.setText("查看投标列表");
                    break;
                case 2:
                    operate.setText("请等待乙方确认");
                    break;
                case 3:
                    operate.setText("合同签订");
                    break;
                case 4:
                    // Status 4 depends on materialAdded: empty gives the upload label, non-empty
                    // the waiting label. onOperate branches the same way.
                    if (TextUtils.isEmpty(response.getMaterialAdded())) {
                        operate.setText("上传交底文档");
                    } else {
                        operate.setText("等待乙方交底");
                    }
                    break;
                case 5:
                    break;

                case 7:
                    operate.setSelected(true);
                    operate.setText("验收");
                    break;
                case 8:
                    operate.setSelected(false);
                    operate.setText("验收");
                    break;
                case 9:
                    operate.setSelected(true);
                    operate.setText("验收");
                    break;
                case 10:
                    operate.setSelected(false);
                    operate.setText("待乙方上传凭据");
                    break;
                case 11:
                    operate.setSelected(false);
                    operate.setText("已结款");
                    break;
                case 12:
                    operate.setSelected(false);
                    operate.setText("已关闭");
                    break;
                case 13:
                    operate.setSelected(true);
                    operate.setText("验收");
                    break;
                case 14:
                    operate.setSelected(true);
                    operate.setText("验收");
                    break;
                case 15:
                    operate.setSelected(true);
                    operate.setText("验收");
                    break;
                case 16:
                    operate.setSelected(true);
                    operate.setText("验收");
                    break;
                case 6:
                    operate.setText("合同签订并交底");
                    break;
                case 17:
                    operate.setSelected(false);
                    operate.setText("评价乙方");
                    break;
                case 18:
                    operate.setSelected(false);
                    operate.setText("等待乙方评价");
                    break;
                default:
                    break;
            }
        } else {
            switch (response.getStatus()) {
                case 1:
                    operate.setText("投标");
                    break;
                case 2:
                    operate.setText("确认合作");
                    break;
                case 3:
                    operate.setText("合同签订");
                    break;
                case 4:
                    operate.setText("交底");
                    break;
                case 5:
                    break;

                case 7:
                    operate.setText("完成施工");
                    break;
                case 8:
                    operate.setText("待甲方验收");
                    break;
                case 9:
                    operate.setText("待甲方验收");
                    break;
                case 10:
                    operate.setText("上传收款凭据");
                    break;

                case 11:
                    operate.setText("待评价");
                    break;
                case 12:
                    operate.setText("已关闭");
                    break;
                case 13:
                    operate.setText("申请验收");
                    break;
                case 14:
                    operate.setText("申请验收");
                    break;
                case 15:
                    operate.setText("申请付款");
                    break;
                case 16:
                    operate.setText("申请验收");
                    break;
                case 6:
                    operate.setText("请等待甲方签字");
                    break;
                case 17:
                    operate.setText("待甲方评价");
                    break;
                case 18:
                    operate.setText("评价并关闭");
                    break;
                default:
                    break;
            }
        }
    }

    private void addImageView(ImageItem item, boolean flag) {
        // 加载imageView
        View view = View.inflate(getActivity(), R.layout.item_upload, null);
        ImageView deleteBtn = view.findViewById(R.id.btn_delete);
        // With flag true, the item is display-only: it has no delete button and is not added to
        // selectedImages. With flag false, it gets a delete button wired to the shrink animation
        // and joins selectedImages.
        if (flag) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
            deleteBtn.setOnClickListener(v -> removeImageWithAnimation(view, item));
        }
        ImageView imageView = view.findViewById(R.id.image);
        ImageLoader.loadImage(imageView, item.uri);
        // Tapping the thumbnail opens the path of the item's uri.
        imageView.setOnClickListener(v -> {
            AppHelper.openPhotoView(item.uri.getPath());
        });
        if (!flag) {
            selectedImages.add(item);
        }
    }

    private void removeImageWithAnimation(View view, ImageItem item) {
        view.animate().scaleX(0f).scaleY(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The item leaves selectedImages only when the shrink animation ends, not at the
                // tap.
                selectedImages.remove(item);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 from openImagePicker is handled, and only when the picker returns
        // its items result code with non-null data.
        switch (requestCode) {
            case 1: {
                if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                    if (data != null) {
                        // Status 10 uploads problem images and returns. Statuses 13 and 14 upload
                        // task images. Any other status sends only the first picked item through
                        // uploadImage and leaves selectedImages unchanged. Both image uploads send
                        // the full selectedImages list, including items added by earlier picks.
                        if (response.getStatus() == 10) {
                            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                            for (ImageItem item : items) {
                                addImageView(item, false);
                            }
                            LoadingUtils.showLoading(getContext());
                            taskViewModel.uploadProblemImages(taskId, selectedImages);
                            return;
                        }
                        if (response.getStatus() == 13 || response.getStatus() == 14) {
                            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                            for (ImageItem item : items) {
                                addImageView(item, false);
                            }
                            LoadingUtils.showLoading(getContext());
                            taskViewModel.uploadTaskImages(taskId, selectedImages);
                        } else {
                            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                            LoadingUtils.showLoading(getContext());
                            taskViewModel.uploadImage(items.get(0).uri);
                        }

                    }
                }
                break;
            }
        }
    }

    /**
     * The isEmployee side dials the employee phone, and the other side the employer phone. An
     * empty number shows a toast naming the side whose number is missing instead of dialing.
     */
    public void onCall() {
        if (isEmployee){
            if (TextUtils.isEmpty(response.getEmployeePhone())) {
                ToastUtil.show(getActivity(), "乙方用户未填写电话！", 1000);
            }else {
                dialPhone(response.getEmployeePhone());
            }
        }else {
            if (TextUtils.isEmpty(response.getEmployerPhone())) {
                ToastUtil.show(getActivity(), "甲方用户未填写电话！", 1000);
            }else {
                dialPhone(response.getEmployerPhone());
            }
        }
    }

    public void onQuestion() {
        Intent i = new Intent(getActivity(), ConstructionLogReportActivity.class);
        i.putExtra("taskId", Integer.toString((int)taskId));
        startActivity(i);
    }

    /**
     * Each status and role pair navigates, opens an activity, shows a waiting toast or does
     * nothing. The isEmployee side does nothing at 5, 9, 10, 11 and 18; the other side does
     * nothing at 5, 6, 9, 11 and 17.
     */
    public void onOperate() {
        if (isEmployee) {
            switch (response.getStatus()) {
                case 1:
                    // The tender list receives the whole response through the navigation action.
                    NavHostFragment.findNavController(this).navigate(TaskDetailDirections.actionToTenderList(response));
                    break;
                case 2:
                    ToastUtil.show(getActivity(),"请等待乙方确认合作！",1000);
                    break;
                case 3:
                    ToastUtil.show(getActivity(),"请等待乙方交底！",1000);
                    break;
                case 4:
                    // Choosing materials is offered only while materialAdded is empty; after that,
                    // a waiting toast is shown.
                    if (TextUtils.isEmpty(response.getMaterialAdded())) {
                        Intent i4 = new Intent(getActivity(), ChooseMaterialActivity.class);
                        i4.putExtra("from", "TaskDetailFragment");
                        i4.putExtra("taskId", Integer.toString((int)taskId));
                        startActivity(i4);
                    } else {
                        ToastUtil.show(getActivity(),"材料清单已上传，请等待乙方交底！",1000);
                    }
                    break;
                case 5:
                    break;

                case 7:
                    ToastUtil.show(getActivity(),"请等待乙方完成施工！",1000);
                    break;
                case 8:
                    // The acceptance check receives the finish files and three amounts as text:
                    // the aim amount, the amount and the real amount, under the extra keys shown.
                    Intent i1 = new Intent(getActivity(), CheckTaskActivity.class);
                    i1.putExtra("taskId", Integer.toString((int)taskId));
                    i1.putExtra("checkPic",response.getFinishFile());
                    i1.putExtra("jiafangzhaobiao", String.valueOf(response.getAimAmount()));
                    i1.putExtra("yifangzhongbiao", String.valueOf(response.getAmount()));
                    i1.putExtra("yifangfukuan", String.valueOf(response.getRealAmount()));
                    startActivity(i1);
                    break;
                case 9:
                    break;
                case 10:
                    break;
                case 12:
                    ToastUtil.show(getActivity(),"任务已关闭！",1000);
                    break;
                case 13:
                    ToastUtil.show(getActivity(),"请等待乙方上传验收材料！",1000);
                    break;
                case 14:
                    ToastUtil.show(getActivity(),"请等待乙方上传验收材料！",1000);
                    break;
                case 15:
                    ToastUtil.show(getActivity(),"请等待乙方申请验收！",1000);
                    break;
                case 16:
                    ToastUtil.show(getActivity(),"请等待乙方申请验收！",1000);
                    break;
                case 6:
                    Intent i6 = new Intent(getActivity(), ToSignActivity.class);
                    i6.putExtra("taskId", Integer.toString((int)taskId));
                    i6.putExtra("employerId", Integer.toString((int)response.getEmployerId()));
                    startActivity(i6);
                    break;
                case 17:
                    // At status 17 the employer rates with dialog type 2, which showRatingDialog
                    // submits through rejectTask.
                    showRatingDialog(2, getActivity(), "请给乙方打分", "确认", "取消", true, this, true);
                    break;
                case 18:
                    break;
                default:
                    break;
            }
        } else {
            switch (response.getStatus()) {
                case 1:
                    // The bid dialog is built from the show price and the task id and shown on the
                    // activity's fragment manager.
                    new BidDialogFragment(response.getShowPrice(),response.getId()).show(getActivity().getSupportFragmentManager(),"chooseProject");
                    break;
                case 2://点击确认合作，走接口
                    // The loading indicator stays until the getCheckResult observer in initData
                    // hides it.
                    LoadingUtils.showLoading(getActivity());
                    taskViewModel.submitCheck(JSON.toJSONString(buildCheckParams()));
                    break;
                case 3:
                    // Signing is offered only while employeeSign is empty. Once it is set, a toast
                    // asks to wait for the other side's signature.
                    if(TextUtils.isEmpty(response.getEmployeeSign())){
                        Intent i = new Intent(getActivity(), ToSignActivity.class);
                        i.putExtra("taskId", Integer.toString((int)taskId));
                        i.putExtra("employerId", Integer.toString((int)response.getEmployerId()));
                        i.putExtra("materialImage",response.getMaterialImage());
                        startActivity(i);
                    }else {
                        ToastUtil.show(getActivity(),"请等待甲方签订合同！",1000);
                    }
                    break;
                case 4:
                    Intent i = new Intent(getActivity(), ExplainTaskActivity.class);
                    i.putExtra("materialImage", response.getMaterialImage());
                    i.putExtra("taskId", Integer.toString((int)taskId));
                    startActivity(i);
                    break;
                case 5:

                    break;

                case 7:
                    Intent i3 = new Intent(getActivity(), FinishConstructionActivity.class);
                    i3.putExtra("taskId", Integer.toString((int)taskId));
                    startActivity(i3);
                    break;
                case 8:
                    ToastUtil.show(getActivity(),"请等待甲方验收！",1000);
                    break;
                case 9:
                    break;
                case 10:
                    // Status 10 opens the picker; onActivityResult uploads the returned items as
                    // problem images.
                    openImagePicker();
                    break;
                case 12:
                    ToastUtil.show(getActivity(),"任务已关闭！",1000);
                    break;
                case 13:
                case 14:
                // Statuses 13, 14, 15 and 16 all lead to the acceptance request, which receives the
                // task amount.
                case 15:
                case 16:
                    Intent i1 = new Intent(getActivity(), AskForAcceptanceActivity.class);
                    i1.putExtra("taskId", Integer.toString((int)taskId));
                    // The amount extra is passed as getAmount returns it, not converted to text as
                    // the status 8 amounts are.
                    i1.putExtra("amount",response.getAmount());
                    startActivity(i1);
                    break;
                case 6:
                    break;
                case 17:
                    break;
                case 18:
                    // At status 18 the non-employer rating goes through approveTask with the
                    // overall score.
                    showRatingDialog(1, getActivity(), "请给甲方打分，并关闭任务", "确认", "取消", true, this, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Body of the status 2 confirm request. Example: taskId 42 and user id 7 become the string
     * values "42" and "7" before fastjson serialises the map. A cached user is required.
     */
    private Map<String, String> buildCheckParams() {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", String.valueOf(taskId));
        params.put("userId",""+MemoryCache.getUser().getId());
        return params;
    }

    private void openImagePicker() {
        // At most 9 images: with 9 already selected, a toast is shown and the picker does not
        // open; with 8, it opens.
        if (selectedImages.size() >= 9) {
            ToastUtils.showShort(R.string.toast_upload_nine_images);
            return;
        }
        // Crop is switched off on the shared ImagePicker instance before each launch, and the
        // current selection is handed to the picker.
        ImagePicker.getInstance().setCrop(false);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) selectedImages);
        // Request code 1 routes the result to onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View v) {

        // Handles the views that initView registered with this fragment as their click listener.
        switch (v.getId()) {
            case R.id.tv_contract:
                Intent i = new Intent(getActivity(), ContractActivity.class);
                String signedContract;
                // The contract variant follows the signatures. No employeeSign gives the unsigned
                // contract; employeeSign without employerSign gives contractA; both signatures
                // give the final contract.
                if (TextUtils.isEmpty(response.getEmployeeSign())){
                    signedContract = response.getUnsignedContract();
                    i.putExtra("signedContract",signedContract);
                }else if (TextUtils.isEmpty(response.getEmployerSign())){
                    signedContract = response.getContractA();
                    i.putExtra("signedContract", signedContract);
                }else {
                    signedContract = response.getContract();
                    i.putExtra("signedContract", signedContract);
                }
                i.putExtra("taskId", Integer.toString((int)taskId));
                startActivity(i);
                break;
            case R.id.tv_check_report:
                Intent intent = new Intent(getActivity(), TaskReportPDFActivity.class);
                intent.putExtra("taskId", Integer.toString((int)taskId));
                startActivity(intent);
                break;
            case R.id.iv_explain:
                String material = response.getMaterialImage();
                // An empty or null material string is passed on unchanged; otherwise only the
                // first comma-separated URL opens.
                AppHelper.openNetImage(TextUtils.isEmpty(material) ? material : material.split(",")[0]);
                break;
            case R.id.more:
                if (taskDetailExpanded) {
                    taskDetailExpanded = false;
                    taskDetail.setMaxLines(Integer.MAX_VALUE);
                    more.setText("收起");
                }else {
                    taskDetailExpanded = true;
                    taskDetail.setMaxLines(1);
                    more.setText("更多");
                }
                break;
            // Both file links open a PDF of the backend (base-address setting) in PDFActivity.
            case R.id.file1:
                Intent i1 = new Intent(getActivity(), PDFActivity.class);
                // The file name is already percent-encoded and is appended to the base URL as it
                // stands.
                i1.putExtra("url",app.net.NetConfig.getInstance().getBaseUrl()+"/file/%E6%8A%80%E6%9C%AF%E8%A7%84%E8%8C%83%E6%96%BD%E5%B7%A5%E4%BD%9C%E4%B8%9A%E6%8C%87%E5%AF%BC%E4%B9%A6.pdf");
                startActivity(i1);
                break;
            case R.id.file2:
                Intent i2 = new Intent(getActivity(), PDFActivity.class);
                i2.putExtra("url",app.net.NetConfig.getInstance().getBaseUrl()+"/file/%E5%AE%89%E5%85%A8%E4%BA%A4%E5%BA%95%E6%96%87%E4%BB%B6.pdf");
                startActivity(i2);
                break;
            default:
                break;
        }
    }

    /**
     * These ProgressListener callbacks have empty bodies. The rating dialog's cancel button
     * reaches onCancelClicked only after dismissing the dialog.
     */
    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onConfirm() {

    }

    /**
     * The flag extra is 1 for the isEmployee side and 0 otherwise. taskId goes as a long extra
     * here, unlike the text form used for most other screens.
     */
    public void pay() {
        int is = isEmployee ? 1 : 0;
        Intent i = new Intent(getActivity(), ExpensesAuditActivity.class);
        i.putExtra("taskId", taskId);
        i.putExtra("flag", is);
        startActivity(i);

    }

    /**
     * The chat partner is the other side: the isEmployee side gets the employee's name and id, and
     * the other side gets the employer's. The id is sent as decimal text.
     */
    public void onChat() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName(isEmployee ? response.getEmployeeName(): response.getEmployerName());
        chatInfo.setId(String.valueOf(isEmployee ? response.getEmployeeId(): response.getEmployerId()));
        NavHostFragment.findNavController(this).navigate(TaskDetailDirections.actionToChat(chatInfo));
    }

    /**
     * If the label reads the show text, the section expands; otherwise it collapses. The new state
     * comes back through the getProblemFragmentState observer, which changes the label.
     */
    public void onProblemMore(View v) {
        if (TextUtils.equals(getString(R.string.txt_show), mProblemMore.getText())) {
            taskViewModel.setFragmentState(TaskWorkingProblemFragment.class, DisplayMode.EXPAND);
        } else {
            taskViewModel.setFragmentState(TaskWorkingProblemFragment.class, DisplayMode.COLLAPSE);
        }
    }

    /**
     * Same round trip for the log section, through the getLogFragmentState observer.
     */
    public void onLogMore() {
        if (TextUtils.equals(getString(R.string.txt_show), mLogMore.getText())) {
            taskViewModel.setFragmentState(TaskWorkingLogFragment.class, DisplayMode.EXPAND);
        } else {
            taskViewModel.setFragmentState(TaskWorkingLogFragment.class, DisplayMode.COLLAPSE);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call itself.
     */
    public void dialPhone(String telNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * The staff list arrives through the getStaffList observer in initData, which opens the
     * selection dialog.
     */
    public void addWorker(){
        taskViewModel.loadStaffList(taskId);
    }

    /**
     * ratePartner and ratePublisher differ only in dialog type 1 or 2, which picks the form's tab.
     * Where the scores go depends on the task status (see showRatingDialog).
     */
    public void ratePartner(){
        showRatingDialog(1, getActivity(), "请给乙方打分", "确认", "取消", true, this, true);
    }

    public void ratePublisher(){
        showRatingDialog(2, getActivity(), "请给甲方打分", "确认", "取消", true, this, true);
    }

    /**
     * Shared by every rating dialog: each call binds it to the new form and then sets it to that
     * call's type.
     */
    private ObservableInt dialogRating = new ObservableInt(1);
    /**
     * The positive button always submits, whatever callback is passed. At status 17 it sends the
     * three sub-scores through rejectTask with response.getId(). Otherwise it sends the overall
     * score through approveTask with taskId. Cancel only dismisses the dialog and calls
     * callback.onCancelClicked().
     */
    public void showRatingDialog(int type,
                                   Context context,
                                   String title,
                                   String positiveBtnText,
                                   String negativeBtnText,
                                   boolean isOkBtnShow,
                                   ProgressListener callback,
                                   boolean isCancelable) {
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rating_form, null, false);
        ((RatingFormBinding) binding).setSelectedTab(dialogRating);
        // The binding observes this ObservableInt, so the form's selected tab follows the value
        // set here.
        dialogRating.set(type);
        View dlgView = binding.getRoot();
        Dialog dialog = new Dialog(context, R.style.PlainDialog);
        dialog.setContentView(dlgView);
        // Widens the dialog window to the full screen width after the content is set.
        WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(mParams);

        TextView titleTv = dlgView.findViewById(R.id.tv_rate_title);
        titleTv.setText(title);

        if (positiveBtnText != null) {
            TextView ok = dlgView.findViewById(R.id.dlg_btn_ok);
            ok.setText(positiveBtnText);
        }

        // With isOkBtnShow false, only the ok button remains, with a single-button background, and
        // the cancel button and divider are hidden. Every call in this class passes true.
        if (!isOkBtnShow) {
            dlgView.findViewById(R.id.dlg_btn_ok).setBackgroundResource(R.drawable.dialog_single_button);
            dlgView.findViewById(R.id.dlg_btn_cancel).setVisibility(View.GONE);
            dlgView.findViewById(R.id.view).setVisibility(View.GONE);
        } else {
            if (negativeBtnText != null) {
                TextView cancel = dlgView.findViewById(R.id.dlg_btn_cancel);
                cancel.setText(negativeBtnText);
            }
            dlgView.findViewById(R.id.dlg_btn_cancel).setBackgroundResource(R.drawable.dialog_button_cancel);
            dlgView.findViewById(R.id.dlg_btn_ok).setBackgroundResource(R.drawable.dialog_button_confirm);
            dlgView.findViewById(R.id.view).setVisibility(View.VISIBLE);
        }

        // rate_bar gives the overall score; the res, fulfill and attitude bars give the three
        // sub-scores.
        RatingBar rateBar = dlgView.findViewById(R.id.rate_bar);
        RatingBar res = dlgView.findViewById(R.id.rate_bar_res);
        RatingBar fulfill = dlgView.findViewById(R.id.rate_bar_fulfill);
        RatingBar attitude = dlgView.findViewById(R.id.rate_bar_attitude);
        EditText suggestions = dlgView.findViewById(R.id.dlg_suggestions);

        dlgView.findViewById(R.id.dlg_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                float score1 = rateBar.getRating();
                float score2 = res.getRating();
                float score3 = fulfill.getRating();
                float score4 = attitude.getRating();

                // An empty suggestions box gives an empty tip rather than null.
                String tip = "";
                if (!suggestions.getText().toString().isEmpty()) {
                    tip = suggestions.getText().toString();
                }
                if (response.getStatus()==17){
                    taskViewModel.rejectTask(response.getId(),score2,score3,score4,tip);
                }else {
                    taskViewModel.approveTask(taskId, score1, tip);
                }
            }
        });

        dlgView.findViewById(R.id.dlg_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                if (callback != null) {
                    callback.onCancelClicked();
                }
            }
        });
        // isCancelable false stops the back key from dismissing the dialog.
        dialog.setCancelable(isCancelable);
        dialog.show();
    }

    /**
     * Holder for one material image in imgExplain; Butter Knife fills imageView from item_pic.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.imageView)
        ImageView imageView;

        public ImageViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Shows a list of image URLs held by reference. Each item loads its URL, and a tap opens the
     * same URL full-size.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder>{

        private List<String> images;
        private LayoutInflater inflater;

        public ImageAdapter(List<String> images,Context context){
            this.images=images;
            this.inflater=LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view=inflater.inflate(R.layout.item_pic,parent,false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            ImageLoader.loadImage(holder.imageView,images.get(position));
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. The backing list is fixed for this
                    // adapter's lifetime, because a new adapter is built for each new list.
                    AppHelper.openNetImage(images.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    /**
     * Horizontal list of verification file URLs backed by checkFiles.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.GridHolder> {

        private List<String> images;
        private Context context;

        public GridViewAdapter(List<String> images, Context context) {
            this.images = images;
            this.context = context;
        }

        @Override
        public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater=LayoutInflater.from(context);
            View view=inflater.inflate(R.layout.item_task_report_grid, parent, false);
            return new GridHolder(view);
        }

        @Override
        public void onBindViewHolder(GridHolder holder, int position) {
            // Empty entries, such as the middle one from "a.jpg,,b.jpg", get no image load but
            // still open on tap.
            if (!TextUtils.isEmpty(images.get(position))){
                ImageLoader.loadImage(holder.mImageView,images.get(position));
            }
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.openNetImage(images.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        /**
         * Ids equal positions. hasStableIds is not enabled in this class, so RecyclerView does not
         * rely on them.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Swaps the backing list without notifying; the caller must call notifyDataSetChanged, as
         * the detail observer does.
         */
        public void setImages(List<String> images){
            this.images=images;
        }

        /**
         * Holder for one verification image; Butter Knife fills mImageView from
         * item_task_report_grid.
         */
        public class GridHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.mImage)
            ImageView mImageView;

            public GridHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }

    }

    /**
     * Field initialisers run at construction, so this list exists before initView hands it to
     * checkAdapter. The detail observer then refills the same instance.
     */
    private List<String> checkFiles = new ArrayList<>();
}
