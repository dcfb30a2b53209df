/*
 * Binds the fragment's recycler view field to the view with id recycler_view, failing if that view
 * is missing.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class DelBankCardFragment_ViewBinding implements Unbinder {
  public DelBankCardFragment_ViewBinding(DelBankCardFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
