/*
 * Looks up four views in the given root view and stores them in the matching fields of an
 * ExamineStationActivity, which the activity then uses. Each lookup throws if its id is missing or
 * the view has another type. unbind does nothing, so the fields and views stay in place.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ExamineStationActivity_ViewBinding implements Unbinder {
    public ExamineStationActivity_ViewBinding(final ExamineStationActivity activity, View source) {
        activity.list_station = Utils.findRequiredViewAsType(source, R.id.list_station, "field 'list_station'", RecyclerView.class);
        activity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        activity.function = Utils.findRequiredViewAsType(source, R.id.function, "field 'function'", TextView.class);
        activity.ll_submit_return = Utils.findRequiredViewAsType(source, R.id.ll_submit_return, "field 'll_submit_return'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
