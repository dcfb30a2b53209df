/*
 * Abstract binding for a task list row, with the same eight stored views and task field as the
 * card binding. TaskItemBinding2 extends it and fills these views from mTask in executeBindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

 public abstract class AbstractTaskItemBinding extends ViewDataBinding
{
  public final TextView provinceView;
  public final TextView timeView;
  public final TextView nickNameView;
  public final LKHRoundImageView taskImageView;
  public final TextView priceView;
  public final TextView statusView;
  public final TextView badgeView;
  public final TextView taskNameView;
  /**
   * Written by TaskItemBinding2.setTask and read when the bindings run.
   */
  public TaskListModel.DataBean mTask;
  
  /**
   * avatarView is the only view argument that is not kept; TaskItemBinding2 passes the
   * creatorAvatar view here.
   */
  public AbstractTaskItemBinding(Object dataBindingComponent, View root, int localFieldCount, TextView provinceView, TextView timeView, TextView nickNameView, QMUIRadiusImageView avatarView, LKHRoundImageView taskImageView, TextView priceView, TextView statusView, TextView badgeView, TextView taskNameView)
  {
    super(dataBindingComponent, root, localFieldCount);
    this.provinceView = provinceView;
    this.timeView = timeView;
    this.nickNameView = nickNameView;
    this.taskImageView = taskImageView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.badgeView = badgeView;
    this.taskNameView = taskNameView;
  }
}
