// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here
// serves: the text row shared by ClassicsHeader and ClassicsFooter, telling the pull state.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only a centred grey text row; the library's classic header and footer also show an arrow and a
 * progress icon beside the text.
 */
public abstract class InternalClassics extends LinearLayout {
    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FINISH = 3;

    protected final TextView mTitleText;

    public InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xFF666666);
        addView(mTitleText);
        onStateChanged(STATE_PULL);
    }

    protected abstract CharSequence getStateText(int state);

    public void onStateChanged(int state) {
        mTitleText.setText(getStateText(state));
    }
}
