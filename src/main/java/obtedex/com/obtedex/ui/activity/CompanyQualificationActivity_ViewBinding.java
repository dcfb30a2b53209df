/*
 * Assigns all eleven view fields of the qualification activity from its layout by id.
 * ButterKnife's required lookup throws if an id is missing or its view has another type. initView
 * and onClick read these fields, so binding must run before them.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import obtedex.com.obtedex.R;

public class CompanyQualificationActivity_ViewBinding implements Unbinder {

  public CompanyQualificationActivity_ViewBinding(CompanyQualificationActivity target, View source) {
    // The float layout holds the image tiles and the add button managed by addAddButton,
    // addImageView and removeImageView.
    target.mFloatLayout_check =
        Utils.findRequiredViewAsType(source, R.id.mFloatLayout_check, "field 'mFloatLayout_check'",
            QMUIFloatLayout.class);
    target.submit_company =
        Utils.findRequiredViewAsType(source, R.id.submit_company, "field 'submit_company'", TextView.class);
    target.company_name =
        Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", EditText.class);
    target.owner_name =
        Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'owner_name'", EditText.class);
    target.owner_id = Utils.findRequiredViewAsType(source, R.id.owner_id, "field 'owner_id'", EditText.class);
    target.owner_phone =
        Utils.findRequiredViewAsType(source, R.id.owner_phone, "field 'owner_phone'", EditText.class);
    target.owner_email =
        Utils.findRequiredViewAsType(source, R.id.owner_email, "field 'owner_email'", EditText.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // input_view and status_view are the two panels initView switches between, based on the cached
    // company status.
    target.input_view = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'input_view'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.status_view =
        Utils.findRequiredViewAsType(source, R.id.status_view, "field 'status_view'", RelativeLayout.class);
  }

  /**
   * Leaves every field set, so the views stay referenced until the activity itself is released.
   */
  @Override
  public void unbind() {
  }
}
