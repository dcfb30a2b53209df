/*
 * Collects a bank card (bank, holder name, card number, reserved phone) and sends it to
 * UserViewModel as a JSON body. The spinner's selection becomes a BankInfo, whose position
 * supplies the bank type and name. submit checks the card number length, builds the map and calls
 * addBankAccount. The result LiveData observed in initData closes the screen on success or shows
 * the server message on failure.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;

import com.blankj.utilcode.util.ToastUtils;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseFragment;
import app.viewmodel.UserViewModel;
import app.viewmodel.Event;
import app.ui.AppHelper;

import obtedex.com.obtedex.model.Result;

public class AddBankCardFragment extends BaseFragment {

    public Spinner bankName;
    public EditText accountName;
    public EditText accountNum;
    public EditText obligatePhone;

    /**
     * Replaced on every spinner selection; submit reads its name and type.
     */
    public BankInfo bankInfo;

    public UserViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.frag_add_bankcard;
    }

    @Override
    public void initView() {
        bankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position becomes the bank type sent to the server.
                bankInfo = new BankInfo(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {
        // Scoped to this fragment rather than its activity.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.getDeleteResult().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> event) {
                if(event == null) {
                    return;
                }
                // A null content leaves the screen as it is.
                Result result = event.getContentIfNotHandled();
                if(result == null) {
                    return;
                }
                // On success the screen is closed before the toast shows.
                if(result.isSuccess()) {
                    requireActivity().onBackPressed();
                    ToastUtils.showShort("成功");
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }

    public void submit() {
        // Cards with fewer than 15 characters are rejected before any request; a 14-digit number,
        // for example, only shows a toast.
        if (accountNum.getText().length() < 15) {
            ToastUtils.showShort("银行卡号长度不足");
            return;
        }

        // These keys become the field names of the JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("bankName", bankInfo.bankName);
        map.put("accountName", accountName.getText().toString());
        map.put("bankCardNo", accountNum.getText().toString());
        map.put("obligatePhone", obligatePhone.getText().toString());
        map.put("type", bankInfo.bankType);

        RequestBody body = AppHelper.createJsonBody(JSON.toJSONString(map));
        viewModel.addBankAccount(body);
    }

    public static class BankInfo {

        public int bankType;
        public String bankName;

        /**
         * Positions 1 to 6 map to a bank name; any other position keeps the type but leaves
         * bankName null.
         */
        public BankInfo(int bankType) {
            this.bankType = bankType;
            switch (bankType) {
                case 1:
                    bankName = "中国工商银行";
                    break;
                case 2:
                    bankName = "中国农业银行";
                    break;
                case 3:
                    bankName = "中国银行";
                    break;
                case 4:
                    bankName = "中国建设银行";
                    break;
                case 5:
                    bankName = "中国招商银行";
                    break;
                case 6:
                    bankName = "中国邮政储蓄银行";
                    break;
            }
        }
    }
}
