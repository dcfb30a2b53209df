/*
 * Fills one task list row from a TaskListModel.DataBean. setData, or setVariable with id 12,
 * stores the bean, marks bit 0x1 and requests a rebind. executeBindings then reads every getter
 * once. It derives the location line, price text, background, thumbnail visibility and tag
 * visibility, and writes all ten view properties together. No observable fields are registered, so
 * the row changes only when setData or invalidateAll is called again.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.BindingAdapters;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

public class TaskListItemBinding extends TaskListItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Index 10 has no binding expression, so it is mapped by id. The other slots are found by
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline10, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView thumbImage;

    /**
     * Bit 0x1 marks a new bean and 0x2 a full rebind. Starting at -1 keeps all bits set until the
     * first executeBindings.
     */
    public long dirtyFlags = -1L;

    public TaskListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eleven slots, indices 0 to 10, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TaskListItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (QMUIRadiusImageView) bindings[10]
            , (LKHRoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbImage = (ImageView) bindings[9];
        this.thumbImage.setTag(null);
        this.rewardView.setTag(null);
        this.statusView.setTag(null);
        this.tagView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setData((TaskListModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setData(final TaskListModel.DataBean data) {
        // The bean goes into the base class's taskBean field, which executeBindings copies once at
        // the start of each pass.
        this.taskBean = data;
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
        TaskListModel.DataBean taskBean = this.taskBean;
        java.lang.String dataCityName = null;
        java.lang.String locationText = null;
        java.lang.String dataTaskImage;
        java.lang.String dataEmployerNickName;
        int thumbVisibility;
        Drawable rootBackground;
        java.lang.String priceText;
        java.lang.String dataTaskName;
        java.lang.String dataStatusName;
        int tagVisibility;
        long dataCreateTime;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataProvinceName;
            java.lang.Integer dataTag;
            boolean dataEnable;
            float dataShowPrice;
            // With a null bean every value falls back to null, 0, 0.0 or false, so the derivations
            // below treat it as a disabled, untagged row.
            if (taskBean != null) {
                // read taskBean.employerNickName
                dataEmployerNickName = taskBean.getEmployerNickName();
                // read taskBean.provinceName
                dataProvinceName = taskBean.getProvinceName();
                // read taskBean.taskImage
                dataTaskImage = taskBean.getTaskImage();
                // read taskBean.createTime
                dataCreateTime = taskBean.getCreateTime();
                // read taskBean.tag
                dataTag = taskBean.getTag();
                // read taskBean.taskName
                dataTaskName = taskBean.getTaskName();
                // read taskBean.statusName
                dataStatusName = taskBean.getStatusName();
                // read taskBean.enable
                dataEnable = taskBean.isEnable();
                // read taskBean.cityName
                dataCityName = taskBean.getCityName();
                // read taskBean.showPrice
                dataShowPrice = taskBean.getShowPrice();
            }
            else {
                dataCreateTime = 0L;
                dataProvinceName = null;
                dataEmployerNickName = null;
                dataTag = null;
                dataTaskImage = null;
                dataTaskName = null;
                dataStatusName = null;
                dataShowPrice = 0.0F;
                dataEnable = false;
            }
            if (dataEnable) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x40L;
            }
            // province and city joined by a middle dot
            locationText = dataProvinceName + "\u00b7" + dataCityName;
            // safeUnbox maps a null tag to 0, so a missing tag hides the tag view.
            int dataTagValue = ViewDataBinding.safeUnbox(dataTag);
            // Enabled rows hide the thumbnail and use the normal background. Disabled rows show
            // the thumbnail over the disabled background.
            thumbVisibility = (dataEnable) ? (View.GONE) : (View.VISIBLE);
            // The drawable is resolved through rootLayout at bind time, so it follows that view's
            // resources.
            rootBackground = ViewDataBinding.getDrawableFromResource(rootLayout, dataEnable ? R.drawable.item_task_bg : R.drawable.list_item_disabled);
            // The float is appended with Java's default float formatting between a currency-sign
            // prefix and a unit suffix, so 12.5 appears as 12.5 and 10 as 10.0.
            priceText = "\u00a5" + dataShowPrice + " \u5143";
            // Only the exact value 1 shows the tag. A tag of 0, 2 or null gives GONE.
            boolean tagShown = dataTagValue == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tagShown ? 0x20L : 0x10L;
            }
            tagVisibility = (tagShown) ? (View.VISIBLE) : (View.GONE);
        }
        else {
            // These are placeholders only: the view block below runs under the same 0x3 mask, so
            // they are never applied.
            priceText = null;
            dataStatusName = null;
            dataEmployerNickName = null;
            rootBackground = null;
            dataTaskName = null;
            dataTaskImage = null;
            dataCreateTime = 0L;
            tagVisibility = 0;
            thumbVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, locationText);
            // createTime is formatted by the app's date adapter, while the nickname, image, price,
            // status and task name go to their views unchanged.
            BindingAdapters.setDateText(this.subtitleView, dataCreateTime);
            TextViewBindingAdapter.setText(this.dateView, dataEmployerNickName);
            // A null image address is passed straight to BindingAdapters.loadImageOrPlaceholder,
            // which handles the fallback.
            BindingAdapters.loadImageOrPlaceholder(this.coverImage, dataTaskImage);
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            this.thumbImage.setVisibility(thumbVisibility);
            TextViewBindingAdapter.setText(this.rewardView, priceText);
            TextViewBindingAdapter.setText(this.statusView, dataStatusName);
            this.tagView.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.footerView, dataTaskName);
        }
    }
}
