/*
 * Shows one Tip's name and district in a row. setTip, which setVariable reaches with id 12, stores
 * the tip, sets a dirty bit and requests a rebind, and executeBindings then copies the name and
 * district into the two TextViews. The Tip is not observable, so no observer is registered and
 * onFieldChange always returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.services.help.Tip;

public class TipItemBindingImpl extends TipItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    // 0x1: tip, 0x2: everything
    public long mDirtyFlags = -1L;

    public TipItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: the root layout in 0, the name view in 1 and the district
        // view in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setTip((Tip) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public TipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. Slot 2 goes to districtView and slot 1
        // to nameView, in the order of the base constructor's parameters.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.districtView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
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
            // 2 is the all-groups bit and lies inside mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so no field change ever requests a rebind.
        return false;
    }

    public void setTip(Tip tip) {
        // Changes made inside an existing Tip object are not observed, so call setTip again to
        // refresh the row.
        this.mTip = tip;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setTip made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipDistrict = null;
        java.lang.String tipName = null;
        com.amap.api.services.help.Tip tip = mTip;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null tip passes null to both setText calls.
                if (tip != null) {
                    // read tip.district
                    tipDistrict = tip.getDistrict();
                    // read tip.name
                    tipName = tip.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.districtView, tipDistrict);
            TextViewBindingAdapter.setText(this.nameView, tipName);
        }
    }
}
