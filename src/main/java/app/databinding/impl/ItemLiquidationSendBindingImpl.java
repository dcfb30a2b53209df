/*
 * Fills a task card row from one TaskListModel.DataBean: region, creation time, employer nickname,
 * image, price, status, badge and task name. setTask stores the bean and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings copies and clears the bits, and if either is set it
 * recomputes every value from the bean and writes all eight views. Nothing is observed, so a
 * change inside the bean appears only after setTask or invalidateAll is called again.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.databinding2.AbstractTaskCardBinding;
import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

/**
 * Binds the item_liquidation_send layout to AbstractTaskCardBinding. The root carries the layout tag; every other view
 * is found by its binding tag (slots 1 to 9); they show the task as the receivables rows (TaskItemBinding2) do.
 */
public class ItemLiquidationSendBindingImpl extends AbstractTaskCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit stays set until the constructor's invalidateAll leaves only 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemLiquidationSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemLiquidationSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observers, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (QMUIRadiusImageView) bindings[4]
                , (LKHRoundImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // The tags of all ten slots, the root included, are cleared once the views are mapped.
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
            // 0x2 lies inside the 0x3 mask, so the first pass writes every view even before
            // setTask is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the task variable; any other id returns false.
        if (12 == variableId) {
            setTask((TaskListModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTask(@Nullable TaskListModel.DataBean value) {
        this.mTask = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskListModel.DataBean task = mTask;
        String provinceCityText = null;
        String taskEmployerNickName = null;
        String taskImage = null;
        String priceText = null;
        String taskStatusName = null;
        String taskTaskName = null;
        long taskCreateTime = 0L;
        int taskTagVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            String taskProvinceName = null;
            String taskCityName = null;
            Integer taskTag = null;
            float taskShowPrice = 0.0F;
            // A null task leaves the strings null, the time 0, the tag null and the price 0.
            if (task != null) {
                taskProvinceName = task.getProvinceName();
                taskCityName = task.getCityName();
                taskEmployerNickName = task.getEmployerNickName();
                taskImage = task.getTaskImage();
                taskCreateTime = task.getCreateTime();
                taskTag = task.getTag();
                taskTaskName = task.getTaskName();
                taskStatusName = task.getStatusName();
                taskShowPrice = task.getShowPrice();
            }
            // Concatenation prints null parts as text, so a null task gives null·null.
            provinceCityText = taskProvinceName + "·" + taskCityName;
            // A price of 12.5 gives ¥12.5 元; float concatenation always shows a decimal, so 10
            // prints as 10.0.
            priceText = "¥" + taskShowPrice + " 元";
            // The badge shows only for tag 1, as on the receivables rows.
            taskTagVisibility = ViewDataBinding.safeUnbox(taskTag) == 1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(provinceView, provinceCityText);
            BindingAdapters.setFormattedTime(timeView, taskCreateTime);
            TextViewBindingAdapter.setText(nickNameView, taskEmployerNickName);
            // The image string goes to BindingAdapters unchanged and is null when there is no
            // task.
            BindingAdapters.loadImageOrPlaceholder(taskImageView, taskImage);
            TextViewBindingAdapter.setText(priceView, priceText);
            TextViewBindingAdapter.setText(statusView, taskStatusName);
            badgeView.setVisibility(taskTagVisibility);
            TextViewBindingAdapter.setText(taskNameView, taskTaskName);
        }
    }
}
