/*
 * Assigns the public view fields of AskForAcceptanceActivity from the given root. Each id is
 * looked up with Butter Knife's findRequiredViewAsType, which throws IllegalStateException when
 * the id is missing or holds a view of another type. The activity must run this before it touches
 * any of these fields.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import obtedex.com.obtedex.widget.ExpandableListViewextends;

public class AskForAcceptanceActivity_ViewBinding implements Unbinder {
  public AskForAcceptanceActivity_ViewBinding(AskForAcceptanceActivity target, View source) {
    target.function_txt = Utils.findRequiredViewAsType(source, R.id.function_txt, "field 'function_txt'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Four QMUIFloatLayout containers come from floatLayout, floatLayout2, floatLayout_over and
    // floatLayout_check. Because they all share one type, swapping two ids here would put content
    // in the wrong container with no error.
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
    target.acceptance = Utils.findRequiredViewAsType(source, R.id.acceptance, "field 'acceptance'", TextView.class);
    target.report_blank_note = Utils.findRequiredViewAsType(source, R.id.report_blank_note, "field 'report_blank_note'", TextView.class);
    // Several fields take ids with other names: tv_fuwufei from R.id.fuwufei, tv_finalfei from
    // R.id.finalfei and tv_shuifei from R.id.shuifei.
    target.tv_fuwufei = Utils.findRequiredViewAsType(source, R.id.fuwufei, "field 'tv_fuwufei'", TextView.class);
    target.tv_finalfei = Utils.findRequiredViewAsType(source, R.id.finalfei, "field 'tv_finalfei'", TextView.class);
    target.amount_view = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amount_view'", LinearLayout.class);
    target.tv_shuifei = Utils.findRequiredViewAsType(source, R.id.shuifei, "field 'tv_shuifei'", TextView.class);
    // Here R.id.amount is cast to TextView, while AppointActivity_ViewBinding casts the same id to
    // EditText. Each cast is checked only against the layout its own activity inflates.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'tv_amount'", TextView.class);
    target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    target.notice2 = Utils.findRequiredViewAsType(source, R.id.notice2, "field 'notice2'", TextView.class);
    target.ll_shuifei = Utils.findRequiredViewAsType(source, R.id.ll_shuifei, "field 'll_shuifei'", LinearLayout.class);
    target.mFloatLayout2 = Utils.findRequiredViewAsType(source, R.id.floatLayout2, "field 'mFloatLayout2'", QMUIFloatLayout.class);
    target.mFloatLayout_over = Utils.findRequiredViewAsType(source, R.id.floatLayout_over, "field 'mFloatLayout_over'", QMUIFloatLayout.class);
    target.mFloatLayout_check = Utils.findRequiredViewAsType(source, R.id.floatLayout_check, "field 'mFloatLayout_check'", QMUIFloatLayout.class);
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view at list_log must be an ExpandableListViewextends; a view of another type there
    // fails the cast check.
    target.listLog =
        Utils.findRequiredViewAsType(source, R.id.list_log, "field 'listLog'", ExpandableListViewextends.class);
    target.logMore = Utils.findRequiredViewAsType(source, R.id.logMore, "field 'logMore'", TextView.class);
    target.probMore = Utils.findRequiredViewAsType(source, R.id.probMore, "field 'probMore'", TextView.class);
  }

  @Override
  public void unbind() {}
}
