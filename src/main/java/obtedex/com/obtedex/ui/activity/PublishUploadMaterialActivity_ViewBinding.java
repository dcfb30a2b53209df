/*
 * Binds the title, back button, image float layout and submit text of
 * PublishUploadMaterialActivity by id; the float layout comes from R.id.floatLayout into
 * mFloatLayout. Each lookup throws if the view is missing or has the wrong type, and unbind does
 * nothing.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class PublishUploadMaterialActivity_ViewBinding implements Unbinder {
    public PublishUploadMaterialActivity_ViewBinding(PublishUploadMaterialActivity publishUploadMaterialActivity, View source) {
        publishUploadMaterialActivity.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        publishUploadMaterialActivity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        publishUploadMaterialActivity.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
        publishUploadMaterialActivity.report_blank_note = Utils.findRequiredViewAsType(source, R.id.report_blank_note, "field 'report_blank_note'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
