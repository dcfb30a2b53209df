package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.c_2;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.RoundImageView;

/**
 * Fills the activity's view fields from the inflated layout. Each id must exist in
 * activity_vip_recharge_company with the type given here. The view models, months and price are
 * not bound here; the activity sets them itself.
 */
public class VipRechargeCompanyActivity_ViewBinding implements Unbinder {
    public VipRechargeCompanyActivity_ViewBinding(VipRechargeCompanyActivity target, View source) {
        target.title_name = c_2.b(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = c_2.b(source, R.id.back, "field 'back'", ImageView.class);
        target.checkTextView1 = c_2.b(source, R.id.checkTextView1, "field 'checkTextView1'", CheckBox.class);
        target.checkTextView2 = c_2.b(source, R.id.checkTextView2, "field 'checkTextView2'", CheckBox.class);
        target.checkTextView3 = c_2.b(source, R.id.checkTextView3, "field 'checkTextView3'", CheckBox.class);
        target.checkTextView4 = c_2.b(source, R.id.checkTextView4, "field 'checkTextView4'", CheckBox.class);
        target.buy = c_2.b(source, R.id.buy, "field 'buy'", TextView.class);
        target.user_name = c_2.b(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.vip_img = c_2.b(source, R.id.vip_img, "field 'vip_img'", ImageView.class);
        target.avatar = c_2.b(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
        // Only the 3, 6 and 12 month plans have a struck-through mark, and initView styles exactly
        // these three.
        target.mark_tv3 = c_2.b(source, R.id.mark_tv3, "field 'mark_tv3'", TextView.class);
        target.mark_tv6 = c_2.b(source, R.id.mark_tv6, "field 'mark_tv6'", TextView.class);
        target.mark_tv12 = c_2.b(source, R.id.mark_tv12, "field 'mark_tv12'", TextView.class);
    }
}
