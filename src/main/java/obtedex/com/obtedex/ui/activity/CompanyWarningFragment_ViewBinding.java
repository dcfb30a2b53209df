/*
 * Finds each view in the inflated layout, stores the refresh layout and list into the fragment's
 * fields, and connects seven buttons to the fragment's filter methods.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

/**
 * Binds views and clicks for CompanyWarningFragment. Each button id calls the fragment method of
 * the same name, and mRefreshLayout and mRecyclerView must be bound before initView uses them.
 */
public class CompanyWarningFragment_ViewBinding implements Unbinder {
  public CompanyWarningFragment_ViewBinding(CompanyWarningFragment fragment, View source) {
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // A DebouncingOnClickListener drops repeat clicks that arrive right after one it has handled,
    // so a double tap does not submit the same filter twice.
    Utils.findRequiredView(source, R.id.warn_alive, "method 'warnAlive'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.warnAlive();
      }
    });
    Utils.findRequiredView(source, R.id.warn_history, "method 'warnHistory'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.warnHistory();
      }
    });
    Utils.findRequiredView(source, R.id.warn_rec, "method 'warnRec'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.warnRec();
      }
    });
    Utils.findRequiredView(source, R.id.warn_pub, "method 'warnPub'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.warnPub();
      }
    });
    Utils.findRequiredView(source, R.id.gq, "method 'gq'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.gq();
      }
    });
    Utils.findRequiredView(source, R.id.ry, "method 'ry'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.ry();
      }
    });
    Utils.findRequiredView(source, R.id.hk, "method 'hk'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.hk();
      }
    });
  }

  /**
   * Clears nothing, so the fragment keeps its view references and listeners after unbind.
   */
  @Override
  public void unbind() {
  }
}
