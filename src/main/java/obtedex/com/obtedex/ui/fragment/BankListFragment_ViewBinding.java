/*
 * Assigns the RecyclerView with id recyclerView to BankListFragment.mRecyclerView.
 * findRequiredViewAsType throws if the view is absent or of another type.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BankListFragment_ViewBinding implements Unbinder {

  public BankListFragment_ViewBinding(BankListFragment target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType (source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
