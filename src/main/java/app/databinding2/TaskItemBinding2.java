/*
 * Fills one task list row from a TaskListModel.DataBean. setTask stores the task, sets dirty bit 1
 * and requests a rebind. executeBindings derives location, price, status, background and
 * visibility values from the task and writes them to the inherited views and to two local views.
 * Nothing is observed for changes (there are zero observable slots), so edits to the same task
 * object only show after setTask or invalidateAll is called again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

 public class TaskItemBinding2 extends AbstractTaskItemBinding
{
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1;
  public final ImageView mboundView7;
  public final ConstraintLayout mboundView0;

  // view ids mapped to their index in the bindings array
  static
  {
    // Only the creator avatar, slot 10 of eleven, is located by id.
    sViewsWithIds.put(R.id.creatorAvatar, 10);
  }
  
  public TaskItemBinding2(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  public TaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Binding slots map to views as follows: 5 province, 6 time, 7 nickname, 10 avatar, 1 task
    // image, 4 price, 8 status, 3 badge, 2 task name. Slot 9 is the extra ImageView kept as
    // mboundView7.
    super(bindingComponent, root, 0, (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (QMUIRadiusImageView)bindings[10], (LKHRoundImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[3], (TextView)bindings[2]);
    

    provinceView.setTag(null);
    timeView.setTag(null);
    nickNameView.setTag(null);
    taskImageView.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView7 = ((ImageView)bindings[9]);
    this.mboundView7.setTag(null);
    priceView.setTag(null);
    statusView.setTag(null);
    badgeView.setTag(null);
    taskNameView.setTag(null);
    setRootTag(root);
    
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 2 forces a full bind and bit 1 marks a new task; executeBindings acts on either
      // through mask 3.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet;
    // Variable id 12 is the task; any other id returns false.
    if (12 == variableId) {
      setTask((TaskListModel.DataBean)variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTask(TaskListModel.DataBean task)
  {
    this.mTask = task;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    String taskEmployerNickName = null;
    String taskStatusName = null;
    String taskImage = null;
    String taskTaskName = null;
    String provinceCityText = null;
    String priceText = null;
    Drawable taskBackground = null;
    int taskEnableVISIBLEGONE = 0;
    int taskTagVisibility = 0;
    long taskCreateTime = 0L;
    TaskListModel.DataBean task = this.mTask;

    if ((dirtyFlags & 3L) != 0L) {
      String taskProvinceName = null;
      String taskCityName = null;
      Integer taskTagInteger = null;
      float taskShowPrice = 0.0F;
      boolean taskEnable = false;
      // With a null task every string stays null, the numbers stay 0 and the flags stay false.
      if (task != null)
      {
        taskEmployerNickName = task.getEmployerNickName();
        taskProvinceName = task.getProvinceName();
        taskImage = task.getTaskImage();
        taskCreateTime = task.getCreateTime();
        taskTagInteger = task.getTag();
        taskTaskName = task.getTaskName();
        taskStatusName = task.getStatusName();
        taskEnable = task.isEnable();
        taskCityName = task.getCityName();
        taskShowPrice = task.getShowPrice();
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= (taskEnable ? 8L : 4L);
      }
      // Province and city are joined with a middle dot; for example, Guangdong and Shenzhen give
      // "Guangdong·Shenzhen". A null part appears as the text "null".
      String taskProvinceNameText = taskProvinceName + "·";
      int taskTagIntegerUnbox = ViewDataBinding.safeUnbox(taskTagInteger);
      // The values 8 and 0 are View.GONE and View.VISIBLE, so an enabled task hides mboundView7
      // and a disabled one shows it.
      taskEnableVISIBLEGONE = taskEnable ? 8 : 0;
      // Float concatenation means a price of 12.5 becomes "¥12.5 元" and a price of 12 becomes
      // "¥12.0 元".
      String taskShowPriceText = "¥" + taskShowPrice;
      boolean taskIsPaid = false;
      if (taskStatusName != null)
      {
        // The status must exactly match one fixed status string; a null status counts as not
        // matching.
        taskIsPaid = taskStatusName.equals("已收款");
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= (taskIsPaid ? 128L : 64L);
      }
      provinceCityText = taskProvinceNameText + taskCityName;
      int taskTagIntegerUnboxTaskTag1TaskTag0 = taskTagIntegerUnbox == 1 ? 1 : 0;
      priceText = taskShowPriceText + " 元";
      // A matching status uses the list_item_disabled drawable as the row background; any other
      // status uses item_task_bg.
      taskBackground = getDrawableFromResource(mboundView0, taskIsPaid ? R.drawable.list_item_disabled : R.drawable.item_task_bg);
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= (taskTagIntegerUnboxTaskTag1TaskTag0 != 0 ? 32L : 16L);
      }
      // Only tag value 1 shows the badge; a null tag unboxes to 0 and hides it.
      taskTagVisibility = taskTagIntegerUnboxTaskTag1TaskTag0 != 0 ? 0 : 8;
    }

    // All views are rewritten together whenever bit 1 or bit 2 was set.
    if ((dirtyFlags & 3L) != 0L)
    {
      TextViewBindingAdapter.setText(provinceView, provinceCityText);
      // Time and image formatting are delegated to BindingAdapters, which receives the raw
      // creation time and image string.
      BindingAdapters.setFormattedTime(timeView, taskCreateTime);
      TextViewBindingAdapter.setText(nickNameView, taskEmployerNickName);

      BindingAdapters.loadImageOrPlaceholder(taskImageView, taskImage);
      ViewBindingAdapter.setBackground(mboundView0, taskBackground);
      mboundView7.setVisibility(taskEnableVISIBLEGONE);
      TextViewBindingAdapter.setText(priceView, priceText);
      TextViewBindingAdapter.setText(statusView, taskStatusName);
      badgeView.setVisibility(taskTagVisibility);
      TextViewBindingAdapter.setText(taskNameView, taskTaskName);
    }
  }
}
