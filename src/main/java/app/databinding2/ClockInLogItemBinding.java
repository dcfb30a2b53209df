/*
 * Holds the four text views of one clock-in log row and the data item they show, and leaves the
 * binding logic to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.TaskClockInLogResponse;

/**
 * Base for one clock-in log row. clockInLog is a public field with no setter declared here.
 */
public abstract class ClockInLogItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView dateView;

  public final TextView statusView;

  public final TextView countView;

  public TaskClockInLogResponse.DataBean clockInLog;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding, then
   * keeps each view in its matching final field.
   */
  public ClockInLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView dateView, TextView statusView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.countView = countView;
  }
}
