package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.c_2;

/**
 * Fills all ten view fields of AddPersonActivity from source; click listeners are set in initView,
 * not here. The title ID is the same one AddMaterialActivity_ViewBinding uses for titleName.
 */
public class AddPersonActivity_ViewBinding implements Unbinder {
    public AddPersonActivity_ViewBinding(AddPersonActivity target, View source) {
        target.title_name = c_2.b(source, 2131298083, "field 'title_name'", TextView.class);
        target.back = c_2.b(source, 2131296476, "field 'back'", ImageView.class);
        target.name = c_2.b(source, 2131297383, "field 'name'", EditText.class);
        target.phone = c_2.b(source, 2131297499, "field 'phone'", EditText.class);
        target.id_number = c_2.b(source, 2131297027, "field 'id_number'", EditText.class);
        target.submit = c_2.b(source, 2131297824, "field 'submit'", TextView.class);
        target.id_open = c_2.b(source, 2131297028, "field 'id_open'", ImageView.class);
        target.close_id_open = c_2.b(source, 2131296652, "field 'close_id_open'", ImageView.class);
        target.id_back = c_2.b(source, 2131297025, "field 'id_back'", ImageView.class);
        target.close_id_back = c_2.b(source, 2131296651, "field 'close_id_back'", ImageView.class);
    }
}
