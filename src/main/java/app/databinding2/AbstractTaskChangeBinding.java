/*
 * Holds the view references for one task change entry, together with the entry object those views
 * present.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.TaskChangeListBean;

/**
 * Holds the task change entry in taskChange. The constructor keeps six of the views it receives
 * as fields.
 */
public abstract class AbstractTaskChangeBinding extends ViewDataBinding {
  /**
   * taskChange is a plain public field, and this class declares no setter or rebind logic for it.
   */
  public TaskChangeListBean taskChange;

  public final TextView titleView;

  public final TextView nameView;

  public final TextView stateView;

  public final TextView contentView;

  public final TextView remarkView;

  public final TextView timeView;

  /**
   * Each stored field takes its view from a differently named parameter: titleView gets
   * changeReasonText, nameView gets changeUserText, stateView gets changeUserTextLabel and
   * remarkView gets taskChangeRemark. changeUserTitleLayout and titleLabel are not kept.
   */
  public AbstractTaskChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeReasonText, TextView changeUserText, TextView changeUserTextLabel,
      LinearLayout changeUserTitleLayout, TextView contentView, TextView titleLabel,
      TextView taskChangeRemark, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = changeReasonText;
    this.nameView = changeUserText;
    this.stateView = changeUserTextLabel;
    this.contentView = contentView;
    this.remarkView = taskChangeRemark;
    this.timeView = timeView;
  }
}
