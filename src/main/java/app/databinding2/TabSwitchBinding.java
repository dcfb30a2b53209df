/*
 * Abstract binding for a layout with a radio group, a round button and a ViewPager2. It keeps only
 * the button as a field, and pairs it with an ObservableBoolean visibleFlag that a subclass
 * supplies through setVisibleFlag.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TabSwitchBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton button;

  public ObservableBoolean visibleFlag;

  public TabSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, QMUIRoundButton button, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setVisibleFlag(@Nullable ObservableBoolean visibleFlag);
}
