/*
 * Collects an invoice application form and posts it as JSON through UserViewModel. getService
 * shows the service panel and clears the ticket choice, and each setServices_n stores a service id
 * and hides that panel; getTicketType shows the ticket panel, and each setTicket_n stores a ticket
 * id. sendTax validates the form, reads a cached value from shared preferences, adds a service
 * amount computed from the ticket type, and uploads it. The observed result shows a toast and
 * closes the screen on success.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.viewmodel.Event;
import app.viewmodel.UserViewModel;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.model.Result;

/*
* 申请开票界面
* */
public class TaxRegistrationActivity extends BaseActivity{
    public ImageView back;
    public EditText companyName;
    public EditText taxNum;
    public EditText address;
    public EditText bank;
    public EditText account;
    /*服务内容----start*/
    public TextView serviceType;
    public LinearLayout services;
    /**
     * An empty string means no service is chosen; validateInput rejects it, and the id is sent as
     * serviceContent.
     */
    public String serviceId = "";
    public TextView ticketType;
    public LinearLayout ticketTypes;
    /**
     * Empty until a setTicket_n method runs, and reset to empty by getService.
     */
    public String ticketTypeId = "";
    public TextView ticketProfession;
    public EditText money;
    public EditText askName;
    public EditText phoneNumber;
    /*服务内容----end*/

    public UserViewModel viewModel;

    @Override public int getLayoutId() {
        return R.layout.act_tax_registration;
    }

    @Override public void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewModel.getTaskResultLiveData().observe(this, new Observer<Event<Result>>() {
            @Override public void onChanged(Event<Result> taskFormEvent) {
                // A null event gets a failure toast; an event whose content is not a success does
                // nothing.
                if (taskFormEvent == null) {
                    ToastUtils.showShort("上传失败");
                    return;
                }
                if (taskFormEvent.content.isSuccess()) {
                    ToastUtils.showShort("申请成功");
                    finish();
                }
            }
        });
    }

    public void setServices_1(){
        services.setVisibility(View.GONE);
        serviceType.setText("劳务费");
        // Service ids "1" to "5" are the values sent as serviceContent; "3" and "4" also hide
        // ticketProfession in getTicketType.
        serviceId = "1";
    }

    public void setServices_2(){
        services.setVisibility(View.GONE);
        serviceType.setText("施工费");
        serviceId = "2";
    }

    public void setServices_3(){
        services.setVisibility(View.GONE);
        serviceType.setText("辅材费");
        serviceId = "3";
    }

    public void setServices_4(){
        services.setVisibility(View.GONE);
        serviceType.setText("劳务派遣");
        serviceId = "4";
    }

    public void setServices_5(){
        services.setVisibility(View.GONE);
        serviceType.setText("服务费");
        serviceId = "5";
    }




    public void getService(){
        services.setVisibility(View.VISIBLE);
        ticketTypes.setVisibility(View.GONE);
        ticketType.setText("请选择票科");
        // Clearing the ticket id here makes validateInput fail until a ticket type is picked
        // again.
        ticketTypeId = "";
    }

    public void setTicket_1(){
        ticketTypes.setVisibility(View.GONE);
        ticketType.setText("专票 服务费2.5% + 税费1%");
        // Ticket "1" selects the 2.5% rate in calculateServiceAmount; every other ticket id uses
        // 2%.
        ticketTypeId = "1";
    }

    public void setTicket_2(){
        ticketTypes.setVisibility(View.GONE);
        ticketType.setText("普票 服务费2% + 税费1%");
        ticketTypeId = "2";
    }

    public void getTicketType(){
        ticketTypes.setVisibility(View.VISIBLE);
        // serviceId is "" until a service is picked, so the ticketProfession row is shown in that
        // case.
        if(serviceId.equals("3")||serviceId.equals("4")){
            ticketProfession.setVisibility(View.GONE);
        }else{
            ticketProfession.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fields are checked in a fixed order and the first empty one stops the check with its own
     * toast. The amount must also parse as a number; the other text fields are checked for
     * length only, so a single space counts as filled.
     */
    public boolean validateInput() {

        if(serviceId==null || serviceId.isEmpty()) {
            ToastUtils.showShort("没有设置服务内容");
            return false;
        }
        if(ticketTypeId==null || ticketTypeId.isEmpty()){
            ToastUtils.showShort("没有选择开票类型");
            return false;
        }
        if (money.getText().length() < 1) {
            ToastUtils.showShort("请输入开票金额");
            return false;
        }
        // BigDecimal accepts signs and exponent forms, so "-5" and "1e3" pass while "12,5" gets
        // this toast.
        try {
            new BigDecimal(money.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的开票金额");
            return false;
        }
        if (askName.getText().length() < 1) {
            ToastUtils.showShort("请输入申请人姓名");
            return false;
        }
        if (phoneNumber.getText().length() < 1) {
            ToastUtils.showShort("请输入电话号码");
            return false;
        }
        if (companyName.getText().length() < 1) {
            ToastUtils.showShort("请输入公司名称");
            return false;
        }
        if (taxNum.getText().length() < 1) {
            ToastUtils.showShort("请输入税号");
            return false;
        }
        if (address.getText().length() < 1) {
            ToastUtils.showShort("请输入地址");
            return false;
        }
        if (bank.getText().length() < 1) {
            ToastUtils.showShort("请输入开户行");
            return false;
        }
        if (account.getText().length() < 1) {
            ToastUtils.showShort("请输入账户");
            return false;
        }
        return true;
    }

    public void sendTax() {
        if (!validateInput()) {
            return;
        }
        Context context = App.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE);
        // Falls back to "1" when nothing is stored under this key, and the value is sent as "app".
        String newhomedata = sharedPreferences.getString("newhomedata", "1");

        Map<String,String> dataMap = new HashMap<>();

        dataMap.put("app",newhomedata);
        dataMap.put("serviceContent",serviceId);
        dataMap.put("ticketType",ticketTypeId);
        dataMap.put("applicantAmount",money.getText().toString());
        dataMap.put("applicant",askName.getText().toString());
        dataMap.put("contactNumber",phoneNumber.getText().toString());
        dataMap.put("companyName",companyName.getText().toString());
        dataMap.put("taxNumber",taxNum.getText().toString());
        dataMap.put("address",address.getText().toString());
        dataMap.put("accountBank",bank.getText().toString());
        dataMap.put("account",account.getText().toString());

        // Example: money "1000" with ticket "1" gives 1000 × 0.025 = "25.000"; with ticket "2" it
        // gives "20.00", because the result's scale is the sum of both scales.
        dataMap.put("serviceAmount",calculateServiceAmount(ticketTypeId));

        String jsonString = JSON.toJSONString(dataMap);
        // With no charset in the media type, OkHttp encodes the JSON as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        viewModel.uploadFileBody(body);
    }

    public String calculateServiceAmount(String type){
        // new BigDecimal throws NumberFormatException on any text that is not a plain decimal
        // number. validateInput checks that the text parses before this is called.
        BigDecimal bigDecimal = new BigDecimal(money.getText().toString());
        // Only "1" is compared; any other value, including "", uses the 2% rate.
        if(type.equals("1")){
         return String.valueOf(bigDecimal.multiply(new BigDecimal("0.025")));
        }else{
            return String.valueOf(bigDecimal.multiply(new BigDecimal("0.02")));
        }
    }


    @Override public void initData() {
        // Makes the status bar translucent for this screen.
        QMUIStatusBarHelper.translucent(this);
    }


}
