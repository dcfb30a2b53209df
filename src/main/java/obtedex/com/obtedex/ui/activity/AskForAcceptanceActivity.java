/*
 * Runs the screen where a user applies for acceptance of a task. It loads the task detail, work
 * schedule and change history through TaskViewModel, and puts the detail's remaining amount into
 * the acceptance field. Picking a radio button or hiding the keyboard recomputes the fee rows and
 * compares the entered amount with the original. That comparison shows or hides the second photo
 * area and sets hasRemainder. Each of the four photo areas holds up to three picks, and the
 * second, over and check areas re-upload their whole list on every change, keeping only the newest
 * request's returned string. The dialog's first button calls onReset, which submits through the
 * view model; the log result observer then toasts and closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import obtedex.com.obtedex.R;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;

import okhttp3.MultipartBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.task.ui.TaskChangeExpandableAdapter;
import app.api.AppApi;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.net.BaseCallback;
import app.base.BaseActivity;
import app.image.ImageLoader;
import app.ui2.CollectionUtils;
import app.ui2.ProgressListener;
import app.ui2.SoftKeyboardWatcher;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.adapter.TaskWorkingLogAdapter;
import obtedex.com.obtedex.model.ProTaskSchedule;
import obtedex.com.obtedex.model.TaskChangeListBean;
import obtedex.com.obtedex.model.TaskDetailResponse;
import obtedex.com.obtedex.model.TaskLogBean;
import obtedex.com.obtedex.model.TaskWorkingLogHeader;
import obtedex.com.obtedex.model.TaskWorkingLogItem;
import obtedex.com.obtedex.net.BaseEntity;
import obtedex.com.obtedex.widget.ExpandableListViewextends;

/**
 * 用户申请验收页面
 */
public class AskForAcceptanceActivity extends BaseActivity implements View.OnClickListener, ProgressListener {
 
    /**
     * Scoped to this activity through ViewModelProviders; every load call and observer in initView
     * goes through this one instance.
     */
    public TaskViewModel viewModel;
    public ImageView back;

    public TextView title_name;
    public TextView function_txt;

    public TextView logMore; // 显示更多状态按钮
    public TaskWorkingLogAdapter workingLogAdapter;
    public RecyclerView mRecyclerView;
    public int workingLogExpanded = 0; //0:折叠; 1:展开

    /**
     * Expandable list that shows the change history when probMore is tapped; a new adapter is set
     * on it on each tap.
     */
    public ExpandableListViewextends listLog;
    public int changeLogExpanded = 0;//0:折叠; 1:展开
    /**
     * 任务原额变更记录列表的Adapter
     */
    public TaskChangeExpandableAdapter changeLogAdapter;

    public TextView tv_amount;
    public TextView tv_fuwufei;
    public TextView tv_shuifei;
    public TextView tv_finalfei;
    public LinearLayout amount_view;
    public LinearLayout ll_shuifei;
    public RadioButton radiobutton1, radiobutton2;
    public TextView acceptance;
    public TextView notice2;

    /**
     * Parsed in initView from the "taskId" string extra. It is sent as a string to the
     * change-record screen and to loadChangeHistory, and as a long to the other loads and to
     * submitLog.
     */
    public long taskId;

    /**
     * Original task amount as text, set by the task detail observer or setAmount and null before
     * that. The radio and keyboard handlers compare the entered amount with it to decide
     * hasRemainder.
     */
    public String amount;
    /**
     * Amount still open for acceptance, taken from the task detail. It prefills the acceptance
     * field, and onReset parses and submits it.
     */
    public String remainAmount;
    public  TextView report_blank_note;

    public TextView probMore; // 问题点次数的显示更多状态按钮
    /**
     * One 60 by 60 dp params object built in initView and shared by every pick button and photo
     * cell in the four float layouts.
     */
    public ViewGroup.LayoutParams imageLayoutParams; // 选择照片显示布局参数
    /**
     * When non-null at initView, its comma-separated image string fills imageUrls, and showTaskLog
     * shows those images instead of pick buttons.
     */
    public  TaskLogBean taskLog;

    /**
     * Refilled by the change-history observer and read by the probMore branch of onClick to build
     * groups and children.
     */
    public List<TaskChangeListBean> changeList = new ArrayList<>();

    /**
     * Photos from the first area, capped at three by pickPrimaryImages. They are never uploaded
     * here; onReset only copies them into allSelectedImages.
     */
    public List<ImageItem> primaryImages = new ArrayList<>();
    /**
     * Photos for the second area, which is visible only when the entered amount differs from the
     * original. Every add or remove re-uploads this whole list.
     */
    public List<ImageItem> secondaryImages = new ArrayList<>();
    /**
     * Appended to by onReset from primaryImages, plus secondaryImages when hasRemainder is true;
     * onCancelClicked toasts its size.
     */
    public List<ImageItem> allSelectedImages = new ArrayList<>();
    /**
     * Replaced by a fixed-size Arrays.asList view when taskLog is set, so add or remove on it
     * would throw UnsupportedOperationException.
     */
    public List<String> imageUrls = new ArrayList<>();

