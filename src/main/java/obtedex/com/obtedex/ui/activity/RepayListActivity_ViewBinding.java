/*
 * Binds the repay list screen's views by id into the activity's public fields: the record list,
 * title, back button, function text and refresh layout. Each lookup is required, so a missing or
 * wrongly typed view fails with an exception naming its field, and initView can use every field
 * without null checks.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

 public class RepayListActivity_ViewBinding implements Unbinder {
    public RepayListActivity_ViewBinding(RepayListActivity repayListActivity, View view) {
        repayListActivity.listRepay = Utils.findRequiredViewAsType(view, R.id.list_repay, "field 'listRepay'", RecyclerView.class);
        repayListActivity.title_name = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'title_name'", TextView.class);
        repayListActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        repayListActivity.function_txt = Utils.findRequiredViewAsType(view, R.id.function_txt, "field 'function_txt'", TextView.class);
        repayListActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
