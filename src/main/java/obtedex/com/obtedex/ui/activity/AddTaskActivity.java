/*
 * Collects and publishes a new task from a form whose views are held in public fields, sending it
 * as an AddTaskBean plus an optional image path to TaskAddViewModel.addTask. Pickers and dialogs
 * for dates, region, task category, map coordinates, qualifications, image and project all return
 * through onActivityResult or listener callbacks, which fill shared fields such as
 * latitude/longitude, the region AddressData, taskCategoryId, qualificationIds, taskImageItem and
 * projectNo. The report button runs validateForm first and builds the bean only if every check
 * passes. A LiveData observer set up in initView then hides the loading indicator and either
 * finishes, offers to continue publishing, or shows the error message.
 */
package obtedex.com.obtedex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.session.MemoryCache;
import app.databinding2.ProjectFormBinding;
import app.viewmodel.TaskAddViewModel;
import app.ui2.ProgressListener;
import app.ui2.CollectionUtils;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.QualificationChoosenAdapter;
import obtedex.com.obtedex.model.AddTaskBean;
import obtedex.com.obtedex.model.CusQualification;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.ta.AddressData;
import obtedex.com.obtedex.ui.dialog.PersonalChooseProjectDialog;
import obtedex.com.obtedex.widget.ProjectPriceView;

/**
 * Acts as its own listener for the qualification adapter, the project chooser dialog and both
 * confirm dialogs, so the empty overrides further down exist only to satisfy those interfaces.
 */
