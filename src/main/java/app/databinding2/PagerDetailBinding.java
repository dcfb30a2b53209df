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

/**
 * Holds the view references for the detail page. Subclasses bind selectedIndex and detailModel to
 * them.
 */
public abstract class PagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTitleView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView managerNameInput;

  @NonNull
  public final TextView projectCodeInput;

  @NonNull
  public final TextView projectDateInput;

  @NonNull
  public final TextView projectPriceInput;

  @NonNull
  public final TextView projectPriceUnit;

  @NonNull
  public final TextView purchaseCountInput;

  @NonNull
  public final TextView purchasePlanInput;

  @NonNull
  public final TextView purchaseUserInput;

  @NonNull
  public final TextView purchaseUserMobile;

  @NonNull
  public final TextView revisedAddressTip;

  /**
   * Both variables are set through the abstract setters below and can be null.
   */
  public ObservableInt selectedIndex;

  public ProjectViewModel detailModel;

  /**
   * Most arguments are TextViews placed side by side. A swapped pair compiles but shows data in
   * the wrong view, so the order must match the caller.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTitleView = detailTitleView;
    this.divider = divider;
    this.managerNameInput = managerNameInput;
    this.projectCodeInput = projectCodeInput;
    this.projectDateInput = projectDateInput;
    this.projectPriceInput = projectPriceInput;
    this.projectPriceUnit = projectPriceUnit;
    this.purchaseCountInput = purchaseCountInput;
    this.purchasePlanInput = purchasePlanInput;
    this.purchaseUserInput = purchaseUserInput;
    this.purchaseUserMobile = purchaseUserMobile;
    this.revisedAddressTip = revisedAddressTip;
  }

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  public abstract void setDetailModel(@Nullable ProjectViewModel detailModel);
}
