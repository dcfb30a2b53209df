/*
 * Fills the refresh layout, list and two label fields of LiquidationSendFragment by id from the
 * inflated root. Each required lookup throws when the id is missing or the view has the wrong
 * type, and the quoted field names are used only in that message; unbind leaves the fields
 * untouched.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class LiquidationSendFragment_ViewBinding implements Unbinder {
  public LiquidationSendFragment_ViewBinding(LiquidationSendFragment target, View source) {
    target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", QMUIPullRefreshLayout.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
