/*
 * Binds the required RecyclerView with id recyclerView into the mRecyclerView field of a
 * SearchResultFragment, and attaches no listeners.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    // This throws if the layout has no such view, and the message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
