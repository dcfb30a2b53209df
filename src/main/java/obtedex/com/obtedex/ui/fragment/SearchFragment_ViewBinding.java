package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;

/**
 * Binds the history list and routes the clear button to onClickClearAllHistory. The clicked view
 * is not passed on.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    target.mRecyclerView = c_2.b(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = c_2.a(source, R.id.clear, "method 'onClearAllHistory'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(android.view.View clicked) {
        target.onClearAllHistory();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
