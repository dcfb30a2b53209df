/*
 * Fills CheckTenderListFragment's titleName, tenderList and back fields from the header title,
 * tender list and header back icon of the inflated layout. Any id that is missing or has the wrong
 * view type throws, so initView uses the fields without null checks.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class CheckTenderListFragment_ViewBinding implements Unbinder {
  public CheckTenderListFragment_ViewBinding(CheckTenderListFragment target, View source) {
    target.titleName = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'titleName'", TextView.class);
    target.tenderList = Utils.findRequiredViewAsType(source, R.id.tender_list, "field 'tenderList'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.header_icon_back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
