/*
 * Fills one row from a CusUserExperience by building six strings from the bean and setting them on
 * six TextViews. The strings are a prefixed period, the amount with a suffix, the company with a
 * prefix, the task name, the address and a start-end range. The bean is a plain variable with no
 * observable registration: setExperience sets bit 0x1 and requests a rebind, and executeBindings
 * then reads every field again. A change inside the bean after that call shows only when
 * setExperience runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import obtedex.com.obtedex.model.CusUserExperience;

public class UserExperienceItemBinding extends UserExperienceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no views are mapped by id; every slot except the root is found through a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Declared in this class rather than the superclass; it receives the amount text.
     */
    public final TextView mboundView2;

    public UserExperienceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six bound TextViews at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserExperienceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.levelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.addressView.setTag(null);
        this.subtitleView.setTag(null);
        this.scoreView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass sets all six texts even with no
                // experience assigned.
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
        // Only variable id 12 is accepted; others return false and change nothing.
        if (12 == variableId) {
            setExperience((CusUserExperience) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExperience(CusUserExperience experience) {
        this.mExperience = experience;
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
            // Snapshot and clear under the lock, so a setExperience call during this pass marks a
            // fresh bit for another pass.
            mDirtyFlags = 0;
        }
        // Defaults for a null experience: amount 0 and period 0 print as numbers. Every null
        // String prints as the text null in the concatenations below.
        float experienceAmount = 0;
        int experiencePeriod = 0;
        java.lang.String experienceEndTimeString = null;
        java.lang.String experienceCompanyName = null;
        java.lang.String experienceTaskName = null;
        java.lang.String experienceAddress = null;
        java.lang.String experienceStartTimeString = null;
        CusUserExperience experience = mExperience;
        java.lang.String experienceStartTimeStringExperienceEndTimeString = null;
        java.lang.String stringValueOfExperiencePeriod = null;
        java.lang.String experienceStartTimeStringDash = null;
        java.lang.String experienceAmountText = null;
        java.lang.String stringExperienceCompanyName = null;
        java.lang.String stringStringValueOfExperiencePeriod = null;
        java.lang.String stringExperienceAddress = null;
        java.lang.String stringExperienceTaskName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (experience != null) {
                    // read experience.amount
                    experienceAmount = experience.getAmount();
                    // read experience.period
                    experiencePeriod = experience.getPeriod();
                    // read experience.companyName
                    experienceCompanyName = experience.getCompanyName();
                    // read experience.taskName
                    experienceTaskName = experience.getTaskName();
                    // read experience.address
                    experienceAddress = experience.getAddress();
                    // read experience.startTimeString
                    experienceStartTimeString = experience.getStartTimeString();
                    // read experience.endTimeString
                    experienceEndTimeString = experience.getEndTimeString();
                }


                // read experience.amount + "元"
                experienceAmountText = (experienceAmount) + ("元");
                // read "简介：" + experience.period
                stringValueOfExperiencePeriod = ("简介：") + (experiencePeriod);
                // read "甲方公司：" + experience.companyName
                stringExperienceCompanyName = ("甲方公司：") + (experienceCompanyName);
                // read "" + experience.taskName
                stringExperienceTaskName = ("")   + (experienceTaskName);
                // read "" + experience.address
                stringExperienceAddress = ("")   + (experienceAddress);
                // read experience.startTimeString + "-"
                experienceStartTimeStringDash = (experienceStartTimeString) + ("-");
                // read "" + ("简介：" + experience.period)
                stringStringValueOfExperiencePeriod = ("")   + (stringValueOfExperiencePeriod);
                // read experience.startTimeString + "-" + experience.endTimeString
                experienceStartTimeStringExperienceEndTimeString = (experienceStartTimeStringDash) + (experienceEndTimeString);
        }
        // Every text is refreshed together; there is no per-field mask, so any change to the bean
        // rewrites all six views.
        if ((dirtyFlags & 0x3L) != 0) {

            // levelView receives the prefix plus the period; the extra empty-string concatenation
            // does not change it. For example, period 3 gives the prefix followed by 3.
            TextViewBindingAdapter.setText(this.levelView, stringStringValueOfExperiencePeriod);
            // The amount is a float, so 1500 prints as 1500.0 and 1500.5 as 1500.5, each followed
            // by the suffix.
            TextViewBindingAdapter.setText(this.mboundView2, experienceAmountText);
            TextViewBindingAdapter.setText(this.addressView, stringExperienceAddress);
            TextViewBindingAdapter.setText(this.subtitleView, stringExperienceTaskName);
            TextViewBindingAdapter.setText(this.scoreView, stringExperienceCompanyName);
            // Start and end are joined by a hyphen; with a null experience this shows null-null.
            TextViewBindingAdapter.setText(this.dateView, experienceStartTimeStringExperienceEndTimeString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experience
        flag 1 (0x2L): null
    flag mapping end*/
}
