/*
 * Holds the view references of one task list row so concrete subclasses can bind them. The
 * constructor stores nine of the views passed in as final fields; the QMUIRadiusImageView argument
 * is accepted but not kept. taskData is a plain public field with no setter or dirty flag here, so
 * assigning it does not by itself request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

/**
 * Abstract holder of the view references for one task list row. Concrete subclasses supply the
 * binding logic, and taskData holds the row's task item.
 */
public abstract class TaskListItemBinding2 extends ViewDataBinding {
  public final TextView addressText;

  public final TextView amountText;

  public final LKHRoundImageView avatarImage;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView remarkText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView titleText;

  public TaskListModel.DataBean taskData;

  public TaskListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView amountText, TextView dateText,
      QMUIRadiusImageView orderTaskItem3Comment, LKHRoundImageView avatarImage,
      TextView priceText, TextView remarkText, TextView statusText, TextView timeText,
      TextView titleText) {
    // The local field count comes from the subclass, which decides how many observables it
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.avatarImage = avatarImage;
    this.priceText = priceText;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
