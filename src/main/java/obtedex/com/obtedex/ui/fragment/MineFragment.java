/*
 * Drives the user's profile screen. initData gets an activity-scoped UserViewModel and a
 * fragment-scoped WarnViewModel and starts their loads. initView then wires clicks and fills the
 * name and VIP state from MemoryCache; it calls viewModel, which only initData assigns, so
 * initData must run first. Each loaded user is written back to MemoryCache. onResume reads that
 * cache to show a VIP expiry notice at most once per day, tracked by a date stored in
 * SharedPreferences. Dialog helpers build dialogs and report clicks through ProgressListener; here
 * onConfirm stores a mode value and switches to CompanyMainActivity.
 */
package obtedex.com.obtedex.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.blankj.utilcode.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.databinding2.AbstractSettingsBinding;
import app.session.MemoryCache;
import app.viewmodel.UserViewModel;
import app.viewmodel.WarnViewModel;
import app.ui2.ProgressListener;

import app.base.BaseFragment;
import app.image.ImageLoader;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.model.CusQualificationListResponse;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.ui.activity.AboutUsActivity;
import obtedex.com.obtedex.ui.activity.ChatActivity;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.DataManagementActivity;
import obtedex.com.obtedex.ui.activity.FinanceServiceSubmitActivity;
import obtedex.com.obtedex.ui.activity.InsuranceListActivity;
import obtedex.com.obtedex.ui.activity.MyAccountActivity;
import obtedex.com.obtedex.ui.activity.PointAndCoinRuleActivity;
import obtedex.com.obtedex.ui.activity.QualityAuthActivity;
import obtedex.com.obtedex.ui.activity.RealNameAuthActivity;
import obtedex.com.obtedex.ui.activity.SettingsActivity;
import obtedex.com.obtedex.ui.activity.SysInfoActivity;
import obtedex.com.obtedex.ui.activity.TaxServiceActivity;
import obtedex.com.obtedex.ui.activity.VipRechargeActivity;
import obtedex.com.obtedex.ui.activity.WarningMessageActivity;
import obtedex.com.obtedex.widget.SettingItem;

