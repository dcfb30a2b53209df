/*
 * Binds the qualification chooser's views: each required view is looked up by id inside the given
 * root and assigned to the activity's public field. A missing or wrongly typed view fails with an
 * exception naming that field. initView reads these fields, so binding has to run first.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class QualificationChoosenActivity_ViewBinding implements Unbinder {
    public QualificationChoosenActivity_ViewBinding(QualificationChoosenActivity qualificationChoosenActivity, View view) {
        qualificationChoosenActivity.titleName = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'titleName'", TextView.class);
        qualificationChoosenActivity.functionTxt = Utils.findRequiredViewAsType(view, R.id.function_txt, "field 'functionTxt'", TextView.class);
        qualificationChoosenActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        qualificationChoosenActivity.rvQualificationList = Utils.findRequiredViewAsType(view, R.id.rv_qualification_list, "field 'rvQualificationList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
