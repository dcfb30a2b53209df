package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills all ten view fields of AddPersonActivity from source; click listeners are set in initView,
 * not here. The title ID is the same one AddMaterialActivity_ViewBinding uses for titleName.
 */
public class AddPersonActivity_ViewBinding implements Unbinder {
    public AddPersonActivity_ViewBinding(AddPersonActivity target, View source) {
        target.title_name = Utils.findRequiredViewAsType(source, 2131298083, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, 2131296476, "field 'back'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, 2131297383, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, 2131297499, "field 'phone'", EditText.class);
        target.id_number = Utils.findRequiredViewAsType(source, 2131297027, "field 'id_number'", EditText.class);
        target.submit = Utils.findRequiredViewAsType(source, 2131297824, "field 'submit'", TextView.class);
        target.id_open = Utils.findRequiredViewAsType(source, 2131297028, "field 'id_open'", ImageView.class);
        target.close_id_open = Utils.findRequiredViewAsType(source, 2131296652, "field 'close_id_open'", ImageView.class);
        target.id_back = Utils.findRequiredViewAsType(source, 2131297025, "field 'id_back'", ImageView.class);
        target.close_id_back = Utils.findRequiredViewAsType(source, 2131296651, "field 'close_id_back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
