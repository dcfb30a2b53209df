/*
 * Binds the R.id.rv list into CompanySearchFragment.mRecyclerView and routes clicks on R.id.clear
 * to onClearAllHistory. The listener debounces, so a burst of rapid taps does not run the clear
 * repeatedly.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class CompanySearchFragment_ViewBinding implements Unbinder {
  public CompanySearchFragment_ViewBinding(final CompanySearchFragment fragment, View source) {
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClearAllHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClearAllHistory();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