    public QMUIFloatLayout mFloatLayout;

    /**
     * Second photo area; it is shown or hidden together with notice2 depending on whether the
     * entered amount equals the original.
     */
    public QMUIFloatLayout mFloatLayout2;

    public QMUIFloatLayout mFloatLayout_over;

    public QMUIFloatLayout mFloatLayout_check;
    public List<ImageItem> overImages = new ArrayList<>();
    public List<ImageItem> checkImages = new ArrayList<>();


    /**
     * String returned by the newest successful upload of each area, passed to submitLog. An area
     * emptied by deletion resets its string to "".
     */
    public String overImageUrl = "";
    public String checkImageUrl = "";
    public String secondaryImageUrl = "";
    /**
     * Generation counters, one per uploading area. Each upload increments its counter and keeps
     * the new value, and a callback whose value no longer matches returns at once. Only the newest
     * request can therefore hide the loading or store a string.
     */
    private int secondaryUploadSeq = 0;
    private int overUploadSeq = 0;
    private int checkUploadSeq = 0;

    /**
     * Request codes for startActivityForResult; onActivityResult routes each picker result by
     * them: 1 first area, 2 second, 3 over, 4 check.
     */
    private static final int REQUEST_CODE_SELECT_1 = 1;
    private static final int REQUEST_CODE_SELECT_2 = 2;

    private static final int REQUEST_CODE_SELECT_3 = 3; // 完成证明图片
    private static final int REQUEST_CODE_SELECT_4 = 4; // 审核凭证图片

    /**
     * The work log adapter's own backing list. It holds the day headers built by the schedules
     * observer, or a copy of allWorkingLogs after logMore expands it.
     */
    public List<MultiItemEntity> displayedWorkingLogs = new ArrayList<>();
    /**
     * Every day header built from the schedule list, each with that day's entries as sub-items;
     * logMore copies it into displayedWorkingLogs.
     */
    public List<MultiItemEntity> allWorkingLogs = new ArrayList<>();

