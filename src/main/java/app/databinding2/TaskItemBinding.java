/*
 * Renders one task list row from a TaskListModel.DataBean. setBean (variable id 12) stores the
 * bean and sets bit 1, invalidateAll sets bit 2, and executeBindings clears both under the lock.
 * When any bit is set, it reads the bean's fields, builds the display strings and the background,
 * then writes them all to the row's views in one block. There are no observer slots, so changes
 * inside a bean reach the row only through another setBean call.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

public class TaskItemBinding extends TaskListBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView clockCountText;
    public long mDirtyFlags = -1;

    public TaskItemBinding(DataBindingComponent component, View root) {
        // Nine views come from tagged positions: 0 is the root, 6 is the clock-in count text, and
        // the rest are handed to the base in its parameter order.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    public TaskItemBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (TextView) objects[4], (TextView) objects[5], (LKHRoundImageView) objects[1], (TextView) objects[8], (TextView) objects[3], (TextView) objects[7], (TextView) objects[2]);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.taskImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.clockCountText = (TextView) objects[6];
        this.clockCountText.setTag(null);
        this.cityText.setTag(null);
        this.statusText.setTag(null);
        this.nicknameText.setTag(null);
        this.tagText.setTag(null);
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
            setBean((TaskListModel.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable TaskListModel.DataBean Bean) {
        this.taskData = Bean;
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
        Integer ClockInCount;
        long mDirtyFlags;
        long CreateTime;
        TaskListModel.DataBean TaskData;
        long mDirtyFlags_0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskData = this.taskData;
        ClockInCount = null;
        String taskName = null;
        String statusName = null;
        String TaskData_2 = null;
        CreateTime = 0;
        boolean IsEnable = false;
        boolean IsShowClockInBtn = false;
        String CityName = null;
        String ProvinceName = null;
        float ShowPrice = 0.0f;

        // Mask 3 means the bean changed or a full pass is due. A null bean keeps the defaults:
        // null strings and count, create time 0, price 0 and both flags false.
        if (((mDirtyFlags_0 = mDirtyFlags & 3) != 0) && TaskData != null) {
            // read bean.getProvinceName()
            ProvinceName = TaskData.getProvinceName();
            // read bean.isShowClockInBtn()
            IsShowClockInBtn = TaskData.isShowClockInBtn();
            // read bean.getTaskImage()
            TaskData_2 = TaskData.getTaskImage();
            // read bean.getClockInCount()
            ClockInCount = TaskData.getClockInCount();
            // read bean.getCreateTime()
            CreateTime = TaskData.getCreateTime();
            // read bean.getTaskName()
            taskName = TaskData.getTaskName();
            // read bean.getStatusName()
            statusName = TaskData.getStatusName();
            // read bean.isEnable()
            IsEnable = TaskData.isEnable();
            // read bean.getCityName()
            CityName = TaskData.getCityName();
            // read bean.getShowPrice()
            ShowPrice = TaskData.getShowPrice();

        }

        Drawable back = null;
        String builder1 = null;
        String builder4 = null;
        String builder5 = null;
        if ((mDirtyFlags_0) != 0) {
            // read bean.isEnable() ? enabled background : disabled background
            mDirtyFlags |= IsEnable ? 8L : 4L;
            // A disabled or missing bean gets the list_item_disabled background.
            back = IsEnable ? ViewDataBinding.getDrawableFromResource(this.rootLayout, R.drawable.item_task_bg) : ViewDataBinding.getDrawableFromResource(this.rootLayout, R.drawable.list_item_disabled);
            // read ProvinceName + "·" + CityName
            builder1 = ProvinceName + "·" + CityName;

            // read "已打卡：" + ClockInCount
            String builder2 = "已打卡：" + ClockInCount;
            // read "¥" + ShowPrice
            String builder3 = "¥" + ShowPrice;
            builder4 = builder2 + "次";
            builder5 = builder3 + " 元";
        }

        // This is the same test as mDirtyFlags_0, because the extra bits OR-ed in above fall
        // outside mask 3.
        if ((mDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, builder1);
            // The create time is formatted into priceText by setDateText, and the task image
            // string is handed to loadImageOrPlaceholder.
            BindingAdapters.setDateText(this.priceText, CreateTime);
            BindingAdapters.loadImageOrPlaceholder(this.taskImage, TaskData_2);

            ViewBindingAdapter.setBackground(this.rootLayout, back);
            TextViewBindingAdapter.setText(clockCountText, builder4);
            // cityText is enabled from isShowClockInBtn rather than filled with text; the city
            // name appears in titleText together with the province.
            this.cityText.setEnabled(IsShowClockInBtn);

            // statusText gets the price string, nicknameText gets the status name, and tagText
            // gets the task name.
            TextViewBindingAdapter.setText(this.statusText, builder5);
            TextViewBindingAdapter.setText(this.nicknameText, statusName);

            TextViewBindingAdapter.setText(this.tagText, taskName);
        }
    }
}
