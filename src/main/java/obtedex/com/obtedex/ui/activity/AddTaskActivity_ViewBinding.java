package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;

import obtedex.com.obtedex.widget.ProjectPriceView;

/**
 * Binds the task form's fields and click handlers from the given root view. Each field is assigned
 * once, and every handler calls back into the same target.
 */
public class AddTaskActivity_ViewBinding implements Unbinder {
  public AddTaskActivity_ViewBinding(AddTaskActivity target, View source) {
    View view;
    target.cp_phone = c_2.b(source, 2131296731, "field 'cp_phone'", EditText.class);
    target.cp_false = c_2.b(source, 2131296721, "field 'cp_false'", CheckBox.class);
    target.cp_true = c_2.b(source, 2131296735, "field 'cp_true'", CheckBox.class);
    target.check_percent = c_2.b(source, 2131296622, "field 'check_percent'", EditText.class);
    target.finish_percent = c_2.b(source, 2131296911, "field 'finish_percent'", EditText.class);
    target.tasknum = c_2.b(source, 2131297882, "field 'tasknum'", TextView.class);
    target.tvStartTime = c_2.b(source, 2131298133, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = c_2.b(source, 2131298132, "field 'tvEndTime'", TextView.class);
    target.rvListQualification = c_2.b(source, 2131297690, "field 'rvListQualification'", RecyclerView.class);
    target.reportTask = c_2.b(source, 2131297651, "field 'reportTask'", TextView.class);
    target.idName = c_2.b(source, 2131297023, "field 'idName'", EditText.class);
    target.amount = c_2.b(source, 2131296427, "field 'amount'", EditText.class);
    // The view looked up here is used both as the etAddress field and as the click source, so the
    // field and its handler always refer to one view.
    view = c_2.a(source, 2131296865, "field 'etAddress' and method 'onAddress'");
    target.etAddress = c_2.a(view, 2131296865, "field 'etAddress'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onAddress();
      }
    });
    view = c_2.a(source, 2131298115, "field 'tvComplaintDec' and method 'onComplaintDes'");
    target.tvComplaintDec = c_2.a(view, 2131298115, "field 'tvComplaintDec'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onComplaintDes();
      }
    });
    target.etAddressGaode = c_2.b(source, 2131296866, "field 'etAddressGaode'", TextView.class);
    // Unlike the other lookups, this id comes from the imported R class rather than a numeric
    // literal, so changing that R changes which view is bound.
    view = c_2.a(source, R.id.image, "field 'mTaskImage' and method 'onTaskImage'");
    target.mTaskImage = c_2.a(view, R.id.image, "field 'mTaskImage'", ImageView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onTaskImage();
      }
    });
    view = c_2.a(source, 2131296647, "field 'mTaskImageDelete' and method 'onTaskImageClose'");
    target.mTaskImageDelete = c_2.a(view, 2131296647, "field 'mTaskImageDelete'", ImageView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onTaskImageClose();
      }
    });
    target.title_name = c_2.b(source, 2131298083, "field 'title_name'", TextView.class);
    target.back = c_2.b(source, 2131296476, "field 'back'", ImageView.class);
    target.et_contact_phone = c_2.b(source, 2131296868, "field 'et_contact_phone'", EditText.class);
    target.et_contact = c_2.b(source, 2131296867, "field 'et_contact'", EditText.class);
    view = c_2.a(source, 2131296668, "field 'companyName' and method 'onCompanyName'");
    target.companyName = c_2.a(view, 2131296668, "field 'companyName'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        // onCompanyName and onBidTime receive the clicked view; onAddress, onComplaintDes and the
        // image handlers take no argument.
        target.onCompanyName(v);
      }
    });
    target.mDetailAddress = c_2.b(source, 2131296783, "field 'mDetailAddress'", EditText.class);
    view = c_2.a(source, 2131296514, "field 'mBidEndTime' and method 'onBidTime'");
    target.mBidEndTime = c_2.a(view, 2131296514, "field 'mBidEndTime'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onBidTime(v);
      }
    });
    target.mProjectPriceView = c_2.b(source, 2131297517, "field 'mProjectPriceView'", ProjectPriceView.class);
    target.l1 = c_2.b(source, 2131297137, "field 'l1'", LinearLayout.class);
    target.tvDescription = c_2.b(source, 2131298135, "field 'tvDescription'", EditText.class);
    target.designAmount = c_2.b(source, 2131296776, "field 'designAmount'", EditText.class);
    // This id gets only a click handler; no field keeps a reference to the view.
    view = c_2.a(source, 2131297312, "method 'onMaterialsArrivalWay'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onMaterialsArrivalWay(v);
      }
    });
  }
}
