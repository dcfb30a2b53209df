/*
 * Binds the rejection screen's title, back button and reason field by id into the activity's
 * public fields. A view that is missing or of the wrong type fails with an exception naming the
 * field, so initView can rely on all three.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RebutActivity_ViewBinding implements Unbinder {
    public RebutActivity_ViewBinding(RebutActivity rebutActivity, View view) {
        rebutActivity.title_name = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'title_name'", TextView.class);
        rebutActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        rebutActivity.et_reason_dec = Utils.findRequiredViewAsType(view, R.id.et_reason_dec, "field 'et_reason_dec'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
