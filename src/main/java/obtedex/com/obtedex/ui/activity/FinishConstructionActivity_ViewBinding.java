/*
 * Finds FinishConstructionActivity's title, back button, image layout and finish button in the
 * given root view by id and assigns them to its public fields.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import obtedex.com.obtedex.R;

public class FinishConstructionActivity_ViewBinding implements Unbinder {
    public FinishConstructionActivity_ViewBinding(FinishConstructionActivity target, View source) {
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // mFloatLayout is found under float_layout, the only id here that differs from its field
        // name, and the view must be a QMUIFloatLayout.
        target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.float_layout, "field 'mFloatLayout'", QMUIFloatLayout.class);
        target.report_blank_note = Utils.findRequiredViewAsType(source, R.id.report_blank_note, "field 'report_blank_note'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
