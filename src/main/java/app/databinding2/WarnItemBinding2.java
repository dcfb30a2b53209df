/*
 * Binds one warning list row to a PagingWarnDataResponse.DataBean, showing its formatted warn
 * time, responsible person and project name. setBean ORs bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. When either bit is set, executeBindings clears the flags under the
 * lock, reads the bean and writes the three TextViews. No observables are registered, so the row
 * changes only when a bean is set or the binding is invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.PagingWarnDataResponse;

public class WarnItemBinding2 extends WarnItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public WarnItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four array slots: the root in slot 0 and the three TextViews in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WarnItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPerson.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 12 is accepted. Any other id returns false.
        if (12 != variableId) {
            return false;
        }

        setBean((PagingWarnDataResponse.DataBean) variable);
        return true;
    }

    public void setBean(PagingWarnDataResponse.DataBean bean) {
        this.bean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String beanPerson = null;
        long beanWarnTime = 0;
        long dirtyFlags;
        String beanName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PagingWarnDataResponse.DataBean bean = this.bean;
        // The bean is read only when bits 1 or 2 are set and it is non-null. A null bean still
        // writes time 0 and null texts to the views.
        if (!((dirtyFlags & 3) == 0 || bean == null)) {
            beanWarnTime = bean.getWarnTime();
            beanPerson = bean.getPersonLiable();
            beanName = bean.getProjectName();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setFormattedTime(this.tvTime, beanWarnTime);
            TextViewBindingAdapter.setText(this.tvPerson, beanPerson);
            TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }
}