public class AddTaskActivity extends BaseActivity implements View.OnClickListener, QualificationChoosenAdapter.OnSelectionChangeListener, ProgressListener, PersonalChooseProjectDialog.OnPersonalProjectSelectedListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_task;
    }

    public TextView tvStartTime;

    public TextView tvEndTime;

    public TextView tvComplaintDec;

    public EditText tvDescription;

    /**
     * Both coordinates start at zero and are set either by the map picker result (request code 3)
     * or by geocoding the detail address; whichever arrives last wins, and the values are sent as
     * strings on submit.
     */
    public double latitude;
    public double longitude;
    /**
     * Filled only on submit, parsed from the start and end date labels; parseDate leaves them null
     * if a label does not parse.
     */
    public Date startDate;
    public Date endDate;

    /**
     * Set from the category picker result; its value "1", "2", "3" or anything else chooses the
     * workload hint shown in tvDescription.
     */
    public String taskCategoryId;

    public String taskCategoryName;

    /**
     * Shows projectNo when one was passed in or chosen, otherwise a generated timestamp;
     * validateForm rejects an empty value, and tapping it opens the project chooser only when
     * projectNo is set.
     */
    public TextView tasknum;

    public EditText idName;

    public EditText amount;

    public EditText designAmount;

    public ImageView back;

    public ImageView mTaskImage;

    public ImageView mTaskImageDelete;

    public EditText finish_percent;

    public EditText check_percent;

    public CheckBox cp_true;

    public CheckBox cp_false;

    public TextView companyName;

    public EditText et_contact;

    public EditText et_contact_phone;

    public EditText cp_phone;

    public TextView etAddress;

    public EditText mDetailAddress;

    public TextView etAddressGaode;

    public TextView mBidEndTime;

    public TextView title_name;

    public TextView reportTask;

    public ProjectPriceView mProjectPriceView;

    public RecyclerView rvListQualification;

    public QualificationChoosenAdapter qualificationAdapter;
    public TaskAddViewModel viewModel;

    /**
     * Null until the region picker returns; on submit each one contributes its code, parsed as an
     * int, and its name only when non-null.
     */
    public AddressData provinceData;
    public AddressData cityData;
    public AddressData districtData;

    /**
     * Null means no image is attached: onTaskImage then opens the picker instead of the viewer,
     * and submit sends an empty path.
     */
    public ImageItem taskImageItem;

    public LinearLayout containerLayout;

    /**
     * Taken from the "projectNo" intent extra and replaced by onProjectSelected; a non-empty value
     * turns on the project chooser and the "continue publishing" prompt after success.
     */
    public String projectNo;

    @Override
    public void initView() {
        // Binding the form to cooperationFlag lets the layout react whenever the cp_true/cp_false
        // checkboxes flip the flag.
        ProjectFormBinding formBinding = androidx.databinding.DataBindingUtil.bind(containerLayout);
        formBinding.setSelected(cooperationFlag);
        AppHelper.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));

        title_name.setText("发布任务");
        mTaskImage.setImageResource(R.drawable.frame_add_image);
        projectNo = getIntent().getStringExtra("projectNo");
        String amount1=getIntent().getStringExtra("amount");
        if(!TextUtils.isEmpty(projectNo)){
            tasknum.setText(projectNo);
        }
        else {
            // No project number given, so a 14-digit yyyyMMddHHmmss string from formatTimestamp
            // fills the task number.
            String timestamp = formatTimestamp(System.currentTimeMillis());
            tasknum.setText(timestamp);
        }
        back.setOnClickListener((v)->{
            finish();
        });
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        reportTask.setOnClickListener(this);
        etAddressGaode.setOnClickListener(this);

        viewModel = ViewModelProviders.of(this).get(TaskAddViewModel.class);
        // Runs after addTask reports back and hides the loading indicator shown at submit. On
        // success with a project number, the dialog's OK leads to onConfirm and its cancel to
        // onCancelClicked, which finishes. On failure, the server message appears in a dialog
        // whose OK only dismisses it.
        viewModel.uploadResult.observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> result) {
                LoadingUtils.hideLoading();
                if (result.isSuccess()) {
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.task_publish_success);
                    MemoryCache.setNewTaskPublished(true);
                    if (!TextUtils.isEmpty(getProjectNo(AddTaskActivity.this))) {
                        showConfirmDialog(AddTaskActivity.this, "是否继续发布站点？", "确认", "取消", true, AddTaskActivity.this, true);
                    } else {
                        finish();
                    }
                } else {
                    String msg = result.getMsg();
                    showSimpleDialog(AddTaskActivity.this, msg, "确认", "取消", true, AddTaskActivity.this, true);
                }
            }
        });

        qualificationAdapter = new QualificationChoosenAdapter(this, selectedQualifications, this);
        rvListQualification.setAdapter(qualificationAdapter);
        // Row direction without wrapping keeps the chosen qualifications on a single line.
        FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(this);
        //主轴方向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //是否换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP);
        rvListQualification.setLayoutManager(flexboxLayoutManager);

        // Leaving the detail address field geocodes its text, which can overwrite coordinates
        // picked on the map.
        mDetailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    requestGeocode(AddTaskActivity.this, mDetailAddress.getText().toString());
                }
            }
        });
        finish_percent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText here fires this watcher again with "100", which no longer
                // exceeds the limit, so the clamp settles after one extra pass.
                if (!TextUtils.isEmpty(s.toString()) && Integer.parseInt(s.toString()) > 100) {
                    finish_percent.setText("100");
                }
            }
        });
        // On focus loss the other ratio is filled with the complement, e.g. 70 here gives 30 in
        // check_percent; check_percent's watcher is the only listener this setText triggers.
        finish_percent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(finish_percent.getText().toString())) {
                        int check = 100 - Integer.parseInt(finish_percent.getText().toString());
                        check_percent.setText(check + "");
                    }
                }
            }
        });
        // Mirror of the finish_percent rule: 40 here writes 60 back into finish_percent.
        check_percent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(check_percent.getText().toString())) {
                        int check = 100 - Integer.parseInt(check_percent.getText().toString());
                        finish_percent.setText(check + "");
                    }
                }
            }
        });
        check_percent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && Integer.parseInt(s.toString()) > 100) {
                    check_percent.setText("100");
                }
            }
        });
        // The two checkboxes behave as a pair: checking one unchecks the other. cp_false sets the
        // flag to true and cp_true sets it to false. Unchecking by itself leaves the flag
        // unchanged.
        cp_false.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cooperationFlag.set(true);
                    cp_true.setChecked(false);
                }
            }
        });
        cp_true.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cooperationFlag.set(false);
                    cp_false.setChecked(false);
                }
            }
        });
        // The chooser reports back through onProjectSelected, which updates both the label and
        // projectNo.
        tasknum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(getProjectNo(AddTaskActivity.this))) {
                    PersonalChooseProjectDialog chooseDialog = new PersonalChooseProjectDialog();
                    chooseDialog.show(getSupportFragmentManager(), "chooseProject");
                    chooseDialog.setListener(AddTaskActivity.this);
                }
            }
        });
    }

    /**
     * This field is initialized during construction, before initView runs, so the binding at the
     * top of initView already sees true.
     */
    public ObservableBoolean cooperationFlag = new ObservableBoolean(true);

    /**
     * The adapter gets this same list instance, so the result handler for request code 4 refreshes
     * the chips by clearing and refilling it in place and then notifying.
     */
    public ArrayList<CusQualification> selectedQualifications = new ArrayList<>();

    /**
     * Comma-joined qualification ids with a trailing comma, e.g. ids 5 and 9 give "5,9,"; stays
     * empty until a selection returns.
     */
    public String qualificationIds = "";

    static public String getProjectNo(AddTaskActivity addTaskActivity) {
        return addTaskActivity.projectNo;
    }

    static public ObservableBoolean getCooperationFlag(AddTaskActivity addTaskActivity) {
        return addTaskActivity.cooperationFlag;
    }

    /**
     * Parses both yyyy-MM-dd strings as local midnight and returns true only when the first is
     * strictly later, so the same day on both sides gives false.
     */
    public static boolean isStartDateAfter(String time1, String time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date leaseStartDate = null;
        Date leaseEndDate = null;
        try {
            leaseStartDate = sdf.parse(time1);
            leaseEndDate = sdf.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return leaseStartDate.getTime() > leaseEndDate.getTime();
    }

    @Override
    public void onConfirm() {
        Intent intent2 = new Intent(this, CompanyMainActivity.class);
        intent2.putExtra("projectNo", "projectNo");
        startActivity(intent2);
        cacheHomeData("2");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the date picker branch checks RESULT_OK; the other request codes rely on data being
        // non-null, or on nothing at all for code 274.
        if (data != null && Activity.RESULT_OK == resultCode && requestCode == 11101) {
            // 获取选择日期, 默认格式 (年-月-日)
            String setTime = data.getStringExtra("time_1");
            // card_date_type: 0开始日期 1结束日期
            int cardType = data.getIntExtra("card_date_type", 0);
            // 设置时间显示条件=>开始时间不能大于现在的时间和结束时间
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            // Today is formatted the same way as the picked date, so every comparison is by whole
            // day and picking today passes the "not before today" checks.
            String currentDate = s.format(new Date());
            // Type 0 is the start date: it is kept only if it is not later than an already chosen
            // end date and not earlier than today.
            if (cardType == 0) {
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    if (isStartDateAfter(setTime, tvEndTime.getText().toString())) {
                        ToastUtil.show(this, "起始日期不能大于截止日期", 1000);
                    } else {
                        if (isStartDateAfter(currentDate, setTime)) {
                            ToastUtil.show(this, "起始日期不能早于当前日期", 1000);
                            return;
                        } else {
                            tvStartTime.setText(setTime);
                        }
                    }
                } else {
                    if (isStartDateAfter(currentDate, setTime)) {
                        ToastUtil.show(this, "起始日期不能早于当前日期", 1000);
                        return;
                    } else {
                        tvStartTime.setText(setTime);
                        return;
                    }
                }
                return;
            } else if (cardType == 1) {
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    if (isStartDateAfter(tvStartTime.getText().toString(), setTime)) {
                        ToastUtil.show(this, "截止日期不能小于起始日期", 1000);
                    } else {
                        if (isStartDateAfter(currentDate, setTime)) {
                            ToastUtil.show(this, "截止日期不能早于当前日期", 1000);
                            return;
                        } else {
                            tvEndTime.setText(setTime);
                        }
                    }
                } else {
                    if (isStartDateAfter(currentDate, setTime)) {
                        ToastUtil.show(this, "截止日期不能早于当前日期", 1000);
                        return;
                    } else {
                        tvEndTime.setText(setTime);
                    }
                }
                return;
            } else {
                if (isStartDateAfter(currentDate, setTime)) {
                    ToastUtil.show(this, "投标截止日期不能早于当前日期", 1000);
                    return;
                }
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    if (isStartDateAfter(setTime, tvStartTime.getText().toString())) {
                        ToastUtil.show(this, "投标截止日期不能早于起始日期", 1000);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    if (isStartDateAfter(setTime, tvEndTime.getText().toString())) {
                        ToastUtil.show(this, "投标截止日期不能早于工程结束日期", 1000);
                        return;
                    }
                }
                mBidEndTime.setText(setTime);
            }
        } else if (requestCode == 274) {
            // Re-enabled before the null check so the region field works again even when the
            // picker was cancelled.
            etAddress.setEnabled(true);
            if (data == null) {
                return;
            }
            provinceData = (AddressData) data.getSerializableExtra("province");
            cityData = (AddressData) data.getSerializableExtra("city");
            districtData = (AddressData) data.getSerializableExtra("district");
            // Shows the three area names separated by spaces; validateForm later compares this
            // label with the please_choose_address string.
            etAddress.setText(provinceData.getAreaName() + " " + cityData.getAreaName() + " " + districtData.getAreaName());
        } else if (requestCode == 2) {
            if (data != null) {
                taskCategoryName = data.getStringExtra("name");
                taskCategoryId = data.getStringExtra("id");
                tvComplaintDec.setText(taskCategoryName);
                mProjectPriceView.setCategoryType(taskCategoryName);
                tvDescription.setVisibility(View.VISIBLE);
                if (taskCategoryId.equals("1")) {
                    tvDescription.setHint("“发单方填写工程施工工作量，例如：附挂xx芯光缆xx公里；新建电杆（注明电杆型号），xx公里；熔纤xx芯；安装分纤箱（包含贴标签，喷码挂牌等）xx个；等等”。");
                } else if (taskCategoryId.equals("2")) {
                    tvDescription.setHint("“发单方填写工程施工工作量，例如：安装吸顶天线xx个；安装射灯天线xx个；安装bbu主设备xx套；成端xx芯；等等”。");
                } else if (taskCategoryId.equals("3")) {
                    tvDescription.setHint("“发单方填写工程施工工作量，例如：安装宏站天线xx套；天线只臂安装xx套，天线主bbu设备xx套，安装设备电源xx套；等等”。");
                } else {
                    tvDescription.setHint("“发单方填写工程施工工作量，清楚描述故障因素，准确故障的处理地点，清楚故障协调联系人”。");
                }
            }
        } else if (requestCode == 3) {
            if (data != null) {
                latitude = data.getDoubleExtra("latitude", 0);
                longitude = data.getDoubleExtra("longtitude", 0);
                // A zero in either coordinate counts as "no location" and leaves the label as it
                // was. Each value shows at most its first 8 characters, e.g. 30.274085 becomes
                // "30.27408".
                if (latitude != 0 && longitude != 0) {
                    String latitude1 = String.valueOf(latitude);
                    String longetude2 = String.valueOf(longitude);
                    etAddressGaode.setText("经度：" + longetude2.substring(0, Math.min(8, longetude2.length())) + "，维度：" + latitude1.substring(0, Math.min(8, latitude1.length())));
                }
            }
        } else if (requestCode == 4) {
            // A returning selection replaces the previous one instead of adding to it.
            if (!CollectionUtils.isEmpty(selectedQualifications)) {
                selectedQualifications.clear();
            }
            if (data != null && !CollectionUtils.isEmpty(data.getParcelableArrayListExtra("mCusQualificationList"))) {
                selectedQualifications.addAll(data.getParcelableArrayListExtra("mCusQualificationList"));
                qualificationAdapter.notifyDataSetChanged();
                StringBuffer sb = new StringBuffer("");
                for (int i = 0; i < selectedQualifications.size(); i++) {
                    sb.append(selectedQualifications.get(i).getId() + ",");
                }
                qualificationIds = sb.toString();
            }

        } else if (requestCode == 1) {
            if (data != null) {
                // The picker runs in single mode (see openImagePicker), so only the first returned
                // item is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    mTaskImageDelete.setVisibility(View.VISIBLE);
                    taskImageItem = images.get(0);
                    ImageLoader.loadImage(mTaskImage, taskImageItem.uri);
                }
            }
        }
    }

    /**
     * Returns null when the text is not yyyy-MM-dd; the exception is only printed.
     */
    public Date parseDate(String setTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dateTemp = null;
        try {
            dateTemp = sdf.parse(setTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTemp;
    }

    /**
     * The region field stays disabled until the result for 274 comes back. The "-2" placeholders
     * tell the picker that nothing is chosen yet.
     */
    public void onAddress() {
        etAddress.setEnabled(false);
        Intent addressIntent = new Intent(this, AddressOptActivity.class);
        addressIntent.putExtra("requestCode", -1);
        addressIntent.putExtra("province_data", new AddressData("请选择", "-2"));
        addressIntent.putExtra("city_data", new AddressData("请选择", "-2"));
        addressIntent.putExtra("country_data", new AddressData("请选择", "-2"));
        startActivityForResult(addressIntent, 274);
        overridePendingTransition(R.anim.slide_in_bottom, 0);
    }


    @Override
    public void onClick(View v) {
        // Created up front but only the two date cases use it; the map case builds its own intent.
        Intent intent = new Intent(this, DatePickerActivity.class);
        switch (v.getId()) {
            case R.id.et_address_gaode:
                startActivityForResult(new Intent(this, AddEnterprisesActivity.class), 3);
                break;
            // The picker's default year comes from the first four characters of the current start
            // date, and stays 0 when the label is empty or those characters are not a number.
            case R.id.tv_id_start_time:
                String startTimeString = tvStartTime.getText().toString();
                int year2 = 0;
                if (!TextUtils.isEmpty(startTimeString)) {
                    String yearString = startTimeString.substring(0, 4);
                    try {
                        year2 = Integer.parseInt(yearString);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                intent.putExtra("set_time", startTimeString);
                // 设置年份mix
                intent.putExtra("1970-01-01", "1970-01-01");
                // 设置默认年份
                intent.putExtra("key_start_year", year2);
                intent.putExtra("card_date_type", 0);
                intent.putExtra("card_position", 0);
                intent.putExtra("VIEW_ID", R.id.tv_id_start_time);
                startActivityForResult(intent, 11101);
                break;
            case R.id.tv_id_end_time:
                // The end-date picker opens at the start date, so the two dates are chosen
                // relative to each other.
                intent.putExtra("set_time", tvStartTime.getText().toString());
                intent.putExtra("1970-01-01", "1970-01-01");
                intent.putExtra("card_date_type", 1);
                intent.putExtra("card_position", 0);
                intent.putExtra("VIEW_ID", R.id.tv_id_end_time);
                startActivityForResult(intent, 11101);
                break;
            case R.id.report_task:
                // Every field read below has passed validateForm, which makes the BigDecimal parse
                // and the percentage strings non-empty here.
                if (validateForm()) {
                    AddTaskBean tb = new AddTaskBean();
                    startDate = parseDate(tvStartTime.getText().toString());
                    endDate = parseDate(tvEndTime.getText().toString());

                    tb.setTaskName(idName.getText().toString());
                    tb.setIntroduction(tvDescription.getText().toString());
                    tb.setTaskCategoryId(taskCategoryId);
                    tb.setTaskCategoryName(taskCategoryName);
                    tb.setStartTime(startDate);
                    tb.setEndTime(endDate);
                    tb.setLatitude(latitude + "");
                    tb.setLongitude(longitude + "");
                    tb.setDesignAmount(new BigDecimal(designAmount.getText().toString()));
                    tb.setAddress(etAddress.getText().toString());
                    if (provinceData != null) {
                        tb.setProvinceCode(Integer.parseInt(provinceData.getCode()));
                        tb.setProvinceName(provinceData.getAreaName());
                    }
                    if (cityData != null) {
                        tb.setCityCode(Integer.parseInt(cityData.getCode()));
                        tb.setCityName(cityData.getAreaName());
                    }
                    if (districtData != null) {
                        tb.setAreaCode(Integer.parseInt(districtData.getCode()));
                        tb.setAreaName(districtData.getAreaName());
                    }
                    tb.setAimAmount(amount.getText().toString());
                    tb.setQualificationIds(qualificationIds);
                    tb.setCompanyName(companyName.getText().toString());
                    tb.setContactName(et_contact.getText().toString());
                    tb.setContactPhone(et_contact_phone.getText().toString());
                    tb.setFinishWorkPay(finish_percent.getText().toString());
                    tb.setFinishCheckPay(check_percent.getText().toString());
                    tb.setPartnerPhone(cp_phone.getText().toString());
                    tb.setProjectNo(projectNo);
                    LoadingUtils.showLoading(this);
                    // The loading indicator stays up until the uploadResult observer hides it.
                    viewModel.addTask(tb, taskImageItem != null ? FileUtil.getRealFilePath(taskImageItem.uri) : "");
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one message appears
     * per tap. The two ratios must add up to exactly 100, e.g. 60 + 40. The category label must be
     * non-empty and not the placeholder; only then are the description and map coordinates
     * checked.
     */
    public final boolean validateForm() {
        boolean result = true;
        if (TextUtils.isEmpty(designAmount.getText().toString())) {
            Toast.makeText(this, "请填写设计金额!", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (TextUtils.isEmpty(tasknum.getText().toString())) {
            Toast.makeText(this, "请填写项目编号!", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (idName.getText().toString().length() <= 0) {
            Toast.makeText(this, "请填写站点名称!", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (amount.getText().toString().length() <= 0) {
            Toast.makeText(this, "请填写站点限价!", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (finish_percent.getText().toString().length() <= 0) {
            Toast.makeText(this, "完工支付比例!", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (check_percent.getText().toString().length() <= 0) {
            Toast.makeText(this, "验收完成支付比例!", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (Integer.parseInt(finish_percent.getText().toString()) + Integer.parseInt(check_percent.getText().toString()) != 100) {
            Toast.makeText(this, "支付比例填写不正确!", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (cp_true.isChecked() && TextUtils.isEmpty(cp_phone.getText().toString())) {
            Toast.makeText(this, "请填写合作人电话!", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (TextUtils.equals(getString(R.string.please_choose_address), etAddress.getText())) {
            com.blankj.utilcode.util.ToastUtils.showLong(R.string.error_task_address_none);
            result = false;
        } else if (TextUtils.isEmpty(mDetailAddress.getText())) {
            com.blankj.utilcode.util.ToastUtils.showLong(R.string.error_task_address_detail);
            mDetailAddress.requestFocus();
            result = false;
        } else if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择完工日期!");
            result = false;
        } else if (tvComplaintDec.getText().toString().length() > 0 && !tvComplaintDec.getText().toString().equals("请选择任务类型")) {
            if (tvDescription.getText().toString().length() <= 0) {
                Toast.makeText(this, "请填写任务工作量详情!", Toast.LENGTH_SHORT).show();
                result = false;
            } else if (TextUtils.isEmpty(etAddressGaode.getText().toString())) {
                com.blankj.utilcode.util.ToastUtils.showShort("请先使用地图标记选择任务坐标");
                result = false;
            }
        } else {
            Toast.makeText(this, "请选择任务类型!", Toast.LENGTH_SHORT).show();
            result = false;
        }
        return result;
    }

    /**
     * Passes the current category name so the picker can mark it; the choice returns under request
     * code 2.
     */
    public void onComplaintDes() {
        Intent intent = new Intent(this, ChooseTaskCategoryActivity.class);
        intent.putExtra("name", taskCategoryName);
        startActivityForResult(intent, 2);
    }

    /**
     * The tapped view must be a TextView; the chosen item's text is written straight into it.
     */
    public void onCompanyName(View v) {
        com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder bottomListDialog = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(this);
        bottomListDialog.addItem(getString(R.string.please_choose_company_type));
        bottomListDialog.addItem(R.drawable.enterprise_type_1, getString(R.string.material_supplier), getString(R.string.material_supplier));
        bottomListDialog.addItem(R.drawable.enterprise_type_5, getString(R.string.unit_landfill), getString(R.string.unit_landfill));
        bottomListDialog.addItem(R.drawable.enterprise_type_3, getString(R.string.transport_company), getString(R.string.transport_company));
        bottomListDialog.addItem(R.drawable.enterprise_type_4, getString(R.string.chemical_company), getString(R.string.chemical_company));
        bottomListDialog.setOnSheetItemClickListener((dialog1, itemView, position, object) -> {
            ((TextView) v).setText(object);
            dialog1.dismiss();
        });
        bottomListDialog.build().show();
    }

    /**
     * 材料到货情况
     */
    public void onMaterialsArrivalWay(View v) {
        com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder bottomListDialog = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(this);
        bottomListDialog.addItem("材料到货情况");
        bottomListDialog.addItem(getString(R.string.arrival_all), getString(R.string.arrival_all));
        bottomListDialog.addItem(getString(R.string.arrival_part), getString(R.string.arrival_part));
        bottomListDialog.addItem(getString(R.string.arrival_none), getString(R.string.arrival_none));
        bottomListDialog.setOnSheetItemClickListener((dialog1, itemView, position, object) -> {
            ((TextView) v).setText(object);
            dialog1.dismiss();
        });
        bottomListDialog.build().show();
    }

    // 为站点选择图片
    public void onTaskImage() {
        if (taskImageItem == null) {
            openImagePicker();
        } else {
            AppHelper.openPhotoView(FileUtil.getRealFilePath(taskImageItem.uri));
        }
    }

    /**
     * The cleared state is applied only after the shrink animation ends; scale is then reset to 1
     * so the placeholder and the next image show at full size.
     */
    public void onTaskImageClose() {
        mTaskImage.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mTaskImageDelete.setVisibility(View.GONE);
                        taskImageItem = null;
                        mTaskImage.setImageResource(R.drawable.frame_add_image);
                        mTaskImage.setScaleX(1f);
                        mTaskImage.setScaleY(1f);
                    }
                });
    }

    /**
     * Single selection without cropping, matching the handler for request code 1 that reads only
     * the first item.
     */
    public final void openImagePicker() {
        com.lzy.imagepicker.ImagePicker.getInstance().setMultiMode(false);
        com.lzy.imagepicker.ImagePicker.getInstance().setCrop(false);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1);
    }

    public static void requestGeocode(AddTaskActivity addTaskActivity, String address) {
        addTaskActivity.geocodeAddress(address);
    }

    /**
     * Each call makes a new search object and queries asynchronously, so the coordinates can
     * change some time after focus leaves the field. Only result code 1000 is handled: an empty
     * result list shows an error toast, and other codes are ignored. The first match fills the
     * coordinates and the label in the same format as the map picker result.
     */
    public final void geocodeAddress(String address) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                if (rCode == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress gecodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        latitude = gecodeAddress.getLatLonPoint().getLatitude();
                        longitude = gecodeAddress.getLatLonPoint().getLongitude();
                        String latitude1 = String.valueOf(latitude);
                        String longetude2 = String.valueOf(longitude);
                        etAddressGaode.setText("经度：" + longetude2.substring(0, Math.min(8, longetude2.length())) + "，维度：" + latitude1.substring(0, Math.min(8, latitude1.length())));
                    } else {
                        Toast.makeText(AddTaskActivity.this, "地名出错", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        GeocodeQuery query = new GeocodeQuery(address.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Uses date type 3, which onActivityResult handles as the bid deadline, opening the picker at
     * the current start date.
     */
    public void onBidTime(View v) {
        Intent intent = new Intent(this, DatePickerActivity.class);
        intent.putExtra("set_time", tvStartTime.getText().toString());
        // 设置年份mix
        intent.putExtra("1970-01-01", "1970-01-01");
        intent.putExtra("card_date_type", 3);
        intent.putExtra("card_position", 0);
        intent.putExtra("VIEW_ID", R.id.mBidEndTime);
        startActivityForResult(intent, 11101);
    }

    @Override
    public void onSelectionChanged(List<CusQualification> mCusQualificationList) {

    }

    @Override
    public void onProgress(float currentRate) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onCancelClicked() {
        finish();
    }

    /**
     * Formats to yyyyMMddHHmmss in the device's local time zone, giving a 14-digit string.
     */
    public String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(date);
    }

    /**
     * OK only closes the dialog; the listener passed in is not called.
     */
    public static void showSimpleDialog(Context context, String msg, String okText, String cancel2OKText, boolean showRedBg, final ProgressListener listener, boolean cancelable) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_ok_dialog, null);// 得到加载view
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);// 创建自定义样式dialog
        dialog.setContentView(v);// 设置布局
        TextView text = v.findViewById(R.id.tv_content);
        text.setText(msg);
        if (okText != null) {
            TextView btn_ok = v.findViewById(R.id.btn_ok);
            btn_ok.setText(okText);
        }
        if (!showRedBg) {
            v.findViewById(R.id.btn_ok).setBackgroundResource(R.drawable.group_btn_theme);
        } else {
            v.findViewById(R.id.btn_ok).setBackgroundResource(R.drawable.group_btn_red);
        }
        v.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setCancelable(cancelable);// 可以用"返回键"取消
        dialog.show();
    }

    /**
     * An empty or null state writes nothing, though apply still runs; apply saves in the
     * background without waiting.
     */
    public final void cacheHomeData(String state) {
        SharedPreferences pf1 = App.getContext().getSharedPreferences("NewHomeDataCache", MODE_PRIVATE);
        SharedPreferences.Editor edit = pf1.edit();

        if (!TextUtils.isEmpty(state)) {
            edit.putString("newhomedata", state);
        }

        edit.apply();
    }

    @Override
    public void onProjectSelected(String projectNo, String groupId) {
        tasknum.setText(projectNo);
        this.projectNo = projectNo;
    }

    /**
     * When showRedBg is false, only OK is shown. When it is true, both buttons are shown and the
     * cancel text applies. Both buttons close the dialog; OK then calls onConfirm and cancel calls
     * onCancelClicked.
     */
    public void showConfirmDialog(Context context, String msg, String okText, String cancel2OKText, boolean showRedBg, final ProgressListener listener, boolean cancelable) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_two_button, null);// 得到加载view
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);// 创建自定义样式dialog
        dialog.setContentView(v);// 设置布局
        TextView text = v.findViewById(R.id.tv_content);
        text.setText(msg);
        if (okText != null) {
            TextView btn_ok = v.findViewById(R.id.btn_ok);
            btn_ok.setText(okText);
        }
        if (!showRedBg) {
            v.findViewById(R.id.btn_ok).setBackgroundResource(R.drawable.group_btn_theme);
            v.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
            v.findViewById(R.id.view_line).setVisibility(View.GONE);
        } else {
            if (cancel2OKText != null) {
                TextView btn_cancel = v.findViewById(R.id.btn_cancel);
                btn_cancel.setText(cancel2OKText);
            }
            v.findViewById(R.id.btn_cancel).setBackgroundResource(R.drawable.btn_round_cancel);
            v.findViewById(R.id.btn_ok).setBackgroundResource(R.drawable.group_btn_red);
            v.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        }
        // Despite its name, this variable holds the OK button.
        TextView btn_cancel = v.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // After dismissing, OK passes control to the listener's onConfirm, which for this
                // activity leaves to the company screen.
                if (listener != null) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            }
        });
        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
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
        dialog.setCancelable(cancelable);// 可以用"返回键"取消
        dialog.show();
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
