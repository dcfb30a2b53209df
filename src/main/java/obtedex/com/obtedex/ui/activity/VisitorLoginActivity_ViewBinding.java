package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.c_2;

import obtedex.com.obtedex.R;

/**
 * Binds the six views that initView uses. Each id must exist in activity_visitor_login with the
 * type given here.
 */
public class VisitorLoginActivity_ViewBinding implements Unbinder {
    public VisitorLoginActivity_ViewBinding(VisitorLoginActivity target, View source) {
        target.get_verification_code = c_2.b(source, R.id.get_verification_code, "field 'get_verification_code'", TextView.class);
        target.mPhoneNum = c_2.b(source, R.id.mPhoneNum, "field 'mPhoneNum'", EditText.class);
        target.login = c_2.b(source, R.id.login, "field 'login'", TextView.class);
        // Bound as a TextView. The activity only reads its text and sets errors on it.
        target.mVerificationCode = c_2.b(source, R.id.mVerificationCode, "field 'mVerificationCode'", TextView.class);
        target.back = c_2.b(source, R.id.back, "field 'back'", ImageView.class);
        target.register_read_radio = c_2.b(source, R.id.register_read_radio, "field 'register_read_radio'", CheckBox.class);
    }
}
