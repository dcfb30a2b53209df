/*
 * Finds the address RecyclerView in the inflated layout and stores it in the fragment's
 * mRecyclerView, throwing if the id is missing.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AddressOptFragment_ViewBinding implements Unbinder {
  public AddressOptFragment_ViewBinding(AddressOptFragment target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
