/*
 * Looks up every view the task-entry screen needs inside a root view and stores each in a field of
 * the given AddTaskActivity, then hooks click handlers for the address, complaint description,
 * image, image delete, company name, bid end time and materials arrival rows. All of the work
 * happens in the constructor in one pass. The returned object keeps no state, and its unbind does
 * nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

import obtedex.com.obtedex.widget.ProjectPriceView;

public class AddTaskActivity_ViewBinding implements Unbinder {
  /**
   * target must expose each assigned field and handler method to this package, since they are set
   * and called directly.
   */
  public AddTaskActivity_ViewBinding(AddTaskActivity target, View source) {
    View view;
    // Each findRequiredViewAsType call fails with an exception carrying the description string if
    // the id is absent from source or the view is not of the given class, so the layout must
    // contain every id listed here.
    target.cp_phone = Utils.findRequiredViewAsType(source, R.id.cp_phone, "field 'cp_phone'", EditText.class);
    target.cp_false = Utils.findRequiredViewAsType(source, R.id.cp_false, "field 'cp_false'", CheckBox.class);
    target.cp_true = Utils.findRequiredViewAsType(source, R.id.cp_true, "field 'cp_true'", CheckBox.class);
    target.check_percent = Utils.findRequiredViewAsType(source, R.id.check_percent, "field 'check_percent'", EditText.class);
    target.finish_percent = Utils.findRequiredViewAsType(source, R.id.finish_percent, "field 'finish_percent'", EditText.class);
    target.tasknum = Utils.findRequiredViewAsType(source, R.id.tasknum, "field 'tasknum'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_id_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_id_end_time, "field 'tvEndTime'", TextView.class);
    target.rvListQualification = Utils.findRequiredViewAsType(source, R.id.rv_list_qualification, "field 'rvListQualification'", RecyclerView.class);
    target.reportTask = Utils.findRequiredViewAsType(source, R.id.report_task, "field 'reportTask'", TextView.class);
    target.idName = Utils.findRequiredViewAsType(source, R.id.idName, "field 'idName'", EditText.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    // A view that needs both a field and a click handler is fetched once as a plain View, cast for
    // the field, then reused for the listener; each such block overwrites the local view.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onAddress'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
    // DebouncingOnClickListener drops further clicks until the main thread has run again after the
    // first, so a quick double tap reaches onAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint_dec, "field 'tvComplaintDec' and method 'onComplaintDes'");
    target.tvComplaintDec = Utils.castView(view, R.id.tv_complaint_dec, "field 'tvComplaintDec'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComplaintDes();
      }
    });
    target.etAddressGaode = Utils.findRequiredViewAsType(source, R.id.et_address_gaode, "field 'etAddressGaode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'mTaskImage' and method 'onTaskImage'");
    target.mTaskImage = Utils.castView(view, R.id.image, "field 'mTaskImage'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTaskImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'mTaskImageDelete' and method 'onTaskImageClose'");
    target.mTaskImageDelete = Utils.castView(view, R.id.close, "field 'mTaskImageDelete'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTaskImageClose();
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", EditText.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company_name, "field 'companyName' and method 'onCompanyName'");
    target.companyName = Utils.castView(view, R.id.company_name, "field 'companyName'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onCompanyName and onBidTime receive the clicked view, unlike the handlers above, which
        // take no arguments.
        target.onCompanyName(v);
      }
    });
    target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.detailAddress, "field 'mDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bid_end_time, "field 'mBidEndTime' and method 'onBidTime'");
    target.mBidEndTime = Utils.castView(view, R.id.bid_end_time, "field 'mBidEndTime'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBidTime(v);
      }
    });
    target.mProjectPriceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'mProjectPriceView'", ProjectPriceView.class);
    // The description names l1 rather than containerLayout, so a missing view is reported under
    // that name.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvDescription'", EditText.class);
    target.designAmount = Utils.findRequiredViewAsType(source, R.id.design_amount, "field 'designAmount'", EditText.class);
    // This row only gets a listener; no field of the target holds the view.
    view = Utils.findRequiredView(source, R.id.materials_arrival_way, "method 'onMaterialsArrivalWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaterialsArrivalWay(v);
      }
    });
  }

  /**
   * Clears nothing: the target's fields keep their view references and the listeners stay attached
   * after unbind.
   */
  @Override
  public void unbind() {
  }
}
