/*
 * Base type for a list row showing one AMap search Tip. It keeps the district and name TextViews
 * and holds the Tip in mTip, which a subclass binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amap.api.services.help.Tip;

public abstract class TipItemBinding extends ViewDataBinding {
  public final TextView districtView;

  public final TextView nameView;

  public Tip mTip;

  public TipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView districtView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.districtView = districtView;
    this.nameView = nameView;
  }
}
