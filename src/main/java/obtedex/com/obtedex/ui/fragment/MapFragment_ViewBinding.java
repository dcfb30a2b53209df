/*
 * Fills MapFragment's view fields from the inflated layout by id, casting each one to its declared
 * type. No listeners are attached here. MapFragment.initView registers clicks on these fields
 * itself, so they must be bound before initView runs.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import obtedex.com.obtedex.R;

public class MapFragment_ViewBinding implements Unbinder {
    @UiThread
    public MapFragment_ViewBinding(MapFragment target, View source) {
        // A missing id or a view of another type fails at once with the quoted field name, so the
        // layout must contain every id listed here.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
        target.map_search = Utils.findRequiredViewAsType(source, R.id.map_search, "field 'map_search'", TextView.class);
        target.lySeekType = Utils.findRequiredViewAsType(source, R.id.ly_seek_type, "field 'lySeekType'", LinearLayout.class);
        target.seekType = Utils.findRequiredViewAsType(source, R.id.iv_seek_type, "field 'seekType'", ImageView.class);
        target.seekTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_seek_type, "field 'seekTypeTv'", TextView.class);
        target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
