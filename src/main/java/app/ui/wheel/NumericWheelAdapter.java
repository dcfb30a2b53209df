/*
 * Maps each wheel index to the integer minValue plus that index, runs it through an optional
 * format string, adds an optional label and shows it in a text view. getItemCount adds extraItems
 * rows after maxValue. getItemText still returns numbers for those rows, but getView shows them as
 * empty. Views come from the parent adapter's inflateItem and getTextView, and styling is set in
 * code only when no item layout was given.
 */
package app.ui.wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数字滚轮adapter
 *
 */
public class NumericWheelAdapter extends AbstractWheelAdapter {
    /**
     * Counts the blank rows added after maxValue. For example, min 1 and max 12 give 12 + 3 = 15
     * items.
     */
    public final Integer extraItems = 3;
    // Values
    public int minValue;
    public int maxValue;
    public String label;

    // format
    public String format;

    /**
     * 构造器
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * Constructor
     * @param context the current context  当前的上下文
     * @param minValue the wheel min value 滚轮的最小值
     * @param maxValue the wheel max value 滚轮的最大值
     * @param format   the format string   format的字符串
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemCount()) {
            // Index 0 maps to minValue, so with min 5, index 3 gives 8. Indices past maxValue
            // still get numbers here.
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }
    @Override
    public int getItemCount() {
        return maxValue - minValue + 1 + extraItems;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemCount()) {
            if (convertView == null) {
                convertView = inflateItem(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                CharSequence text = getItemText(index);
                if (text == null) {
                    text = "";
                }
                // 超出最大值的额外项显示为空
                if (index > (getItemCount()-extraItems-1)){
                    // With min 1 and max 12, getItemCount is 15 and the threshold is 11, so
                    // indices 12 to 14 show an empty string.
                    textView.setText("");
                }else {
                    textView.setText(label != null ? text+label : text);
                }
                // An itemResourceId of -1 means inflateItem built a plain TextView, so it is
                // styled here. Inflated layouts keep their own styling.
                if (itemResourceId == -1) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        // An out-of-range index gets null instead of a view.
        return null;
    }
    public void setLabel(String label){
        this.label=label;
    }
}
