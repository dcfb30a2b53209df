/*
 * Binds a tender form to a TenderBean and an ObservableInt choice. The choice sets checked or
 * unchecked end drawables on two option views, and the bean's amounts fill three money texts
 * through the amount_money string resource. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and updates only the groups whose masks match:
 * 0x9 for the options, 0xc for the money texts. The choice is observed in slot 0, so changing its
 * value rebinds the options, while the tender is not observed and needs setTender again.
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

import obtedex.com.obtedex.model.TenderBean;

public class TenderFormBinding2 extends TenderFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag are mapped to slots 6 to 47. Slots 1 to 5
        // hold the five views whose tags the constructor clears.
        sViewsWithIds.put(obtedex.com.obtedex.R.id.noOption, 6);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.yesOption, 7);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.info, 8);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.timeText, 9);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tendererText, 10);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.priceText, 11);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.deviceOption, 12);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.labelLicenseText, 13);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.licenseOnImage, 14);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.chosenLicenseText, 15);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.changeLicense, 16);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tenderLicenseUpload, 17);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.labelLicenseOutText, 18);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.licenseOutImage, 19);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.changeLicenseOut, 20);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tenderLicenseOutUpload, 21);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.labelStatementText, 22);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.changeStatement, 23);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tenderStatementUpload, 24);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.labelIdentityText, 25);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.identityOnImage, 26);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.changeIdentity, 27);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tenderIdentityUpload, 28);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.labelIdentityOutText, 29);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.identityOff, 30);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.changeIdentityOff, 31);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tenderIdentityOutUpload, 32);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.labelProofText, 33);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.proof, 34);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.changeProof, 35);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tenderProofUpload, 36);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.labelOfferText, 37);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.offerFile, 38);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.changeOffer, 39);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tenderOfferUpload, 40);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.offerPriceText, 41);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.changeOfferPrice, 42);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tenderOfferPriceUpload, 43);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.labelLicenseLicenseText, 44);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.changeLicenseToken, 45);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.tenderLicenseTokenUpload, 46);
        sViewsWithIds.put(obtedex.com.obtedex.R.id.sumInfo, 47);
    }
    public final ScrollView scrollRoot;

    public TenderFormBinding2(DataBindingComponent bindingComponent, View root) {
        // 48 slots: the root, five bound views and 42 id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public TenderFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the choice index and 1 for the enable flag.
        super(bindingComponent, root, 2
            , (EditText) bindings[37]
            , (EditText) bindings[33]
            , (TextView) bindings[1]
            , (EditText) bindings[24]
            , (EditText) bindings[35]
            , (EditText) bindings[26]
            , (EditText) bindings[25]
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[19]
            , (CheckBox) bindings[23]
            , (TextView) bindings[47]
            , (TextView) bindings[2]
            , (CheckedTextView) bindings[5]
            , (EditText) bindings[31]
            , (EditText) bindings[29]
            , (ImageView) bindings[22]
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[15]
            , (CheckedTextView) bindings[4]
            , (RelativeLayout) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (EditText) bindings[39]
            , (EditText) bindings[42]
            , (EditText) bindings[46]
            , (EditText) bindings[44]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[43]
            , (TextView) bindings[45]
            , (TextView) bindings[11]
            , (Toolbar) bindings[6]
            , (ImageView) bindings[7]
            );
        this.amountText.setTag(null);
        this.offerText.setTag(null);
        // The two options keep string tags "2" and "1" instead of null. These equal the index
        // values that show each option checked in executeBindings.
        this.secondOption.setTag("2");
        scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.firstOption.setTag("1");
        this.feeText.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the options and money texts are set before any variable
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0x9 and 0xc, so it refreshes the options and the money
                // texts together.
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
        // Id 17 is the choice, 12 the tender and 25 the enable flag. A wrong object type for a
        // known id throws ClassCastException.
        if (17 == variableId) {
            setSelectedIndex((ObservableInt) variable);
        }
        else if (12 == variableId) {
            setTender((TenderBean) variable);
        }
        else if (25 == variableId) {
            setEnableFlag((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedIndex(ObservableInt SelectedIndex) {
        // Registering slot 0 makes later set() calls on the ObservableInt reach
        // onChangeSelectedIndex and mark 0x1 without another setter call.
        updateRegistration(0, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setTender(TenderBean Tender) {
        // The bean is only stored, not observed; bit 0x4 rebuilds the three money texts.
        this.mTender = Tender;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. A fieldId of 0 means the whole observable
        // changed, and only that marks bits.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeEnableFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedIndex(ObservableInt selectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEnableFlag(ObservableBoolean enableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so changes during this pass get their own
        // later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt selectedIndex = mSelectedIndex;
        TenderBean tender = mTender;
        String amountValue = null;
        long selectionFlags = dirtyFlags & 0x9L;
        Drawable firstOptionDrawable;
        Drawable secondOptionDrawable;

        if (selectionFlags != 0) {
                int selectedIndexValue;
                if (selectedIndex != null) {
                    selectedIndexValue = selectedIndex.get();
                } else {
                    // A missing choice counts as 0, which leaves both options unchecked.
                    selectedIndexValue = 0;
                }
                // At most one option is checked: index 1 checks the first, 2 the second, and any
                // other value leaves both unchecked.
                boolean firstSelected = selectedIndexValue == 1;
                boolean secondSelected = selectedIndexValue == 2;
                if (selectionFlags != 0) {
                    if(firstSelected) {
                            // Bits 0x10 to 0x80 are set on the local copy only, to record which
                            // branch each option took.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(secondSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Both drawables are chosen on every pass through this block, so any index change
                // resets both end drawables.
                firstOptionDrawable = firstSelected ? ViewDataBinding.getDrawableFromResource(this.firstOption, obtedex.com.obtedex.R.drawable.ic_checked) : ViewDataBinding.getDrawableFromResource(this.firstOption, obtedex.com.obtedex.R.drawable.ic_unchecked);
                secondOptionDrawable = secondSelected ? ViewDataBinding.getDrawableFromResource(this.secondOption, obtedex.com.obtedex.R.drawable.ic_checked) : ViewDataBinding.getDrawableFromResource(this.secondOption, obtedex.com.obtedex.R.drawable.ic_unchecked);
        } else {
            secondOptionDrawable = null;
            firstOptionDrawable = null;
        }
        long tenderFlags = 0xcL & dirtyFlags;
        String feeValue;
        String offerValue;
        if (tenderFlags != 0) {
                // A null tender leaves every amount at 0.0, so each text shows the formatted zero.
                double tenderRealAmount = 0.0;
                double tenderAmount;
                if (tender != null) {
                    tenderRealAmount = tender.getRealAmount();
                    tenderAmount = tender.getAmount();
                } else {
                    tenderAmount = 0.0;
                }

                // The fee is 2.5% of the real amount and the offer is 2% of the amount. Example:
                // amount 1000 and real amount 800 give amount 1000.0, offer 20.0 and fee 20.0
                // passed to the format.
                double tenderRealAmountDouble0025 = tenderRealAmount * 0.025;
                double tenderAmountDouble002 = 0.02 * tenderAmount;
                // Each value is boxed as a Double for the amount_money format string, which is
                // read through each text view's own resources.
                amountValue = this.amountText.getResources().getString(obtedex.com.obtedex.R.string.amount_money, Double.valueOf(tenderAmount));
                feeValue = this.feeText.getResources().getString(obtedex.com.obtedex.R.string.amount_money, Double.valueOf(tenderRealAmountDouble0025));
                offerValue = this.offerText.getResources().getString(obtedex.com.obtedex.R.string.amount_money, Double.valueOf(tenderAmountDouble002));
        } else {
            offerValue = null;
            feeValue = null;
        }

        // The money texts are written only when the tender changed or a full rebind is pending.
        if (tenderFlags != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountValue);
            TextViewBindingAdapter.setText(this.offerText, offerValue);
            TextViewBindingAdapter.setText(this.feeText, feeValue);
        }
        // The drawables go to the end side of each option, and only on a choice change or a full
        // rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.secondOption, secondOptionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.firstOption, firstOptionDrawable);
        }
    }

    public void setEnableFlag(ObservableBoolean EnableFlag) {}

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
