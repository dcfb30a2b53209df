/*
 * Opens the page from the URL extra inside this activity; the plain WebViewClient keeps links the
 * page follows loading in the same view instead of an outside browser.
 */
package obtedex.com.obtedex.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

/**
 * Shows the page of the "URL" extra inside the app.
 */
public class WebViewActivity extends BaseActivity {
    public WebView web_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        web_view.setWebViewClient(new WebViewClient());
        web_view.loadUrl(getIntent().getStringExtra("URL"));
    }
}
