package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.c_2;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import obtedex.com.obtedex.R;

/**
 * Each view id maps onto a public field of the activity. initData and onClick dereference these
 * fields, so every id they use must be bound here. claim_upload feeds upload_insurance, whose
 * click onClick matches by that id.
 */
public class UploadInsuranceActivity_ViewBinding implements Unbinder {

  public UploadInsuranceActivity_ViewBinding(UploadInsuranceActivity target, View source) {
    target.title_name = c_2.b(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = c_2.b(source, R.id.back, "field 'back'", ImageView.class);
    target.name = c_2.b(source, R.id.name, "field 'name'", TextView.class);
    target.tvStartTime = c_2.b(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = c_2.b(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.upload_insurance = c_2.b(source, R.id.claim_upload, "field 'upload_insurance'", TextView.class);
    target.insurance_type = c_2.b(source, R.id.insurance_type, "field 'insurance_type'", EditText.class);
    target.mFloatLayout_over = c_2.b(source, R.id.mFloatLayout_over, "field 'mFloatLayout_over'", QMUIFloatLayout.class);
  }

}
