/*
 * Wires DatePickerActivity's views from the inflated layout: the cancel and OK texts, the
 * description text and the three wheel fields. cancelTxt, okTxt and take_photo_iv all send clicks
 * to the one onClickView, which tells them apart by view id. Each click passes through a
 * debouncing listener, so repeat taps in quick succession are dropped. unbind nulls the six fields
 * and works once; a second call throws IllegalStateException because target is already null.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.wheelview.WheelView;

public class DatePickerActivity_ViewBinding implements Unbinder {
  private DatePickerActivity target;

  public DatePickerActivity_ViewBinding(DatePickerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancelTxt, "field 'cancelTxt' and method 'onClickView'");
    target.cancelTxt = Utils.castView(view, R.id.cancelTxt, "field 'cancelTxt'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.okTxt, "field 'okTxt' and method 'onClickView'");
    target.okTxt = Utils.castView(view, R.id.okTxt, "field 'okTxt'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_date_desc = Utils.findRequiredViewAsType(source, R.id.tv_date_desc, "field 'tv_date_desc'", TextView.class);
    target.yearView = Utils.findRequiredViewAsType(source, R.id.yearView, "field 'yearView'", WheelView.class);
    target.monthView = Utils.findRequiredViewAsType(source, R.id.monthView, "field 'monthView'", WheelView.class);
    target.dayView = Utils.findRequiredViewAsType(source, R.id.dayView, "field 'dayView'", WheelView.class);
    // Only a click handler is attached here, with no field, and onClickView treats this view like
    // cancel: it finishes without a result.
    view = Utils.findRequiredView(source, R.id.take_photo_iv, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DatePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTxt = null;
    target.okTxt = null;
    target.tv_date_desc = null;
    target.yearView = null;
    target.monthView = null;
    target.dayView = null;
  }
}
