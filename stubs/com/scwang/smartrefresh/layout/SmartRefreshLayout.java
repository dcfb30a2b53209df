// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here
// serves: a layout holding one content view between a header and a footer. Pulling the content
// down past the header (when it cannot scroll up) and releasing calls the OnRefreshListener;
// pulling it up past the footer (when it cannot scroll down) calls the OnLoadMoreListener. The
// finish calls slide the content back after the given delay. With auto load more on, a pull-up
// at the end starts loading at once. With over-scroll bounce on, the content can also be dragged
// past an edge whose action is off and springs back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int FINISH_SHOW_MS = 300;

    private InternalClassics mHeader;
    private InternalClassics mFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableOverScrollBounce = true;
    private boolean mManualLoadMore = false;
    private boolean mBusy;
    private float mOffset;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only ClassicsHeader and ClassicsFooter children are taken as header and footer here,
            // while the library accepts any child view that implements its header or footer
            // interfaces.
            if (child instanceof ClassicsHeader) {
                mHeader = (InternalClassics) child;
            } else if (child instanceof ClassicsFooter) {
                mFooter = (InternalClassics) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            mFooter = new ClassicsFooter(getContext());
            addView(mFooter);
        }
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // A load-more listener turns loading more on unless setEnableLoadMore decided it.
        if (!mManualLoadMore) {
            // Unlike the library, which turns loading more on only for a non-null listener, a null
            // listener also turns it on here.
            mEnableLoadMore = true;
        }
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        // The library's no-argument finishRefresh waits out the rest of a short minimum time since
        // the refresh began, while here the finish is posted with no delay.
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> finish(mHeader), delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> finish(mFooter), delayed);
        return this;
    }

    private void finish(InternalClassics part) {
        if (!mBusy || part == null || (part == mHeader) != (mOffset > 0)) {
            return;
        }
        part.onStateChanged(InternalClassics.STATE_FINISH);
        postDelayed(() -> {
            mBusy = false;
            animateOffsetTo(0);
        }, FINISH_SHOW_MS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && mContent != null) {
            height = mContent.getMeasuredHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mContent != null) {
            mContent.layout(0, 0, width, height);
        }
        if (mHeader != null) {
            mHeader.layout(0, -mHeader.getMeasuredHeight(), width, 0);
        }
        if (mFooter != null) {
            mFooter.layout(0, height, width, height + mFooter.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mBusy || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // The library's auto load more starts loading when the content is scrolled to its
                // end, with no pull, while here it takes a pull-up past the touch slop at the end.
                if (dy < -mTouchSlop && mEnableLoadMore && mEnableAutoLoadMore
                        && !mContent.canScrollVertically(1)) {
                    setOffset(-mFooter.getHeight());
                    release();
                    return false;
                }
                if ((dy > mTouchSlop && (mEnableRefresh || mEnableOverScrollBounce) && !mContent.canScrollVertically(-1))
                        || (dy < -mTouchSlop && (mEnableLoadMore || mEnableOverScrollBounce) && !mContent.canScrollVertically(1))) {
                    mDragging = true;
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mBusy || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = (ev.getY() - mDownY) * DRAG_RATE;
                boolean enabled = offset >= 0 ? mEnableRefresh : mEnableLoadMore;
                if (!enabled) {
                    // Over-scroll without an action: only a short elastic drag, if any.
                    offset = mEnableOverScrollBounce ? offset * DRAG_RATE : 0;
                }
                setOffset(offset);
                InternalClassics part = offset >= 0 ? mHeader : mFooter;
                part.onStateChanged(enabled && Math.abs(offset) >= part.getHeight()
                        ? InternalClassics.STATE_RELEASE : InternalClassics.STATE_PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                release();
                return true;
        }
        return false;
    }

    private void release() {
        if (mOffset > 0 && mEnableRefresh && mOffset >= mHeader.getHeight()) {
            mBusy = true;
            mHeader.onStateChanged(InternalClassics.STATE_LOADING);
            animateOffsetTo(mHeader.getHeight());
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else if (mOffset < 0 && mEnableLoadMore && -mOffset >= mFooter.getHeight()) {
            mBusy = true;
            mFooter.onStateChanged(InternalClassics.STATE_LOADING);
            animateOffsetTo(-mFooter.getHeight());
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        } else {
            animateOffsetTo(0);
        }
    }

    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
