/*
 * Binds a SearchFragment to its layout by storing the required RecyclerView in the target and
 * sending taps on the clear view to onClearAllHistory.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SearchFragment_ViewBinding implements Unbinder {
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // No field keeps this view, and only its click handler is bound, with rapid repeat taps
    // filtered out.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClearAllHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        target.onClearAllHistory();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