public class MineFragment extends BaseFragment implements ProgressListener {
    public TextView user_name;
    public ImageView mAvatar;
    public LinearLayout mItemLayout;
    public LinearLayout mAuthQualifiedIcons;
    public LinearLayout qualifications;
    public SettingItem finance;
    public SettingItem vipItem;
    public ImageView vip_img;
    public ImageView change;
    public SettingItem insurance;
    public ImageView im;
    public UserViewModel viewModel;
    public WarnViewModel countsViewModel;
    /**
     * Last value from the address LiveData, which decides whether the switch icon is shown.
     */
    public String userType;
    /**
     * Starts as an empty model so message() has something to pass before any summary arrives; each
     * non-null summary replaces it.
     */
    public TwoPropertyModel messageCounts = new TwoPropertyModel();

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131493099;
    }

    @Override
    public void initView() {
        // Clipping to the outline makes the content follow each view's background shape.
        mAvatar.setClipToOutline(true);
        mItemLayout.setClipToOutline(true);

        qualifications.setOnClickListener(view -> {
           Intent goQualification = new Intent(getContext(), QualityAuthActivity.class);
           startActivity(goQualification);
        });

        vipItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VipRechargeActivity.class);
                startActivity(intent);
            }
        });

        // Compared as calendar dates, not timestamps, and isAfterDate is strict. An end time
        // falling on today therefore counts as expired: both sides parse to the same midnight, so
        // the result is false.
        String nowDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (MemoryCache.getUser() != null) {
            // With a cached user but an empty end time, neither branch runs, and the tips and icon
            // keep their layout defaults.
            if (!TextUtils.isEmpty(MemoryCache.getUser().getVipEndTime())) {
                // The end time is a millisecond epoch string, which formatTimestamp reduces to a
                // local yyyy-MM-dd date before comparing.
                if (isAfterDate(formatTimestamp(MemoryCache.getUser().getVipEndTime()), nowDate)) {
                    vip_img.setVisibility(View.VISIBLE);
                    vipItem.setTips("截止日期：" + formatTimestamp(MemoryCache.getUser().getVipEndTime()));
                } else {
                    vipItem.setTips("vip充值");
                    vip_img.setVisibility(View.GONE);
                }
            }
        } else {
            vipItem.setTips("vip充值");
            vip_img.setVisibility(View.GONE);
        }
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSwitchDialog();
            }
        });

        viewModel.loadVerifyCode();
        viewModel.getAddressValueLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                userType = s;
                // Only exactly "1" shows the switch icon; null, empty or any other value hides it.
                if (!TextUtils.isEmpty(userType) && userType.equals("1")) {
                    change.setVisibility(View.VISIBLE);
                } else {
                    change.setVisibility(View.GONE);
                }
            }
        });
        insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), InsuranceListActivity.class);
                startActivity(intent);
            }
        });

        if (MemoryCache.getUser() != null) {
            // Status 2 shows the real name; any other status shows the username. An empty chosen
            // name leaves the view's existing text and does not fall back to the other name.
            if (MemoryCache.getUser().getCertificateStatus() == 2) {
                if (!TextUtils.isEmpty(MemoryCache.getUser().getRealName())) {
                    user_name.setText(MemoryCache.getUser().getRealName());
                }
            } else {
                if (!TextUtils.isEmpty(MemoryCache.getUser().getUsername())) {
                    user_name.setText(MemoryCache.getUser().getUsername());
                }
            }
        }
        finance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), FinanceServiceSubmitActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        // Shared with other fragments of the same activity, and assigned here before initView and
        // onResume call it.
        viewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        viewModel.loadQualifications();
        // Each list that arrives rebuilds the qualification icon row.
        viewModel.getQualificationList().observe(this, qualifications -> {
            showQualifiedIcons(qualifications);
        });

        // Every user value replaces the cached user that initView and onResume read.
        viewModel.getUserValueLiveData().observe(this, user -> {
            MemoryCache.setUser(user);
        });
        // Scoped to this fragment, unlike viewModel, so the warn summary is not shared with other
        // fragments.
        countsViewModel = new ViewModelProvider(this).get(WarnViewModel.class);
        countsViewModel.getWarnSummary().observe(this, counts -> {
            if (counts != null) {
                this.messageCounts = counts;
                // Both counts are strings parsed as ints. The icon hides only when both are 0, so
                // 0 and 3 shows it. A non-numeric count throws NumberFormatException.
                int firstNumber = Integer.parseInt(counts.getFirst());
                int secondNumber = Integer.parseInt(counts.getSecond());
                if (firstNumber == 0 && secondNumber == 0) {
                    im.setVisibility(View.GONE);
                } else {
                    im.setVisibility(View.VISIBLE);
                }
            } else {
                im.setVisibility(View.GONE);
            }
        });
        countsViewModel.loadWarnSummary();
    }

    /**
     * 日期差
     */
    public int daysBetween(String date1, String date2) {
        long diff;
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        Date mydate = null;
        try {
            date = myFormatter.parse(date1);
            mydate = myFormatter.parse(date2);
        } catch (Exception e) {
            System.out.println("日期型字符串格式错误");
        }
        diff = (mydate.getTime() - date.getTime()) / (1000 * 60 * 60 * 24);
        return (int) diff;
    }

    /**
     * Parses milliseconds since the epoch and formats them in the default time zone. A non-numeric
     * string throws NumberFormatException.
     */
    public static String formatTimestamp(String time) {
        Long currentTime = Long.parseLong(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(currentTime));
    }

    /**
     * Strictly later: equal dates give false.
     */
    public static boolean isAfterDate(String date1, String date2) {
        boolean flag = true;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null, d2 = null;
        try {
            d1 = df.parse(date1);
            d2 = df.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        flag = d1.getTime() > d2.getTime() ? true : false;
        return flag;
    }

    /**
     * This and the other start methods below are wired to clicks in MineFragment_ViewBinding.
     */
    public void onClickAboutUs() {
        startActivity(new Intent(getContext(), AboutUsActivity.class));
    }

    public void onDataManagement() {
        startActivity(new Intent(getContext(), DataManagementActivity.class));
    }

    public void onMyAccount() {
        startActivity(new Intent(getContext(), MyAccountActivity.class));
    }

    public void onPointAndCoinRule() {
        startActivity(new Intent(getContext(), PointAndCoinRuleActivity.class));
    }

    /**
     * Opens RealNameAuthActivity; the qualifications row in initView opens QualityAuthActivity
     * instead.
     */
    public void onQualityCertification() {
        startActivity(new Intent(getContext(), RealNameAuthActivity.class));
    }

    /**
     * Of the ProgressListener callbacks, only onConfirm does anything in this fragment.
     */
    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onProgress(float progress) {

    }

    /**
     * Reached only from the switch dialog, since showNoticeDialog never calls its listener. Stores
     * "2" under newhomedata, opens CompanyMainActivity and finishes the host activity.
     */
    @Override
    public void onConfirm() {
        saveNewHomeData("2");
        Intent intent = new Intent(getActivity(), CompanyMainActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onReset() {

    }

    /**
     * Runs on every resume. With a cached end time, a result of 7 days or fewer shows the dialog,
     * including a negative result for an already expired VIP. If the end is 5 days away, the
     * dialog appears on the first resume of the day and later resumes that day skip it.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.reloadUser();
        if (MemoryCache.getUser() != null && !TextUtils.isEmpty(MemoryCache.getUser().getVipEndTime())) {
            int days = daysBetween(currentDate(), formatTimestamp(MemoryCache.getUser().getVipEndTime()));
            if (days <= 7) {
                // The stored default "1" never equals a date string, so the first check ever shows
                // the dialog.
                if (!getToastDate().equals(currentDate())) {
                    String vipToast = "会员资格将在" + formatTimestamp(MemoryCache.getUser().getVipEndTime()) + "到期，资源到期后账号将在7天后被释放，释放后数据不可恢复。";
                    showVipExpiryDialog(vipToast);
                }
            }
            // Saved whenever an end time exists, even when no dialog was due, so the stored value
            // is the last such resume day.
            saveToastDate(currentDate());
        }
    }

    public void onSettings() {
        startActivity(new Intent(getContext(), SettingsActivity.class));
    }

    public void onSevice() {
        // Opens ChatActivity with a ChatInfo whose id is "0" and whose name comes from a string
        // resource, passed under chatInfo. The activity is started through ActivityUtils.
        ChatInfo info = new ChatInfo();

        info.setChatName(getString(2131820679));
        info.setId(String.valueOf(0));
        Intent intent = new Intent(getContext(), ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", info);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    public void message() {
        Intent intent = new Intent(getContext(), WarningMessageActivity.class);
        // Passes the last summary received, or the empty initial model if none has arrived yet.
        intent.putExtra("counts", messageCounts);
        startActivity(intent);
    }

    public void sysInfo() {
        startActivity(new Intent(getContext(), SysInfoActivity.class));
    }

    public void taxService() {
        startActivity(new Intent(getContext(), TaxServiceActivity.class));
    }

    /**
     * An empty value is not written but apply still runs, so the previous value stays;
     * saveToastDate follows the same rule.
     */
    public final void saveNewHomeData(String data) {
        SharedPreferences.Editor cache = App.getContext().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE).edit();
        if (!TextUtils.isEmpty(data)) {
            cache.putString("newhomedata", data);
        }
        cache.apply();
    }

    public final void showSwitchDialog() {
        // isSure true shows both buttons; this fragment receives onConfirm or onCancelClicked.
        showConfirmDialog(getActivity(), "确认切换到专用版？", "确认", "取消", true, this, true);
    }

    /**
     * Uses the default time zone, as formatTimestamp does, so their strings compare on the same
     * calendar.
     */
    public final String currentDate() {
        long mTime = System.currentTimeMillis();
        String dateTime = new SimpleDateFormat("yyyy-MM-dd").format(mTime);
        return dateTime;
    }

    public final String getToastDate() {
        SharedPreferences prefs = App.getContext().getSharedPreferences("ToastDataCache", Context.MODE_PRIVATE);
        String toastDate = prefs.getString("toastDate", "1");
        return toastDate;
    }

    public final void saveToastDate(String data) {
        SharedPreferences.Editor cache = App.getContext().getSharedPreferences("ToastDataCache", Context.MODE_PRIVATE).edit();
        if (!TextUtils.isEmpty(data)) {
            cache.putString("toastDate", data);
        }
        cache.apply();
    }

    public void showVipExpiryDialog(String result) {
        // Passes this fragment as listener, but the notice dialog's button only dismisses it.
        showNoticeDialog(getActivity(), result, "确认", "取消", true, this, true);
    }

    /**
     * Shows a message with a single button, whose background depends on isSure. The button closes
     * the dialog; isCancelable decides whether back or an outside tap can also close it.
     */
    public static void showNoticeDialog(Context context, String title, String sure, String cancel, boolean isSure, ProgressListener listener, boolean isCancelable) {
        View v = LayoutInflater.from(context).inflate(2131493353, null);
        final Dialog noticeDialog = new Dialog(context, 2131886459);
        noticeDialog.setContentView(v);
        TextView tv = v.findViewById(2131297317);
        tv.setText(title);

        if (sure != null) {
            TextView tvButton = v.findViewById(2131296673);
            tvButton.setText(sure);
        }

        if (isSure) {
            v.findViewById(2131296673).setBackgroundResource(2131231190);
        } else {
            v.findViewById(2131296673).setBackgroundResource(2131231191);
        }
        v.findViewById(2131296673).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeDialog != null && noticeDialog.isShowing()) {
                    noticeDialog.dismiss();
                }
            }
        });

        noticeDialog.setCancelable(isCancelable);
        noticeDialog.show();
    }

    /**
     * When isSure is false, the cancel button and view 2131297158 are hidden. When true, both are
     * shown with the cancel text. Confirm calls listener.onConfirm and cancel calls
     * listener.onCancelClicked.
     */
    public static void showConfirmDialog(Context context, String title, String sure, String cancel, boolean isSure, ProgressListener listener, boolean isCancelable) {
        View v = LayoutInflater.from(context).inflate(2131493075, null);
        final Dialog confirmDialog = new Dialog(context, 2131886459);
        confirmDialog.setContentView(v);
        TextView tv = v.findViewById(2131297317);
        tv.setText(title);

        if (sure != null) {
            TextView tvButtonSure = v.findViewById(2131296673);
            tvButtonSure.setText(sure);
        }

        if (!isSure) {
            v.findViewById(2131296673).setBackgroundResource(2131231191);
            v.findViewById(2131296558).setVisibility(View.GONE);
            v.findViewById(2131297158).setVisibility(View.GONE);
        } else {
            if (cancel != null) {
                TextView tvButtonCancel = v.findViewById(2131296558);
                tvButtonCancel.setText(cancel);
            }
            v.findViewById(2131296558).setBackgroundResource(2131230902);
            v.findViewById(2131296673).setBackgroundResource(2131231190);
            v.findViewById(2131297158).setVisibility(View.VISIBLE);
        }
        // Confirm dismisses the dialog before calling onConfirm, so a listener that opens another
        // screen does so after the dialog is gone.
        v.findViewById(2131296673).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                if (listener != null) {
                    confirmDialog.dismiss();
                    listener.onConfirm();
                }
            }
        });
        v.findViewById(2131296558).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                if (listener != null) {
                    listener.onCancelClicked();
                }
            }
        });
        confirmDialog.setCancelable(isCancelable);
        confirmDialog.show();
    }

    /**
     * An empty list returns before clearing, so earlier icons stay visible. Otherwise the row is
     * rebuilt with one 28dp circular icon per qualification whose status is 2, each with 8dp of
     * right padding.
     */
    public final void showQualifiedIcons(List<CusQualificationListResponse> qualifications) {
        if (qualifications.isEmpty()) {
            return;
        }

        mAuthQualifiedIcons.removeAllViews();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(com.blankj.utilcode.util.ConvertUtils.dp2px(28.0F),
                com.blankj.utilcode.util.ConvertUtils.dp2px(28.0F));
        int space = com.blankj.utilcode.util.ConvertUtils.dp2px(8.0F);
        for (CusQualificationListResponse qualification : qualifications) {
            if (qualification.getQualificated() != 2) {
                continue;
            }

            ImageView iv = new ImageView(getContext());
            ImageLoader.loadCircleImage(iv, qualification.getIcon());
            iv.setPadding(0, 0, space, 0);
            mAuthQualifiedIcons.addView(iv, params);
        }
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        ((AbstractSettingsBinding) viewDataBinding).setViewModel(viewModel);
    }
}
