/*
 * Concrete binding for a task change row. It maps nine view slots, passes them to the abstract
 * base, and renders one TaskChangeListBean into six text views. setTaskChange and invalidateAll
 * set bits in dirtyFlags under the binding's lock and request a rebind. executeBindings takes and
 * clears those bits, builds the strings, and derives an approval status from checkStatus. Variable
 * id 12 routes through setVariable to setTaskChange.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import obtedex.com.obtedex.model.TaskChangeListBean;

public class TaskChangeItemBinding extends AbstractTaskChangeBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout constraintRoot;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public TaskChangeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root, and slots 7 and 8 are placed by viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public TaskChangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the slots in the order 5, 4, 2, 8, 3, 7, 1, 6.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[6]);
        this.titleView.setTag(null);

        this.timeView.setTag(null);
        this.nameView.setTag(null);

        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);

        this.contentView.setTag(null);
        this.stateView.setTag(null);
        this.remarkView.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setTaskChange((TaskChangeListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskChange(TaskChangeListBean taskChange) {
        this.taskChange = taskChange;
        synchronized (this) {
            // ORs in 0x1 so a pending invalidate bit survives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during binding
        // sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        double oldAmount = 0;
        List<TaskChangeListBean.ListBean> list = null;
        boolean isOffcial = false;

        String checkString = "";
        String contentString = "";
        int checkStatus = 0;
        String description = null;
        String reason = null;
        String statusText = "";
        double newAmount = 0;
        TaskChangeListBean taskChange = this.taskChange;
        String titleText = "";
        String nameText = "";
        String timeText = "";
        if ((dirtyFlags & 0x3L) != 0) {
            // With no bean, the amounts stay 0 and checkStatus stays 0, which gives "0.0" amounts
            // and an empty status.
            if (taskChange != null) {
                oldAmount = taskChange.getOldAmount();
                list = taskChange.getList();
                description = taskChange.getDescription();
                checkStatus = taskChange.getCheckStatus();
                reason = taskChange.getReason();
                newAmount = taskChange.getNewAmount();
            }

            // Concatenating a double keeps the decimal part, so an old amount of 100 reads
            // "100.0".
            timeText = oldAmount + "";
            // A null description or reason is written as the text null after its label.
            checkString = "备注: " + description;
            isOffcial = checkStatus == 2;
            contentString = "甲方意见: " + reason;

            titleText = newAmount + "";
            // Bits 0x10 and 0x20 live only in this local copy. 0x10 marks the not-approved case,
            // so the rejection check below runs.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isOffcial) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            TaskChangeListBean.ListBean taskChangeSub = null;

            // Only the first list entry is used; a null or empty list leaves taskChangeSub null.
            if (list != null && !list.isEmpty()) {
                taskChangeSub = list.get(0);
            }

            // Because this starts from an empty string, a missing entry yields "null" rather than
            // an empty text.
            nameText = nameText + (taskChangeSub != null ? taskChangeSub.getProblemTitle() : null);
        }

        boolean isRejected = false;
        String statusRejected = null;
        // Reached only when checkStatus is not 2.
        if ((dirtyFlags & 0x10L) != 0) {
            isRejected = checkStatus == 3;

            if ((dirtyFlags & 0x10L) != 0) {
                if (isRejected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // checkStatus 3 gives the rejection text; any other value that is not approved gives
            // an empty string.
            statusRejected = isRejected ? "甲方审未核通过" : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: 2 gives the approved text, 3 gives the rejection text, and 0 or 1
            // gives an empty status.
            statusText = isOffcial ? "甲方已审核通过" : statusRejected;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Views get their text by position, so titleView shows the new amount, timeView the
            // old amount, stateView the problem title and remarkView the status.
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.nameView, checkString);
            TextViewBindingAdapter.setText(this.contentView, contentString);
            TextViewBindingAdapter.setText(this.stateView, nameText);
            TextViewBindingAdapter.setText(this.remarkView, statusText);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status, 7);
        viewsWithIds.put(R.id.linearlayout_change4, 8);
    }
}
