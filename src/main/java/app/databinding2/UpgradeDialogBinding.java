/*
 * Fills an app-upgrade dialog from an AppUpgrade value. setUpgradeInfo stores it, marks bit 0x1
 * and requests a rebind, and invalidateAll marks bit 0x2. executeBindings takes and clears the
 * bits under the lock and writes the results. A forced upgrade hides titleView, descriptionView
 * shows the content, and versionView2 shows the version with a "V" prefix. Nothing is observed, so
 * changes inside the AppUpgrade object show only after another setUpgradeInfo or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.AppUpgrade;

public class UpgradeDialogBinding extends AbstractUpgradeBinding {

    /**
     * There are no included layouts; slot 0 is the root, and slots 1 to 3 come from binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are found by id, not by binding tag, and sit in slots 4 to 7. They don't get the
     * setTag(null) call.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon_image, 4);
        viewsWithIds.put(R.id.description_view, 5);
        viewsWithIds.put(obtedex.com.obtedex.R.id.text, 6);
        viewsWithIds.put(R.id.close_btn, 7);
    }

    // views
    public final android.widget.TextView versionView2;

    public UpgradeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observables. Slot 1 is kept here as versionView2,
        // and the other slots go to the superclass constructor in its parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
        );
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.rootLayout.setTag(null);
        // versionView2 is the only view this class declares itself, so it is read from its slot
        // and untagged here.
        this.versionView2 = (android.widget.TextView) bindings[1];
        this.versionView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UpgradeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 8 covers slots 0 to 7, including the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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
            // This is an assignment, not an OR: 0x2 alone forces a full pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every id returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the generated id of the upgrade variable; any other id returns false.
        if (3 == variableId) {
            setUpgradeInfo((AppUpgrade) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpgradeInfo(AppUpgrade upgradeInfo) {
        // The upgradeInfo field is declared in AbstractUpgradeBinding; only the reference is
        // stored.
        this.upgradeInfo = upgradeInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int upgradeInfoForceUpgradeGONEVISIBLE = 0;
        java.lang.String upgradeInfoVersion = null;
        AppUpgrade upgradeInfo = this.upgradeInfo;
        boolean upgradeInfoForceUpgrade = false;
        java.lang.String upgradeInfoVersionBuilder = null;
        java.lang.String upgradeInfoContent = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null upgradeInfo leaves forceUpgrade false, so titleView stays VISIBLE. It also
            // leaves version null, which string concatenation turns into "Vnull".
            if (upgradeInfo != null) {
                // read upgradeInfo.forceUpgrade
                upgradeInfoForceUpgrade = upgradeInfo.isForceUpgrade();
                // read upgradeInfo.version
                upgradeInfoVersion = upgradeInfo.getVersion();
                // read upgradeInfo.content
                upgradeInfoContent = upgradeInfo.getContent();
            }
            // Bits 0x4 and 0x8 only record the branch in the local copy and are dropped when the
            // method returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(upgradeInfoForceUpgrade) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read upgradeInfo.forceUpgrade ? View.GONE : View.VISIBLE
                upgradeInfoForceUpgradeGONEVISIBLE = upgradeInfoForceUpgrade ? android.view.View.GONE : android.view.View.VISIBLE;
                // read ("V") + (upgradeInfo.version)
                upgradeInfoVersionBuilder = ("V") + (upgradeInfoVersion);
        }
        // Example: with forceUpgrade true, titleView is GONE, and versionView2 shows the version
        // string after the "V" prefix either way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setVisibility(upgradeInfoForceUpgradeGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, upgradeInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionView2, upgradeInfoVersionBuilder);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
