/*
 * Lets the user fill in a project assignment form, add or remove section entries, pick a
 * completion date, and send it all through ProjectViewModel. initView reads the parent project
 * number, project number, area and total amount from the launching intent and wires the clicks.
 * onClick then routes to addView, to submit, or to a DatePickerActivity launch whose answer comes
 * back in onActivityResult. submit checks the fixed fields, re-reads every section card out of the
 * view tree into areaList, and calls saveProject. The outcome arrives later through the
 * operationResult observer set up in initView, which either finishes the screen or shows
 * showConfirmDialog.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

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
import app.ui2.DisplayUtil;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.model.AddProjectRequestBean;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskAreaBean;

public class AppointActivity extends BaseActivity implements View.OnClickListener, ProgressListener {

    public ImageView function;

    public String parentProjectNo;
    public LinearLayout area_view_group;
    public LinearLayout area_view;
    public TextView report_task;
    public EditText amount;
    public EditText tv_descriptionl;

    public String projectNo;
    public String sectionName;
    public String projectArea;
    /**
     * Section entries rebuilt from the view tree on each submit. Rows with an empty area name or
     * phone are removed before the list goes into the request bean.
     */
    public List<TaskAreaBean> areaList = new ArrayList<>();
    /**
     * Child index in area_view where addView inserts the next section card. Starting at 1 puts the
     * first added card after the child already at index 0. Each add or cancel moves it by one, so
     * later inserts land at the end.
     */
    public int areaCount = 1;
    /**
     * Set by submit from the chosen completion date; null when the text does not parse as
     * yyyy-MM-dd.
     */
    public Date endDate;
    public ProjectViewModel viewModel;

    public EditText task_name;
    public TextView tvEndTime;
    public String targetName;
    public String childType;


    public TextView tasknum;
    public TextView project_parent_no;

    public ImageView back;
    public EditText area_name;
    public EditText area_phone;
    /**
     * Upper limit read from the intent extra "amount". submit parses it with Double.parseDouble
     * and refuses a budget or deal amount above it.
     */
    public String totalAmount;
    public LinearLayout inner_view_group;
    public View lineView;

    public AppointActivity() {
        new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appoint;
    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // All four extras are read as strings, so a missing one gives null. The first three are
        // shown directly in their views.
        parentProjectNo = getIntent().getStringExtra("parentProjectNo");
        projectNo = getIntent().getStringExtra("projectNo");
        projectArea = getIntent().getStringExtra("projectArea");
        totalAmount = getIntent().getStringExtra("amount");


        project_parent_no.setText(parentProjectNo);
        tasknum.setText(projectNo);
        area_name.setText(projectArea);

        AppHelper.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
        function.setOnClickListener(this);
        report_task.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);



        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it survives
        // configuration changes. The observer below is tied to this activity's lifecycle and
        // receives results only while the activity is at least started.
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);

        viewModel.operationResult.observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> booleanResult) {
                // Every result, success or failure, ends the loading indicator shown by submit
                // before anything else happens.
                LoadingUtils.hideLoading();
                if (booleanResult.isSuccess()) {
                    ToastUtils.showShort(R.string.task_publish_success);
                    finish();
                } else {
                    String msg = booleanResult.getMsg();
                    // On failure the form stays open and the server message appears in a dialog
                    // with a red, cancelable confirm button.
                    AppointActivity.showConfirmDialog(AppointActivity.this, msg, "确认", "取消", true, AppointActivity.this, true);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.function://添加
                addView(area_view_group);

                break;
            case R.id.report_task://提交
                submit();
                break;
            // The picker is started with request code 11101, the same code onActivityResult checks
            // before it reads the "time_1" extra.
            case R.id.tv_id_end_time://选择完工日期
                Intent intent = new Intent(AppointActivity.this, DatePickerActivity.class);
                intent.putExtra("set_time", "");
                intent.putExtra("1970-01-01", "1970-01-01");
                intent.putExtra("key_start_year", 0);
                intent.putExtra("card_date_type", 1);
                intent.putExtra("card_position", 0);
                intent.putExtra("VIEW_ID", R.id.tv_id_end_time);
                startActivityForResult(intent, 11101);
                break;
        }
    }

    /**
     * 添加一行标段输入项
     */
    public void addView(View view) {
        // Each card copies its layout parameters from views in the inflated layout
        // (area_view_group, inner_view_group, lineView), so added cards take the same sizes as the
        // static template. The top margin of 12 is in raw pixels, while the right padding is
        // converted from 8 dp.
        final LinearLayout areaLayout = new LinearLayout(this);
        LinearLayout.LayoutParams areaLp = new LinearLayout.LayoutParams(area_view_group.getLayoutParams());
        areaLp.setMargins(0, 12, 0, 0);
        areaLayout.setLayoutParams(areaLp);
        areaLayout.setPadding(0, 0, DisplayUtil.dpToPx(this, 8), 0);
        areaLayout.setBackgroundResource(R.drawable.corner_area_bg);
        areaLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout innerLayout1 = new LinearLayout(this);
        innerLayout1.setLayoutParams(new LinearLayout.LayoutParams(inner_view_group.getLayoutParams()));
        EditText name = new EditText(this);
        name.setHint("标段名称");
        name.setTextSize(14f);
        // When sectionName is non-empty, the name is pre-filled and made non-focusable so the user
        // cannot edit it.
        if(!TextUtils.isEmpty(sectionName)){
            name.setText(sectionName);
            name.setFocusable(false);
            name.setFocusableInTouchMode(false);
        }

        // Width 0 with weight 1 makes the name and amount fields share the row's leftover width
        // equally, and the cancel icon keeps its natural size.
        name.setWidth(0);
        LinearLayout.LayoutParams nLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        nLp.weight = 1;
        nLp.gravity = Gravity.CENTER;
        name.setBackground(null);
        name.setLayoutParams(nLp);
        EditText amount = new EditText(this);
        amount.setHint("标段金额");
        amount.setTextSize(14f);
        amount.setWidth(0);
        amount.setBackground(null);
        LinearLayout.LayoutParams aLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        aLp.weight = 1;
        aLp.gravity = Gravity.CENTER;
        amount.setLayoutParams(aLp);
        ImageView cancel = new ImageView(this);
        cancel.setBackgroundResource(R.mipmap.ic_cancel);
        LinearLayout.LayoutParams cLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        cLp.gravity = Gravity.CENTER_VERTICAL;
        cancel.setLayoutParams(cLp);
        // Child order matters: submit reads index 0 of this first row as the section name and
        // index 1 as the amount.
        innerLayout1.addView(name, 0);
        innerLayout1.addView(amount, 1);
        innerLayout1.addView(cancel, 2);

        LinearLayout innerLayout2 = new LinearLayout(this);
        LinearLayout.LayoutParams inLp = new LinearLayout.LayoutParams(inner_view_group.getLayoutParams());
        inLp.setMargins(0, 0, DisplayUtil.dpToPx(this, 20), 0);
        innerLayout2.setLayoutParams(inLp);
        EditText phone = new EditText(this);
        phone.setHint("电话");
        phone.setTextSize(14f);
        phone.setWidth(0);
        LinearLayout.LayoutParams pLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        pLp.weight = 1;
        pLp.gravity = Gravity.CENTER;
        phone.setBackground(null);
        phone.setLayoutParams(pLp);
        EditText person = new EditText(this);
        person.setHint("责任人");
        person.setTextSize(14f);
        person.setWidth(0);
        LinearLayout.LayoutParams perLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        perLp.weight = 1;
        perLp.gravity = Gravity.CENTER;
        person.setBackground(null);
        person.setLayoutParams(perLp);
        // In the second row, index 0 is the phone and index 1 the responsible person. submit reads
        // them by these positions, so reordering here swaps the two values in the request.
        innerLayout2.addView(phone, 0);
        innerLayout2.addView(person, 1);

        View lineView1 = new View(this);
        LinearLayout.LayoutParams lineLp1 = new LinearLayout.LayoutParams(lineView.getLayoutParams());
        lineView1.setBackgroundResource(R.color.chat_title_line_color);
        lineView1.setLayoutParams(lineLp1);

        // The card's children are the first row, the second row and the divider; submit reads only
        // children 0 and 1.
        areaLayout.addView(innerLayout1, 0);
        areaLayout.addView(innerLayout2, 1);
        areaLayout.addView(lineView1, 2);


        // Example: with one child in area_view and areaCount 1, this card goes to index 1 and
        // areaCount becomes 2, so the next card goes to index 2.
        area_view.addView(areaLayout, areaCount);
        areaCount++;

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a card lowers the counter so the next add still targets the end of the
                // list.
                area_view.removeView(areaLayout);
                areaCount--;
            }
        });

    }

    /**
     * Builds and shows a dialog from view_ok_dialog with DialogStyle. The message goes into
     * message_tv, and a non-null button1 relabels confirm_btn. leftOrRight picks a red or a theme
     * background for that button, and finish decides whether back or an outside touch may cancel
     * the dialog. Only confirm_btn gets a click handler, and it dismisses the dialog.
     */
    public static void showConfirmDialog(Context context, String message, String button1, String button2, boolean leftOrRight,
                                         ProgressListener listener, boolean finish) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_ok_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(view);
        TextView textView = (TextView) view.findViewById(R.id.message_tv);
        textView.setText(message);
        if (button1 != null) {
            TextView button = (TextView) view.findViewById(R.id.confirm_btn);
            button.setText(button1);

        }
        if (leftOrRight != false){
            view.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.group_btn_red);
        }else {
            view.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.group_btn_theme);
        }
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setCancelable(finish);
        dialog.show();
    }

    /**
     * Parses yyyy-MM-dd in the default time zone. When parsing fails it prints the stack trace and
     * returns null.
     */
    public Date parseDate(String s) {
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = fmt.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent skips both cases, whatever resultCode is.
        if (data != null) {
            switch (requestCode) {
                case 11101:
                    if (resultCode == RESULT_OK) {
                        String time_1 = data.getStringExtra("time_1");

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String mytime = simpleDateFormat.format(new Date());
                        // Today is formatted as yyyy-MM-dd, so both sides compare at day
                        // precision. Only a picked day strictly before today is refused; picking
                        // today passes because equal days compare as 0.
                        if (isDateAfter(mytime, time_1)) {
                            ToastUtil.show(this, "截止日期不能早于当前日期", 1000);
                            return;
                        } else {
                            tvEndTime.setText(time_1);
                        }
                    }
                    break;
                // Request code 2 carries a view id name in "childType". getIdentifier turns it
                // into a resource id in this package, and the view with that id in the window
                // receives the "name" text.
                case 2:
                    targetName = data.getStringExtra("name");
                    childType = data.getStringExtra("childType");
                    int idNumber= getResources().getIdentifier(childType, "id", getPackageName());
                    TextView tvParam = (TextView) getWindow().findViewById(idNumber);
                    tvParam.setText(targetName);
                    break;
            }
        }
    }

    /**
     * Returns true only when first is strictly later than second, both read as yyyy-MM-dd. diff is
     * -1, 0 or 1 for earlier, equal or later, so equal days give false.
     */
    public static boolean isDateAfter(String first, String second) {
        boolean ro;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = format.parse(first);
            d2 = format.parse(second);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time1 = d1.getTime();
        long time2 = d2.getTime();
        int diff = time1 < time2 ? -1 : (time1 == time2 ? 0 : 1);
        ro = diff > 0 ? true : false;
        return ro;
    }

    public void submit() {
        // Checks run in order, and the first empty field stops the submit with a short message:
        // project number, project name, budget, then completion date. Section cards are not
        // required.
        if (TextUtils.isEmpty(tasknum.getText().toString())) {
            ToastUtil.show(this, "请填写项目编号！", 1000);
            return;
        }
        if (TextUtils.isEmpty(task_name.getText().toString())) {
            ToastUtil.show(this, "请填写项目名称！", 1000);
            return;
        }
        if (TextUtils.isEmpty(amount.getText().toString())) {
            ToastUtil.show(this, "请填写项目预算！", 1000);
            return;
        }
        if (TextUtils.isEmpty(tvEndTime.getText().toString()) ) {
            ToastUtils.showShort("请选择完工日期!");
            return;
        }
        // Neither the budget nor the deal amount may exceed totalAmount. For example, with a total
        // of 100, a budget of 80 and a deal amount of 120, the form is refused. An empty deal
        // amount is not compared.
        if(Double.parseDouble(amount.getText().toString())>Double.parseDouble(totalAmount)
                || (!TextUtils.isEmpty(deal_amount.getText().toString())
                && Double.parseDouble(deal_amount.getText().toString())>Double.parseDouble(totalAmount))){
            Toast.makeText(this, "指派金额不能高于项目金额!", Toast.LENGTH_SHORT).show();
            return;
        }

        AddProjectRequestBean requestBean = new AddProjectRequestBean();
        // 重新收集标段，避免再次提交时重复
        areaList.clear();
        // Every child of area_view is read with the same casts, including any card that comes from
        // the layout itself. Each child must therefore be a LinearLayout whose children 0 and 1
        // are LinearLayouts holding EditTexts in the positions addView uses.
        for (int i = 0; i < area_view.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) area_view.getChildAt(i);
            LinearLayout innerLinear = (LinearLayout) linearLayout.getChildAt(0);
            EditText areaName = (EditText) innerLinear.getChildAt(0);
            EditText areaAmount = (EditText) innerLinear.getChildAt(1);
            LinearLayout inLin = (LinearLayout) linearLayout.getChildAt(1);
            EditText personName = (EditText) inLin.getChildAt(1);
            EditText personPhone = (EditText) inLin.getChildAt(0);


                TaskAreaBean task = new TaskAreaBean();
                task.setArea(areaName.getText().toString());
                task.setAmount(areaAmount.getText().toString());
                task.setChargeMan(personName.getText().toString());
                task.setPhone(personPhone.getText().toString());
                areaList.add(task);
        }
        // Iterator.remove drops rows with an empty area name or phone without a
        // ConcurrentModificationException. Amount and responsible person may stay empty. Example:
        // three cards, one with no phone, send two entries.
        for (Iterator<TaskAreaBean> it = areaList.iterator(); it.hasNext(); ) {
            TaskAreaBean mTask = it.next();
            if (TextUtils.isEmpty(mTask.getArea())|| TextUtils.isEmpty(mTask.getPhone())) {
                it.remove();
            }
        }
        requestBean.setAmount(amount.getText().toString());
        requestBean.setDescription(tv_descriptionl.getText().toString());
        requestBean.setList(areaList);
        requestBean.setProjectNo(tasknum.getText().toString());
        requestBean.setProjectName(task_name.getText().toString());
        // The text comes from the picker's time_1 and so normally parses; if it does not, endDate
        // and the request's end time are null.
        endDate =parseDate(tvEndTime.getText().toString());
        requestBean.setEndTime(endDate);
        requestBean.setParentProjectNo(parentProjectNo);
        // The deal amount is sent as typed and may be empty.
        requestBean.setDealAmount(deal_amount.getText().toString());

        // The operationResult observer hides this loading indicator when saveProject reports back.
        LoadingUtils.showLoading(this);
        viewModel.saveProject(requestBean);
    }
    /**
     * Optional deal amount field, bound by AppointActivity_ViewBinding like the other views and
     * sent with the request.
     */
    public EditText deal_amount;

}
