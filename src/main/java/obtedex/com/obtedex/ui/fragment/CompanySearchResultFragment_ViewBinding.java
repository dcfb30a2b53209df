package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

/**
 * initView sets a layout manager on mRecyclerView, so the layout must contain R.id.recyclerView.
 */
public class CompanySearchResultFragment_ViewBinding implements Unbinder {
  public CompanySearchResultFragment_ViewBinding(CompanySearchResultFragment target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
