/*
 * Binds one qualification list row to a CusQualificationListResponse: the item's icon, name,
 * status text resource and a qualified or unqualified flag drawable. setResponse stores the item
 * and marks bit 0x1; executeBindings reads the item once and writes all four views together. No
 * observable is registered, so the row refreshes only when setResponse or invalidateAll runs
 * again.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.CusQualificationListResponse;

public class QualificationItemBinding2 extends QualificationItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageView4 is found by id without bindings. It lands in slot 5, after the root and
        // the four bound views.
        sViewsWithIds.put(R.id.imageView4, 5);
    }
    public final ConstraintLayout constraintRoot;

    public QualificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public QualificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable slots the item is a plain object, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.photoView.setTag(null);
        this.nameText.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, forcing every view to
                // be written.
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
        // 12 is the only variable id this row accepts; any other id returns false.
        if (12 == variableId) {
            setResponse((CusQualificationListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(CusQualificationListResponse Response) {
        // Edits made to the same object after this call are not seen until setResponse or
        // invalidateAll is called again.
        this.mQualificationList = Response;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CusQualificationListResponse qualificationList = mQualificationList;
        boolean qualified = false;
        String qualificationListIcon = null;
        long boundFlags = dirtyFlags & 0x3L;
        int qualificationListQualificatedRes;
        String qualificationListQualificationName;
        Drawable statusDrawable;

        if (boundFlags != 0) {
                int qualificationListQualificated;
                if (qualificationList != null) {
                    qualificationListIcon = qualificationList.getIcon();
                    qualificationListQualificated = qualificationList.getQualificated();
                    qualificationListQualificatedRes = qualificationList.getQualificatedRes();
                    qualificationListQualificationName = qualificationList.getQualificationName();
                } else {
                    qualificationListQualificationName = null;
                    qualificationListQualificated = 0;
                    qualificationListQualificatedRes = 0;
                }

                // Only a qualificated value of 2 counts as qualified. Other values, and a null
                // item (read as 0), pick the unqualified flag.
                if (qualificationListQualificated == 2) {
                    qualified = true;
                }
            if(boundFlags != 0) {
                if(qualified) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The drawable is looked up against statusIcon's context on each bind of this
                // block.
                statusDrawable = ViewDataBinding.getDrawableFromResource(this.statusIcon, qualified ? R.drawable.flag_qualified : R.drawable.flag_unqualified);
        } else {
            qualificationListQualificationName = null;
            statusDrawable = null;
            qualificationListQualificatedRes = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageIfPresent(this.photoView, qualificationListIcon);
            TextViewBindingAdapter.setText(this.nameText, qualificationListQualificationName);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
            // A resource id of 0 clears the text instead of calling setText(int), which would
            // throw Resources.NotFoundException for 0. A null item takes this path.
            if (qualificationListQualificatedRes != 0) {
                this.statusText.setText(qualificationListQualificatedRes);
            } else {
                this.statusText.setText((CharSequence) null);
            }
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
