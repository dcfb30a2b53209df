/*
 * Fills a confirmation card from one ProTaskStaffConfirm model. setConfirm, also reached through
 * setVariable with id 12, stores the model in collectionModel, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2 instead. executeBindings copies and clears the bits under
 * the lock. When either bit is set, it reads the model's fields once, derives an amount text and a
 * visibility from the status, and writes them to the views.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.ConfirmCollectionModel;

public class ProTaskStaffConfirmBinding extends CollectionConfirmBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 8 to 13 are found by view id, and the constructor passes them to the superclass with
     * the other slots in its parameter order.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.textView35, 8);
        VIEW_IDS.put(R.id.textView77, 9);
        VIEW_IDS.put(R.id.textView73, 10);
        VIEW_IDS.put(R.id.textView84, 11);
        VIEW_IDS.put(R.id.textView85, 12);
        VIEW_IDS.put(R.id.textView86, 13);
    }
    
    public long dirtyFlags = -1L;

    public ProTaskStaffConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 14 slots, numbered 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    public ProTaskStaffConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange returns
        // false. Slot 0, the root, is cast to CardView.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CardView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags on the card and on each of the seven views that executeBindings writes.
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, replacing a pending 0x1. 0x2 lies inside mask 0x3, so the next pass
            // rewrites every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and a value of another type fails the cast.
        if (12 == variableId) {
            setConfirm((ConfirmCollectionModel.ProTaskStaffConfirm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfirm(ConfirmCollectionModel.ProTaskStaffConfirm confirm) {
        // The model is held as a plain field with no change listener, so later edits to it appear
        // only after another setConfirm or invalidateAll.
        this.collectionModel = confirm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // Copies and clears under the lock, so a setConfirm made during the pass sets bits for
            // the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String collectionModelTaskCategory = null;
        java.math.BigDecimal collectionModelAmount = null;
        long collectionModelCreateTime = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionModelAmountToString = null;
        int collectionModelStatusInt1Int8Int0 = 0;
        java.lang.String collectionModelTaskName = null;
        java.lang.String collectionModelStatusName = null;
        java.lang.Integer collectionModelStatus = null;
        boolean collectionModelStatusInt1 = false;
        ConfirmCollectionModel.ProTaskStaffConfirm collectionModel = this.collectionModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every string null, createTime at 0 and status null.
                if (collectionModel != null) {
                    // read collectionModel.taskCategory
                    collectionModelTaskCategory = collectionModel.getTaskCategory();
                    // read collectionModel.amount
                    collectionModelAmount = collectionModel.getAmount();
                    // read collectionModel.createTime
                    collectionModelCreateTime = collectionModel.getCreateTime();
                    // read collectionModel.taskName
                    collectionModelTaskName = collectionModel.getTaskName();
                    // read collectionModel.statusName
                    collectionModelStatusName = collectionModel.getStatusName();
                    // read collectionModel.status
                    collectionModelStatus = collectionModel.getStatus();
                }

                // read ((collectionModel.amount) + ("\u5143"))
                androidxDatabindingViewDataBindingSafeUnboxCollectionModelAmountToString = ((collectionModelAmount) + ("\u5143"));
            // read ViewDataBinding.safeUnbox(collectionModel.status) == 1
            collectionModelStatusInt1 = ViewDataBinding.safeUnbox(collectionModelStatus)==1;
            // safeUnbox turns a null status into 0, so only a status of exactly 1 takes the first
            // branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(collectionModelStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ViewDataBinding.safeUnbox(collectionModel.status) == 1 ? View.GONE : View.VISIBLE
                collectionModelStatusInt1Int8Int0 = ((collectionModelStatusInt1) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText gets the creation time through BindingAdapters.setDateText, and that time
            // is 0 when the model is null.
            BindingAdapters.setDateText(this.titleText, collectionModelCreateTime);
            // 8 is View.GONE and 0 is View.VISIBLE. A status of 1 hides nameText and amountText,
            // and any other status, including null, shows them.
            this.nameText.setVisibility(collectionModelStatusInt1Int8Int0);
            this.amountText.setVisibility(collectionModelStatusInt1Int8Int0);
            // dateText gets the amount followed by a fixed suffix. Concatenation writes a null
            // amount as the text null, and an amount of 12.50 as 12.50 before the suffix.
            TextViewBindingAdapter.setText(this.dateText, androidxDatabindingViewDataBindingSafeUnboxCollectionModelAmountToString);
            TextViewBindingAdapter.setText(this.statusText, collectionModelTaskCategory);
            TextViewBindingAdapter.setText(this.remarkText, collectionModelTaskName);
            TextViewBindingAdapter.setText(this.codeText, collectionModelStatusName);
        }
    }
}
