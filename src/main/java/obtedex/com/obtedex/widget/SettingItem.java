/*
 * Builds a padded settings row from a card background and an inflated title and tips pair, filled
 * from the SettingItem XML attributes. The constructor inflates first, then applies the
 * attributes, then rejects an empty title. This order means the views exist before they are
 * written and the check sees the final text. Setters afterwards change the tips text or swap the
 * end icon while keeping the start icon.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;

import obtedex.com.obtedex.R;

public class SettingItem extends FrameLayout {

    public TextView titleView;
    public TextView tipsView;
    public Drawable startDrawable;
    public Drawable endDrawable;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.bg_status_card);
        int padding = ConvertUtils.dp2px(16.0F);
        int paddingSize = ConvertUtils.dp2px(14.0F);
        setPadding(padding, paddingSize, padding, paddingSize);
        View view = inflate(context, R.layout.view_setting_item, this);
        titleView = view.findViewById(R.id.title);
        tipsView = view.findViewById(R.id.tips);
        applyAttributes(context, attrs);
        // A missing or empty title attribute makes construction throw, so every use in XML must
        // set it.
        if (TextUtils.isEmpty(titleView.getText())) {
            throw new IllegalArgumentException("SettingItem的名字不能为空, 此为必填项");
        }
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        //标题
        titleView.setText(array.getString(1));
        // -1 is the fallback when the attribute is absent; in that case the colour from the
        // inflated layout is kept.
        int titleTextColor = array.getColor(2, -1);
        if (titleTextColor != -1) {
            titleView.setTextColor(titleTextColor);
        }
        //提示文本颜色
        int tipsTextColor = array.getColor(5, -1);
        if (tipsTextColor != -1) {
            tipsView.setTextColor(tipsTextColor);
        }
        //Start Icon
        startDrawable = array.getDrawable(3);

        //End Icon
        endDrawable = array.getDrawable(0);

        // Both icons sit on the title view, one on the left and one on the right; a null drawable
        // leaves that side empty.
        titleView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null);

        //提示文本
        tipsView.setText(array.getString(4));
        array.recycle();
    }

    public void setEndIcon(int resId) {
        endDrawable = ContextCompat.getDrawable(getContext(), resId);
        // The stored start drawable is passed again because this call replaces all four compound
        // drawables at once.
        titleView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null);
    }

    public void setTips(String tips) {
        tipsView.setText(tips);
    }

    public void setTips(int resId) {
        tipsView.setText(resId);
    }
}
