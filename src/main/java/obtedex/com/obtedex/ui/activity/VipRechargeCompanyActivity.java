/*
 * Shows the signed-in user's avatar, name and VIP badge from MemoryCache. The user picks one of
 * four VIP plans, confirms in a dialog, passes a pay-password check, and then RepayViewModel is
 * asked to charge the chosen number of months. The four check boxes write the shared months and
 * price fields. The buy button reads the boxes and opens showConfirmDialog with price in the
 * message. The dialog's confirm button leads to onConfirm, which sends months through refund, and
 * any refund result shows a toast and closes the screen.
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

/**
 * Lets the user buy VIP months from their balance. The activity is its own ProgressListener, so
 * the confirm dialog's buttons call back into onConfirm and onCancelClicked.
 */
public class VipRechargeCompanyActivity extends BaseActivity implements ProgressListener {
    public LKHRoundImageView avatar;
    public ImageView back;
    public TextView buy;
    public CheckBox checkTextView1;
    public CheckBox checkTextView2;
    public CheckBox checkTextView3;
    public CheckBox checkTextView4;
    public TextView mark_tv12;
    public TextView mark_tv3;
    public TextView mark_tv6;
    public TextView title_name;
    public TextView user_name;
    public ImageView vip_img;
    public RepayViewModel rechargeViewModel;
    /**
     * Set by the check-box listeners and 0 until a box is checked; this is the only value passed
     * to refund.
     */
    public int months = 0;
    /**
     * Also set by the check-box listeners; it is used only in the confirm dialog's message text.
     */
    public int price = 0;
    /**
     * Created at the end of initView and handed to Dialogs.checkPayPassword in onConfirm.
     */
    public UserViewModel passwordViewModel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_recharge_company;
    }

    @Override
    public void initView() {
        title_name.setText("vip充值");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The VIP badge is shown only when the cached user has a non-empty VIP end time.
        if (TextUtils.isEmpty(MemoryCache.getUser().getVipEndTime())) {
            vip_img.setVisibility(View.GONE);


        } else {
            vip_img.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadImage(avatar, MemoryCache.getUser().getProfile());
        user_name.setText(MemoryCache.getUser().getRealName());

        mark_tv3.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces the paint's whole flag set, so each of the three mark labels ends up
        // with exactly strike-through and anti-aliasing.
        mark_tv3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        mark_tv6.getPaint().setAntiAlias(true);//抗锯齿
        mark_tv6.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        mark_tv12.getPaint().setAntiAlias(true);//抗锯齿
        mark_tv12.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Whether it succeeds or fails, any refund result shows a tip_repay toast through
        // AppHelper and then finishes the activity.
        rechargeViewModel = ViewModelProviders.of(this).get(RepayViewModel.class);
        rechargeViewModel.getRefundResult().observe(this, event -> {
            AppHelper.showResultToast(event, R.string.tip_repay);
            finish();
        });


        // The four listeners keep the boxes mutually exclusive: checking one sets months and price
        // and unchecks the other three, whose listeners then run with isChecked false and change
        // nothing. Unchecking a box by hand leaves months and price at their last values.
        checkTextView1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    months = 1;
                    price = 458;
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
                    months = 3;
                    price = 1236;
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
                    months = 6;
                    price = 2198;
                    checkTextView2.setChecked(false);
                    checkTextView1.setChecked(false);
                    checkTextView4.setChecked(false);
                }
            }
        });
        checkTextView4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    months = 12;
                    price = 3847;
                    checkTextView2.setChecked(false);
                    checkTextView3.setChecked(false);
                    checkTextView1.setChecked(false);
                }
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check boxes are tested rather than months, because months keeps its last
                // value after its box is unchecked; with none checked the user gets a toast and no
                // dialog.
                if (!checkTextView1.isChecked() && !checkTextView2.isChecked() && !checkTextView3.isChecked() && !checkTextView4.isChecked()) {
                    ToastUtil.show(VipRechargeCompanyActivity.this, "请选择充值月份！", 1000);
                } else {
                    // For example, with the second box checked the message shows 1236, and
                    // confirming later calls refund(3). The activity itself is the listener and
                    // the dialog can be cancelled.
                    showConfirmDialog(VipRechargeCompanyActivity.this, "本次vip充值需要从您的余额扣除" + price + "元，确认充值？", "确认", "取消", true, VipRechargeCompanyActivity.this, true);
                }
            }
        });
        passwordViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    public void onConfirm() {
        // The pay password is checked first. refund runs only when the callback result equals
        // "success"; otherwise a centred toast asks for the password again and refund is not
        // called.
        Dialogs.checkPayPassword(this, passwordViewModel, new Dialogs.PayPasswordCallback() {
            @Override
            public void onResult(String result) {
                if (result.equals("success")) {
                    rechargeViewModel.refund(months);
                } else {
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("密码错误,请重新输入！");
                }
            }
        });
    }

    /**
     * This and the other empty ProgressListener callbacks mean that cancelling the dialog just
     * closes it and keeps the current selection.
     */
    @Override
    public void onReset() {

    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onMessage(String msg) {

    }

    /**
     * Static helper that builds and shows a confirm dialog; the listener may be null, in which
     * case the buttons only dismiss it.
     */
    public static void showConfirmDialog(Context context, String message, String postTxt, String negTxt, boolean isShowNegBtn, final ProgressListener progressListener, boolean isCancel) {
        View view = LayoutInflater.from((Context) context).inflate(R.layout.dialog__confirm, null);
        final Dialog appConfirmDialog = new Dialog(context, R.style.ConfirmDialog);
        appConfirmDialog.setContentView(view);
        ((TextView) view.findViewById(R.id.message)).setText(message);

        // A null postTxt or negTxt keeps the label set in the layout.
        if (postTxt != null) {
            ((TextView) view.findViewById(R.id.post_btn))
                    .setText(postTxt);
        }

        // Without a negative button, the cancel button and divider are hidden and the confirm
        // button takes the single-button background.
        if (!isShowNegBtn) {
            view.findViewById(R.id.post_btn)
                    .setBackgroundResource(R.drawable.fill_round_shown_bg);
            view.findViewById(R.id.neg_btn).setVisibility(View.GONE);
            view.findViewById(R.id.divide).setVisibility(View.GONE);
        } else {
            if (negTxt != null) {
                ((TextView) view.findViewById(R.id.neg_btn))
                        .setText(negTxt);
            }
            view.findViewById(R.id.neg_btn)
                    .setBackgroundResource(R.drawable.outer_round_white_bg);
            view.findViewById(R.id.post_btn)
                    .setBackgroundResource(R.drawable.fill_round_red_bg);
            view.findViewById(R.id.divide).setVisibility(View.VISIBLE);
        }

        // 按钮
        view.findViewById(R.id.post_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 是否关闭弹出窗
                if (appConfirmDialog != null && appConfirmDialog.isShowing()) {
                    // The dialog is dismissed before the listener runs, so onConfirm and
                    // onCancelClicked start with the dialog already closed.
                    appConfirmDialog.dismiss();
                }

                if (progressListener != null) {
                    progressListener.onConfirm();
                }
            }
        });

        view.findViewById(R.id.neg_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 是否关闭弹出窗
                if (appConfirmDialog != null && appConfirmDialog.isShowing()) {
                    appConfirmDialog.dismiss();
                }

                if (progressListener != null) {
                    progressListener.onCancelClicked();
                }
            }
        });


        // With isCancel false the back key no longer dismisses the dialog, and only the buttons
        // close it.
        appConfirmDialog.setCancelable(isCancel);

        appConfirmDialog.show();
    }
}
