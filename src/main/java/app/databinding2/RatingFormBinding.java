/*
 * Base type for a rating form binding. The constructor accepts the form's views, among them four
 * rating bars, a text input and title, send and cancel views, but keeps only the root and content
 * layouts. selectedTab is an observable int that a subclass applies through setSelectedTab.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class RatingFormBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public ObservableInt selectedTab;

  public RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView sendView, TextView titleView, EditText contentInput,
      View dateLine, View indicatePoint1, LinearLayout inputLayout, TextView hintView,
      RatingBar ratingBar1, RatingBar ratingBar2, RatingBar ratingBar3, RatingBar ratingBar4,
      RelativeLayout rootLayout, ConstraintLayout contentLayout, TextView sayingView1,
      TextView sayingView2, TextView sayingView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * The method is abstract, so each concrete binding decides how the tab value is observed and
   * applied to the views.
   */
  public abstract void setSelectedTab(ObservableInt selectedTab);
}
