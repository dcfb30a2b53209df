/*
 * Binds the title text, back image and pay text views from the inflated layout into the matching
 * public fields of PayActivity. Each lookup throws an exception if the id is missing or the view
 * has another type.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PayActivity_ViewBinding implements Unbinder {
    public PayActivity_ViewBinding(PayActivity payActivity, View source) {
        payActivity.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        payActivity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        payActivity.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
