/*
 * Fills one system-message row from a SysMessageInfo.DataBean. setBean stores the bean, marks bit
 * 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears
 * the bits under the lock, reads the bean's fields once and writes them to the views. Nothing is
 * observed, so edits made to the bean after setBean show only after another setBean or
 * invalidateAll. createTime goes to titleView through a formatting adapter, content to timeView
 * and title to contentView, while iconView and pictureView are shown or hidden from icon and
 * showNewMark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.SysMessageInfo;

public class SysMessageItemBinding extends AbstractMessageBinding {

    /**
     * Both tables are null, so all six slots, root included, come from binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SysMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no observables.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.pictureView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings applies every view.
        invalidateAll();
    }

    public SysMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
        // 12 is the generated id of the bean variable; a value of another type throws
        // ClassCastException.
        if (12 == variableId) {
            setBean((SysMessageInfo.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(SysMessageInfo.DataBean bean) {
        // messageData is inherited from AbstractMessageBinding. Only the reference is stored, and
        // its fields are read at the next executeBindings.
        this.messageData = bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean messageDataShowNewMark = false;
        SysMessageInfo.DataBean messageData = this.messageData;
        java.lang.String messageDataIcon = null;
        java.lang.String messageDataTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMessageDataShowNewMark20 = false;
        long messageDataCreateTimeB = 0;
        java.lang.String messageDataContent1 = null;
        int messageDataContentAndroidViewViewGONEMessageDataContentAndroidViewViewVISIBLE21 = 0;
        int messageDataIconAndroidViewViewGONEMessageDataIconAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every value keeps its default: null texts, createTime 0, and both
            // iconView and pictureView GONE.
            if (messageData != null) {
                // read messageData.showNewMark
                messageDataShowNewMark = messageData.isShowNewMark()
                        ;
                // read messageData.icon
                messageDataIcon = messageData.getIcon()
                ;
                // read messageData.title
                messageDataTitle = messageData.getTitle()
                ;
                // read messageData.content
                messageDataContent1 = messageData.getContent()
                ;
                // read messageData.createTime
                messageDataCreateTimeB = messageData.getCreateTime()
                ;
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(messageData.showNewMark)
            androidxDatabindingViewDataBindingSafeUnboxMessageDataShowNewMark20 = ViewDataBinding.safeUnbox(messageDataShowNewMark);
            // read android.text.TextUtils.isEmpty(messageData.icon)
            boolean androidTextTextUtilsIsEmptyMessageDataIcon = android.text.TextUtils.isEmpty(messageDataIcon);
            // TextUtils.isEmpty is true for null or an empty string, so either one hides iconView.
            // Bits 0x4 to 0x20 exist only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyMessageDataIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMessageDataShowNewMark20) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read android.text.TextUtils.isEmpty(messageData.icon) ? View.GONE : View.VISIBLE
                messageDataIconAndroidViewViewGONEMessageDataIconAndroidViewViewVISIBLE = androidTextTextUtilsIsEmptyMessageDataIcon ? android.view.View.GONE : android.view.View.VISIBLE;
                // read androidxDatabindingViewDataBindingSafeUnboxMessageDataShowNewMark20 ? View.VISIBLE : View.GONE
                messageDataContentAndroidViewViewGONEMessageDataContentAndroidViewViewVISIBLE21 = androidxDatabindingViewDataBindingSafeUnboxMessageDataShowNewMark20 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a null icon with showNewMark true gives iconView GONE and pictureView VISIBLE,
        // and loadImageIfPresent is still called with the null icon.
        if ((dirtyFlags & 0x3L) != 0) {

            // createTime is passed as a long, and it is 0 when the bean is null.
            app.ui.BindingAdapters.setFormattedTime(this.titleView, messageDataCreateTimeB);
            this.iconView.setVisibility(messageDataIconAndroidViewViewGONEMessageDataIconAndroidViewViewVISIBLE);
            app.ui.BindingAdapters.loadImageIfPresent(this.iconView, messageDataIcon);
            this.pictureView.setVisibility(messageDataContentAndroidViewViewGONEMessageDataContentAndroidViewViewVISIBLE21);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageDataContent1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, messageDataTitle);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
