/*
 * Sets WebViewActivity.web_view to the WebView with id wv_view, which must exist in the layout;
 * unbind leaves the field set.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    target.web_view =
        Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'web_view'", WebView.class);
  }

  @Override public void unbind() {
  }
}
