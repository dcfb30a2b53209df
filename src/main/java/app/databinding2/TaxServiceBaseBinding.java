/*
 * Declares the text and card views of one tax service record row, plus the CusTaxServiceModel slot
 * that TaxServiceItemBinding fills and reads when binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.CusTaxServiceModel;

public abstract class TaxServiceBaseBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView applicantText;

  public final CardView cardView;

  public final TextView contactNumberText;

  public final TextView createTimeText;

  public final TextView statusText;

  public final TextView serviceNameText;

  public final TextView ticketTypeText;

  /**
   * Null until a subclass's setTaxService stores a model; executeBindings treats null as an empty
   * record.
   */
  public CusTaxServiceModel mTaxService;

  public TaxServiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView applicantText, CardView cardView,
      LinearLayout companyLayout, LinearLayout contractLayout,
      TextView contactNumberText, TextView createTimeText, TextView statusText,
      TextView serviceNameText, TextView ticketAmountText, TextView ticketFreeText,
      TextView ticketTaxText, TextView ticketVatText, TextView vatTypeText,
      TextView ticketTypeText, View divider) {
    // The argument order must match the casts that TaxServiceItemBinding makes from its bindings
    // array, because the views are told apart only by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.applicantText = applicantText;
    this.cardView = cardView;
    this.contactNumberText = contactNumberText;
    this.createTimeText = createTimeText;
    this.statusText = statusText;
    this.serviceNameText = serviceNameText;
    this.ticketTypeText = ticketTypeText;
  }
}
