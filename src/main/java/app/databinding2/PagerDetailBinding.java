/*
 * Exposes twelve views of a layout as public final fields, together with two bound values: an
 * ObservableInt in mSelectedIndex and a ProjectViewModel in mDetailModel. The class is abstract,
 * so a subclass collects the views, passes them to the constructor and implements the two setters.
 * Callers read views through the fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.ProjectViewModel;

public abstract class PagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView myProjectText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View publishDivider;

  @NonNull
  public final TextView normalCountText;

  @NonNull
  public final TextView allCountText;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final TextView projectCountText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView receivePayText;

  @NonNull
  public final TextView receivedProjectText;

  @NonNull
  public final TextView receivePayLabel;

  @NonNull
  public final TextView notInputCountText;

  @NonNull
  public final TextView warningCountText;

  /**
   * Public and writable, so it can be read or replaced without going through setSelectedIndex.
   */
  public ObservableInt mSelectedIndex;

  public ProjectViewModel mDetailModel;

  /**
   * Receives twenty-three views after the base arguments and keeps twelve. Which view fills which
   * field depends only on the assignments below, not on the names; for example, managerNameInput
   * becomes normalCountText and revisedAddressTip becomes warningCountText.
   */
  public PagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contractLayout, TextView detailTitleView, ImageView editProject,
      ImageView editProjectBg, LinearLayout linearLayout1, RelativeLayout projectBanner,
      View divider, ViewPager listView, TextView managerNameInput, TextView projectCodeInput,
      TextView projectDateInput, TextView projectPriceInput, TextView projectPriceUnit,
      TextView purchaseCountInput, RelativeLayout purchasePlanLayout,
      TextView purchasePlanInput, ImageView purchaseProject, TextView purchaseTv3,
      TextView purchaseTv4, TextView purchaseTv6, TextView purchaseUserInput,
      TextView purchaseUserMobile, TextView revisedAddressTip) {
    // The base class is built first, so its state exists before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.myProjectText = detailTitleView;
    this.publishDivider = divider;
    this.normalCountText = managerNameInput;
    this.allCountText = projectCodeInput;
    this.budgetText = projectDateInput;
    this.projectCountText = projectPriceInput;
    this.payText = projectPriceUnit;
    this.receivePayText = purchaseCountInput;
    this.receivedProjectText = purchasePlanInput;
    this.receivePayLabel = purchaseUserInput;
    this.notInputCountText = purchaseUserMobile;
    this.warningCountText = revisedAddressTip;
  }

  /**
   * Both setters accept null; a subclass supplies the body.
   */
  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  public abstract void setDetailModel(@Nullable ProjectViewModel detailModel);
}
