/*
 * Concrete binding for a staff detail screen. It maps 23 view slots, hands most of them to the
 * abstract base, keeps two more itself, and renders a TaskStaffDetailResponse into visibility,
 * text and colour. setStaffDetail and invalidateAll set dirtyFlags bits under the binding's lock
 * and request a rebind. executeBindings takes and clears those bits, derives the insurance-paid,
 * confirmation and qualification states, then writes every view in one block. Variable id 12
 * reaches setStaffDetail through setVariable.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import obtedex.com.obtedex.R;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.TaskStaffDetailResponse;

public class TaskStaffDetailBinding extends AbstractTaskStaffDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public final TextView emptyHint;
    public final TextView cofStatusView;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    public long dirtyFlags = -1L;

    public TaskStaffDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: slots 10 to 22 are placed by viewsWithIds, and mapBindings fills the others
        // itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }

    public TaskStaffDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the base as its third argument. Slots 4 and 9 are left out
        // here and kept by this class below.
        super(bindingComponent, root, 0, (TextView) bindings[8], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[13], (LinearLayout) bindings[18], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[6], (QMUIPullRefreshLayout) bindings[11], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[17], (TextView) bindings[2], (Toolbar) bindings[10], (TextView) bindings[19], (TextView) bindings[12], (TextView) bindings[22]);
        this.titleView.setTag(null);

        this.headerLayout.setTag(null);
        this.listLayout.setTag(null);

        // Visible only when there are no qualification images.
        this.emptyHint = (TextView) bindings[4];
        this.emptyHint.setTag(null);

        // This view receives both the confirmation text and its colour.
        this.cofStatusView = (TextView) bindings[9];
        this.cofStatusView.setTag(null);

        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);

        setRootTag(root);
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
            setStaffDetail((TaskStaffDetailResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStaffDetail(TaskStaffDetailResponse staffDetail) {
        this.staffDetail = staffDetail;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are taken and cleared under the lock, any change made during
            // binding requests a new pass with fresh bits.
            this.dirtyFlags = 0;
        }

        String cofString = null;
        long insEndTime = 0;
        String rnName = null;
        String rnIdCardNo = null;
        String rnPhone = null;
        String insType = null;
        List<String> quaUrl = null;
        boolean isEmptyState = false;

        TaskStaffDetailResponse staffDetail = this.staffDetail;

        String cofStatus = null;
        int cofColor = 0;

        boolean isQuaEmpty = false;
        int insUnpaidVisibility = 0;
        int insPaidVisibility = 0;
        int emptyHintVisible = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isInsPay = false;

            // With a null detail, every value keeps its default: isInsPay is false, there are no
            // images and the status is null.
            if (staffDetail != null) {
                cofString = staffDetail.getCofStatus();
                insEndTime = staffDetail.getInsEndTime();
                rnName = staffDetail.getRnName();
                rnIdCardNo = staffDetail.getRnIdCardNo();
                rnPhone = staffDetail.getRnPhone();
                insType = staffDetail.getInsType();
                quaUrl = staffDetail.getQuaUrl();
                isInsPay = staffDetail.isInsPay();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (isInsPay) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // Only an empty string counts as the empty state; a null status is not empty and stays
            // null.
            isEmptyState = cofString != null ? cofString.isEmpty() : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEmptyState) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    // 0x1000 marks the non-empty case and gates the string check on the
                    // unconfirmed status.
                    dirtyFlags |= 0x1000L;
                }
            }

            // A null list counts as zero images.
            int quaUrlSize = quaUrl != null ? quaUrl.size() : 0;
            // Paid insurance hides titleView and shows headerLayout; unpaid does the reverse.
            insUnpaidVisibility = isInsPay ? View.GONE : View.VISIBLE;
            insPaidVisibility = isInsPay ? View.VISIBLE : View.GONE;

            // Fewer than one URL, meaning none, makes the empty hint visible.
            isQuaEmpty = quaUrlSize < 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isQuaEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            emptyHintVisible = isQuaEmpty ? View.VISIBLE : View.GONE;
        }

        // an empty status and an explicit "unconfirmed" status share the same colour
        boolean isUnCoft = (dirtyFlags & 0x1000L) != 0 && cofString != null ? cofString.equals("未确认") : false;
        // The isUnCoft test above groups as (0x1000 set and status non-null) ? equals check :
        // false, so only the exact text 未确认 makes it true there.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isEmptyState) {
                isUnCoft = true;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (isUnCoft) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // An unconfirmed or empty status picks the unconfirmed colour resource; any other
            // status, including null, is green.
            cofColor = ViewDataBinding.getColorFromResource(this.cofStatusView, isUnCoft ? R.color.status_unconfirmed : R.color.text_green);

            // An empty status displays as 未确认; null stays null, and any other text is shown as it
            // is.
            cofStatus = isEmptyState ? "未确认" : cofString;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setVisibility(insUnpaidVisibility);
            this.headerLayout.setVisibility(insPaidVisibility);
            this.emptyHint.setVisibility(emptyHintVisible);
            TextViewBindingAdapter.setText(this.cofStatusView, cofStatus);
            this.cofStatusView.setTextColor(cofColor);

            // Text goes by position, not by name: nameText shows the ID card number, phoneText the
            // name, statusText the insurance type and amountText the phone.
            TextViewBindingAdapter.setText(this.nameText, rnIdCardNo);
            // 时间
            BindingAdapters.setDateText(this.dateText, insEndTime);
            TextViewBindingAdapter.setText(this.phoneText, rnName);
            TextViewBindingAdapter.setText(this.statusText, insType);
            TextViewBindingAdapter.setText(this.amountText, rnPhone);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.refreshLayout, 11);
        viewsWithIds.put(R.id.tv12, 12);
        viewsWithIds.put(R.id.info, 13);
        viewsWithIds.put(R.id.textView78, 14);
        viewsWithIds.put(R.id.textView79, 15);
        viewsWithIds.put(R.id.textView80, 16);
        viewsWithIds.put(R.id.textView81, 17);
        viewsWithIds.put(R.id.mAuthQualifiedIcons, 18);
        viewsWithIds.put(R.id.tv11, 19);
        viewsWithIds.put(R.id.textView781, 20);
        viewsWithIds.put(R.id.textView801, 21);
        viewsWithIds.put(R.id.tv2, 22);
    }
}
