/*
 * Fills a task list row from one TaskListModel.DataBean. setBean, reached through variable id 12,
 * stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the bits, reads the bean's fields once (keeping defaults when
 * the bean is null) and derives location, price, participant and category texts plus one
 * visibility. It then writes them all in a single block. Bit 0x20, set only when the status is
 * below 2, gates building the participant-count text.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

public class TaskListItemBinding3 extends TaskListItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slot 10 is the only slot found by view id, and the constructor casts it to
     * QMUIRadiusImageView.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.creatorAvatar, 10);
    }
    
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TaskListItemBinding3(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 11 slots, numbered 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    public TaskListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the bean is not observed, so onFieldChange returns false.
        // The casts follow TaskListItemBinding2's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (QMUIRadiusImageView) bindings[10]
            , (LKHRoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
        // The slot 0 ConstraintLayout is the only view this class holds itself.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, replacing a pending 0x1. Both bits lie inside mask 0x3.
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
        if (12 == variableId) {
            setBean((TaskListModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(TaskListModel.DataBean bean) {
        // The bean is held as a plain field without a listener, so later edits to it appear only
        // after another setBean or invalidateAll.
        this.taskData = bean;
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
            // Copies and clears under the lock, so a setBean made during the pass sets bits for
            // the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String taskDataCategoryText = null;
        java.lang.String taskDataCityName = null;
        java.lang.String taskDataTaskImage = null;
        java.lang.String taskDataProvinceName = null;
        java.lang.String taskDataLocationText = null;
        java.lang.String taskDataTaskCategoryName = null;
        java.lang.String taskDataStatusName = null;
        boolean taskDataTagInt1 = false;
        java.lang.String TYPEDash = null;
        boolean taskDataStatusInt2 = false;
        java.lang.String taskDataShowPriceText = null;
        int taskDataTagInt1Int0Int8 = 0;
        java.lang.String taskDataEmployerNickName = null;
        long taskDataCreateTime = 0;
        int taskDataStatus = 0;
        java.lang.String TYPE = null;
        java.lang.Integer taskDataTag = null;
        float taskDataShowPrice = 0;
        TaskListModel.DataBean taskData = this.taskData;
        int taskDatabidCountInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the strings null, createTime 0, status 0, tag null and
                // showPrice 0.
                if (taskData != null) {
                    // read TaskData.taskCategoryName
                    taskDataTaskCategoryName = taskData.getTaskCategoryName();
                    // read TaskData.employerNickName
                    taskDataEmployerNickName = taskData.getEmployerNickName();
                    // read TaskData.provinceName
                    taskDataProvinceName = taskData.getProvinceName();
                    // read TaskData.taskImage
                    taskDataTaskImage = taskData.getTaskImage();
                    // read TaskData.createTime
                    taskDataCreateTime = taskData.getCreateTime();
                    // read TaskData.tag
                    taskDataTag = taskData.getTag();
                    // read TaskData.status
                    taskDataStatus = taskData.getStatus();
                    // read TaskData.statusName
                    taskDataStatusName = taskData.getStatusName();
                    // read TaskData.cityName
                    taskDataCityName = taskData.getCityName();
                    // read TaskData.showPrice
                    taskDataShowPrice = taskData.getShowPrice();
                }

                // read ViewDataBinding.safeUnbox(TaskData.tag) == 1
                taskDataTagInt1 = ViewDataBinding.safeUnbox(taskDataTag)==1;
                // read TaskData.status < 2
                taskDataStatusInt2 = taskDataStatus<2;
                // read context.getString(R.string.tpl_task_category, TaskData.taskCategoryName)
                taskDataCategoryText = remarkText.getResources().getString(R.string.tpl_task_category, taskDataTaskCategoryName);
            if((dirtyFlags & 0x3L) != 0) {
                if(taskDataTagInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A status below 2 sets bit 0x20, which the next block needs to build the participant
            // text. A null bean counts as status 0 and takes this branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskDataStatusInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewDataBinding.safeUnbox(TaskData.tag) == 1 ? View.VISIBLE : View.GONE
                taskDataTagInt1Int0Int8 = ((taskDataTagInt1) ? (0) : (8));
                // read (TaskData.provinceName) + ("\u00B7") + (TaskData.cityName)
                taskDataLocationText = ((taskDataProvinceName) + ("\u00B7")) + (taskDataCityName);
                // read ("\u00A5") + (TaskData.showPrice) + (" \u5143")
                taskDataShowPriceText = (("\u00A5") + (taskDataShowPrice)) + (" \u5143");
        }
        // Built only when bit 0x20 is set, as a fixed prefix followed by the bid count, or by 0
        // when the bean is null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read "\u53C2\u4E0E" + TaskData.bidCount
                TYPEDash = "\u53C2\u4E0E" + (taskData != null ? taskData.getBidCount() : taskDatabidCountInt0);
        }
        // A status below 2 shows the prefix text plus a fixed suffix, and otherwise a fixed label.
        // Example: status 1 with bidCount 7 gives the prefix, 7 and the suffix, while status 3
        // gives the label and TYPEDash stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TaskData.status < 2 ? ("\u53C2\u4E0E" + TaskData.bidCount + "\u4EBA") : "\u4EFB\u52A1\u4E2D ."
                TYPE = ((taskDataStatusInt2) ? ((TYPEDash) + "\u4EBA") : ("\u4EFB\u52A1\u4E2D ."));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText gets the province, a separator and the city, and concatenation writes a
            // null name as null.
            TextViewBindingAdapter.setText(this.titleText, taskDataLocationText);
            BindingAdapters.setDateText(this.statusText, taskDataCreateTime);
            TextViewBindingAdapter.setText(this.timeText, taskDataEmployerNickName);
            BindingAdapters.loadImageOrPlaceholder(this.avatarImage, taskDataTaskImage);
            TextViewBindingAdapter.setText(this.amountText, TYPE);
            // dateText gets a fixed prefix, the float price and a fixed suffix, so a price of 25
            // is written as 25.0.
            TextViewBindingAdapter.setText(this.dateText, taskDataShowPriceText);
            TextViewBindingAdapter.setText(this.addressText, taskDataStatusName);
            // A tag of 1 gives 0 (View.VISIBLE). Anything else, including a null tag unboxed to 0,
            // gives 8 (View.GONE).
            this.priceText.setVisibility(taskDataTagInt1Int0Int8);
            // The category text comes from the tpl_task_category string resource, resolved through
            // remarkText's resources with the category name as its format argument.
            TextViewBindingAdapter.setText(this.remarkText, taskDataCategoryText);
        }
    }
}
