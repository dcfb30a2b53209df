package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PublisherActivity_ViewBinding implements Unbinder {
    /**
     * Binds every view field initView uses, including ll_address_title, which is hidden along with
     * tv_address when the address is empty.
     */
    public PublisherActivity_ViewBinding(PublisherActivity publisherActivity, View source) {
        // title_name and back use the same ids as the other activities' bindings.
        publisherActivity.title_name = Utils.findRequiredViewAsType(source, 2131298083, "field 'title_name'", TextView.class);
        publisherActivity.back = Utils.findRequiredViewAsType(source, 2131296476, "field 'back'", ImageView.class);
        publisherActivity.name = Utils.findRequiredViewAsType(source, 2131297383, "field 'name'", TextView.class);
        publisherActivity.phone = Utils.findRequiredViewAsType(source, 2131297499, "field 'phone'", TextView.class);
        publisherActivity.tv_address = Utils.findRequiredViewAsType(source, 2131298112, "field 'tv_address'", TextView.class);
        publisherActivity.tv_goodRate = Utils.findRequiredViewAsType(source, 2131296954, "field 'tv_goodRate'", TextView.class);
        publisherActivity.dealCount = Utils.findRequiredViewAsType(source, 2131296764, "field 'dealCount'", TextView.class);
        publisherActivity.ll_address_title = Utils.findRequiredViewAsType(source, 2131297252, "field 'll_address_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
