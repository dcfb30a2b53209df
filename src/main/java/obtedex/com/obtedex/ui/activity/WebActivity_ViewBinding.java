package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c.b.c_2;

import obtedex.com.obtedex.R;

/**
 * Fills the view fields WebActivity uses. This must happen before initView, which dereferences
 * every one of them.
 */
public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity_ViewBinding(WebActivity target, View source) {
    target.mWebView = c_2.b(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mTitleBar = c_2.b(source, R.id.toolbar, "field 'mTitleBar'", Toolbar.class);
    target.banner_view = c_2.b(source, R.id.banner_view, "field 'banner_view'", LinearLayout.class);
    target.banner_share = c_2.b(source, R.id.banner_share, "field 'banner_share'", LinearLayout.class);
    target.banner_kefu = c_2.b(source, R.id.banner_kefu, "field 'banner_kefu'", LinearLayout.class);
    target.banner_hezuo = c_2.b(source, R.id.banner_hezuo, "field 'banner_hezuo'", LinearLayout.class);
  }

  /**
   * Unbinding leaves the bound fields set.
   */
  @Override public void unbind() {
  }
}
