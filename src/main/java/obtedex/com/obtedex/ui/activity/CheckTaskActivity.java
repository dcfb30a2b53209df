/*
 * Runs the task acceptance screen, where a task can be accepted with a payment or rejected with a
 * reason. initView reads the task id, the three amounts and a comma-separated picture list from
 * the intent. It then wires the views to TaskViewModel LiveData for the amount due, the schedule
 * log, the change history and the two outcomes. Accepting runs the confirm dialog, then onReset, a
 * pay-password check and endTask. Rejecting runs the input dialog, then onMessage and confirmTask.
 * Either outcome's observer shows a toast and finishes the activity.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.session.DisplayMode;
import app.task.ui.TaskChangeExpandableAdapter;
import app.ui.AppHelper;
import app.ui2.CollectionUtils;
import app.ui2.Dialogs;
import app.ui2.DisplayUtil;
import app.ui2.ProgressListener;
import app.ui2.ToastUtil;
import app.viewmodel.TaskViewModel;
import app.viewmodel.UserViewModel;
import com.blankj.utilcode.util.ToastUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.TaskWorkingLogAdapter;
import obtedex.com.obtedex.model.ProTaskSchedule;
import obtedex.com.obtedex.model.TaskChangeListBean;
import obtedex.com.obtedex.model.TaskWorkingLogHeader;
import obtedex.com.obtedex.model.TaskWorkingLogItem;
import obtedex.com.obtedex.ui.fragment.TaskWorkingProblemFragment;
import obtedex.com.obtedex.widget.ExpandableListViewextends;

/**
 * 任务验收
 */
public class CheckTaskActivity extends BaseActivity implements ProgressListener {

