/*
 * Abstract binding that keeps five of the views passed to its constructor as public final fields,
 * alongside a TenderBean in mTender and an ObservableInt in mSelectedIndex. It declares no
 * setters, so both value fields are read and assigned directly through their public access.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.TenderBean;

public abstract class TenderFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView offerText;

  /**
   * Filled from enterpriseTypeSelectionA, while firstOption comes from enterpriseTypeSelectionB,
   * so the field order does not follow the parameter letters.
   */
  @NonNull
  public final CheckedTextView secondOption;

  @NonNull
  public final CheckedTextView firstOption;

  @NonNull
  public final TextView feeText;

  /**
   * Public and mutable; nothing in this class reads or writes it.
   */
  public TenderBean mTender;

  public ObservableInt mSelectedIndex;

  /**
   * Receives forty-seven views after the base arguments and keeps five. Only the assignments below
   * decide the mapping: for example, detailProjectCode becomes amountText and noteText becomes
   * feeText.
   */
  public TenderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bidPriceInput, EditText bidPriceUnitInput, TextView detailProjectCode,
      EditText demoRightsDevelopmentRemarkInput, EditText documentAckDateInput,
      EditText documentAckUserInput, EditText documentAckUserMobileInput,
      CheckBox documentCheckA, CheckBox documentCheckA1, CheckBox documentCheckB,
      TextView documentMsg1Link, TextView detailSubtitle, CheckedTextView enterpriseTypeSelectionA,
      EditText documentWithdrawDateInput, EditText documentWithdrawUserInput,
      ImageView imageView2, ImageView imageView4, ConstraintLayout linearLayout1, ImageView logo,
      CheckedTextView enterpriseTypeSelectionB, RelativeLayout relativeLayout1, ConstraintLayout rightsSetTitle,
      EditText rightsWithdrawUserInput, EditText rightsWithdrawUserMobileInput,
      EditText supplierBidDateInput, EditText supplierBidDateTimeInput,
      RelativeLayout supplierBidRemarkLayout, RelativeLayout supplierBidRemarkLayout1,
      TextView noteText, TextView supplierTrusteeshipIntroLink, TextView textView1,
      TextView textView57, TextView textView60, TextView textView73, TextView textView76,
      TextView textView8, TextView textView80, TextView textView83, TextView textView9,
      TextView textViewGa, TextView textViewGb, TextView txridianTv, TextView txridianTv2,
      TextView txridianTv3, TextView txridianTv4, Toolbar viewToolbar, ImageView yzMessageType1) {
    // The base class is built before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = detailProjectCode;
    this.offerText = detailSubtitle;
    this.secondOption = enterpriseTypeSelectionA;
    this.firstOption = enterpriseTypeSelectionB;
    this.feeText = noteText;
  }
}
