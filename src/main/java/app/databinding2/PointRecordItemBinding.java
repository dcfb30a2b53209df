/*
 * Fills one point-record row from a LogUserPoint.DataBean: its description, its point value
 * through setSignedValue, and its create time through setSmartTimeText. setBean (variable id 12)
 * stores the bean and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings clears the
 * flags under the lock and, when either bit is set, reads the bean and pushes all three values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import obtedex.com.obtedex.model.LogUserPoint;

public class PointRecordItemBinding extends LogUserPointBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public PointRecordItemBinding(DataBindingComponent component, View root) {
        // Four views come from tagged positions: 0 is the root, and 1, 3 and 2 go to the base as
        // the three text views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }


    public PointRecordItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // Local field count 0: the bean is a plain object, so there are no observer slots and
        // onFieldChange has nothing to handle.
        super(component, root, 0, (TextView) objects[1], (TextView) objects[3], (TextView) objects[2]);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.pointText.setTag(null);
        this.dateText.setTag(null);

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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setBean((LogUserPoint.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable LogUserPoint.DataBean Bean) {
        // A later change inside the same bean is not seen; calling setBean again is what marks the
        // row dirty.
        this.pointData = Bean;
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
        long mDirtyFlags;
        long dirtyFlags;
        long CreateTime;
        LogUserPoint.DataBean dataItem;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int point = 0;
        CreateTime = 0;
        String description = null;
        dataItem = this.pointData;

        // When bits are set but the bean is null, the defaults are applied: a null description,
        // point 0 and create time 0.
        if (((dirtyFlags = mDirtyFlags & 3) != 0) &&
                (dataItem != null)) {
            // read bean.getPoint()
            point = dataItem.getPoint();
            // read bean.getDescription()
            description = dataItem.getDescription();
            // read bean.getCreateTime()
            CreateTime = dataItem.getCreateTime();
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, description);
            BindingAdapters.setSignedValue(this.pointText, point);
            BindingAdapters.setSmartTimeText(this.dateText, CreateTime);

        }
    }
}
