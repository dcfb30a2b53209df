/*
 * Sells VIP time paid from the user's balance. initData shows the cached user's avatar, name and
 * VIP badge, and makes the four month checkboxes behave as a single choice that sets
 * selectedMonths and selectedPrice. The buy button opens a confirm dialog quoting the price;
 * confirming runs onConfirm, which asks for the pay password through orderViewModel. If the
 * password passes, selectedMonths is sent through vipViewModel, and the getReportResult observer
 * then shows a toast and closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.session.MemoryCache;
import app.ui.AppHelper;
import app.ui2.Dialogs;
import app.ui2.ProgressListener;
import app.ui2.ToastUtil;
import app.viewmodel.RepayViewModel;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.LKHRoundImageView;

public class VipRechargeActivity extends BaseActivity implements ProgressListener {
    /**
     * Carries the recharge: cancelOrder receives the month count, and getReportResult reports the
     * outcome.
     */
    public RepayViewModel vipViewModel;
    /**
     * Used only for the pay-password check; it is created at the end of initData.
     */
    public UserViewModel orderViewModel;

    public TextView title_name;
    public ImageView back;
    public CheckBox checkTextView1;
    public CheckBox checkTextView2;
    public CheckBox checkTextView3;
    public CheckBox checkTextView4;
    public TextView buy;
    public TextView user_name;
    public ImageView vip_img;
    public LKHRoundImageView avatar;
    public TextView mark_tv3;
    public TextView mark_tv6;
    public TextView mark_tv12;

    @Override
    public int getLayoutId() {
        return R.layout.vip_recharge;
    }

    /**
     * selectedMonths and selectedPrice are always set together by the checkbox listeners: 1 month
     * with 30, 3 with 81, 6 with 153, 12 with 284. Only the months are sent; the price appears
     * only in the confirm text.
     */
    public   int selectedMonths = 0; // 记录选择的月份数
    public   int selectedPrice = 0;
    @Override
    public void initData() {
        title_name.setText("vip充值");
        //初始化点击事件

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //如果vip到期时间不为空则代表是vip
        if (TextUtils.isEmpty(MemoryCache.getUser().getVipEndTime())) vip_img.setVisibility(View.GONE);
        else
            vip_img.setVisibility(View.VISIBLE);

        //加载头像
        ImageLoader.loadImage(avatar, MemoryCache.getUser().getProfile());
        user_name.setText(MemoryCache.getUser().getRealName());
        mark_tv3.getPaint().setAntiAlias(true);
        // setFlags replaces the paint's whole flag set, leaving only anti-alias and strike-through
        // on these three labels.
        mark_tv3.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
        mark_tv6.getPaint().setAntiAlias(true);
        mark_tv6.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
        mark_tv12.getPaint().setAntiAlias(true);
        mark_tv12.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);

        vipViewModel = ViewModelProviders.of(VipRechargeActivity.this).get(RepayViewModel.class);

//添加结果LiveData
        vipViewModel.getReportResult().observe(VipRechargeActivity.this, result -> {
            AppHelper.showResultToast(result, R.string.recharge_success);
            finish();
        });

        // Checking one box unchecks the other three. Their listeners then get isChecked false and
        // do nothing, so there is no loop. Unchecking a box leaves selectedMonths at its last
        // value.
        checkTextView1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedMonths =1; // 记录选择的月份数
                    selectedPrice =30;
                    checkTextView2.setChecked(false);
                    checkTextView3.setChecked(false);
                    checkTextView4.setChecked(false);
                }
            }
        });
        checkTextView2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedMonths =3; // 记录选择的月份数
                    selectedPrice =81;
                    checkTextView1.setChecked(false);
                    checkTextView3.setChecked(false);
                    checkTextView4.setChecked(false);
                }
            }
        });
        checkTextView3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedMonths =6; // 记录选择的月份数
                    selectedPrice =153;
                    checkTextView1.setChecked(false);
                    checkTextView2.setChecked(false);
                    checkTextView4.setChecked(false);
                }
            }
        });
        checkTextView4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedMonths = 12; // 记录选择的月份数
                    selectedPrice =284;
                    checkTextView1.setChecked(false);
                    checkTextView2.setChecked(false);
                    checkTextView3.setChecked(false);
                }
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one box must be checked at click time, so a value left behind by a box
                // the user has since unchecked is never used.
                if (!checkTextView1.isChecked() && !checkTextView2.isChecked()&& !checkTextView3.isChecked() && !checkTextView4.isChecked()) {
                    ToastUtil.show(VipRechargeActivity.this, "请选择充值月份！", 1000);
                } else {
                    // isGone true shows both buttons and isCancel true lets the back key dismiss
                    // the dialog. This activity is the listener, so confirm leads to onConfirm.
                    showConfirmDialog(VipRechargeActivity.this, "本次vip充值需要从您的余额扣除" + selectedPrice + "元，确认充值？","确认","取消", true, VipRechargeActivity.this,true);
                }


            }
        });
        //初始化ViewModel;
        orderViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

    }


    @Override
    public void onConfirm() {
        // The pay-password dialog reports back a string. Only the exact text success starts the
        // recharge with the months chosen; anything else shows a wrong-password toast.
        Dialogs.checkPayPassword(VipRechargeActivity.this, orderViewModel, input -> {


            if(input.equals("success")){
                vipViewModel.cancelOrder(selectedMonths);
            }
            else {
                // Centers the library's default toast maker before the message is shown.
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0);
                ToastUtils.showShort("密码错误,请重新输入！");
            }


        });
    }


    /**
     * The remaining ProgressListener callbacks are empty here; only onConfirm does any work.
     */
    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onMessage(String message) {

    }


    /**
     * Builds a one- or two-button dialog from dialog_confirm, with leftButtonText labelling the
     * confirm button. isGone false hides the cancel button and the divider and uses the
     * single-button background. isGone true keeps both buttons, with separate backgrounds, and
     * sets rightButtonText on cancel. A null text keeps the layout's own label.
     */
    public static void showConfirmDialog(Context context, String message,String leftButtonText,String rightButtonText,boolean isGone, ProgressListener listener, boolean isCancel) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        TextView messageTextView = view.findViewById(R.id.message);
        messageTextView.setText(message);
        TextView confirmTextView = view.findViewById(R.id.confirm);
        if (leftButtonText != null) {
            confirmTextView.setText(leftButtonText);

        }
        if (!isGone) {
            confirmTextView.setBackgroundResource(R.drawable.bg_corner_confirm); // 设置背景为bg_corner_confirm
            view.findViewById(R.id.cancel).setVisibility(View.GONE);
            view.findViewById(R.id.divider).setVisibility(View.GONE);

        } else {
            if (rightButtonText != null) {
                TextView cancelTextView = view.findViewById(R.id.cancel);
                cancelTextView.setText(rightButtonText);
            }
            view.findViewById(R.id.cancel).setBackgroundResource(R.drawable.bg_corner_reply);
            confirmTextView.setBackgroundResource(R.drawable.bg_corner_rep);
            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }


        // The dialog is dismissed before the listener runs, so it is gone before onConfirm opens
        // anything else.
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    // In this activity onCancelClicked does nothing, so cancel only closes the dialog.
                    listener.onCancelClicked();
                }
            }
        });

        // When isCancel is true the back key can close the dialog without either button, and then
        // no listener method runs.
        dialog.setCancelable(isCancel);
        dialog.show();
    }
}
