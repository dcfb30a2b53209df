/*
 * Binds the eight view fields of PublisherActivity by id, throwing when a view is missing or has
 * another type; unbind releases nothing.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PublisherActivity_ViewBinding implements Unbinder {
    public PublisherActivity_ViewBinding(PublisherActivity publisherActivity, View source) {
        publisherActivity.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        publisherActivity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        publisherActivity.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        publisherActivity.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        publisherActivity.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // The id here is goodRate while the field is tv_goodRate, so a layout change must keep
        // R.id.goodRate.
        publisherActivity.tv_goodRate = Utils.findRequiredViewAsType(source, R.id.goodRate, "field 'tv_goodRate'", TextView.class);
        publisherActivity.dealCount = Utils.findRequiredViewAsType(source, R.id.dealCount, "field 'dealCount'", TextView.class);
        // Typed as LinearLayout because the activity only toggles its visibility together with the
        // address.
        publisherActivity.ll_address_title = Utils.findRequiredViewAsType(source, R.id.ll_address_title, "field 'll_address_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
