/*
 * Shows a project report form and submits it through ProjectViewModel. Besides the fixed fields,
 * the user can add and delete section cards that addView builds in code. submitReport later reads
 * those cards by child position to collect section name, amount, phone and person in charge, drops
 * incomplete ones, and sends the whole request while a loading indicator shows. The end date comes
 * back from a date picker through onActivityResult, and the project number and section name come
 * from ChooseProjectDialog through onProjectSelected. The operationResult observer set up in
 * initData hides the loading indicator, then either closes the screen on success or shows the
 * returned message in a dialog.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import obtedex.com.obtedex.R;

import com.blankj.utilcode.util.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.ProjectViewModel;
import app.ui2.ProgressListener;
import app.ui2.CollectionUtils;
import app.ui2.DisplayUtil;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.model.AddProjectRequestBean;
import obtedex.com.obtedex.model.ProTaskCategory;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskAreaBean;
import obtedex.com.obtedex.ui.dialog.ChooseProjectDialog;

public class CompanyTaskReportActivity extends BaseActivity implements View.OnClickListener, ProgressListener, ChooseProjectDialog.OnProjectSelectedListener {

    @BindView(R.id.backl)
    public ImageView backl;
    @BindView(R.id.function)
    public ImageView function;
    @BindView(R.id.area_view_group)
    public LinearLayout area_view_group;
    @BindView(R.id.area_view)
    public LinearLayout area_view;
    @BindView(R.id.report_task)
    public TextView report_task;
    @BindView(R.id.amount)
    public EditText amount;
    @BindView(R.id.tv_descriptionl)
    public EditText tv_descriptionl;
    @BindView(R.id.task_name)
    public EditText task_name;
    @BindView(R.id.tv_id_end_time)
    public TextView tvEndTime;
    @BindView(R.id.textView11)
    public TextView textView11;
    @BindView(R.id.task_no)
    public TextView task_no;
    @BindView(R.id.line11)
    public View line11;
    @BindView(R.id.inner_view_group)
    public LinearLayout inner_view_group;
    @BindView(R.id.area_phone)
    public EditText area_phone;
    @BindView(R.id.lineView)
    public View lineView;
    @BindView(R.id.area_amount)
    public EditText area_amount;
    @BindView(R.id.area_name)
    public EditText area_name;
    @BindView(R.id.party_a)
    public EditText party_a;
    @BindView(R.id.deal_amount)
    public EditText deal_amount;

    /**
     * Rebuilt from the section cards on every submitReport call, which clears it first so earlier
     * submits leave no stale entries.
     */
    public List<TaskAreaBean> areaList = new ArrayList<>();
    /**
     * Index at which addView inserts the next card into area_view. It starts at 1, so the first
     * card goes after the child at index 0, and it rises with each add and falls with each delete.
     * ViewGroup.addView throws if the index exceeds the current child count, so this value must
     * stay in step with area_view's children.
     */
    public int areaCount = 1;
    /**
     * Set by submitReport from the end-date text; it is null when that text doesn't parse as
     * yyyy-MM-dd.
     */
    public Date endTime;
    /**
     * Section name last chosen in ChooseProjectDialog; when it is non-empty, every card created
     * afterwards gets it prefilled and read-only.
     */
    public String sectionName;
    /**
     * Filled from the result of request code 2: pickedType names the view id whose TextView
     * receives pickedName.
     */
    public String pickedName;
    public String pickedType;
    public ProjectViewModel viewModel;
    /**
     * Its contents are replaced wholesale by the task-category observer in initData.
     */
    public List<ProTaskCategory> taskCategories = new ArrayList<>();



    @Override
    public int getLayoutId() {
        return R.layout.activity_company_task_report_new;
    }


    /**
     * 增加
     */
    public void addView(View target) {
        // Outer card: vertical, with a 12 px top margin on params copied from area_view_group, a
        // right padding of 8 dp and its own background drawable. Children are added in a fixed
        // order (first row, second row, divider), and submitReport depends on that order.
        LinearLayout view_group_all = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(area_view_group.getLayoutParams());
        layoutParams.setMargins(0, 12, 0, 0);
        view_group_all.setLayoutParams(layoutParams);
        view_group_all.setPadding(0, 0, DisplayUtil.dpToPx(this, 8), 0);
        view_group_all.setBackgroundResource(R.drawable.shape_area_container);
        view_group_all.setOrientation(LinearLayout.VERTICAL);

        LinearLayout view_group_1 = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams_1 = new LinearLayout.LayoutParams(inner_view_group.getLayoutParams());
        view_group_1.setLayoutParams(layoutParams_1);

        LinearLayout inner_view1 = new LinearLayout(this);
        // Width 0 with weight 1 makes the labelled cells share their row's width equally. This one
        // params object is reused for all four cells, so editing it changes every cell.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.weight = 1F;
        layoutParams1.setMargins(8, 0, 0, 0);
        inner_view1.setLayoutParams(layoutParams1);

        TextView textView = new TextView(this);
        textView.setText("标段名称：");
        textView.setTextSize(14);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams2);


        EditText editText = new EditText(this);

        editText.setTextSize(14);
        // With a section picked in the dialog, the name field is prefilled and made non-focusable,
        // so it can't be edited by typing; otherwise it stays blank and editable.
        if (!TextUtils.isEmpty(sectionName)) {
            editText.setText(sectionName);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }

        editText.setWidth(0);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.weight = 1F;
        layoutParams3.gravity = Gravity.CENTER;
        editText.setBackground(null);
        editText.setLayoutParams(layoutParams3);


        // Label at index 0 and field at index 1: submitReport reads the EditText as child 1 of
        // each cell, so this order must not change.
        inner_view1.addView(textView, 0);
        inner_view1.addView(editText, 1);


        LinearLayout inner_view2 = new LinearLayout(this);
        inner_view2.setLayoutParams(layoutParams1);


        TextView textView2 = new TextView(this);
        textView2.setText("标段金额：");
        textView2.setTextSize(14);
        textView2.setLayoutParams(layoutParams2);

        EditText editText2 = new EditText(this);
        editText2.setTextSize(14);
        editText2.setWidth(0);
        editText2.setBackground(null);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.weight = 1F;
        layoutParams4.gravity = Gravity.CENTER;

        editText2.setLayoutParams(layoutParams4);

        inner_view2.addView(textView2, 0);
        inner_view2.addView(editText2, 1);


        // Delete icon sits at index 2 of the first row; submitReport only reads indexes 0 and 1 of
        // that row, so the icon doesn't disturb the lookup.
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.mipmap.x_icon);
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams7.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(layoutParams7);

        view_group_1.addView(inner_view1, 0);
        view_group_1.addView(inner_view2, 1);
        view_group_1.addView(imageView, 2);


        // Second row holds phone and person in charge, with a 20 dp right margin.
        LinearLayout view_group_2 = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams_2 = new LinearLayout.LayoutParams(inner_view_group.getLayoutParams());
        layoutParams_2.setMargins(0, 0, DisplayUtil.dpToPx(this, 20), 0);
        view_group_2.setLayoutParams(layoutParams_2);

        LinearLayout inner_view3 = new LinearLayout(this);
        inner_view3.setLayoutParams(layoutParams1);


        TextView textView3 = new TextView(this);
        textView3.setText("电话：");
        textView3.setTextSize(14);
        textView3.setLayoutParams(layoutParams2);

        EditText editText3 = new EditText(this);
        editText3.setTextSize(14);
        editText3.setWidth(0);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams5.weight = 1F;
        layoutParams5.gravity = Gravity.CENTER;
        editText3.setBackground(null);
        editText3.setLayoutParams(layoutParams5);


        inner_view3.addView(textView3, 0);
        inner_view3.addView(editText3, 1);


        LinearLayout inner_view4 = new LinearLayout(this);
        inner_view4.setLayoutParams(layoutParams1);


        TextView textView4 = new TextView(this);
        textView4.setText("责任人：");
        textView4.setTextSize(14);
        textView4.setLayoutParams(layoutParams2);

        EditText editText4 = new EditText(this);
        editText4.setTextSize(14);
        editText4.setWidth(0);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams6.weight = 1F;
        layoutParams6.gravity = Gravity.CENTER;
        editText4.setBackground(null);
        editText4.setLayoutParams(layoutParams6);

        inner_view4.addView(textView4, 0);
        inner_view4.addView(editText4, 1);

        view_group_2.addView(inner_view3, 0);
        view_group_2.addView(inner_view4, 1);

        // The divider copies the params of the layout's lineView field; this local variable
        // shadows that field, hence this.lineView.
        View lineView = new View(this);
        LinearLayout.LayoutParams lineViewLayoutParams = new LinearLayout.LayoutParams(this.lineView.getLayoutParams());
        lineView.setBackgroundResource(R.color.chat_title_line_color);
        lineView.setLayoutParams(lineViewLayoutParams);


        view_group_all.addView(view_group_1, 0);
        view_group_all.addView(view_group_2, 1);
        view_group_all.addView(lineView, 2);

        // Insert, then bump: two adds in a row starting from areaCount 1 place cards at indexes 1
        // and 2.
        area_view.addView(view_group_all, areaCount);
        areaCount++;

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes only the card this listener was created with, and lowers areaCount so
                // the next insert index still fits the child count.
                area_view.removeView(view_group_all);
                areaCount--;


            }
        });

    }

    // 第一个日期是否晚于第二个日期
    public static boolean isDateAfter(String endTime, String startTime) {  //yyyy-MM-dd
        // Compares the parsed dates by millisecond value: the result is true only when the first
        // is strictly later, and equal or earlier both give false. Both strings parse to midnight
        // of their day, so two inputs naming the same day compare equal.
        boolean b = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = df.parse(endTime);
            date2 = df.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date1.getTime() > date2.getTime()) {
            b = true;
        } else if (date1.getTime() < date2.getTime()) {
            b = false;
        } else {
            b = false;
        }
        return b;
    }

    // 以yyyy-MM-dd格式字符串解析日期
    public Date parseDate(String dateString) {
        // Returns null when dateString doesn't match yyyy-MM-dd; the ParseException is printed,
        // not rethrown.
        Date date = null;
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = dataFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11101 must match the request code used to open
        // DatePickerActivity in onClick.
        if (data != null && resultCode == RESULT_OK && requestCode == 11101) {
            String time_1 = data.getStringExtra("time_1");

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Today is formatted to the same pattern, so both sides compare at midnight. The
            // picked day is rejected only when today is strictly after it, so picking today itself
            // is accepted.
            String today = simpleDateFormat.format(new Date());
            boolean isDateAfter = isDateAfter(today, time_1);

            if (isDateAfter) {
                ToastUtil.show(this, "截止日期不能早于当前日期", 1000);
            } else {
                tvEndTime.setText(time_1);
            }

        } else if (requestCode == 2 && data != null) {
            // For request code 2, childType is taken as the name of a view id, resolved at run
            // time, and that TextView shows the returned name. getIdentifier returns 0 when no id
            // of that name exists.
            pickedName = data.getStringExtra("name");
            pickedType = data.getStringExtra("childType");
            int resourceId = getResources().getIdentifier(pickedType, "id", getPackageName()); // 通过名称字符串动态获取资源id
            TextView targetTextView = getWindow().findViewById(resourceId); // 获取对应id的textView
            targetTextView.setText(pickedName);
        }

    }

    @Override
    public void initData() {


        // The back icon just closes the screen; nothing entered is saved.
        backl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        AppHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.global_title_bg));

        function.setOnClickListener(this);

        report_task.setOnClickListener(this);

        tvEndTime.setOnClickListener(this);

        // The ViewModel is scoped to this activity, so its LiveData outlives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);

        // Each addProject outcome arrives here. The loading indicator shown in submitReport is
        // hidden first. On success a toast shows and the screen closes; on failure the returned
        // message appears in a dialog with a red, cancelable confirm button.
        viewModel.operationResult.observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> result) {
                LoadingUtils.hideLoading();
                if (result.isSuccess()) {
                    ToastUtils.showShort(R.string.success_tip);
                    finish();
                } else {
                    String msg = result.getMsg();
                    showMessageDialog(CompanyTaskReportActivity.this, msg, "确认", "取消", true, CompanyTaskReportActivity.this, true);
                }

            }
        });

        task_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is created on each tap; its listener is set right after show, and a
                // pick comes back through onProjectSelected.
                ChooseProjectDialog chooseProjectDialog = new ChooseProjectDialog();
                chooseProjectDialog.show(getSupportFragmentManager(), "chooseProject");
                chooseProjectDialog.setListener(CompanyTaskReportActivity.this);
            }
        });

        // Starts the load, then observes the result; each list delivered replaces taskCategories'
        // contents.
        viewModel.loadTaskCategories();
        viewModel.getTaskCategories().observe(this, new Observer<List<ProTaskCategory>>() {
            @Override
            public void onChanged(List<ProTaskCategory> ob) {

                if (!CollectionUtils.isEmpty(taskCategories)) {
                    taskCategories.clear();
                }
                taskCategories.addAll(ob);
            }
        });

    }

    /**
     * Left empty: none of these callbacks changes any state on this screen.
     */
    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onProgress(final float progress) {

    }

    @Override
    public void onMessage(final String message) {

    }

    @Override
    public void onReset() {

    }


    @Override
    public void onClick(View v) {
        // One handler serves the three views registered in initData, chosen by view id.
        switch (v.getId()) {
            case R.id.function:
                addView(area_view_group);
                break;
            case R.id.tv_id_end_time:
                // Opens the date picker for a result; the picked day returns under the extra
                // time_1 in onActivityResult.
                Intent intent = new Intent(this, DatePickerActivity.class);
                intent.putExtra("set_time", "");
                intent.putExtra("1970-01-01", "1970-01-01");
                intent.putExtra("key_start_year", 0);
                intent.putExtra("card_date_type", 1);
                intent.putExtra("card_position", 0);
                intent.putExtra("VIEW_ID", R.id.tv_end_time);
                startActivityForResult(intent, 11101);
                break;
            case R.id.report_task:
                submitReport();
                break;

        }
    }

    public void submitReport() {
        // Checks run in this order, and the first empty field stops the submit with a toast:
        // project name, budget, end date, party A, deal amount. Only emptiness is checked, not the
        // format of the amounts.
        if (TextUtils.isEmpty(task_name.getText().toString())) {
            ToastUtil.show(this, "请填写项目名称！", 1000);
            return;
        }
        if (TextUtils.isEmpty(amount.getText().toString())) {
            ToastUtil.show(this, "请填写项目预算！", 1000);
            return;
        }

        if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            ToastUtils.showShort("请选择完工日期!");
            return;
        }

        if (TextUtils.isEmpty(party_a.getText().toString())) {
            ToastUtils.showShort("请填写甲方名称!");
            return;
        }

        if (TextUtils.isEmpty(deal_amount.getText().toString())) {
            ToastUtil.show(this, "请填写成交金额！", 1000);
            return;
        }

        AddProjectRequestBean addProjectRequestBean = new AddProjectRequestBean();

        // Cleared so that a repeated submit, such as one after a failed save, doesn't add the same
        // sections twice.
        if (!CollectionUtils.isEmpty(areaList)) {
            areaList.clear();
        }
        // Every child of area_view is read by position, so each must have the card shape built in
        // addView. Children 0 and 1 are rows, each row's children 0 and 1 are cells, and each
        // cell's child 1 is the EditText. A child of any other shape makes these casts throw
        // ClassCastException.
        for (int i = 0; i < area_view.getChildCount(); i++) {
            LinearLayout areaGroup = (LinearLayout)area_view.getChildAt(i);
            LinearLayout firstRow = (LinearLayout)areaGroup.getChildAt(0);
            EditText editText_1 = (EditText) ((LinearLayout) firstRow.getChildAt(0)).getChildAt(1);
            EditText editText_2 = (EditText) ((LinearLayout) firstRow.getChildAt(1)).getChildAt(1);
            LinearLayout secondRow = (LinearLayout)areaGroup.getChildAt(1);
            EditText editText_3 = (EditText) ((LinearLayout) secondRow.getChildAt(0)).getChildAt(1);
            EditText editText_4 = (EditText) ((LinearLayout) secondRow.getChildAt(1)).getChildAt(1);

            TaskAreaBean taskAreaBean = new TaskAreaBean();
            taskAreaBean.setArea(editText_1.getText().toString());
            taskAreaBean.setAmount(editText_2.getText().toString());
            taskAreaBean.setPhone(editText_3.getText().toString());
            taskAreaBean.setChargeMan(editText_4.getText().toString());
            areaList.add(taskAreaBean);

        }

        // Drops sections that lack a name or a phone, while amount and person in charge may stay
        // empty. With three cards of which one has no phone, two sections are sent.
        Iterator<TaskAreaBean> iterator = areaList.iterator();
        while (iterator.hasNext()) {
            TaskAreaBean bean = iterator.next();
            if (TextUtils.isEmpty(bean.getArea()) || TextUtils.isEmpty(bean.getPhone())) {
                iterator.remove();
            }
        }


        addProjectRequestBean.setAmount(amount.getText().toString());
        addProjectRequestBean.setDescription(tv_descriptionl.getText().toString());
        addProjectRequestBean.setList(areaList);
        addProjectRequestBean.setProjectName(task_name.getText().toString());

        // The end-date text comes from the picker in yyyy-MM-dd; parseDate yields null if the text
        // doesn't match.
        endTime = parseDate(tvEndTime.getText().toString());
        addProjectRequestBean.setEndTime(endTime);
        addProjectRequestBean.setEmployerName(party_a.getText().toString());
        addProjectRequestBean.setDealAmount(deal_amount.getText().toString());
        // The loading indicator stays visible until the operationResult observer in initData hides
        // it.
        LoadingUtils.showLoading(this);
        viewModel.addProject(addProjectRequestBean);

        for (int indx = 0; indx < areaList.size(); indx++) {
            TaskAreaBean bean = areaList.get(indx);
            String text = bean.toString();
        }


    }


    /**
     * Dialog提示框
     *
     * @param context   上下文
     * @param pMessage  提示内容
     * @param sureTxt   确定按钮按钮文字
     * @param cancelTxt 取消按钮文字（未使用）
     * @param needSure  确定按钮是否使用红色背景
     * @param listener  未使用
     * @param cRefresh  是否可取消
     */
    public static void showMessageDialog(final Context context,
                                         String pMessage, final String sureTxt, final String cancelTxt, boolean needSure, final ProgressListener listener, boolean cRefresh) {

        // Inflated without a parent, then set as the dialog's whole content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_show,
                null);

        final Dialog messageDialog = new Dialog(context, R.style.popup_dialog);
        messageDialog.setContentView(view);

        TextView tv_message = view.findViewById(R.id.tv_message);
        tv_message.setText(pMessage);

        // A null sureTxt keeps whatever text the layout gives the confirm button.
        if (sureTxt != null) {
            TextView tvSure1 = view.findViewById(R.id.tv_confirm);
            tvSure1.setText(sureTxt);

        }

        // needSure only picks the confirm button's background, using the red drawable when it is
        // true.
        if (!needSure) {

            view.findViewById(R.id.tv_confirm).setBackgroundResource(
                    (R.drawable.button_normal_get));

        } else {

            view.findViewById(R.id.tv_confirm).setBackgroundResource(
                    (R.drawable.button_normal_get_red));

        }

        // Confirm only dismisses the dialog; it calls no listener.
        view.findViewById(R.id.tv_confirm).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (messageDialog != null && messageDialog.isShowing()) {
                            messageDialog.dismiss();
                        }
                    }
                });
        // cRefresh decides whether the back key can cancel the dialog.
        messageDialog.setCancelable(cRefresh);
        messageDialog.show();
    }

    @Override
    public void onProjectSelected(String projectNo, String sectionName) {
        // Shows the chosen project number and fills the fixed section field. Storing sectionName
        // makes later cards prefilled and locked, while cards already added keep their text.
        task_no.setText(projectNo);
        this.sectionName = sectionName;
        area_name.setText(sectionName);

    }
}
