package obtedex.com.obtedex.ui.activity;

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

/**
 * Binds AskForAcceptanceActivity's views by id from its inflated layout. Every listed id must
 * exist in that layout with a compatible type. unbind is empty, so the references are never
 * cleared.
 */
public class AskForAcceptanceActivity_ViewBinding implements Unbinder {
  public AskForAcceptanceActivity_ViewBinding(AskForAcceptanceActivity target, View source) {
    target.function_txt = Utils.findRequiredViewAsType(source, 2131296935, "field 'function_txt'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, 2131298083, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, 2131296476, "field 'back'", ImageView.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, 2131296918, "field 'mFloatLayout'", QMUIFloatLayout.class);
    target.acceptance = Utils.findRequiredViewAsType(source, 2131296281, "field 'acceptance'", TextView.class);
    target.report_blank_note = Utils.findRequiredViewAsType(source, 2131297649, "field 'report_blank_note'", TextView.class);
    target.tv_fuwufei = Utils.findRequiredViewAsType(source, 2131296940, "field 'tv_fuwufei'", TextView.class);
    target.tv_finalfei = Utils.findRequiredViewAsType(source, 2131296909, "field 'tv_finalfei'", TextView.class);
    target.amount_view = Utils.findRequiredViewAsType(source, 2131296434, "field 'amount_view'", LinearLayout.class);
    target.tv_shuifei = Utils.findRequiredViewAsType(source, 2131297759, "field 'tv_shuifei'", TextView.class);
    // This id number is also bound to amount in AppointActivity. Each binding searches only its
    // own source view, so the two do not clash.
    target.tv_amount = Utils.findRequiredViewAsType(source, 2131296427, "field 'tv_amount'", TextView.class);
    target.radiobutton1 = Utils.findRequiredViewAsType(source, 2131297582, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, 2131297583, "field 'radiobutton2'", RadioButton.class);
    target.notice2 = Utils.findRequiredViewAsType(source, 2131297412, "field 'notice2'", TextView.class);
    target.ll_shuifei = Utils.findRequiredViewAsType(source, 2131297264, "field 'll_shuifei'", LinearLayout.class);
    target.mFloatLayout2 = Utils.findRequiredViewAsType(source, 2131296919, "field 'mFloatLayout2'", QMUIFloatLayout.class);
    target.mFloatLayout_over = Utils.findRequiredViewAsType(source, 2131296921, "field 'mFloatLayout_over'", QMUIFloatLayout.class);
    target.mFloatLayout_check = Utils.findRequiredViewAsType(source, 2131296920, "field 'mFloatLayout_check'", QMUIFloatLayout.class);
    // The log list uses the project's own ExpandableListViewextends type, so the layout must
    // declare that class for this binding.
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, 2131297616, "field 'mRecyclerView'", RecyclerView.class);
    target.listLog =
        Utils.findRequiredViewAsType(source, 2131297225, "field 'listLog'", ExpandableListViewextends.class);
    target.logMore = Utils.findRequiredViewAsType(source, 2131297276, "field 'logMore'", TextView.class);
    target.probMore = Utils.findRequiredViewAsType(source, 2131297519, "field 'probMore'", TextView.class);
  }

  @Override
  public void unbind() {}
}
