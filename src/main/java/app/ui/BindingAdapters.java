/*
 * Static binders that push model values into views: images with or without a launcher-icon
 * fallback, dates and relative times, signed amounts, masked text, qualification icons, progress
 * and a status icon. Each method writes straight to the view it gets. Several skip the write on
 * empty input, so the view keeps what it had.
 */
package app.ui;

import obtedex.com.obtedex.R;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.List;

import obtedex.com.obtedex.model.TaskDetailResponse;
import obtedex.com.obtedex.widget.SettingItem;

public class BindingAdapters {

    public static void loadImageOrPlaceholder(ImageView view, String url){
        if(TextUtils.isEmpty(url)){
            view.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        ImageLoader.loadImage(view, url);
    }

    /**
     * Unlike setFormattedTextProfile, an empty url leaves whatever image the view already
     * shows.
     */
    public static void loadCircleImageIfPresent(ImageView view, String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        ImageLoader.loadCircleImage(view, url);
    }

    /**
     * This is the circle version of loadImageOrPlaceholder.
     */
    public static void setFormattedTextProfile(ImageView view, String url){
        if(TextUtils.isEmpty(url)){
            view.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        ImageLoader.loadCircleImage(view, url);
    }

    /**
     * Like loadCircleImageIfPresent but not cropped to a circle, an empty url leaves the current
     * image.
     */
    public static void loadImageIfPresent(ImageView view, String url){
        if(TextUtils.isEmpty(url)){
            return;
        }
        ImageLoader.loadImage(view, url);
    }

    public static void setDateText(TextView view, long date){
        // A new SimpleDateFormat is made per call, in the default locale and time zone;
        // setDateTimeText adds HH:mm:ss on a 24-hour clock.
        String s = TimeUtils.millis2String(date, new SimpleDateFormat("yyyy-MM-dd"));
        view.setText(s);
    }

    public static void setDateTimeText(TextView view, long date){
        String s = TimeUtils.millis2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        view.setText(s);
    }

    public static void setFormattedTime(TextView view, long time){
        view.setText(TimeUtils.millis2String(time));
    }

    public static void setSmartTimeText(TextView view, long time){
        view.setText(TimeUtils.getFriendlyTimeSpanByNow(time));
    }

    /**
     * Only values above zero get "+" and the positive color; zero and negatives use the negative
     * color. Java's float text applies, so 1.5f gives "+1.5", 0f gives "0.0" and -2f gives "-2.0".
     */
    public static void setSignedValue(TextView view, float value){
        boolean positive = value > 0;
        String prefix = positive ? "+" : "";
        int color = ContextCompat.getColor(view.getContext(), positive ? R.color.balance_positive : R.color.value_negative);
        view.setText(prefix + value);
        view.setTextColor(color);
    }

    public static void setItemTips(SettingItem item, String moreTips){
        item.setTips(moreTips);
    }

    @SuppressLint("SetTextI18n")
    public static void setDateRangeText(TextView view, long start, long end) {
        // A zero at either end leaves the text unchanged; otherwise both dates print as yyyy-MM-dd
        // around " 至 ".
        if (start == 0 || end == 0) {
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        view.setText(TimeUtils.millis2String(start, dateFormat) + " 至 " + TimeUtils.millis2String(end, dateFormat));
    }

    /**
     * 设置任务需要人员类型的icon
     */
    public static void setQualificationIcons(QMUIFloatLayout layout, List<TaskDetailResponse.QualificationListBean> list) {
        // A null or empty list keeps the old icons; otherwise they are replaced. Each icon is 24dp
        // square and the spacing is half that, for example 72 px icons with 36 px gaps at 3x
        // density.
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = ConvertUtils.dp2px(24);
        int padding = size / 2;

        layout.removeAllViews();
        for (TaskDetailResponse.QualificationListBean bean : list) {
            ImageView imageView = new ImageView(layout.getContext());
            ImageLoader.loadCircleImage(imageView, bean.getIcon(), size, size);
            layout.addView(imageView);
        }
        layout.setChildHorizontalSpacing(padding);
        layout.setChildVerticalSpacing(padding);
        layout.setGravity(Gravity.START);
    }

    public static void setMaskedTips(SettingItem item, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Strings shorter than two characters leave the tips unchanged. Every inner character
        // becomes "*", so "abcd" gives "a**d" and "ab" stays "ab".
        if (value.length() < 2) {
            return;
        }
        // 只保留首尾字符, 中间用 * 代替
        StringBuilder mask = new StringBuilder();
        mask.append(value.charAt(0));
        for (int i = 0; i < value.length() - 2; i++) {
            mask.append("*");
        }
        item.setTips(mask.append(value.charAt(value.length() - 1)).toString());
    }

    /**
     * This applies the same masking as setMaskedTips, written to a TextView instead.
     */
    public static void setMaskedText(TextView view, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (value.length() < 2) {
            return;
        }
        // 只保留首尾字符, 中间用 * 代替
        StringBuilder mask = new StringBuilder();
        mask.append(value.charAt(0));
        for (int i = 0; i < value.length() - 2; i++) {
            mask.append("*");
        }
        view.setText(mask.append(value.charAt(value.length() - 1)).toString());
    }

    /**
     * The Integer is unboxed, so value must be non-null.
     */
    public static void setProgress(NumberProgressBar view, Integer value){
        view.setProgress(value);
    }

    public static void setStatusIcon(ImageView view, Integer value){
        // Codes 1 to 6 each select a bank drawable and any other code shows the launcher icon. As
        // in setProgress, a null value cannot be unboxed.
        switch (value){
            case 1:
                view.setImageResource(R.drawable.gf_bank);
                break;
            case 2:
                view.setImageResource(R.drawable.abc_bank);
                break;
            case 3:
                view.setImageResource(R.drawable.boc_bank);
                break;
            case 4:
                view.setImageResource(R.drawable.ccb_bank);
                break;
            case 5:
                view.setImageResource(R.drawable.cmb_bank);
                break;
            case 6:
                view.setImageResource(R.drawable.psbc_bank);
                break;
            default:
                view.setImageResource(R.mipmap.ic_launcher);
                break;
        }
    }

}
