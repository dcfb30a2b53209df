package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills the activity's list_station, back, function and ll_submit_return fields from the source
 * view, each looked up by its own resource id.
 */
public class ExamineStationActivity_ViewBinding implements Unbinder {
    public ExamineStationActivity_ViewBinding(final ExamineStationActivity activity, View source) {
        activity.list_station = Utils.findRequiredViewAsType(source, 2131297233, "field 'list_station'", RecyclerView.class);
        activity.back = Utils.findRequiredViewAsType(source, 2131296476, "field 'back'", ImageView.class);
        activity.function = Utils.findRequiredViewAsType(source, 2131296934, "field 'function'", TextView.class);
        activity.ll_submit_return = Utils.findRequiredViewAsType(source, 2131297265, "field 'll_submit_return'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
