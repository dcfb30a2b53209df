// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here
// serves: the text footer shown below the content while pulling up to load more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CharSequence getStateText(int state) {
        switch (state) {
            case STATE_RELEASE:
                return "释放立即加载";
            case STATE_LOADING:
                return "正在加载...";
            case STATE_FINISH:
                return "加载完成";
            default:
                return "上拉加载更多";
        }
    }
}
