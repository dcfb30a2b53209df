/*
 * Connects the task detail screen's 76 views to the fields of ListPageBinding2 and fills five text
 * views from the taskDetail LiveData of a TaskViewModel. setListModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and a change in the observed LiveData reaches
 * onFieldChange, which sets its own bit. executeBindings takes and clears those bits under the
 * lock, registers the current LiveData, reads its TaskDetailResponse and writes the task name,
 * publisher, address, formatted end date and introduction. mDirtyFlags is the only state that the
 * setters, the change callback and the binding pass share.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import java.text.SimpleDateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding2.ListPageBinding2;
import app.viewmodel.TaskViewModel;
import lib.common.util.time.DateUtils;
import obtedex.com.obtedex.model.TaskDetailResponse;

/**
 * Binds the frag_task_detail layout to ListPageBinding2. The root carries the layout tag; every other view
 * is found by its binding tag (slots 1 to 75). The task detail of listModel fills the task name
 * (userTitle), the publisher (personView), the address (userAddress2), the end date (formDate2)
 * and the introduction (slot 47, the task_detail view).
 */
public class FragTaskDetailBindingImpl extends ListPageBinding2 {

    /**
     * No included layouts are declared, and with no id map every view is located by its binding
     * tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /** Slot 47, the introduction; the abstract binding keeps no field for it. */
    @NonNull
    private final TextView mboundView47;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; bit
     * 0x1 marks a change in the detail LiveData and 0x2 a new listModel.
     */
    public long mDirtyFlags = -1;

    public FragTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 76 slots, with the root at index 0 and each
        // tagged view at its slot; the other constructor casts the slots by position, so the size
        // and order must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }

    public FragTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observers, matching the single case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (RecyclerView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (RecyclerView) bindings[25]
                , (ImageView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (LinearLayout) bindings[32]
                , (ImageView) bindings[33]
                , (ImageView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (ImageView) bindings[37]
                , (TextView) bindings[38]
                , (LinearLayout) bindings[39]
                , (NumberProgressBar) bindings[40]
                , (TextView) bindings[41]
                , (ImageView) bindings[42]
                , (LinearLayout) bindings[43]
                , (QMUIPullRefreshLayout) bindings[44]
                , (ImageView) bindings[45]
                , (TextView) bindings[46]
                , (TextView) bindings[47]
                , (TextView) bindings[48]
                , (TextView) bindings[49]
                , (RecyclerView) bindings[50]
                , (TextView) bindings[51]
                , (QMUIFloatLayout) bindings[52]
                , (ImageView) bindings[53]
                , (ImageView) bindings[54]
                , (TextView) bindings[55]
                , (TextView) bindings[56]
                , (TextView) bindings[57]
                , (TextView) bindings[58]
                , (TextView) bindings[59]
                , (TextView) bindings[60]
                , (Toolbar) bindings[61]
                , (TextView) bindings[62]
                , (TextView) bindings[63]
                , (TextView) bindings[64]
                , (TextView) bindings[65]
                , (TextView) bindings[66]
                , (TextView) bindings[67]
                , (TextView) bindings[68]
                , (TextView) bindings[69]
                , (RecyclerView) bindings[70]
                , (TextView) bindings[71]
                , (FrameLayout) bindings[72]
                , (TextView) bindings[73]
                , (FrameLayout) bindings[74]
                , (TextView) bindings[75]
        );
        // Slot 47 also goes to the superclass, but it is kept here because executeBindings writes
        // the introduction into it.
        this.mboundView47 = (TextView) bindings[47];
        // The binding tags are cleared once the views are mapped, and setRootTag then stores this
        // binding on the root.
        for (int i = 0; i < 76; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Marks everything dirty, so the first pass binds whatever listModel holds even if no
        // setter was called.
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
            // 0x4 lies inside the 0x7 mask, so the next pass runs every step; plain assignment
            // drops other bits, which that mask covers anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the variable id of listModel; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (12 == variableId) {
            setListModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListModel(@Nullable TaskViewModel value) {
        // The field is stored before its bit is set so the pass sees the new model;
        // notifyPropertyChanged(12) informs observers of this binding and requestRebind schedules
        // executeBindings.
        this.mListModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered only with listModel.taskDetail, in executeBindings, which
                // is what makes this cast hold.
                return onChangeListModelTaskDetail((LiveData<TaskDetailResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListModelTaskDetail(LiveData<TaskDetailResponse> listModelTaskDetail, int fieldId) {
        // Field id 0 means the LiveData value itself changed; setting 0x1 and returning true lets
        // the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change that lands during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskViewModel listModel = mListModel;
        LiveData<TaskDetailResponse> listModelTaskDetail = null;
        TaskDetailResponse listModelTaskDetailGetValue = null;
        String taskName = null;
        String employerName = null;
        String address = null;
        String introduction = null;
        long endTime = 0;

        // Any of the three bits (0x1 LiveData change, 0x2 new listModel, 0x4 full rebind) re-reads
        // the whole chain from listModel down to the detail.
        if ((dirtyFlags & 0x7L) != 0) {
            if (listModel != null) {
                // read listModel.taskDetail
                listModelTaskDetail = listModel.taskDetail;
            }
            // This runs even with null, so replacing or clearing listModel drops the observer on
            // the old LiveData; without it a posted detail would never reach onFieldChange.
            updateLiveDataRegistration(0, listModelTaskDetail);
            if (listModelTaskDetail != null) {
                // read listModel.taskDetail.getValue()
                listModelTaskDetailGetValue = listModelTaskDetail.getValue();
            }
            if (listModelTaskDetailGetValue != null) {
                taskName = listModelTaskDetailGetValue.getTaskName();
                employerName = listModelTaskDetailGetValue.getEmployerName();
                address = listModelTaskDetailGetValue.getAddress();
                introduction = listModelTaskDetailGetValue.getIntroduction();
                // endTime stays 0 without a detail, but it is used only in the block below, which
                // requires one.
                endTime = listModelTaskDetailGetValue.getEndTime();
            }
        }
        // Nothing is shown before the first detail arrives.
        if ((dirtyFlags & 0x7L) != 0 && listModelTaskDetailGetValue != null) {
            TextViewBindingAdapter.setText(this.userTitle, taskName);
            // Java concatenation turns a null employer name or address into the text null after
            // its fixed label.
            TextViewBindingAdapter.setText(this.personView, "发布人：" + employerName);
            TextViewBindingAdapter.setText(this.userAddress2, "地址：" + address);
            // A new SimpleDateFormat is built on each pass, and endTime goes as milliseconds with
            // the yyyy-MM-dd pattern to DateUtils.formatMillis.
            TextViewBindingAdapter.setText(this.formDate2, "截止日期：" + DateUtils.formatMillis(endTime, new SimpleDateFormat("yyyy-MM-dd")));
            // If the detail later becomes null, this block is skipped and all five views keep
            // their last text.
            TextViewBindingAdapter.setText(this.mboundView47, introduction);
        }
    }
}
