/*
 * Binds one clock-in log entry to four text views of a list row. A caller passes the entry through
 * setData, or through setVariable with id 12. That stores the entry, marks bit 0x1 in dirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears the flags, reads the entry's
 * getters and writes the results into the views. The setters and executeBindings share the flags
 * under the instance lock, so a change made while a bind runs is kept for the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.TaskClockInLogResponse;

public class ClockInLogItemBinding2 extends ClockInLogItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayout rootLayout;

    /**
     * Bit 0x1 means the entry changed and 0x2 means everything is stale. Starting at -1 sets every
     * bit, so hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ClockInLogItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Slot count 5 covers the root at index 0 and the four text views at 1 to 4. sViewsWithIds
        // is null, so no view here is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ClockInLogItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit
            // 0x2, which the 0x3 mask in executeBindings covers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setData((TaskClockInLogResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The binding is built with a local field count of 0 and observes no fields, so this
        // always returns false. Only setData and invalidateAll can mark it dirty.
        switch (localFieldId) {
        }
        return false;
    }

    public void setData(final TaskClockInLogResponse.DataBean data) {
        this.clockInLog = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a setData that arrives
            // during the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataTaskName = null;
        TaskClockInLogResponse.DataBean clockInLog = this.clockInLog;
        java.lang.String dataTaskCategory = null;
        java.lang.String dataStatusName = null;
        long dataCreateTime = 0L;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entry the strings stay null and the time stays 0, so the text views are
            // cleared and the date adapter receives 0.
            if(clockInLog != null) {
                // read clockInLog.taskName
                dataTaskName = clockInLog.getTaskName();
                // read clockInLog.taskCategory
                dataTaskCategory = clockInLog.getTaskCategory();
                // read clockInLog.statusName
                dataStatusName = clockInLog.getStatusName();
                // read clockInLog.createTime
                dataCreateTime = clockInLog.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The creation time goes to titleView through the app's date-time adapter, the status
            // name to dateView, the task category to statusView and the task name to countView.
            BindingAdapters.setDateTimeText(this.titleView, dataCreateTime);
            TextViewBindingAdapter.setText(this.dateView, dataStatusName);
            TextViewBindingAdapter.setText(this.statusView, dataTaskCategory);
            TextViewBindingAdapter.setText(this.countView, dataTaskName);
        }
    }
}
