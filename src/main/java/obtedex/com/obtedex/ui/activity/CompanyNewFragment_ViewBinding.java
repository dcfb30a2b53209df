/*
 * Fills the fragment's list and banner fields from the inflated view by id. The ButterKnife lookup
 * throws if a view is missing or has another type. initView uses both fields, so this binding has
 * to run first.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.BottomArcBanner;

public class CompanyNewFragment_ViewBinding implements Unbinder {

  public CompanyNewFragment_ViewBinding(CompanyNewFragment target, View source) {
    target.list_news = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'list_news'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", BottomArcBanner.class);
  }

  @Override
  public void unbind() {
  }
}
