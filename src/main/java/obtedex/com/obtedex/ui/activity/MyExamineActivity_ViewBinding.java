/*
 * Butter Knife binding for MyExamineActivity: the constructor finds each view under the given root
 * by id and stores it in the matching public field of the activity. findRequiredViewAsType throws
 * when a view is absent or of another type, and the quoted text names the field in that error. The
 * activity's initView uses these fields at once, so binding must happen first.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class MyExamineActivity_ViewBinding implements Unbinder {
    public MyExamineActivity_ViewBinding(MyExamineActivity myExamineActivity, View view) {
        myExamineActivity.orderListVp = Utils.findRequiredViewAsType(view, R.id.order_list_vp, "field 'orderListVp'", ViewPager.class);
        myExamineActivity.afterSaleName = Utils.findRequiredViewAsType(view, R.id.after_sale_name, "field 'afterSaleName'", TextView.class);
        myExamineActivity.afterSaleLayout = Utils.findRequiredViewAsType(view, R.id.after_sale, "field 'afterSaleLayout'", RelativeLayout.class);
        myExamineActivity.rejName = Utils.findRequiredViewAsType(view, R.id.rej_name, "field 'rejName'", TextView.class);
        myExamineActivity.rejLayout = Utils.findRequiredViewAsType(view, R.id.rej, "field 'rejLayout'", RelativeLayout.class);
        myExamineActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
