/*
 * Fills one tax service record row from a CusTaxServiceModel. Amount, applicant, contact number,
 * service name and creation time are copied, while the ticket type and status numbers are turned
 * into fixed labels. setTaxService stores the model and marks bit 0x1, invalidateAll marks 0x2,
 * and executeBindings rewrites every bound view whenever either bit is set. Nothing inside the
 * model is observed, so later changes to a stored model show only after setTaxService or
 * invalidateAll is called again.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.CusTaxServiceModel;

public class TaxServiceItemBinding extends TaxServiceBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_INDEX;

  /**
   * The constructor's invalidateAll replaces the initial all-ones value with 0x2, so the first
   * bind sees a null model unless setTaxService came first.
   */
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    VIEW_ID_INDEX = new SparseIntArray();
    VIEW_ID_INDEX.put(R.id.textView53, 8);
    VIEW_ID_INDEX.put(R.id.linearLayout5, 9);
    VIEW_ID_INDEX.put(R.id.view1, 10);
    VIEW_ID_INDEX.put(R.id.textView54, 11);
    VIEW_ID_INDEX.put(R.id.linearLayout4, 12);
    VIEW_ID_INDEX.put(R.id.textView55, 13);
    VIEW_ID_INDEX.put(R.id.textView56, 14);
    VIEW_ID_INDEX.put(R.id.textView57, 15);
  }

  public TaxServiceItemBinding(DataBindingComponent _bindingComponent,
      View _root) {
    // Sixteen slots: 0 to 7, starting with the root CardView, are found by binding tag, and 8 to
    // 15 come from VIEW_ID_INDEX.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, INCLUDES, VIEW_ID_INDEX));
  }

  public TaxServiceItemBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (View) bindings[10]
            );
    this.amountText.setTag(null);
    this.applicantText.setTag(null);
    this.cardView.setTag(null);
    this.contactNumberText.setTag(null);
    this.createTimeText.setTag(null);
    this.statusText.setTag(null);
    this.serviceNameText.setTag(null);
    this.ticketTypeText.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 12 is the only one accepted.
    if (12 == variableId) {
      setTaxService((CusTaxServiceModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public void setTaxService(CusTaxServiceModel TaxService) {
    this.mTaxService = TaxService;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CusTaxServiceModel model = mTaxService;
    int status;
    boolean reviewing;
    String amountValue;
    String ticketTypeName;
    String contactNumber;
    long createTime;
    String serviceContentName;
    String applicant;
    if ((dirtyFlags & 0x3L) != 0) {
      BigDecimal applicantAmount;
      int ticketType;
      // A null model yields zeros and nulls, so status 0 and ticket type 0 choose the branches for
      // a record that is not under review and not of ticket type 1.
      if (model != null) {
        applicantAmount = model.getApplicantAmount();
        ticketType = model.getTicketType();
        contactNumber = model.getContactNumber();
        createTime = model.getCreateTime();
        status = model.getStatus();
        applicant = model.getApplicant();
        serviceContentName = model.getServiceContentName();
      } else {
        createTime = 0L;
        status = 0;
        applicantAmount = null;
        ticketType = 0;
        contactNumber = null;
        serviceContentName = null;
        applicant = null;
      }
      // With a null amount, String.valueOf gives the four-character text null rather than an empty
      // string.
      amountValue = String.valueOf(applicantAmount);
      boolean specialTicket = ticketType == 1;
      // Status 1 means under review; bit 0x80 or 0x40 records which case applies, so the step
      // below knows whether to compute the other status label.
      reviewing = status == 1;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= specialTicket ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (reviewing) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // Ticket type 1 selects the first label; every other value, including 0 from a null model,
      // selects the second.
      ticketTypeName = specialTicket ? "\u4e13\u7968" : "\u666e\u7968";
    } else {
      createTime = 0L;
      status = 0;
      contactNumber = null;
      applicant = null;
      ticketTypeName = null;
      amountValue = null;
      reviewing = false;
      serviceContentName = null;
    }
    String statusName;
    // Status text for anything that is not under review
    if ((dirtyFlags & 0x40L) != 0) {
      boolean passed = status == 2;
      if ((dirtyFlags & 0x40L) != 0) {
        dirtyFlags |= passed ? 0x20L : 0x10L;
      }
      statusName = passed ? "\u5df2\u901a\u8fc7" : "\u672a\u901a\u8fc7";
    } else {
      statusName = null;
    }
    // For status 1 this fills statusName, which the 0x40 block left null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (reviewing) {
        statusName = "\u5ba1\u6838\u4e2d";
      }
    } else {
      statusName = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(amountText, amountValue);
      TextViewBindingAdapter.setText(applicantText, applicant);
      TextViewBindingAdapter.setText(contactNumberText, contactNumber);
      // createTime is passed as a raw long and is 0 when the model is null.
      BindingAdapters.setDateText(createTimeText, createTime);
      TextViewBindingAdapter.setText(statusText, statusName);
      TextViewBindingAdapter.setText(serviceNameText, serviceContentName);
      TextViewBindingAdapter.setText(ticketTypeText, ticketTypeName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never lead to a rebind.
    return false;
  }
}
