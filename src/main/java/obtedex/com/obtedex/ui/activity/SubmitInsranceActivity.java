/*
 * Lets the user pick one of three insurance types for the staff passed in through the intent,
 * choose start and end dates in DatePickerActivity, and submit the request after a pay password
 * check. initView reads the staff ids and count, wires the click listeners, observes
 * ProjectViewModel.operationResult and fills the spinner. The spinner listener keeps
 * insuranceType, the visible notice texts and the displayed total in step. Both date picks come
 * back through onActivityResult under request code 11101; a start date also sets the end date one
 * year later, and an end date is checked against the start date and today. On submit, the
 * per-person price is chosen again from insuranceType, and saveInsuranceStaff runs only when the
 * password dialog reports success.
 */
package obtedex.com.obtedex.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BaseActivity;
import app.ui.LoadingUtils;
import app.viewmodel.UserViewModel;
import app.viewmodel.ProjectViewModel;
import app.ui2.ToastUtil;
import app.ui2.Dialogs;

import com.blankj.utilcode.util.ToastUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusInsuranceStaffRequest;
import obtedex.com.obtedex.model.InsuranceModel;
import obtedex.com.obtedex.model.Result;

public class SubmitInsranceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The view fields up to spinner are assigned by SubmitInsranceActivity_ViewBinding from the
     * layout ids; initView dereferences them, so they must be bound before it runs.
     */
    public ImageView back;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public TextView text_more;
    public TextView submit_insurance;
    public TextView name;
    public TextView amount;
    public TextView tv_content1;
    public TextView danwei;
    public TextView notice;
    public TextView notice2;
    public TextView notice3;
    /**
     * Spinner positions 0, 1 and 2 map to insuranceType "1", "2" and "3" in the selection
     * listener.
     */
    public Spinner spinner;
    /**
     * Set only on submit, from insuranceType, and copied into the request.
     */
    public String insuranceName;
    /**
     * Type code kept as a string ("1", "2" or "3"); initView starts it at "1", the spinner updates
     * it, and submit parses it with Integer.parseInt.
     */
    public String insuranceType;
    /**
     * Sends the insurance request and publishes its outcome through operationResult.
     */
    public ProjectViewModel insuranceViewModel;
    /**
     * Only handed to the pay password dialog on submit.
     */
    public UserViewModel userViewModel;
    //人员的id
    public String staffIds;
    //人员的数量
    public String totalAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_insurance;
    }

    @Override
    public void initView() {
        // Only these three views get this activity as listener here, although onClick also has a
        // branch for R.id.tvEndTime.
        back.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        submit_insurance.setOnClickListener(this);
        //1：工伤意外，2：雇主责任，3：一般意外
        insuranceType = "1";
        // Staff count as text; the spinner listener multiplies it after Integer.parseInt, so a
        // missing or non-numeric extra throws NumberFormatException there.
        totalAmount = getIntent().getStringExtra("total");
        // Passed unchanged into the request as its staff ids.
        staffIds = getIntent().getStringExtra("id");
        setTransparentStatusBar();
        String s_id = insuranceType+"";
        String iname = insuranceType+"";
        String amountText = insuranceType+"";
        // ViewModelProviders.of(this) scopes both view models to this activity, so they outlive
        // configuration changes.
        insuranceViewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Hides the loading indicator, then on success shows a short toast and closes the screen;
        // on failure the server message stays visible for 1000 ms and the screen stays open.
        insuranceViewModel.operationResult.observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> result) {
                LoadingUtils.hideLoading();
                if (result.isSuccess()) {
                    ToastUtils.showShort("申请成功");
                    finish();

                }else {
                    String msg = result.getMsg();
                    ToastUtil.show(SubmitInsranceActivity.this,msg,1000);
                }

            }
        });
         // Adds the three models in the same order as the switch cases below, so a position and
         // its type code always agree.
         initInsuranceTypes();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The per-person prices here (1050, 1250, 380) also appear in initInsuranceTypes
                // and in the submit branch of onClick, so a price change must be made in all three
                // places.
                switch (i) {

                    case 0:
                        insuranceType = "1";
                        notice.setVisibility(View.VISIBLE);
                        notice2.setVisibility(View.GONE);
                        notice3.setVisibility(View.GONE);
                        tv_content1.setVisibility(View.VISIBLE);
                        text_more.setVisibility(View.GONE);
                        // Total for the shown staff count: with totalAmount "3" this is 1050 * 3 =
                        // 3150, shown as "3150".
                        amount.setText(1050 * Integer.parseInt(totalAmount)+"");

                        break;

                    case 1:
                        insuranceType = "2";
                        notice2.setVisibility(View.VISIBLE);
                        notice.setVisibility(View.GONE);
                        notice3.setVisibility(View.GONE);
                        tv_content1.setVisibility(View.VISIBLE);
                        text_more.setVisibility(View.GONE);
                        // With totalAmount "3": 1250 * 3 = 3750.
                        amount.setText(1250 * Integer.parseInt(totalAmount)+"");

                        break;
                    case 2:
                        insuranceType = "3";
                        notice.setVisibility(View.GONE);
                        notice2.setVisibility(View.GONE);
                        notice3.setVisibility(View.VISIBLE);
                        // Type 3 hides tv_content1 and shows text_more, the reverse of types 1 and
                        // 2.
                        tv_content1.setVisibility(View.GONE);
                        text_more.setVisibility(View.VISIBLE);
                        // With totalAmount "3": 380 * 3 = 1140.
                        amount.setText(380 * Integer.parseInt(totalAmount)+"");
                        break;

                }
            }

            // Nothing changes here, so insuranceType and the shown total keep their last values.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data leaves both date fields unchanged.
        if(null != data&&resultCode == RESULT_OK){
            switch (requestCode){
                // Both pickers share this request code; the card_date_type extra in the result
                // tells the start pick (0) from the end pick (1).
                case 11101:
                    String time_1 = data.getStringExtra("time_1");
                    // A result without card_date_type defaults to 0 and is handled as a start
                    // date.
                    int data_type = data.getIntExtra("card_date_type",0);
                    // Today in the same yyyy-MM-dd form as the picker result, so the two can be
                    // compared with isStartAfter.
                    String startData = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    if(data_type == 0){  //开始时间
                        tvStartTime.setText(time_1);
                        // Picking a start date always resets the end date to the same month and
                        // day one year later, overwriting any end date chosen before.
                        tvEndTime.setText(addYears(tvStartTime.getText().toString(), 1));
                    }else if(data_type == 1){//截至时间
                        // With a start date set, the end date must be neither before the start nor
                        // before today; isStartAfter is strict, so an end date equal to either is
                        // accepted.
                        if(!TextUtils.isEmpty(tvStartTime.getText().toString())){
                            if(isStartAfter(tvStartTime.getText().toString(),time_1)){
                                ToastUtil.show(this,"截止日期不能小于起始日期",1000);
                            }else if(isStartAfter(startData,time_1)){
                                ToastUtil.show(this,"截止日期不能早于当前日期",1000);
                            }else{
                                tvEndTime.setText(time_1);
                            }
                        }else{
                            // Without a start date, only the check against today applies.
                            if(isStartAfter(startData,time_1)){
                                ToastUtil.show(this,"截止日期不能早于当前日期",1000);
                            }else{
                                tvEndTime.setText(time_1);
                            }
                        }
                    }
                    break;
            }
        }
    }


    @Override
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {

            case R.id.tvEndTime: {//结束时间
                String startTime = tvStartTime.getText().toString();
                // Stays 0 when no start date is set or its first four characters are not a number.
                int start_year =0;
                if(!TextUtils.isEmpty(startTime)){
                    String start_year_2 = startTime.substring(0, 4);
                    try{
                        start_year = Integer.parseInt(start_year_2);
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }

                }

                intent = new Intent(this, DatePickerActivity.class);
                intent.putExtra("set_time", tvStartTime.getText().toString());
                intent.putExtra("1970-01-01", "1970-01-01");
                intent.putExtra("key_start_year", start_year);
                // Makes onActivityResult treat the returned date as the end date.
                intent.putExtra("card_date_type", 1);//1选择截止时间
                intent.putExtra("card_position", 0);
                intent.putExtra("VIEW_ID", R.id.tvEndTime);
                startActivityForResult(intent, 11101);
                break;
            }
            case R.id.tvStartTime: {//开始时间

                intent = new Intent(this, DatePickerActivity.class);
                intent.putExtra("set_time", tvStartTime.getText().toString());
                intent.putExtra("1970-01-01", "1970-01-01");
                // Makes onActivityResult treat the returned date as the start date.
                intent.putExtra("card_date_type", 0);//0选择起始时间
                intent.putExtra("card_position", 0);
                intent.putExtra("VIEW_ID", R.id.tvStartTime);
                startActivityForResult(intent, 11101);

                break;
            }
            case R.id.submit_insurance: { //确认办理
                // Only the start date is required; the end date is sent as whatever tvEndTime
                // shows, which after a start pick is one year later.
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    ToastUtil.show(this,"请选择起始时间！",1000);
                    return;
                }
                CusInsuranceStaffRequest request = new CusInsuranceStaffRequest();

                request.setStartTime(tvStartTime.getText().toString());

                request.setEndTime(tvEndTime.getText().toString());

                request.setStaffIds(staffIds);

                request.setInsuranceType(Integer.parseInt(insuranceType));

                // The request carries the per-person price, not the total shown in amount: three
                // staff on type 2 show 3750 but send 1250.
                if (insuranceType.equals("1")) {
                    insuranceName = "工伤意外";
                    request.setAmount(Double.parseDouble("1050"));

                } else if (insuranceType.equals("2")) {
                    insuranceName = "雇主责任";
                    request.setAmount(Double.parseDouble("1250"));

                } else {
                    insuranceName = "一般意外";
                    request.setAmount(Double.parseDouble("380"));

                }
                request.setInsurance(insuranceName);


                // The request goes out only after the password dialog calls back with "success";
                // any other result just shows a centred toast and keeps the screen open.
                Dialogs.checkPayPassword(this, userViewModel, new Dialogs.PayPasswordCallback() {
                    @Override
                    public void onResult(String result) {
                        if (result.equals("success")) {

                            // The outcome comes back through the operationResult observer set up
                            // in initView, which closes the screen on success.
                            insuranceViewModel.saveInsuranceStaff(request);

                        } else {
                            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showShort("密码错误,请重新输入！");
                        }
                    }
                });
                break;
            }

            case R.id.back: {
                finish();
                break;

            }

        }


    }





    /**
     *  spinner
     */
    public void initInsuranceTypes() {


        // List order sets the spinner positions 0 to 2 read by the selection listener; the numbers
        // match the prices and type codes used elsewhere in this class.
        List<InsuranceModel> insuranceModelList = new ArrayList<>();


        insuranceModelList.add(new InsuranceModel("工伤意外",1050,1));
        insuranceModelList.add(new InsuranceModel("雇主责任",1250,2));
        insuranceModelList.add(new InsuranceModel("一般意外",380,3));
        InsuranceSpinnerAdapter adapter = new InsuranceSpinnerAdapter(insuranceModelList,this);

        spinner.setAdapter(adapter);


    }


    /**
     * Shows each InsuranceModel's name, using spinner_item for the closed spinner and
     * spinner_drop_down for the open list; every call inflates a new row rather than reusing
     * convertView.
     */
    public static class InsuranceSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {


        /**
         * The list is kept by reference, so changes to it appear after notifyDataSetChanged.
         */
        public List<InsuranceModel> insuranceList;
        public Context context;

        public InsuranceSpinnerAdapter(List<InsuranceModel> insuranceList, Context context) {

            this.insuranceList = insuranceList;

            this.context = context;
        }

        @Override
        public int getCount() {
            return insuranceList.size();

        }

        @Override
        public Object getItem(int position) {
            return insuranceList.get(position);

        }

        @Override
        public long getItemId(int position) {
            // Item ids are the positions, so they are stable only while the list order is
            // unchanged.
            return position;

        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflated with a null parent, so the root layout params of spinner_item are not
            // applied.
            View rowView = LayoutInflater.from(context).inflate(R.layout.spinner_item, null);


            TextView workTypeName = rowView.findViewById(R.id.work_type_name);

            InsuranceModel insuranceModel = new InsuranceModel();
            insuranceModel = (InsuranceModel) getItem(position);

            workTypeName.setText(insuranceModel.getInsuranceName());

            return rowView;

        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View rowView = LayoutInflater.from(context).inflate(R.layout.spinner_drop_down, null);


            TextView workTypeName = rowView.findViewById(R.id.work_type_name);

            InsuranceModel insuranceModel = new InsuranceModel();
            insuranceModel = (InsuranceModel) getItem(position);

            workTypeName.setText(insuranceModel.getInsuranceName());


            return rowView;

        }


    }
    /**
     * Runs only on API 23 and up, because SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs that level. It
     * clears the translucent bar flags, lays the content out behind the status bar with dark
     * status icons, and draws a transparent bar background; on older versions the window is left
     * as it is.
     */
    public final void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    /**
     * Parses a yyyy-MM-dd date and shifts it by years through Calendar, which turns a leap-day
     * start into the last day of February when the target year has none. If parsing fails, the
     * calendar keeps the current time, so the result is today shifted by years.
     */
    public static String addYears(String date ,int years){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.YEAR, years);
        return sdf.format(calendar.getTime());
    }

    /**
     * 包含等于
     */
    public static boolean isStartAfter(String start_time,String end_time){

        // Returns true only when start_time is strictly later than end_time; equal dates give
        // false. Both strings are parsed as yyyy-MM-dd and their millisecond values compared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(start_time);
            dt2 = sdf.parse(end_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        boolean isStart = false;

        if(dt1.getTime() > dt2.getTime()){
            isStart = true;
        }else if(dt1.getTime() < dt2.getTime()){
            isStart = false;
        }else {
            isStart = false;
        }
        return isStart;
    }

}
