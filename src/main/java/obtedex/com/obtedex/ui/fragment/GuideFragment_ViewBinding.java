/*
 * Binds GuideFragment's pager and radio group fields to their views. Clicks on the start button
 * are routed to onStartNow through a debouncing listener. All three views are required, so a
 * missing id fails when binding runs.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class GuideFragment_ViewBinding implements Unbinder {
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'mViewPager2'", ViewPager2.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.startBtn, "method 'onStartNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartNow();
      }
    });
  }

  /**
   * Clears nothing, so the fields and the start-button listener remain set.
   */
  @Override
  public void unbind() {
  }
}
