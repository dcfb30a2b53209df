/*
 * Assigns WebActivity's WebView, toolbar and three banner layouts by looking them up by id in the
 * given root view. Utils.findRequiredViewAsType throws when a view is missing or has the wrong
 * type, so a layout without one of these ids fails at bind time rather than later. unbind does
 * nothing, so the fields keep their views after unbinding.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity_ViewBinding(WebActivity target, View source) {
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", Toolbar.class);
    target.banner_view = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner_view'", LinearLayout.class);
    target.banner_share = Utils.findRequiredViewAsType(source, R.id.banner_share, "field 'banner_share'", LinearLayout.class);
    target.banner_kefu = Utils.findRequiredViewAsType(source, R.id.banner_kefu, "field 'banner_kefu'", LinearLayout.class);
    target.banner_hezuo = Utils.findRequiredViewAsType(source, R.id.banner_hezuo, "field 'banner_hezuo'", LinearLayout.class);
  }

  @Override public void unbind() {
  }
}
