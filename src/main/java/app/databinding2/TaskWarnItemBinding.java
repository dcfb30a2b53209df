/*
 * Fills one task-warning card from a TaskWarnResponse.DataBean. It shows the formatted creation
 * time, the task name, the id as text, a prefixed type name, and a status view that is visible
 * only for status 1. The bean is a plain variable with no observable registration: setWarning
 * marks bit 0x1 and requests a rebind, and executeBindings reads all fields afresh. Changing a
 * field inside the bean does not update the card; setWarning must be called again.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import obtedex.com.obtedex.model.TaskWarnResponse;
import app.ui.BindingAdapters;

public class TaskWarnItemBinding extends TaskWarnBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views located by id only, at slots 6 to 8. Slots 1 to 5 and the root CardView at 0
     * come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView73, 6);
        sViewsWithIds.put(R.id.textView89, 7);
        sViewsWithIds.put(R.id.textView90, 8);
    }

    public TaskWarnItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TaskWarnItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CardView) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags of the tag-mapped views so they no longer carry the binding markers
        // mapBindings used to find them.
        this.timeView.setTag(null);
        this.cardView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.idView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the first pass binds every view even before a
                // warning is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted; others return false without changing state.
        if (12 == variableId) {
            setWarning((TaskWarnResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWarning(TaskWarnResponse.DataBean warning) {
        this.mWarning = warning;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String warningTypeNameText = null;
        java.lang.Long warningCreateTime = null;
        java.lang.String warningTaskName = null;
        int statusViewVisibility = 0;
        java.lang.Integer warningStatus = null;
        boolean safeUnboxWarningStatusEq1 = false;
        TaskWarnResponse.DataBean warning = mWarning;
        java.lang.Long warningId = null;
        java.lang.String warningTypeName = null;
        long safeUnboxWarningCreateTime = 0;
        long safeUnboxWarningId = 0;
        int safeUnboxWarningStatus = 0;
        java.lang.String stringValueOfSafeUnboxWarningId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null warning, all reads stay null and the defaults below take over.
                if (warning != null) {
                    // read warning.id
                    warningId = warning.getId();
                    // read warning.typeName
                    warningTypeName = warning.getTypeName();
                    // read warning.createTime
                    warningCreateTime = warning.getCreateTime();
                    // read warning.taskName
                    warningTaskName = warning.getTaskName();
                    // read warning.status
                    warningStatus = warning.getStatus();
                }


                // safeUnbox turns a null Long into 0, so a missing id shows as "0" and a missing
                // creation time is passed on as 0.
                safeUnboxWarningId = ViewDataBinding.safeUnbox(warningId);
                // read "告警类型：" + warning.typeName
                warningTypeNameText = ("告警类型：") + (warningTypeName);
                safeUnboxWarningCreateTime = ViewDataBinding.safeUnbox(warningCreateTime);
                safeUnboxWarningStatus = ViewDataBinding.safeUnbox(warningStatus);
                stringValueOfSafeUnboxWarningId = String.valueOf(safeUnboxWarningId);
                // Example: status 1 gives VISIBLE; status 0, 2 or null (unboxed to 0) gives GONE.
                safeUnboxWarningStatusEq1 = (safeUnboxWarningStatus)==(1);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxWarningStatusEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read warning.status == 1 ? View.VISIBLE : View.GONE
                statusViewVisibility = safeUnboxWarningStatusEq1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The time text comes from the shared setSmartTimeText adapter, which receives the
            // unboxed long.
            BindingAdapters.setSmartTimeText(this.timeView, safeUnboxWarningCreateTime);
            this.statusView.setVisibility(statusViewVisibility);
            TextViewBindingAdapter.setText(this.titleView, warningTaskName);
            TextViewBindingAdapter.setText(this.idView, stringValueOfSafeUnboxWarningId);
            // String concatenation turns a null type name into the literal text null after the
            // prefix.
            TextViewBindingAdapter.setText(this.messageView, warningTypeNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warning
        flag 1 (0x2L): null
        flag 2 (0x4L): warning.status == 1 is false
        flag 3 (0x8L): warning.status == 1 is true
    flag mapping end*/
}
