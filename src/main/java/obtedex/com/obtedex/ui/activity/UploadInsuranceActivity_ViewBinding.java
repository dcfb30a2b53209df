/*
 * Wires UploadInsuranceActivity's views by looking up each id in the given root view and storing
 * the result in the matching public field. Utils.findRequiredViewAsType throws an exception naming
 * the field if an id is missing or has the wrong type, so every listed view must exist in the
 * layout. The claim_upload id fills the upload_insurance field, which is the submit button the
 * activity's onClick matches by that id.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import obtedex.com.obtedex.R;

public class UploadInsuranceActivity_ViewBinding implements Unbinder {

  public UploadInsuranceActivity_ViewBinding(UploadInsuranceActivity target, View source) {
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.upload_insurance = Utils.findRequiredViewAsType(source, R.id.claim_upload, "field 'upload_insurance'", TextView.class);
    target.insurance_type = Utils.findRequiredViewAsType(source, R.id.insurance_type, "field 'insurance_type'", EditText.class);
    target.mFloatLayout_over = Utils.findRequiredViewAsType(source, R.id.mFloatLayout_over, "field 'mFloatLayout_over'", QMUIFloatLayout.class);
  }

  /**
   * Nothing is released here, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
