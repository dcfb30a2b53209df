/*
 * Fills a warning row from one UserWarnResponse.DataBean: task name, labelled type name, creation
 * time, an action label chosen by type, and a status view shown by status. setNotice marks bit 0x1
 * and invalidateAll marks 0x2. executeBindings copies and clears the bits, recomputes every value
 * when either bit is set, and writes all five views. No field is observed, so a changed bean shows
 * only after setNotice is called again.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.AbstractNoticeBinding;
import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.UserWarnResponse;

/**
 * Binds the item_user_warn layout to AbstractNoticeBinding. The root carries the layout tag; every other view
 * is found by its binding tag (slots 1 to 9); they show the warning as the task warning rows (TaskWarnItemBinding)
 * do, with the action its tap leads to.
 */
public class ItemUserWarnBindingImpl extends AbstractNoticeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit stays set until the constructor's invalidateAll leaves only 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemUserWarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemUserWarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observers, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CardView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        for (int i = 0; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass writes every view even without a
            // notice.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the notice variable; any other id returns false.
        if (12 == variableId) {
            setNotice((UserWarnResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotice(@Nullable UserWarnResponse.DataBean value) {
        this.mNotice = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserWarnResponse.DataBean notice = mNotice;
        String noticeTaskName = null;
        String noticeTypeNameText = null;
        String noticeActionText = null;
        long noticeCreateTime = 0L;
        int statusViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            Long createTime = null;
            Integer noticeType = null;
            Integer noticeStatus = null;
            String noticeTypeName = null;
            // A null notice leaves every boxed value null, and safeUnbox below turns each of them
            // into 0.
            if (notice != null) {
                noticeTaskName = notice.getTaskName();
                noticeTypeName = notice.getTypeName();
                createTime = notice.getCreateTime();
                noticeType = notice.getType();
                noticeStatus = notice.getStatus();
            }
            // A null type name is concatenated as the text null after the label.
            noticeTypeNameText = "告警类型：" + noticeTypeName;
            noticeCreateTime = ViewDataBinding.safeUnbox(createTime);
            // The action names the screen that UserWarnFragment opens for the type once it is handled.
            int type = ViewDataBinding.safeUnbox(noticeType);
            // Type 1 picks the first label, 2 the second, 3 the third; 0, 4 or a null type
            // (unboxed to 0) falls through to the last.
            noticeActionText = type == 1 ? "去投保" : type == 2 ? "去添加资源" : type == 3 ? "去认证" : "去处理";
            // Only status 1 shows the status view; a null status unboxes to 0 and hides it.
            statusViewVisibility = ViewDataBinding.safeUnbox(noticeStatus) == 1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, noticeTaskName);
            TextViewBindingAdapter.setText(messageView, noticeTypeNameText);
            // A missing creation time arrives here as 0.
            BindingAdapters.setSmartTimeText(timeView, noticeCreateTime);
            TextViewBindingAdapter.setText(actionView, noticeActionText);
            statusView.setVisibility(statusViewVisibility);
        }
    }
}