    @BindView(R.id.back_button)
    ImageView back;
    @BindView(R.id.fl_function_button)
    TextView function_txt;
    @BindView(R.id.iv_title_name)
    TextView title_name;
    @BindView(R.id.gv_task_check)
    GridView gv_task_check;
    /**
     * Backs the gv_task_check grid. It starts on the empty picUrls list and gets a new list
     * through setPicList only when checkPic has content.
     */
    private PicGridAdapter picAdapter;
    @BindView(R.id.task_check_back)
    TextView back_task;
    @BindView(R.id.task_check_confirm)
    TextView confirm_task;
    @BindView(R.id.jiafangzhaobiao)
    TextView jiafangzhaobiao;
    @BindView(R.id.yifangzhongbiao)
    TextView yifangzhongbiao;
    @BindView(R.id.yifangfukuan)
    TextView yifangfukuan;
    @BindView(R.id.cb_pay_normal)
    CheckBox cb_paynormal;
    @BindView(R.id.cb_repay)
    CheckBox cb_Repay;
    @BindView(R.id.cb_repay_mix)
    CheckBox cb_Repay_mix;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.layout_balance_view)
    LinearLayout pay_view;
    @BindView(R.id.balance)
    EditText balance;
    @BindView(R.id.blank)
    EditText blank;
    @BindView(R.id.return_money)
    TextView return_money;
    /**
     * Comma-separated image URLs from the intent extra "checkPic". It is split into picUrls and
     * never used again.
     */
    private String checkPic;
    private String taskId;
    /**
     * Side length in pixels of each square grid cell. It must be computed before the grid inflates
     * any cell, because getView sizes new image views with it.
     */
    private int picSize;
    /**
     * Starts as an empty mutable list and is replaced by a fixed-size Arrays.asList view when
     * checkPic is non-empty. Both the grid and the llPicList row read it.
     */
    private List<String> picUrls = new ArrayList<>();
    private String bidAmount, winBidAmount, paidAmount;//投标金额
    /**
     * Set only when the amount observer receives a value that is not empty and not "0002". For
     * payType 3 the balance and blank fields must add up to it.
     */
    private double payAmount;//支付金额
    /**
     * 100 means no payment box is checked; 1, 2 and 3 come from cb_paynormal, cb_Repay and
     * cb_Repay_mix. Only 3 asks for a split between the two amount fields.
     */
    private int payType=100;//支付方式
    /**
     * Stays false until the amount observer sees a payable value. The confirm button blocks only
     * when this is true and payType is still 100.
     */
    private boolean payRequired;//是否需要支付
    private TaskViewModel taskViewModel;
    private UserViewModel verifyViewModel;

    private TaskWorkingLogAdapter logAdapter;//任务进度log
    @BindView(R.id.rv_log_view)
    RecyclerView mRecyclerView;

    /**
     * Flat list handed to logAdapter, holding only day headers. Each schedule item is a sub-item
     * of its header, not an entry here.
     */
    private List<MultiItemEntity> logItems = new ArrayList<>();
    /**
     * Holds the same header objects as logItems. It is cleared and refilled together with
     * logItems.
     */
    private List<MultiItemEntity> logHeaders = new ArrayList<>();

    /**
     * Reused across change-history updates, so each update replaces its contents rather than
     * appending to them.
     */
    private List<TaskChangeListBean> changeList = new ArrayList<>();//变更记录
    private TaskChangeExpandableAdapter changeLogAdapter;
    @BindView(R.id.list_view_log)
    ExpandableListViewextends listLog;
    @BindView(R.id.touch_more)
    TextView mProblemMore;
    @BindView(R.id.ll_pics)
    LinearLayout llPicList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_checktask;
    }

    @Override
    public void initView() {
        // Both view models are scoped to this activity, so their LiveData observers below live and
        // die with it.
        taskViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        verifyViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        title_name.setText("任务验收");
        back.setOnClickListener(v -> {
            CheckTaskActivity.this.finish();
        });
        function_txt.setText("变更记录");
        function_txt.setOnClickListener(v -> {
            Intent intent=new Intent(CheckTaskActivity.this, TaskAmountChangeActivity.class);
            intent.putExtra("taskId",String.valueOf(taskId));
            startActivity(intent);
        });
        //计算图片大小：屏幕宽度减去4dp后三等分
        picSize = (getScreenWidth(this) - dpToPx(this, 4)) / 3;
        // taskId is later parsed as both int and long, so it must be a numeric string.
        taskId = getIntent().getStringExtra("taskId");
        checkPic = getIntent().getStringExtra("checkPic");
        bidAmount = getIntent().getStringExtra("jiafangzhaobiao");
        winBidAmount = getIntent().getStringExtra("yifangzhongbiao");
        paidAmount = getIntent().getStringExtra("yifangfukuan");
        // The bid and paid extras must be numeric. A bid of 100 and paid of 80 gives a diff of
        // 20.0 and shows a refund line. Paid values of 100 or 120 give a diff that is not
        // positive, which hides the line, even when the strings differ in form, such as "100" and
        // "100.00".
        float diff =Float.parseFloat(bidAmount)-Float.parseFloat(paidAmount);
        if (bidAmount.equals(paidAmount)||!(diff>0)){
            return_money.setVisibility(View.GONE);
        }else {
            return_money.setVisibility(View.VISIBLE);
            return_money.setText("退款金额："+diff+"元");
        }
        jiafangzhaobiao.setText("￥"+bidAmount);
        yifangzhongbiao.setText("￥"+winBidAmount);
        yifangfukuan.setText("￥"+paidAmount);
        // The adapter is built on the still-empty list. picUrls is later reassigned, so the
        // adapter keeps its old reference until setPicList hands it the new one.
        picAdapter = new PicGridAdapter(picUrls, this);
        gv_task_check.setAdapter(picAdapter);
        if (!TextUtils.isEmpty(checkPic)) {
            picUrls = Arrays.asList(checkPic.split(","));
            picAdapter.setPicList(picUrls);
            picAdapter.notifyDataSetChanged();
        }
        confirm_task.setOnClickListener(v -> {
            // Blocks acceptance when the server reported an amount due but no payment box is
            // checked. With nothing due, payType 100 passes through to endTask.
            if (payType==100&&payRequired){
                ToastUtil.show(CheckTaskActivity.this, "请选择支付方式！", 1000);
                return;
            }
            // Mixed payment needs both fields filled and a sum within 0.001 of payAmount. For a
            // due amount of 50, entries of 20 and 30 pass, while 20 and 29.99 leave 0.01 and are
            // rejected.
            if (payType==3){
                if (TextUtils.isEmpty(balance.getText().toString())) {
                    ToastUtil.show(CheckTaskActivity.this, "请填写余额支付金额！", 1000);
                    return;
                }
                if (TextUtils.isEmpty(blank.getText().toString())) {
                    ToastUtil.show(CheckTaskActivity.this, "请填写白条支付金额！", 1000);
                    return;
                }
                // 金额为小数，按分以内的误差比较
                if (Math.abs(Double.parseDouble(blank.getText().toString())+Double.parseDouble(balance.getText().toString())-payAmount)>0.001){
                    ToastUtil.show(CheckTaskActivity.this, "支付金额不正确，请检查！", 1000);
                    return;
                }
            }
            // This activity is the listener, so the dialog's OK button leads to onReset and its
            // Cancel button to the empty onCancelClicked.
            showConfirmDialog(CheckTaskActivity.this, "确认验收通过？",
                    "确认", "取消", true, CheckTaskActivity.this, true);

        });
        // Fires after endTask, the accepted-with-payment outcome, and closes the screen.
        taskViewModel.getEndResult().observe(this, result -> {
            AppHelper.showResultToast(result, R.string.confirm_pay_success);
            finish();
        });
        // The observer below is registered after this request. LiveData passes its latest value to
        // a newly active observer, so a value posted before registration still reaches it.
        taskViewModel.loadTaskMessage(Integer.parseInt(taskId));
        taskViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty value or "0002" means nothing is due, and the payment views are hidden.
                // Any other value is parsed as the amount; for example, "35.5" sets payAmount to
                // 35.5 and shows "￥35.5".
                if (TextUtils.isEmpty(s) || s.equals("0002")) {
                    payRequired = false;
                    pay_money.setVisibility(View.GONE);
                    pay_view.setVisibility(View.GONE);
                } else {
                    pay_view.setVisibility(View.VISIBLE);
                    pay_money.setVisibility(View.VISIBLE);
                    payAmount = Double.parseDouble(s);
                    pay_money.setText("￥" + s);
                    payRequired = true;
                }
            }
        });
        // Checking a box sets payType; unchecking the box that holds the current payType resets it
        // to 100. Unchecking the other two does not loop, so the three boxes act as one choice.
        cb_paynormal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payType = 1;
                cb_Repay.setChecked(false);
                cb_Repay_mix.setChecked(false);
            } else if (payType == 1) {
                payType = 100;
            }
        });
        cb_Repay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payType = 2;
                cb_paynormal.setChecked(false);
                cb_Repay_mix.setChecked(false);
            } else if (payType == 2) {
                payType = 100;
            }
        });
        cb_Repay_mix.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_Repay.setChecked(false);
                payType = 3;
                cb_paynormal.setChecked(false);
            } else if (payType == 3) {
                payType = 100;
            }
        });

        //图片列表
        llPicList.removeAllViews();
        // Adds one thumbnail per URL, with the index capped at 1000, so the row holds at most 1001
        // images.
        for (int i=0;i<picUrls.size()&&i<=1000;i++){
            ImageView imageView = new ImageView(this);
            // Each thumbnail is a fixed 80dp square with a 12dp left margin and 8dp on the other
            // sides, converted with DisplayUtil rather than the local dpToPx.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(this, 80),DisplayUtil.dpToPx(this, 80));
            params.setMargins(DisplayUtil.dpToPx(this, 12), DisplayUtil.dpToPx(this, 8), DisplayUtil.dpToPx(this, 8), DisplayUtil.dpToPx(this, 8));
            imageView.setLayoutParams(params);
            ImageLoader.loadImage(imageView, picUrls.get(i));
            // The loop index is copied into a final local so each click listener opens its own
            // URL.
            final int position = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.openNetImage(picUrls.get(position));
                }
            });
            llPicList.addView(imageView);
        }

        // The reject path opens the input dialog. Its OK button passes the typed text to
        // onMessage.
        back_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog(CheckTaskActivity.this, "验收不通过",
                        "确认", "取消", true, CheckTaskActivity.this, true);
            }
        });

        // Fires after confirmTask, the rejection outcome, and also closes the screen.
        taskViewModel.getConfirmResult().observe(this, result -> {
            AppHelper.showResultToast(result, R.string.task_verify_success);

            finish();
        });

        mProblemMore.setOnClickListener(v-> {
            // Compares the label with the expand string to choose which state to ask the view
            // model for. The label itself is not changed here.
            if (TextUtils.equals(getString(R.string.expand), mProblemMore.getText())) {
                taskViewModel.setFragmentState(TaskWorkingProblemFragment.class, DisplayMode.EXPAND);
            } else {
                taskViewModel.setFragmentState(TaskWorkingProblemFragment.class, DisplayMode.COLLAPSE);
            }
        });
        // Adds the problem fragment into fl_main_problem. It also requests the change history,
        // which is requested again further down.
        loadProblemFragment();

        taskViewModel.loadTaskSchedules(Long.parseLong(taskId));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        logAdapter = new TaskWorkingLogAdapter(logItems, this);
        mRecyclerView.setAdapter(logAdapter);
        taskViewModel.getSchedules().observe(this, new Observer<List<ProTaskSchedule>>() {
            @Override
            public void onChanged(List<ProTaskSchedule> proTaskSchedules) {
                // A null or empty schedule list is ignored, and the log keeps whatever it last
                // showed.
                if (proTaskSchedules!=null&&!proTaskSchedules.isEmpty()) {
                    logItems.clear();
                    logHeaders.clear();
                    // Sorting by createTime in ascending order keeps each day's entries together,
                    // so one pass with a single current header can group them. For example, times
                    // on days A, A and B give header A with two items, then header B with one.
                    Collections.sort(proTaskSchedules, (first, second) -> Long.compare(first.getCreateTime(), second.getCreateTime()));
                    TaskWorkingLogHeader preHeader = new TaskWorkingLogHeader(proTaskSchedules.get(0).getCreateTime());
                    logItems.add(preHeader);
                    logHeaders.add(preHeader);

                    for (ProTaskSchedule ts: proTaskSchedules) {
                        TaskWorkingLogItem logItem = new TaskWorkingLogItem(ts);
                        if (preHeader.isDifferentDay(ts.getCreateTime())) {//如果log记录不属于同一天，新建一条header记录
                            preHeader =  new TaskWorkingLogHeader(ts.getCreateTime());
                            logItems.add(preHeader);
                            logHeaders.add(preHeader);
                        }
                        // Items are attached only to their header. The adapter shows them when
                        // that header is expanded.
                        preHeader.addSubItem(logItem);
                    }

                    logAdapter.replaceData(logItems);
                }
            }
        });

        logAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // View type 1 is treated as a day header, and a tap toggles it between collapsed
                // and expanded. Taps on other types do nothing.
                int type = adapter.getItemViewType(position);
                if (type == 1) {
                    TaskWorkingLogHeader header = (TaskWorkingLogHeader) adapter.getItem(position);
                    if (header == null) {
                        return;
                    }

                    if (header.isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        adapter.expand(position);
                    }

                }
            }
        });

        taskViewModel.loadChangeHistory(taskId);

        //变更记录
        taskViewModel.getChangeHistory().observe(this, new Observer<ArrayList<TaskChangeListBean>>() {
            @Override
            public void onChanged(ArrayList<TaskChangeListBean> list) {
                // Clears the old entries first, so a repeated delivery replaces the list instead
                // of duplicating it.
                if (!CollectionUtils.isEmpty(changeList)) {
                    changeList.clear();
                }
                changeList.addAll(list);
                setupChangeLog();
            }
        });
    }

    /**
     * Attaches a new TaskWorkingProblemFragment for this task under the tag "one". It is called
     * once from initView.
     */
    private void loadProblemFragment() {
        taskViewModel.loadChangeHistory(taskId);

        TaskWorkingProblemFragment fragment = TaskWorkingProblemFragment.newInstance(Long.parseLong(taskId));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_main_problem, fragment, "one");
        fragmentTransaction.commit();
    }


    /**
     * Cancelling either dialog only dismisses it, and no further action is taken.
     */
    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onConfirm() {

    }

    /**
     * Runs when the confirm dialog's OK is pressed. endTask is called only when the password
     * dialog reports exactly "success". Mixed payment sends the balance and blank texts; any other
     * payType sends empty strings.
     */
    @Override
    public void onReset() {
        Dialogs.checkPayPassword(CheckTaskActivity.this, verifyViewModel, new Dialogs.PayPasswordCallback() {
            @Override
            public void onResult(String result) {
                if (result.equals("success")) {
                    if (payType==3){
                        taskViewModel.endTask(Integer.parseInt(taskId), payType, balance.getText().toString(), blank.getText().toString());
                    }else {
                        taskViewModel.endTask(Integer.parseInt(taskId), payType,"","");
                    }
                } else {
                    // Centers the default toast before the wrong-password message is shown.
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("密码错误,请重新输入！");
                }
            }
        });
    }

    /**
     * A grid adapter over image URLs. It is a non-static inner class because getView reads the
     * activity's picSize.
     */
    public class PicGridAdapter extends BaseAdapter {
        private List<String> picList;
        private Context context;

        public PicGridAdapter(List<String> picList, Context context) {
            this.picList = picList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public String getItem(int position) {
            return picList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View contentView = convertView;
            ImageViewHolder holder;
            // Each new cell is inflated once, sized to a picSize square and given a holder in its
            // tag. Recycled cells reuse that holder and only reload the image.
            if (convertView == null) {
                holder = new ImageViewHolder();
                contentView = LayoutInflater.from(context).inflate(R.layout.view_grid_image, null);
                holder.imageView = (ImageView) contentView.findViewById(R.id.iv_pic);
                contentView.setTag(holder);
                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(picSize, picSize);
                holder.imageView.setLayoutParams(layoutParams);
            } else {
                holder = (ImageViewHolder) contentView.getTag();
            }

            ImageLoader.loadImage(holder.imageView, picList.get(position));
            // The listener is set again on every bind, so a recycled cell opens the URL for its
            // current position rather than its first one.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppHelper.openNetImage(picList.get(position));
                }
            });
            return contentView;
        }

        /**
         * Only swaps the reference. The caller must call notifyDataSetChanged for the grid to
         * redraw.
         */
        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public class ImageViewHolder {
            ImageView imageView;
        }
    }

    public static final int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3dp at density 1.5
     * gives 4.5 + 0.5 = 5.0, which becomes 5.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Builds a new adapter on every history update. Groups are set from changeList, then the
     * children are cleared and re-added in index order, so child i always wraps group i's list.
     */
    private void setupChangeLog() {
        changeLogAdapter = new TaskChangeExpandableAdapter(this);
        listLog.setAdapter(changeLogAdapter);
        listLog.setDivider(null);
        changeLogAdapter.fillChildren(changeList.size());
        changeLogAdapter.setGroups(changeList);
        changeLogAdapter.notifyDataSetChanged();

        listLog.setGroupIndicator(null);
        changeLogAdapter.clearChildren();//子集合

        for (int i=0; i<changeList.size(); i++){
            TaskChangeListBean.LogProblemAdapter lolProblemAdapter = new TaskChangeListBean.LogProblemAdapter();
            lolProblemAdapter.setLstLogProblem(changeList.get(i).getList());
            changeLogAdapter.addChild(i, lolProblemAdapter);
        }
        changeLogAdapter.notifyDataSetChanged();

    }

    /**
     * OK dismisses the dialog and then calls onReset; Cancel dismisses and calls onCancelClicked. If
     * needCancel is false, the cancel button and divider are hidden and OK takes the single-button
     * background. A null okText or cancelText keeps the layout's own text.
     */
    public static void showConfirmDialog(Context context, String message, String okText, String cancelText, final boolean needCancel, final ProgressListener uploadListener, boolean isCancelable) {
        final Dialog dialog;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_message_prompt, null);
        dialog = new Dialog(context, R.style.dialog_universal_style);
        dialog.setContentView(v);

        TextView tvMessage = (TextView) v.findViewById(R.id.tv_message);
        tvMessage.setText(message);

        if (okText != null) {
            TextView tvOk = (TextView) v.findViewById(R.id.tv_ok);
            tvOk.setText(okText);
        }

        if (needCancel == false) {
            v.findViewById(R.id.tv_ok).setBackgroundResource(R.drawable.prompt_dialog_item_white);
            v.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            v.findViewById(R.id.divider_line).setVisibility(View.GONE);
        } else {
            if (cancelText != null) {
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvCancel.setText(cancelText);
            }

            v.findViewById(R.id.tv_cancel).setBackgroundResource(R.drawable.prompt_dialog_item_left);
            v.findViewById(R.id.tv_ok).setBackgroundResource(R.drawable.prompt_dialog_item_right);
            v.findViewById(R.id.divider_line).setVisibility(View.VISIBLE);
        }

        v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (uploadListener != null) {
                    uploadListener.onReset();
                }
            }
        });

        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (uploadListener != null) {
                    uploadListener.onCancelClicked();
                }
            }
        });

        dialog.setCancelable(isCancelable);
        dialog.show();
    }

    /**
     * Works like showConfirmDialog, but uses a layout with a text field and a full-width window.
     * OK passes the typed text to onMessage instead of calling onReset.
     */
    public static void showInputDialog(Context context, String message, String okText, String cancelText, final boolean needCancel, final ProgressListener uploadListener, boolean isCancelable) {
        final Dialog dialog;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_message_input, null);
        dialog = new Dialog(context, R.style.dialog_universal_style);
        dialog.setContentView(v);
        // Sets the dialog window to match the screen width, so the input field has room to type a
        // reason.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        TextView tvMessage = (TextView) v.findViewById(R.id.tv_message);
        tvMessage.setText(message);

        if (okText != null) {
            TextView tvOk = (TextView) v.findViewById(R.id.tv_ok);
            tvOk.setText(okText);
        }

        if (needCancel == false) {
            v.findViewById(R.id.tv_ok).setBackgroundResource(R.drawable.prompt_dialog_item_white);
            v.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            v.findViewById(R.id.divider_line).setVisibility(View.GONE);
        } else {
            if (cancelText != null) {
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvCancel.setText(cancelText);
            }

            v.findViewById(R.id.tv_cancel).setBackgroundResource(R.drawable.prompt_dialog_item_left);
            v.findViewById(R.id.tv_ok).setBackgroundResource(R.drawable.prompt_dialog_item_right);
            v.findViewById(R.id.divider_line).setVisibility(View.VISIBLE);
        }

        final EditText input = (EditText) v.findViewById(R.id.et_details);

        v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // The text is read after dismissing. The dialog's views still hold what was typed,
                // so nothing is lost.
                String message = input.getText().toString();
                if (uploadListener != null) {
                    uploadListener.onMessage(message);
                }
            }
        });

        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (uploadListener != null) {
                    uploadListener.onCancelClicked();
                }
            }
        });

        dialog.setCancelable(isCancelable);
        dialog.show();
    }

    @Override
    public void onMessage(String message) {
        // Sends the rejection reason with the numeric task id. The confirmResult observer then
        // shows a toast and finishes the activity.
        taskViewModel.confirmTask(Integer.parseInt(taskId), message);
    }
}
