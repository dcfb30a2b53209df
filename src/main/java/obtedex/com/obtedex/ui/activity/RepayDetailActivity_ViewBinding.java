/*
 * Binds the detail screen's title and back button into the activity's fields by id, failing with
 * an exception naming the field if either view is missing or of the wrong type.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

 public class RepayDetailActivity_ViewBinding implements Unbinder {
    public RepayDetailActivity_ViewBinding(RepayDetailActivity repayDetailActivity, View view) {
        repayDetailActivity.title_name = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'title_name'", TextView.class);
        repayDetailActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
