/*
 * Holds the views of one task list row and the task item they display, and leaves the binding
 * logic to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

/**
 * Base for a task list row. thumbImage is accepted but not stored, while coverImage is kept.
 * taskBean is a public field with no setter declared here.
 */
public abstract class TaskListItemBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView dateView;

  public final LKHRoundImageView coverImage;

  public final TextView rewardView;

  public final TextView statusView;

  public final TextView tagView;

  public final TextView footerView;

  public TaskListModel.DataBean taskBean;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * kept view in the field of the same name. Callers must keep the parameter order, because
   * several parameters share the TextView type and a swap would still compile.
   */
  public TaskListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView dateView,
      QMUIRadiusImageView thumbImage, LKHRoundImageView coverImage, TextView rewardView,
      TextView statusView, TextView tagView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.coverImage = coverImage;
    this.rewardView = rewardView;
    this.statusView = statusView;
    this.tagView = tagView;
    this.footerView = footerView;
  }
}
