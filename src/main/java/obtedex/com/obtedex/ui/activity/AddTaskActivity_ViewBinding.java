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

/**
 * Binds the task form's fields and click handlers from the given root view. Each field is assigned
 * once, and every handler calls back into the same target.
 */
public class AddTaskActivity_ViewBinding implements Unbinder {
  public AddTaskActivity_ViewBinding(AddTaskActivity target, View source) {
    View view;
    target.cp_phone = Utils.findRequiredViewAsType(source, 2131296731, "field 'cp_phone'", EditText.class);
    target.cp_false = Utils.findRequiredViewAsType(source, 2131296721, "field 'cp_false'", CheckBox.class);
    target.cp_true = Utils.findRequiredViewAsType(source, 2131296735, "field 'cp_true'", CheckBox.class);
    target.check_percent = Utils.findRequiredViewAsType(source, 2131296622, "field 'check_percent'", EditText.class);
    target.finish_percent = Utils.findRequiredViewAsType(source, 2131296911, "field 'finish_percent'", EditText.class);
    target.tasknum = Utils.findRequiredViewAsType(source, 2131297882, "field 'tasknum'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, 2131298133, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, 2131298132, "field 'tvEndTime'", TextView.class);
    target.rvListQualification = Utils.findRequiredViewAsType(source, 2131297690, "field 'rvListQualification'", RecyclerView.class);
    target.reportTask = Utils.findRequiredViewAsType(source, 2131297651, "field 'reportTask'", TextView.class);
    target.idName = Utils.findRequiredViewAsType(source, 2131297023, "field 'idName'", EditText.class);
    target.amount = Utils.findRequiredViewAsType(source, 2131296427, "field 'amount'", EditText.class);
    // The view looked up here is used both as the etAddress field and as the click source, so the
    // field and its handler always refer to one view.
    view = Utils.findRequiredView(source, 2131296865, "field 'etAddress' and method 'onAddress'");
    target.etAddress = Utils.castView(view, 2131296865, "field 'etAddress'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddress();
      }
    });
    view = Utils.findRequiredView(source, 2131298115, "field 'tvComplaintDec' and method 'onComplaintDes'");
    target.tvComplaintDec = Utils.castView(view, 2131298115, "field 'tvComplaintDec'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComplaintDes();
      }
    });
    target.etAddressGaode = Utils.findRequiredViewAsType(source, 2131296866, "field 'etAddressGaode'", TextView.class);
    // Unlike the other lookups, this id comes from the imported R class rather than a numeric
    // literal, so changing that R changes which view is bound.
    view = Utils.findRequiredView(source, R.id.image, "field 'mTaskImage' and method 'onTaskImage'");
    target.mTaskImage = Utils.castView(view, R.id.image, "field 'mTaskImage'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTaskImage();
      }
    });
    view = Utils.findRequiredView(source, 2131296647, "field 'mTaskImageDelete' and method 'onTaskImageClose'");
    target.mTaskImageDelete = Utils.castView(view, 2131296647, "field 'mTaskImageDelete'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTaskImageClose();
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, 2131298083, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, 2131296476, "field 'back'", ImageView.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, 2131296868, "field 'et_contact_phone'", EditText.class);
    target.et_contact = Utils.findRequiredViewAsType(source, 2131296867, "field 'et_contact'", EditText.class);
    view = Utils.findRequiredView(source, 2131296668, "field 'companyName' and method 'onCompanyName'");
    target.companyName = Utils.castView(view, 2131296668, "field 'companyName'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onCompanyName and onBidTime receive the clicked view; onAddress, onComplaintDes and the
        // image handlers take no argument.
        target.onCompanyName(v);
      }
    });
    target.mDetailAddress = Utils.findRequiredViewAsType(source, 2131296783, "field 'mDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, 2131296514, "field 'mBidEndTime' and method 'onBidTime'");
    target.mBidEndTime = Utils.castView(view, 2131296514, "field 'mBidEndTime'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBidTime(v);
      }
    });
    target.mProjectPriceView = Utils.findRequiredViewAsType(source, 2131297517, "field 'mProjectPriceView'", ProjectPriceView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, 2131297137, "field 'l1'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, 2131298135, "field 'tvDescription'", EditText.class);
    target.designAmount = Utils.findRequiredViewAsType(source, 2131296776, "field 'designAmount'", EditText.class);
    // This id gets only a click handler; no field keeps a reference to the view.
    view = Utils.findRequiredView(source, 2131297312, "method 'onMaterialsArrivalWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaterialsArrivalWay(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
