/*
 * Concrete binding for a user search result row. The constructors map the row's views into a
 * ten-slot array, hand them to the abstract base, and then render a DataBean into six text views.
 * Pending work lives in dirtyFlags, guarded by synchronizing on the binding. setBean and
 * invalidateAll mark bits and request a rebind, and executeBindings takes and clears those bits
 * before writing text. A bean arrives either through setBean or through setVariable with id 12.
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

import obtedex.com.obtedex.model.UserSearchResponse;

public class SearchUserItemBinding extends AbstractUserInfoBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Tells mapBindings which array slot gets each view found by id; it is filled in the static
     * block.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout constraintRoot;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public SearchUserItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the root ConstraintLayout, and slots 7 to 9 are placed by
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public SearchUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 9, 6, 7, 3, 5, 2, 4, 8 and 1 in that order; the view fields used
        // below are read back from the base after this call.
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[1]);
        // Clears the tag on each bound view now that the binding holds the views directly.
        this.nameView.setTag(null);

        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);

        this.phoneView.setTag(null);
        this.addressView.setTag(null);
        this.departmentView.setTag(null);
        this.positionView.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);
        // Marks the row dirty with 0x2 and requests the first bind.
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
        // Only variable id 12 is accepted; any other id returns false and leaves the row
        // untouched.
        if (12 == variableId) {
            setBean((UserSearchResponse.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(UserSearchResponse.DataBean bean) {
        this.userInfo = bean;
        synchronized (this) {
            // ORs in 0x1 rather than assigning it, so a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which replaces any bits already pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String displayComprehensiveScore = null;
        UserSearchResponse.DataBean userInfo = this.userInfo;

        String displayAttitudeScore = null;
        String displayQualityScore = null;
        String displayEfficiencyScore = null;
        String realName = null;
        Integer taskCount = null;
        String qqlz = null;
        String fwlz = null;
        String gylz = null;
        String xllz = null;
        String zjString = null;
        // Runs when either the bean bit 0x1 or the invalidate bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfo != null) {
                displayComprehensiveScore = userInfo.getDisplayComprehensiveScore();
                displayAttitudeScore = userInfo.getDisplayAttitudeScore();
                displayQualityScore = userInfo.getDisplayQualityScore();
                displayEfficiencyScore = userInfo.getDisplayEfficiencyScore();
                realName = userInfo.getRealName();
                taskCount = userInfo.getTaskCount();
            }

            // Null scores still concatenate, so with no bean this reads 综合[null].
            qqlz = "综合[" + displayComprehensiveScore + "]";
            fwlz = "服务[" + displayAttitudeScore + "]";
            gylz = "工艺[" + displayQualityScore + "]";
            xllz = "效率[" + displayEfficiencyScore + "]";

            // String concatenation turns a task count of 7 into "7", and a null count into "null".
            zjString = taskCount + "";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Views get their text by their position in the base constructor, so nameView shows
            // the efficiency label and statusView shows the real name.
            TextViewBindingAdapter.setText(this.nameView, xllz);
            TextViewBindingAdapter.setText(this.phoneView, qqlz);
            TextViewBindingAdapter.setText(this.addressView, fwlz);
            TextViewBindingAdapter.setText(this.departmentView, zjString);
            TextViewBindingAdapter.setText(this.positionView, gylz);
            TextViewBindingAdapter.setText(this.statusView, realName);
        }
    }

    static {
        // Slots 7 to 9 are the ones passed to the base as its LinearLayout and its last two
        // TextViews.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linearLayout19, 7);
        viewsWithIds.put(R.id.textView96, 8);
        viewsWithIds.put(R.id.chat, 9);
    }
}
