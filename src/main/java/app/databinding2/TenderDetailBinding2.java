/*
 * Binds a tender detail screen to three variables: an ObservableInt index, a TenderBean and an
 * ObservableBoolean. The index picks which of two options shows a checked drawable, and the
 * tender's real amount is formatted into two price texts. The index is registered as observable
 * slot 0, so calling set() on it marks bit 0x1 through onFieldChange and a rebind follows. The
 * tender is a plain reference that only setTender refreshes. executeBindings snapshots the dirty
 * bits, computes drawables under mask 0x9 and price strings under mask 0xc, and applies each group
 * only when its mask is hit.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import obtedex.com.obtedex.R;

import obtedex.com.obtedex.model.TenderBean;

public class TenderDetailBinding2 extends TenderDetailBinding  {

    /**
     * No included layouts, so every view comes from this layout's own hierarchy.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 41 id-only views to slots 5 to 45. Slots 1 to 4 and the root ScrollView at 0 are filled
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.textView52, 8);
        sViewsWithIds.put(R.id.textView36, 9);
        sViewsWithIds.put(R.id.pay_lay, 10);
        sViewsWithIds.put(R.id.textView399, 11);
        sViewsWithIds.put(R.id.normalpay, 12);
        sViewsWithIds.put(R.id.mp, 13);
        sViewsWithIds.put(R.id.cb_paynormal, 14);
        sViewsWithIds.put(R.id.repay, 15);
        sViewsWithIds.put(R.id.ic_bt, 16);
        sViewsWithIds.put(R.id.cb_Repay, 17);
        sViewsWithIds.put(R.id.textView39, 18);
        sViewsWithIds.put(R.id.repay_mix, 19);
        sViewsWithIds.put(R.id.hh, 20);
        sViewsWithIds.put(R.id.cb_Repay_mix, 21);
        sViewsWithIds.put(R.id.balance, 22);
        sViewsWithIds.put(R.id.blank, 23);
        sViewsWithIds.put(R.id.billEmail, 24);
        sViewsWithIds.put(R.id.textView40, 25);
        sViewsWithIds.put(R.id.textView41, 26);
        sViewsWithIds.put(R.id.enterpriseName, 27);
        sViewsWithIds.put(R.id.textView42, 28);
        sViewsWithIds.put(R.id.dutyParagraph, 29);
        sViewsWithIds.put(R.id.textView43, 30);
        sViewsWithIds.put(R.id.address, 31);
        sViewsWithIds.put(R.id.textView44, 32);
        sViewsWithIds.put(R.id.bank, 33);
        sViewsWithIds.put(R.id.textView45, 34);
        sViewsWithIds.put(R.id.account, 35);
        sViewsWithIds.put(R.id.textView46, 36);
        sViewsWithIds.put(R.id.phone, 37);
        sViewsWithIds.put(R.id.textView47, 38);
        sViewsWithIds.put(R.id.textView48, 39);
        sViewsWithIds.put(R.id.receiver, 40);
        sViewsWithIds.put(R.id.textView49, 41);
        sViewsWithIds.put(R.id.receiverPhone, 42);
        sViewsWithIds.put(R.id.textView50, 43);
        sViewsWithIds.put(R.id.receiverAddress, 44);
        sViewsWithIds.put(R.id.confirm, 45);
    }
    // views
    public final ScrollView mboundView0;

    public TenderDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 46 slots, one more than the highest index, 45, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public TenderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[35]
            , (EditText) bindings[31]
            , (TextView) bindings[1]
            , (EditText) bindings[22]
            , (EditText) bindings[33]
            , (EditText) bindings[24]
            , (EditText) bindings[23]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[21]
            , (TextView) bindings[45]
            , (CheckedTextView) bindings[4]
            , (EditText) bindings[29]
            , (EditText) bindings[27]
            , (ImageView) bindings[20]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[13]
            , (CheckedTextView) bindings[3]
            , (RelativeLayout) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (EditText) bindings[37]
            , (EditText) bindings[40]
            , (EditText) bindings[44]
            , (EditText) bindings[42]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[41]
            , (TextView) bindings[43]
            , (TextView) bindings[8]
            , (Toolbar) bindings[5]
            , (View) bindings[6]
            );
        // Each tagged view has its binding marker cleared once it is mapped.
        this.priceView3.setTag(null);
        // Unlike the null tags, these string tags are kept. giftsView2 carries "2" and guestView2
        // carries "1", the same values executeBindings() compares the index against, so tags and comparisons
        // must change together.
        this.giftsView2.setTag("2");
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.guestView2.setTag("1");
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0x9 and 0xc masks, so this forces both the drawables and the
                // prices to refresh.
                mDirtyFlags = 0x8L;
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
        // Ids 17, 12 and 25 are accepted; any other id returns false and nothing changes.
        if (17 == variableId) {
            setStateIndex((ObservableInt) variable);
        }
        else if (12 == variableId) {
            setTender((TenderBean) variable);
        }
        else if (25 == variableId) {
            setEnabledState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateIndex(ObservableInt stateIndex) {
        // Registering before storing moves the listener from any previous ObservableInt to this
        // one, so later set() calls on the new object reach onFieldChange slot 0. Passing null
        // just stops observing.
        updateRegistration(0, stateIndex);
        this.mStatusIndex = stateIndex;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTender(TenderBean tender) {
        // No registration here: edits made inside the same TenderBean after this call stay off
        // screen until setTender is called again.
        this.mTender = tender;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; unknown slots return false and leave the
        // dirty bits alone.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeFlagState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatusIndex(ObservableInt StatusIndex, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt reports from set(), schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagState(ObservableBoolean FlagState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so a setter running concurrently cannot swap them
        // mid-pass.
        ObservableInt statusIndex = mStatusIndex;
        TenderBean viewModelTender = mTender;
        java.lang.String viewModelTenderGetRealAmount1 = null;
        java.lang.String viewModelTenderGetRealAmount0 = null;
        Drawable giftsView2AndroidDrawableGiftsView2CheckedGiftsView2Unchecked = null;
        double viewModelTenderGetRealAmount = 0.0;
        Drawable guestView2AndroidDrawableGuestView2CheckedGuestView2Unchecked = null;
        int statusIndexGetIndex = 0;
        boolean statusIndexGetIndexStatusIndexGetGetIndex2 = false;
        boolean statusIndexGetIndexStatusIndexGetGetIndex1 = false;

        // 0x9 covers a new or changed index and the forced full rebind; a tender change (0x4)
        // alone does not recompute drawables.
        if ((dirtyFlags & 0x9L) != 0) {

                if (statusIndex != null) {
                    // An unset ObservableInt reads 0, and a null one leaves the index at 0, so
                    // neither option is checked.
                    statusIndexGetIndex = statusIndex.get();
                }


                // Example: index 2 gives giftsView2 the checked drawable and guestView2 the
                // unchecked one, and index 1 is the reverse. 0 or any other value leaves both
                // unchecked.
                statusIndexGetIndexStatusIndexGetGetIndex2 = (statusIndexGetIndex) == (2);
                statusIndexGetIndexStatusIndexGetGetIndex1 = (statusIndexGetIndex) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(statusIndexGetIndexStatusIndexGetGetIndex2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusIndexGetIndexStatusIndexGetGetIndex1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the checked drawable goes to the view whose tag matches the selected index
                guestView2AndroidDrawableGuestView2CheckedGuestView2Unchecked = statusIndexGetIndexStatusIndexGetGetIndex1 ? ViewDataBinding.getDrawableFromResource(guestView2, R.drawable.ic_checked) : ViewDataBinding.getDrawableFromResource(guestView2, R.drawable.ic_unchecked);
                giftsView2AndroidDrawableGiftsView2CheckedGiftsView2Unchecked = statusIndexGetIndexStatusIndexGetGetIndex2 ? ViewDataBinding.getDrawableFromResource(giftsView2, R.drawable.ic_checked) : ViewDataBinding.getDrawableFromResource(giftsView2, R.drawable.ic_unchecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModelTender != null) {
                    // A null tender leaves the amount at 0.0, which is still formatted.
                    viewModelTenderGetRealAmount = viewModelTender.getRealAmount();
                }


                // Both strings use the amount_money format resource, read through the target
                // view's resources.
                viewModelTenderGetRealAmount0 = priceView3.getResources().getString(R.string.amount_money, Double.valueOf(viewModelTenderGetRealAmount));
                // The second text formats 2.5 percent of the amount: a real amount of 200.0 yields
                // 5.0 here, while priceView3 gets 200.0.
                viewModelTenderGetRealAmount1 = priceView.getResources().getString(R.string.amount_money, Double.valueOf(viewModelTenderGetRealAmount * 0.025));
        }
        // Both prices refresh together whenever the tender changes or a full rebind is forced; an
        // index change alone (0x1) skips them.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.priceView3, viewModelTenderGetRealAmount0);
            TextViewBindingAdapter.setText(this.priceView, viewModelTenderGetRealAmount1);
        }
        // Drawables are applied at the end of the pass, after the price texts; the two groups do
        // not depend on each other.
        if ((dirtyFlags & 0x9L) != 0) {

            // setDrawableEnd places the drawable on the end side of the text, so right-to-left
            // layouts show it on the left.
            TextViewBindingAdapter.setDrawableEnd(this.giftsView2, giftsView2AndroidDrawableGiftsView2CheckedGiftsView2Unchecked);
            TextViewBindingAdapter.setDrawableEnd(this.guestView2, guestView2AndroidDrawableGuestView2CheckedGuestView2Unchecked);
        }
    }

    @Override
    public void setEnabledState(ObservableBoolean enabledState) {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusIndex
        flag 1 (0x2L): enabledState
        flag 2 (0x4L): tender
        flag 3 (0x8L): null
        flag 4 (0x10L): statusIndex.get() == 1 is false
        flag 5 (0x20L): statusIndex.get() == 1 is true
        flag 6 (0x40L): statusIndex.get() == 2 is false
        flag 7 (0x80L): statusIndex.get() == 2 is true
    flag mapping end*/
}
