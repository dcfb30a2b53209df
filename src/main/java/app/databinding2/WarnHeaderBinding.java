/*
 * Base type for the warning header binding. It accepts three count TextViews but keeps none of
 * them, so callers see only the ViewDataBinding members.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WarnHeaderBinding extends ViewDataBinding {
  public WarnHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeLagCount, TextView insuranceExceptionCount, TextView recvPayExceptionCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
