/*
 * Shows a system message from a SysMessageInfo.DataBean: its content, icon and title. setData
 * (variable id 12) stores the bean and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the bits under the lock. If either bit is set, it reads the three values
 * and applies them in one pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import obtedex.com.obtedex.model.SysMessageInfo;

public class SysMessageDetailBinding extends SysMessageItemBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ScrollView scrollRoot;
    public long mDirtyFlags = -1;

    public SysMessageDetailBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public SysMessageDetailBinding(DataBindingComponent component, View root, Object[] objects) {
        // The base receives objects 3, 1 and 2 in its own parameter order; index 0 is the
        // ScrollView root.
        super(component, root, 0, (TextView) objects[3], (ImageView) objects[1], (TextView) objects[2]);
        this.titleText.setTag(null);
        this.scrollRoot = (ScrollView) objects[0];
        this.scrollRoot.setTag(null);
        this.iconImage.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full pass and is separate from bit 1, which setData uses; mask 3 in
            // executeBindings covers both.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setData((SysMessageInfo.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SysMessageInfo.DataBean Data) {
        // The bean is not observable and has no observer slot, so only a new setData call marks
        // the detail dirty.
        this.dataItem = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        long mDirtyFlags_0;
        SysMessageInfo.DataBean DataItem;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String string = null;
        String Data2 = null;
        DataItem = dataItem;
        String title = null;

        // Mask 3 means the data changed or a full pass is due; with a null bean the three values
        // stay null and are still applied.
        if ((mDirtyFlags_0 = dirtyFlags & 3) != 0) {

            if (DataItem != null) {
                // read DataItem.getTitle()
                title = DataItem.getTitle();
                // read DataItem.getIcon()

                Data2 = DataItem.getIcon();
                // read DataItem.getContent()
                string = DataItem.getContent();
            }
        }

        if ((mDirtyFlags_0) != 0) {
            // The targets follow the code, not the field names: the content goes to titleText, the
            // icon string goes to iconImage through loadImageIfPresent, and the title goes to
            // timeText.
            TextViewBindingAdapter.setText(this.titleText, string);
            BindingAdapters.loadImageIfPresent(iconImage, Data2);
            TextViewBindingAdapter.setText(timeText, title);
        }
    }
}