    public boolean hasRemainder = false; // 申请验收的金额是否有余额

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_for_acceptance;
    }

    /**
     * Wires the screen: reads the id, starts the detail and schedule loads, registers observers
     * and listeners, sets up the photo areas, and starts the change-history load last.
     */
    @Override
    public void initView() {

        // Long.parseLong throws NumberFormatException when the extra is missing or not a decimal
        // number, so callers must pass the id as a numeric string.
        taskId = Long.parseLong(getIntent().getStringExtra("taskId"));
        title_name.setText("申请验收");
        function_txt.setText("变更记录");
        function_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至任务变更记录界面
                Intent intent = new Intent(AskForAcceptanceActivity.this, TaskAmountChangeActivity.class);
                intent.putExtra("taskId", String.valueOf(taskId));
                startActivity(intent);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        report_blank_note.setOnClickListener(this);

        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        workingLogAdapter = new TaskWorkingLogAdapter(displayedWorkingLogs, this);
        mRecyclerView.setAdapter(workingLogAdapter);

        viewModel.loadTaskSchedules(taskId);
        viewModel.loadTaskDetail(taskId,"");


        viewModel.getTaskDetail().observe(this, new Observer<TaskDetailResponse>() {
            @Override
            public void onChanged(TaskDetailResponse response) {
                // Stores both amounts as strings and writes the remaining amount into the
                // acceptance field, so the default request is whatever is still open. A null
                // amount or remaining amount in the response makes toString throw
                // NullPointerException.
                tv_amount.setText(response.getAmount() + "元");
                amount = response.getAmount().toString();
                remainAmount=response.getRemainAmount().toString();
                //设置当前可以申请的验收金额
                acceptance.setText(getRemainAmount(AskForAcceptanceActivity.this));

            }
        });


        // dp2px scales 60 dp by the screen density, so at density 3.0 each cell is 180 by 180 px.
        imageLayoutParams = new ViewGroup.LayoutParams(com.blankj.utilcode.util.ConvertUtils.dp2px(60.0F), com.blankj.utilcode.util.ConvertUtils.dp2px(60.0F));

        logMore.setOnClickListener(this);
        probMore.setOnClickListener(this);
        // With a null taskLog, imageUrls stays the empty list and showTaskLog gives each area a
        // pick button instead.
        if(taskLog != null )
            imageUrls = Arrays.asList(taskLog.getImage().split(","));
        showTaskLog(taskLog);

        // Fires after the submitLog call in onReset. It hides the loading that onReset showed,
        // shows the result toast, and closes the screen whatever the result.
        viewModel.getLogResult().observe(this, data -> {
            LoadingUtils.hideLoading();
            AppHelper.showResultToast(data, R.string.commit_acceptance_success);
            finish();

        });

        // Plain mode, with a 2 percent service fee and no tax row. The listener fires on both
        // check and uncheck: fee rows are rewritten only when checked, but the remainder check
        // runs either way. For 100 the service fee is 2.00 and the final amount 98.00.
        radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!TextUtils.isEmpty(acceptance.getText().toString())) {
                    if (isChecked) {
                        ll_shuifei.setVisibility(View.GONE);
                        amount_view.setVisibility(View.VISIBLE);

                        // Double.parseDouble throws NumberFormatException on text that is not a
                        // number, such as "12a".
                        double fee = Double.parseDouble(acceptance.getText().toString());

                        tv_fuwufei.setText(String.format("%.2f", fee * 0.02) + "元");
                        tv_finalfei.setText(String.format("%.2f", fee - fee * 0.02) + "元");

                    }
                    // Exact double comparison: "100" and "100.00" count as equal, while 99.99
                    // against 100 counts as a remainder. amount must already be set by the detail
                    // observer, because parseDouble(null) throws NullPointerException.
                    if (Double.parseDouble(acceptance.getText().toString()) == Double.parseDouble(getAmount(AskForAcceptanceActivity.this))) {
                        notice2.setVisibility(View.GONE);
                        mFloatLayout2.setVisibility(View.GONE);
                        setHasRemainder(AskForAcceptanceActivity.this, false);
                    } else {
                        notice2.setVisibility(View.VISIBLE);
                        mFloatLayout2.setVisibility(View.VISIBLE);
                        setHasRemainder(AskForAcceptanceActivity.this, true);
                    }
                }
            }
        });
        // Tax mode adds a 3 percent tax row on top of the 2 percent service fee. For 100 that
        // gives service 2.00, tax 3.00 and final 95.00.
        radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!TextUtils.isEmpty(acceptance.getText().toString())) {
                    if (isChecked) {
                        ll_shuifei.setVisibility(View.VISIBLE);
                        amount_view.setVisibility(View.VISIBLE);
                        double fee = Double.parseDouble(acceptance.getText().toString());
                        tv_fuwufei.setText(String.format("%.2f", fee * 0.02) + "元");
                        tv_shuifei.setText(String.format("%.2f", fee * 0.03) + "元");
                        tv_finalfei.setText(String.format("%.2f", fee - fee * 0.02 - fee * 0.03) + "元");
                    }
                    if (Double.parseDouble(acceptance.getText().toString()) == Double.parseDouble(getAmount(AskForAcceptanceActivity.this))) {
                        notice2.setVisibility(View.GONE);
                        mFloatLayout2.setVisibility(View.GONE);
                        setHasRemainder(AskForAcceptanceActivity.this, false);
                    } else {
                        notice2.setVisibility(View.VISIBLE);
                        mFloatLayout2.setVisibility(View.VISIBLE);
                        setHasRemainder(AskForAcceptanceActivity.this, true);
                    }
                }
            }
        });

        // Runs when the keyboard hides after typing. This path rewrites only the service fee, so
        // the tax and final rows keep the values from the last radio change.
        SoftKeyboardWatcher.setListener(this, new SoftKeyboardWatcher.SoftKeyboardListener() {
            @Override
            public void onKeyboardHide(int keyboardHeightInPx) {
                if (!TextUtils.isEmpty(acceptance.getText().toString())) {
                    // An amount equal to the original hides the fee area and the second photo
                    // area. Any other amount shows them and recomputes the service fee.
                    if (Double.parseDouble(acceptance.getText().toString()) == Double.parseDouble(getAmount(AskForAcceptanceActivity.this))) {
                        amount_view.setVisibility(View.GONE);
                        notice2.setVisibility(View.GONE);
                        mFloatLayout2.setVisibility(View.GONE);
                        setHasRemainder(AskForAcceptanceActivity.this, false);
                    } else {
                        amount_view.setVisibility(View.VISIBLE);
                        notice2.setVisibility(View.VISIBLE);
                        mFloatLayout2.setVisibility(View.VISIBLE);
                        setHasRemainder(AskForAcceptanceActivity.this, true);
                        double fee = Double.parseDouble(acceptance.getText().toString());
                        tv_fuwufei.setText(String.format("%.2f", fee * 0.02) + "元");
                    }
                }
            }

            @Override
            public void onKeyboardShow(int keyboardHeightInPx) {

            }
        });

        // 获取工作日志列表
        viewModel.getSchedules().observe(this, new Observer<List<ProTaskSchedule>>() {
            // Receives the schedule list and rebuilds both log lists as day groups.
            @Override
            public void onChanged(List<ProTaskSchedule> taskSchedules) {
                // A null or empty list skips the rebuild and leaves the previous logs in place.
                if (taskSchedules != null && !taskSchedules.isEmpty()) {
                    getDisplayedWorkingLogs(AskForAcceptanceActivity.this).clear();
                    getAllWorkingLogs(AskForAcceptanceActivity.this).clear();

                    // 按日期先升序排列之后添加到显示的列表中
                    Collections.sort(taskSchedules, (o1, o2) -> Long.compare(o1.getCreateTime(), o2.getCreateTime()));
                    // Sorting first lets one pass do the grouping. The first header comes from the
                    // earliest entry, and a new header starts only when an entry falls on a
                    // different day from the current header. Entries on days A, A, B give [header
                    // A with two items, header B with one item].
                    TaskWorkingLogHeader previousHeader = new TaskWorkingLogHeader(taskSchedules.get(0).getCreateTime());
                    getDisplayedWorkingLogs(AskForAcceptanceActivity.this).add(previousHeader);
                    getAllWorkingLogs(AskForAcceptanceActivity.this).add(previousHeader);
                    for (int i = 0; i < taskSchedules.size(); i++) {
                        TaskWorkingLogItem item = new TaskWorkingLogItem(taskSchedules.get(i));
                        if (previousHeader.isDifferentDay(taskSchedules.get(i).getCreateTime())) {
                            previousHeader = new TaskWorkingLogHeader(taskSchedules.get(i).getCreateTime());
                            getDisplayedWorkingLogs(AskForAcceptanceActivity.this).add(previousHeader);
                            getAllWorkingLogs(AskForAcceptanceActivity.this).add(previousHeader);
                        }
                        // Entries become sub-items of their header; only headers go into the two
                        // flat lists.
                        previousHeader.addSubItem(item);
                    }
                }
            }
        });
        // A row of view type 1 is handled as a day header and toggles between expanded and
        // collapsed; clicks on other rows do nothing.
        workingLogAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 判断点击的是否为父节点
            if (adapter.getItemViewType(position) == 1) {
                TaskWorkingLogHeader item = ((TaskWorkingLogHeader) adapter.getItem(position));
                if (item == null) return;
                if (item.isExpanded()) {
                    adapter.collapse(position);
                } else {
                    adapter.expand(position);
                }
            }
        });

        viewModel.loadChangeHistory(String.valueOf(taskId));
        // Each emission replaces changeList's contents rather than appending to them.
        viewModel.getChangeHistory().observe(this, taskChangeListBeans -> {
            if (!CollectionUtils.isEmpty(changeList)) {
                changeList.clear();
            }
            changeList.addAll(taskChangeListBeans);
        });

    }
 
    /**
     * Adds a plus button at index 0 of its area that opens the matching picker when tapped.
     */
    public final void addPrimaryPickButton() {
        ImageView view = new ImageView(this);
        view.setImageResource(R.drawable.frame_add_image); // 加号图标
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // After a reset the button is the only child. Images later inserted at their list size
        // therefore land before it, which keeps the button last.
        mFloatLayout.addView(view, 0, imageLayoutParams);
        view.setOnClickListener(v -> pickPrimaryImages());
    }

    public final void addSecondaryPickButton() {
        ImageView view = new ImageView(this);
        view.setImageResource(R.drawable.frame_add_image); // 加号图标
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        mFloatLayout2.addView(view, 0, imageLayoutParams);
        // Opens the second-area picker, which returns under request code 2.
        view.setOnClickListener(v -> pickSecondaryImages());
    }

    public final void addCheckPickButton() {
        ImageView view = new ImageView(this);
        view.setImageResource(R.drawable.frame_add_image); // 加号图标
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        mFloatLayout_check.addView(view, 0, imageLayoutParams);
        // Opens the check-area picker, which returns under request code 4.
        view.setOnClickListener(v -> pickCheckImages());
    }

    public final void addOverPickButton() {
        ImageView view = new ImageView(this);
        view.setImageResource(R.drawable.frame_add_image); // 加号图标
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        mFloatLayout_over.addView(view, 0, imageLayoutParams);
        // Opens the over-area picker, which returns under request code 3.
        view.setOnClickListener(v -> pickOverImages());
    }

    /**
     * Removes every view and the whole list, then restores a lone pick button. onActivityResult
     * calls it before re-adding the returned images, so they replace the old selection.
     */
    public final void resetPrimaryImages() {
        mFloatLayout.removeAllViews();
        addPrimaryPickButton();
        primaryImages.clear();
    }

    /**
     * Does not touch secondaryUploadSeq or secondaryImageUrl; the adds that follow start new
     * uploads of the rebuilt list.
     */
    public final void resetSecondaryImages() {
        mFloatLayout2.removeAllViews();
        addSecondaryPickButton();
        secondaryImages.clear();
    }

    public final void resetCheckImages() {
        mFloatLayout_check.removeAllViews();
        addCheckPickButton();
        checkImages.clear();
    }

    public final void clearOverImages() {
        mFloatLayout_over.removeAllViews();
        addOverPickButton();
        overImages.clear();
    }

    /**
     * Stops with a toast at three photos. Otherwise it sets the shared ImagePicker to multi-select
     * with a limit of three and passes the current list under "IMAGES", so the returned selection
     * stays within three.
     */
    public final void pickPrimaryImages() {
        if (primaryImages.size() >= 3) {
            ToastUtils.showShort(R.string.err_image_max);
            return;
        }
        ImagePicker.getInstance().setSelectLimit(3);
        ImagePicker.getInstance().setMultiMode(true);

        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) primaryImages);
        startActivityForResult(intent, REQUEST_CODE_SELECT_1);
    }

    public final void pickSecondaryImages() {
        if (secondaryImages.size() >= 3) {
            ToastUtils.showShort(R.string.err_image_max);
            return;
        }
        ImagePicker.getInstance().setSelectLimit(3);
        ImagePicker.getInstance().setMultiMode(true);

        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) secondaryImages);
        startActivityForResult(intent, REQUEST_CODE_SELECT_2);
    }

    /**
     * Same flow for the check area, but with request code 4.
     */
    public final void pickCheckImages() {
        if (checkImages.size() >= 3) {
            ToastUtils.showShort(R.string.err_image_max);
            return;
        }
        ImagePicker.getInstance().setSelectLimit(3);
        ImagePicker.getInstance().setMultiMode(true);

        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) checkImages);
        startActivityForResult(intent, REQUEST_CODE_SELECT_4);
    }



    /**
     * Same flow for the over area, but with request code 3.
     */
    public final void pickOverImages() {
        if (overImages.size() >= 3) {
            ToastUtils.showShort(R.string.err_image_max);
            return;
        }
        ImagePicker.getInstance().setSelectLimit(3);
        ImagePicker.getInstance().setMultiMode(true);

        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) overImages);
        startActivityForResult(intent, REQUEST_CODE_SELECT_3);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE_ITEMS with data is handled; a cancel or any other result keeps the
        // current images. The returned list replaces the area's contents: the area is reset first,
        // then each image is added as removable.
        if (requestCode == REQUEST_CODE_SELECT_1) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                // 重置所有图片, 重新显示
                resetPrimaryImages();
                // Each returned image is added with isSelectedImage false, so it gets a delete
                // button and joins primaryImages.
                for (ImageItem image : images) addPrimaryImage(image, false);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_2) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                // 重置所有图片, 重新显示
                resetSecondaryImages();
                for (ImageItem image : images) addSecondaryImage(image, false);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_3) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                // 重置所有图片, 重新显示
                clearOverImages();
                for (ImageItem image : images) addOverImage(image, false);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_4) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                // 重置所有图片, 重新显示
                resetCheckImages();
                for (ImageItem image : images) addCheckImage(image, false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.report_blank_note:
                // An empty amount stops here with a message. Otherwise the confirm dialog sends
                // its first button to onReset and its second to onCancelClicked.
                if(TextUtils.isEmpty(acceptance.getText().toString())) {
                    ToastUtils.showShort("请填写验收金额！");
                    return;
                }
                showConfirmDialog(this, "确认申请验收？", "确认", "取消", true, this,true);
                break;

            // displayedWorkingLogs is cleared first. Expanding refills it from allWorkingLogs.
            // Collapsing hands the adapter the now-empty list, so no log rows show until the next
            // expand.
            case R.id.logMore:
                displayedWorkingLogs.clear();
                if (workingLogExpanded == 0) {
                    displayedWorkingLogs.addAll(allWorkingLogs);
                    workingLogAdapter.replaceData(displayedWorkingLogs);
                    workingLogExpanded = 1;
                }else {
                    workingLogAdapter.replaceData(displayedWorkingLogs);
                    workingLogExpanded = 0;
                }
                break;

            // A new adapter is built and set on every tap, so the open or closed state lives only
            // in changeLogExpanded. Expanding uses changeList as the groups, with one
            // LogProblemAdapter child per change holding that change's problem list. Collapsing
            // sets an empty group list.
            case R.id.probMore:
                changeLogAdapter = new TaskChangeExpandableAdapter(this);
               listLog.setAdapter(changeLogAdapter);
                listLog.setDivider(null);
                changeLogAdapter.fillChildren(changeList.size());
                List<TaskChangeListBean> taskChangeList = new ArrayList<>();
                if (changeLogExpanded == 0) {//展开
                    changeLogAdapter.setGroups(changeList);
                    listLog.setGroupIndicator(null);

                    // 清空子项后重新添加
                    changeLogAdapter.clearChildren();
                    for (int position = 0 ; position < changeList.size() ; position++) {
                        TaskChangeListBean.LogProblemAdapter problemAdapter = new TaskChangeListBean.LogProblemAdapter();
                        problemAdapter.setLstLogProblem(changeList.get(position).getList());
                        changeLogAdapter.addChild(position, problemAdapter);
                    }
                    changeLogAdapter.notifyDataSetChanged();
                    changeLogExpanded = 1;
                } else {
                    taskChangeList.clear();
                    changeLogAdapter.setGroups(taskChangeList);
                    changeLogAdapter.notifyDataSetChanged();
                    changeLogExpanded = 0;
                }
                break;

            default:
                break;
        }
    }

    /**
     * 获取任务ID
     */
    public static long getTaskId(AskForAcceptanceActivity activity) {
        return activity.taskId;
    }

    /**
     * 获取原额
     */
    public static String getAmount(AskForAcceptanceActivity activity) {
        return activity.amount;
    }
    /**
     * Stores the amount on the given activity and returns the same string, so the call can be used
     * inline.
     */
    public static String setAmount(AskForAcceptanceActivity activity,String amount){
        activity.amount = amount;
        return amount;
    }

    /**
     * 获取可以申请验收的金额
     */
    public static String getRemainAmount(AskForAcceptanceActivity activity) {
        return activity.remainAmount;
    }

    /**
     * Stores the string that onReset parses and submits, and returns it unchanged.
     */
    public static String setRemainAmount(AskForAcceptanceActivity activity,String remainAmount){
        activity.remainAmount = remainAmount;
        return remainAmount;
    }

    /**
     * 获取以日期展示的工作日志列表
     */
    public static List<MultiItemEntity> getDisplayedWorkingLogs(AskForAcceptanceActivity activity) {
        // Returns the field itself, not a copy, so clearing it also clears the work log adapter's
        // data.
        return activity.displayedWorkingLogs;
    }

    /**
     * 获取全部工作日志列表
     */
    public static List<MultiItemEntity> getAllWorkingLogs(AskForAcceptanceActivity activity) {
        return activity.allWorkingLogs;
    }

    /**
     * 获取第一选择图片的列表
     */
    public static List<ImageItem> getPrimaryImages(AskForAcceptanceActivity athActivity) {
        return athActivity.primaryImages;
    }

    /**
     * 获取第二选择图片的列表
     */
    public static List<ImageItem> getSecondaryImages(AskForAcceptanceActivity athActivity) {
        return athActivity.secondaryImages;
    }

    /**
     * 获取完工证明图片列表
     */
    public static List<ImageItem> getOverImages(AskForAcceptanceActivity athActivity) {
        return athActivity.overImages;
    }

    /**
     * 获取审核凭证图片列表
     */
    public static List<ImageItem> getCheckImages(AskForAcceptanceActivity athActivity) {
        return athActivity.checkImages;
    }

    /**
     * Runs from the dialog's first button. The amount sent is remainAmount from the task detail,
     * parsed with Float.parseFloat, not the text in the acceptance field. The three strings are
     * whatever the newest uploads stored, or "" for an emptied area, and secondaryImageUrl is sent
     * even when hasRemainder is false. allSelectedImages is only appended to, so a second confirm
     * adds the same images again.
     */
    @Override
    public void onReset() {
        // 确定
        LoadingUtils.showLoading(this);
        allSelectedImages.addAll(primaryImages);

        // 存在余额的情况下加入次证明图片
        if (hasRemainder) allSelectedImages.addAll(secondaryImages);
        viewModel.submitLog(this.taskId, Float.parseFloat(remainAmount), secondaryImageUrl, overImageUrl, checkImageUrl);

    }



    @Override
    public void onCancelClicked() {
        ToastUtils.showShort(""+allSelectedImages.size());
    }

    /**
     * The remaining ProgressListener callbacks take no action on this screen; only onReset and
     * onCancelClicked are reached, through the dialog.
     */
    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onConfirm() {

    }

    /**
     * Empty override of the Activity pointer-capture callback.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Called from the radio and keyboard listeners. The flag decides in onReset whether secondary
     * images join allSelectedImages, and the method returns its argument.
     */
    public static boolean setHasRemainder(AskForAcceptanceActivity askForAcceptanceActivity,boolean hasRemainder){
        askForAcceptanceActivity.hasRemainder = hasRemainder;
        return hasRemainder;
    }

    // 添加二次证明照片
    public final void addSecondaryImage(ImageItem imageItem, boolean isSelectedImage) {
        // Builds one photo cell. With isSelectedImage true the image is display-only: the cell has
        // no delete button and the image stays out of secondaryImages. Otherwise the delete button
        // runs removeSecondaryImage.
        View item = View.inflate(this, R.layout.view_upload_image, null);
        ImageView deleteIv = item.findViewById(R.id.image_delete);
        if (isSelectedImage) {
            deleteIv.setVisibility(View.GONE);
        } else {
            deleteIv.setVisibility(View.VISIBLE);
            deleteIv.setOnClickListener(v -> removeSecondaryImage(item, imageItem));
        }
        ImageView clickView = item.findViewById(R.id.image);
        // ImageLoader loads the thumbnail from the uri; tapping it opens the photo view on the
        // file path resolved from that uri.
        ImageLoader.loadImage(clickView, imageItem.uri);
        clickView.setOnClickListener(v -> {
            AppHelper.openPhotoView(FileUtil.getRealFilePath(imageItem.uri));
        });

        // The insert index is the list size before this image joins the list, so each new cell
        // goes after the earlier ones and before the pick button. After a reset the area is [+];
        // adding A at 0 gives [A, +], then B at 1 gives [A, B, +].
        mFloatLayout2.addView(item, secondaryImages.size(), imageLayoutParams);
        if (!isSelectedImage) secondaryImages.add(imageItem);

        // Every add uploads the whole current list again, not just the new image. Picking three
        // images at once enqueues three requests of one, two and three files. secondaryImageUrl
        // keeps the string from the latest request only.
        uploadSecondaryImages();
    }

    /**
     * Sends every current secondary image as a multipart "file" part in one request.
     */
    private void uploadSecondaryImages() {
        // Adding A then B raises the counter to 1 and then 2. If request 1 answers after request 2
        // has started, 1 no longer matches 2, so that answer is dropped and only request 2's
        // string is kept.
        final int seq = ++secondaryUploadSeq;
        LoadingUtils.showLoading(this);
        List<MultipartBody.Part> images = new ArrayList<>();
        for (ImageItem imageItem2 : secondaryImages)
            images.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", imageItem2.uri));

        AppApi.service.uploadFiles(images).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                // Stale callbacks return before hiding the loading, so the loading stays until the
                // newest request answers or the area is emptied.
                if (seq != secondaryUploadSeq) return;
                LoadingUtils.hideLoading();
                secondaryImageUrl = data.data;
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                if (seq != secondaryUploadSeq) return;
                LoadingUtils.hideLoading();
                ToastUtils.showShort(msg);
            }
        });
    }

    // 添加首选证明照片
    public final void addPrimaryImage(ImageItem imageItem, boolean isSelectedImage) {
        // Uses the same cell as the other areas but starts no upload; first-area photos are only
        // gathered in onReset.
        View item = View.inflate(this, R.layout.view_upload_image, null);
        ImageView deleteIv = item.findViewById(R.id.image_delete);
        if (isSelectedImage) {
            deleteIv.setVisibility(View.GONE);
        } else {
            deleteIv.setVisibility(View.VISIBLE);
            deleteIv.setOnClickListener(v -> removePrimaryImage(item, imageItem));
        }
        ImageView clickView = item.findViewById(R.id.image);
        ImageLoader.loadImage(clickView, imageItem.uri);
        clickView.setOnClickListener(v -> {
            AppHelper.openPhotoView(FileUtil.getRealFilePath(imageItem.uri));
        });

        mFloatLayout.addView(item, primaryImages.size(), imageLayoutParams);
        if (!isSelectedImage) primaryImages.add(imageItem);
    }

    // 移除首选证明照片
    public final void removePrimaryImage(final View imageView, ImageItem imageItem) {
        // Shrinks the cell to zero scale, then removes it from the layout and the list when the
        // animation ends. Until then the image still counts toward the limit of three.
        imageView.animate().scaleX(0f).scaleY(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFloatLayout.removeView(imageView);
                getPrimaryImages(AskForAcceptanceActivity.this).remove(imageItem);
            }
        });
    }

    // 移除二次证明照片
    public final void removeSecondaryImage(final View imageView, ImageItem imageItem) {
        // Once the animation ends, an empty area bumps the counter so any pending answer is
        // dropped, hides the loading and clears the stored string. A non-empty area is uploaded
        // again so the string matches what remains.
        imageView.animate().scaleX(0f).scaleY(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFloatLayout2.removeView(imageView);
                getSecondaryImages(AskForAcceptanceActivity.this).remove(imageItem);
                if (secondaryImages.isEmpty()) {
                    secondaryUploadSeq++;
                    LoadingUtils.hideLoading();
                    secondaryImageUrl = "";
                } else {
                    uploadSecondaryImages();
                }
            }
        });
    }

    public final void removeCheckImage(final View imageView, ImageItem imageItem) {
        // Same removal flow as the second area, for the check area's counter and string.
        imageView.animate().scaleX(0f).scaleY(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFloatLayout_check.removeView(imageView);
                getCheckImages(AskForAcceptanceActivity.this).remove(imageItem);
                if (checkImages.isEmpty()) {
                    checkUploadSeq++;
                    LoadingUtils.hideLoading();
                    checkImageUrl = "";
                } else {
                    uploadCheckImages();
                }
            }
        });
    }

    public final void removeOverImage(final View imageView, ImageItem imageItem) {
        // Same removal flow as the second area, for the over area's counter and string.
        imageView.animate().scaleX(0f).scaleY(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFloatLayout_over.removeView(imageView);
                getOverImages(AskForAcceptanceActivity.this).remove(imageItem);
                if (overImages.isEmpty()) {
                    overUploadSeq++;
                    LoadingUtils.hideLoading();
                    overImageUrl = "";
                } else {
                    uploadOverImages();
                }
            }
        });
    }

    // 添加完工证明照片
    public final void addOverImage(ImageItem imageItem, boolean isSelectedImage) {
        // Same cell and index rules as addSecondaryImage, placed in the over area.
        View item = View.inflate(this, R.layout.view_upload_image, null);
        ImageView deleteIv = item.findViewById(R.id.image_delete);
        if (isSelectedImage) {
            deleteIv.setVisibility(View.GONE);
        } else {
            deleteIv.setVisibility(View.VISIBLE);
            deleteIv.setOnClickListener(v -> removeOverImage(item, imageItem));
        }
        ImageView clickView = item.findViewById(R.id.image);
        ImageLoader.loadImage(clickView, imageItem.uri);
        clickView.setOnClickListener(v -> {
            AppHelper.openPhotoView(FileUtil.getRealFilePath(imageItem.uri));
        });

        mFloatLayout_over.addView(item, overImages.size(), imageLayoutParams);
        if (!isSelectedImage) overImages.add(imageItem);

        // Each add re-uploads the whole over-area list, not just the new image.
        uploadOverImages();
    }

    private void uploadOverImages() {
        // Same counter rule as the second area: only the answer whose value matches overUploadSeq
        // updates overImageUrl.
        final int seq = ++overUploadSeq;
        LoadingUtils.showLoading(this);
        List<MultipartBody.Part> images = new ArrayList<>();
        for (ImageItem imageItem2 : overImages)
            images.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", imageItem2.uri));

        AppApi.service.uploadFiles(images).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                if (seq != overUploadSeq) return;
                LoadingUtils.hideLoading();
                overImageUrl = data.data;
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                if (seq != overUploadSeq) return;
                LoadingUtils.hideLoading();
                ToastUtils.showShort(msg);
            }
        });
    }

    // 添加审核凭证照片
    public final void addCheckImage(ImageItem imageItem, boolean isSelectedImage) {
        // Same cell and index rules as addSecondaryImage, placed in the check area.
        View item = View.inflate(this, R.layout.view_upload_image, null);
        ImageView deleteIv = item.findViewById(R.id.image_delete);
        if (isSelectedImage) {
            deleteIv.setVisibility(View.GONE);
        } else {
            deleteIv.setVisibility(View.VISIBLE);
            deleteIv.setOnClickListener(v -> removeCheckImage(item, imageItem));
        }
        ImageView clickView = item.findViewById(R.id.image);
        ImageLoader.loadImage(clickView, imageItem.uri);
        clickView.setOnClickListener(v -> {
            AppHelper.openPhotoView(FileUtil.getRealFilePath(imageItem.uri));
        });

        mFloatLayout_check.addView(item, checkImages.size(), imageLayoutParams);
        if (!isSelectedImage) checkImages.add(imageItem);

        uploadCheckImages();
    }

    private void uploadCheckImages() {
        // Same counter rule: only the newest check upload may hide the loading or set
        // checkImageUrl.
        final int seq = ++checkUploadSeq;
        LoadingUtils.showLoading(this);
        List<MultipartBody.Part> images = new ArrayList<>();
        for (ImageItem imageItem2 : checkImages)
            images.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", imageItem2.uri));

        AppApi.service.uploadFiles(images).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                if (seq != checkUploadSeq) return;
                LoadingUtils.hideLoading();
                checkImageUrl = data.data;
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                if (seq != checkUploadSeq) return;
                LoadingUtils.hideLoading();
                ToastUtils.showShort(msg);
            }
        });
    }

    // 显示任务日志
    public final void showTaskLog(TaskLogBean taskLog) {
        // Clears all four areas first. A null log gives each area only a pick button. Otherwise
        // every URL becomes a display-only image in all four areas and no pick buttons are added.
        // Display-only images never join the lists, so each is inserted at index 0 and later URLs
        // appear before earlier ones. The upload calls made by the adds send the lists as they
        // stand.
        mFloatLayout.removeAllViews();
        mFloatLayout2.removeAllViews();
        mFloatLayout_over.removeAllViews();
        mFloatLayout_check.removeAllViews();
        if (taskLog == null) {
            addPrimaryPickButton();
            addSecondaryPickButton();
            addOverPickButton();
            addCheckPickButton();
        } else {
            for (String imageUrl : imageUrls) {
                ImageItem imageItem = new ImageItem();
                imageItem.uri = Uri.parse(imageUrl);
                addPrimaryImage(imageItem, true);
                addSecondaryImage(imageItem, true);
                addOverImage(imageItem, true);
                addCheckImage(imageItem, true);
            }
        }
    }

    /**
     * Builds a dialog from dialog_two_button. The first button (btZ) dismisses it and calls
     * listener.onReset; the second (btY) dismisses it and calls onCancelClicked. A null listener
     * only dismisses.
     */
    public static void showConfirmDialog(Context context, String title, String buttonText1, String buttonText2, boolean flag, ProgressListener listener, boolean canCancel) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_button, null);
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(view);
        TextView contentView = view.findViewById(R.id.content);
        contentView.setText(title);
        // A null label keeps the first button's text from the layout.
        if (buttonText1 != null) {
            TextView btZ = view.findViewById(R.id.dialog_btZ);
            btZ.setText(buttonText1);
        }
        // With flag false the dialog has one button: btY and the divider are hidden and
        // buttonText2 is ignored, so onReset is the only callback a button can reach.
        if (flag == false) {
            view.findViewById(R.id.dialog_btZ).setBackgroundResource(R.drawable.group_btn_theme);
            view.findViewById(R.id.dialog_btY).setVisibility(View.GONE);
            view.findViewById(R.id.div_line2).setVisibility(View.GONE);
        } else {
            if (buttonText2 != null) {
                TextView btY = view.findViewById(R.id.dialog_btY);
                btY.setText(buttonText2);
            }
            view.findViewById(R.id.dialog_btY).setBackgroundResource(R.drawable.btn_round_cancel);
            view.findViewById(R.id.dialog_btZ).setBackgroundResource(R.drawable.group_btn_red);
            view.findViewById(R.id.div_line2).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.dialog_btZ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onReset();
                }
            }
        });
        view.findViewById(R.id.dialog_btY).setOnClickListener(new View.OnClickListener() {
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
        // When canCancel is true, the back key closes the dialog without calling onReset or
        // onCancelClicked.
        dialog.setCancelable(canCancel);
        dialog.show();
    }

}
