/*
 * Binds the six view fields of VisitorLoginActivity to their layout views by id.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class VisitorLoginActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws when its id is missing or the view is of another type. mVerificationCode
     * is bound as a TextView, so the layout view may be any TextView subclass, such as an
     * EditText.
     */
    public VisitorLoginActivity_ViewBinding(VisitorLoginActivity target, View source) {
        target.get_verification_code = Utils.findRequiredViewAsType(source, R.id.get_verification_code, "field 'get_verification_code'", TextView.class);
        target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.mPhoneNum, "field 'mPhoneNum'", EditText.class);
        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
        target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.mVerificationCode, "field 'mVerificationCode'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.register_read_radio = Utils.findRequiredViewAsType(source, R.id.register_read_radio, "field 'register_read_radio'", CheckBox.class);
    }

    /**
     * Empty, so the fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
