/*
 * Wires AddPersonActivity's ten view fields (text inputs, photo slots, their close icons, the back
 * and submit buttons and the title) to the layout's views by id. Each lookup requires the view to
 * exist with the given type and reports the quoted field name if it does not. unbind does nothing,
 * so the references stay set.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AddPersonActivity_ViewBinding implements Unbinder {
    /**
     * Every field that initView and onClick use is assigned here, so this constructor must run
     * before initView. The photo, close and submit ids match the cases in the activity's onClick
     * switch.
     */
    public AddPersonActivity_ViewBinding(AddPersonActivity target, View source) {
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.id_number = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'id_number'", EditText.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.id_open = Utils.findRequiredViewAsType(source, R.id.id_open, "field 'id_open'", ImageView.class);
        target.close_id_open = Utils.findRequiredViewAsType(source, R.id.close_id_open, "field 'close_id_open'", ImageView.class);
        target.id_back = Utils.findRequiredViewAsType(source, R.id.id_back, "field 'id_back'", ImageView.class);
        target.close_id_back = Utils.findRequiredViewAsType(source, R.id.close_id_back, "field 'close_id_back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
