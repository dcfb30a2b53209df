package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.c_2;

public class PublisherActivity_ViewBinding implements Unbinder {
    /**
     * Binds every view field initView uses, including ll_address_title, which is hidden along with
     * tv_address when the address is empty.
     */
    public PublisherActivity_ViewBinding(PublisherActivity publisherActivity, View source) {
        // title_name and back use the same ids as the other activities' bindings.
        publisherActivity.title_name = c_2.b(source, 2131298083, "field 'title_name'", TextView.class);
        publisherActivity.back = c_2.b(source, 2131296476, "field 'back'", ImageView.class);
        publisherActivity.name = c_2.b(source, 2131297383, "field 'name'", TextView.class);
        publisherActivity.phone = c_2.b(source, 2131297499, "field 'phone'", TextView.class);
        publisherActivity.tv_address = c_2.b(source, 2131298112, "field 'tv_address'", TextView.class);
        publisherActivity.tv_goodRate = c_2.b(source, 2131296954, "field 'tv_goodRate'", TextView.class);
        publisherActivity.dealCount = c_2.b(source, 2131296764, "field 'dealCount'", TextView.class);
        publisherActivity.ll_address_title = c_2.b(source, 2131297252, "field 'll_address_title'", LinearLayout.class);
    }
}
