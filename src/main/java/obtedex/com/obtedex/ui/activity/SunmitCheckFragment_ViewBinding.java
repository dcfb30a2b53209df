/*
 * Assigns the list_station_project RecyclerView into SunmitCheckFragment, throwing if it is
 * missing or of another type; unbind does nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SunmitCheckFragment_ViewBinding implements Unbinder {

    public SunmitCheckFragment_ViewBinding(SunmitCheckFragment target, View source) {
        target.list_station_project = Utils.findRequiredViewAsType(source, R.id.list_station_project, "field 'list_station_project'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
