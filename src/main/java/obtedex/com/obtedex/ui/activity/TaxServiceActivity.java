/*
 * Lists tax service records and shows one record's details in a dialog. initView sets up a
 * UserViewModel whose tax-service list feeds a ComBindingAdapter in the RecyclerView. onResume
 * asks the view model to reload using a string cached in shared preferences, so the list refreshes
 * each time the screen comes back to the foreground. Tapping a row opens showDetailDialog for that
 * row's model, and the add view, bound in the view binding, calls addTax to open the registration
 * screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import app.base.BaseActivity;
import app.ui.DividerDecoration;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.common.ComBindingAdapter;
import obtedex.com.obtedex.model.CusTaxServiceModel;

public class TaxServiceActivity extends BaseActivity {

    public ImageView back;
    public RecyclerView recyclerView;

    public ComBindingAdapter<CusTaxServiceModel> adapter;
    public UserViewModel viewModel;

    /**
     * Static accessor used by the list observer; it returns the raw adapter type, so the list
     * handed to replaceData is not type-checked.
     */
    public static ComBindingAdapter getAdapter(TaxServiceActivity taxServiceActivity){
        return taxServiceActivity.adapter;
    }

    public static class ScreenUtils {

        /**
         * 获取屏幕宽度
         */
        public static int getScreenWidth(Context context) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return dm.widthPixels;
        }
    }

    public void addTax(){
        startActivity(new Intent(this, TaxRegistrationActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_service;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to "1" when the "newhomedata" key was never written. viewModel must already
        // be set by initView, since this runs on every resume.
        String result = App.getContext().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE).getString("newhomedata", "1");
        viewModel.loadTaxServices(result);
    }

    @Override
    public void initData() {
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    public void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must be assigned before any onChanged call, because the observer pushes each new list
        // straight into it.
        adapter = new ComBindingAdapter<>(R.layout.item_tax_service);

        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewModel.getTaxServiceListValue().observe(this, new Observer<List<CusTaxServiceModel>>() {
            @Override
            public void onChanged(List<CusTaxServiceModel> cusTaxServiceModels) {
                // Each emission replaces the whole adapter contents with the new list instead of
                // appending to it.
                getAdapter(TaxServiceActivity.this).replaceData(cusTaxServiceModels);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(new ComBindingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                CusTaxServiceModel model = (CusTaxServiceModel) object;
                // The listener receives Object, so the item is cast to CusTaxServiceModel; the
                // last argument, false, makes the dialog non-cancelable.
                showDetailDialog(TaxServiceActivity.this,"开票明细","确认","取消" , model, true ,false);

            }
        });

    }


    /**
     * Inflates the detail layout into a Dialog, copies each model field into its TextView, and
     * shows it centered. With cancel false, the back key and outside taps do not close it, so the
     * cancel and confirm views are the only way out, and both of them only dismiss.
     */
    public void showDetailDialog(Context context, String title, String btn1, String btn2, CusTaxServiceModel Model, boolean showT, boolean cancel) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_commit_project, null);
        Dialog dialog = new Dialog(context, R.style.Dialog_Common);

        dialog.setContentView(view);

        TextView add_tag = view.findViewById(R.id.add_tag);
        add_tag.setText(title);
        add_tag.getPaint().setFakeBoldText(true);

        TextView service_type = view.findViewById(R.id.service_type);
        service_type.setText(Model.getServiceContentName());

        TextView ticket_type = view.findViewById(R.id.ticket_type);
        // The ticket type is turned into a string before comparing, so a value of 1 shows 专票 and
        // any other value shows 普票.
        ticket_type.setText(String.valueOf(Model.getTicketType()).equals("1") ? "专票" : "普票");

        TextView money = view.findViewById(R.id.money);
        // The amount is shown as it stands with the 元 unit appended, so 1500 becomes "1500 元".
        money.setText(Model.getServiceAmount() + " 元");

        TextView ask_name = view.findViewById(R.id.ask_name);
        ask_name.setText(Model.getApplicant());

        TextView phone_number = view.findViewById(R.id.phone_number);
        phone_number.setText(Model.getContactNumber());

        TextView company_name = view.findViewById(R.id.company_name);
        company_name.setText(Model.getCompanyName());

        TextView tax_num = view.findViewById(R.id.tax_num);
        tax_num.setText(Model.getTaxNumber());

        TextView address = view.findViewById(R.id.address);
        address.setText(Model.getAddress());

        TextView bank = view.findViewById(R.id.bank);
        bank.setText(Model.getAccountBank());

        TextView account = view.findViewById(R.id.account);
        account.setText(Model.getAccount());

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null and isShowing checks make a repeated tap after dismissal harmless.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setCancelable(cancel);
        // The window is sized after setContentView. The width is integer-divided before it is
        // multiplied, so a 1080-pixel screen gives 1080/5*4 = 864, and a 1083-pixel screen also
        // gives 864.
        Window window = dialog.getWindow();
        //设置弹窗位于屏幕中央
        window.setGravity(Gravity.CENTER);
        //设置弹窗大小
        window.setLayout(ScreenUtils.getScreenWidth(this)/5*4, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
