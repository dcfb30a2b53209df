/*
 * Hosts a web page in a WebView, opened through the static start helper, which packs a title, URL,
 * description and type into intent extras. initView reads those extras, then configures and loads
 * the WebView. It also wires a banner of three buttons: a share sheet that sends the page through
 * the WeChat SDK, a cooperation form whose input reaches HomeViewModel through onSubmit, and a
 * contact dialog. Back navigation walks the page history before finishing. File inputs in the page
 * are served by FileChooserChromeClient, which launches a system picker and receives the result
 * through onActivityResult. The view fields are assigned by WebActivity_ViewBinding, and initView
 * dereferences them, so they must be bound first.
 */
package obtedex.com.obtedex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.blankj.utilcode.util.ToastUtils;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import app.base.BaseActivity;
import app.viewmodel.HomeViewModel;
import app.ui.LoadingUtils;
import app.ui2.ProgressListener;
import app.ui2.StatusListener;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.AppBannerIntent;
import obtedex.com.obtedex.model.Result;

public class WebActivity extends BaseActivity
        implements StatusListener, ProgressListener {

    /**
     * Contact, cooperation and share buttons inside banner_view; their click listeners are
     * attached in initView.
     */
    public LinearLayout banner_kefu;
    public LinearLayout banner_hezuo;
    public LinearLayout banner_share;

    /**
     * mTitleBar is bound to R.id.toolbar, the same id initView looks up directly, so both
     * references point to one toolbar.
     */
    public WebView mWebView;
    public Toolbar mTitleBar;
    public LinearLayout banner_view;

    /**
     * All four strings come from intent extras in readIntentExtras. url is later prefixed with a
     * scheme and reused as the share link. type decides banner visibility and is sent as the app
     * field in onSubmit.
     */
    public String title;
    public String url;
    public String type;
    public String description;
    public HomeViewModel viewModel;
    /**
     * Installed in configureWebView and detached in clearWebView; both overrides fall through to
     * the default behaviour.
     */
    public WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };

    /**
     * Empty titles and a missing toolbar are ignored, so a page without a title keeps whatever
     * title was shown before.
     */
    public final void setTitleText(String title) {
        if (!TextUtils.isEmpty(title) && mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    /**
     * Keeps the pending file callback between onShowFileChooser and handleFileResult. A second
     * request before a result arrives overwrites the field, so only the latest request can be
     * answered.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        public ValueCallback<Uri[]> fileCallback;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Only use the page title when no title was passed in
            if (TextUtils.isEmpty(WebActivity.this.title)) {
                setTitleText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Stored so handleFileResult can answer it after the picker activity returns.
            fileCallback = filePathCallback;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(acceptTypesToMime(fileChooserParams.getAcceptTypes()));

            Intent chooserIntent = Intent.createChooser(intent, "File Chooser");
            startActivityForResult(chooserIntent, REQ_CODE_FILE_CHOOSER);

            // Returning true tells the WebView this client will deliver the result through
            // fileCallback.
            return true;
        }

        public final String acceptTypesToMime(String[] acceptTypes) {
            StringBuilder mimes = new StringBuilder();
            if (acceptTypes != null && acceptTypes.length > 0) {
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (i > 0) mimes.append(",");
                    mimes.append(acceptTypes[i]);
                }
            }
            String mime = mimes.toString();
            if (TextUtils.isEmpty(mime)) mime = "*/*";
            return mime;
        }

        /**
         * Results for other request codes are ignored. A cancelled pick or a missing intent sends
         * null to the page. The callback is cleared afterwards, so a later result cannot reach a
         * request that was already answered.
         */
        public void handleFileResult(int requestCode, int resultCode, Intent intent) {
            if (requestCode == REQ_CODE_FILE_CHOOSER) {
                Uri result = null;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }

                if (fileCallback != null) {
                    if (result == null) fileCallback.onReceiveValue(null);
                    else fileCallback.onReceiveValue(new Uri[]{result});
                    fileCallback = null;
                }
            }
        }
    }

    /**
     * Request code shared by onShowFileChooser when launching and handleFileResult when matching
     * the result.
     */
    private static final int REQ_CODE_FILE_CHOOSER = 1;
    public FileChooserChromeClient chromeClient;

    public WebActivity() {
        chromeClient = new FileChooserChromeClient();
        new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitleText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_web;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is forwarded; handleFileResult does the request-code filtering.
        chromeClient.handleFileResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The back key first steps back through the page history and finishes only when there is
        // none.
        goBackOrFinish();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroy runs; the null check covers the case
            // where binding never happened.
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setupNavigation later installs another navigation listener on the same toolbar, which
        // replaces this one.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Order matters: setupContent reads title, url and type, so the extras must be loaded
        // first.
        readIntentExtras();
        setupContent();
        setupNavigation();

        // The view model is needed by onSubmit and by the observer below.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        banner_share.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { showShareOptions(); }
        });
        banner_hezuo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { showCooperationDialog(WebActivity.this,"期待与您合作","确认","取消",WebActivity.this); }
        });
        banner_kefu.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { showContactDialog(WebActivity.this,"联系我们","确认","取消",WebActivity.this); }
        });
        // Receives the outcome of submitBannerIntent. It hides the loading indicator, then shows a
        // success toast or the result's message.
        viewModel.intentResult.observe(this, new Observer<Result<Boolean>>() {
            @Override public void onChanged(Result<Boolean> mResult) {
                LoadingUtils.hideLoading();
                if (mResult.isSuccess())
                {
                    ToastUtils.showShort("提交成功");
                }else {
                    ToastUtils.showShort(mResult.getMsg());
                }
            }
        });
    }

    /**
     * Uses the WebView's own history. clearWebView runs only on the finishing path, so a back step
     * keeps the clients attached.
     */
    public final void goBackOrFinish() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            clearWebView();
            finish();
        }
    }

    /**
     * These keys must match the ones written in start.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        title = intent.getStringExtra("TITLE");
        url = intent.getStringExtra("URL");
        description = intent.getStringExtra("description");
        type = intent.getStringExtra("type");
    }

    public final void setupNavigation() {
        mTitleBar.setNavigationOnClickListener(view -> goBackOrFinish());
    }

    public final void setupContent() {
        // A title passed in the extras takes precedence; FileChooserChromeClient.onReceivedTitle
        // applies the page title only when this one is empty.
        if (!TextUtils.isEmpty(title)) mTitleBar.setTitle(title);

        configureWebView();

        if (url != null) {
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            mWebView.loadUrl(url);
        }

        // Only type "1" or "2" shows the banner; any other value hides it.
        if (type.equals("2") || type.equals("1")){
            banner_view.setVisibility(View.VISIBLE);
        }else{
            banner_view.setVisibility(View.GONE);
        }

    }

    /**
     * Enables JavaScript, DOM storage and window opening, and disables the cache and zoom. Touches
     * request focus and return false, so the WebView still handles the event. Long clicks are
     * consumed, which suppresses the WebView's default long-press handling.
     */
    @SuppressLint("all")
    public final void configureWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setBlockNetworkLoads(false);
        webSettings.setBlockNetworkImage(false);


        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.requestFocus();

        mWebView.setOnTouchListener((v, event) -> {
            v.requestFocus();
            return false;
        });
        mWebView.setOnLongClickListener(v -> true);
        mWebView.setOnClickListener(view -> {
        });

        mWebView.setWebViewClient(pageClient);
        mWebView.setWebChromeClient(chromeClient);
        // Downloads are handed to whatever app can view the URL. When no activity resolves the
        // intent, the download is dropped without notice.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Detaching both clients before loading the blank page stops its title and progress from
     * reaching this activity while it finishes. Nulling url empties the share link.
     */
    public final void clearWebView() {
        mWebView.setWebViewClient(null);
        mWebView.setWebChromeClient(null);
        mWebView.loadData("<html></html>", "text/html", "utf-8");
        url = null;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context such as an application
     * context.
     */
    public static void start(Context context, String title, String url, String description, String type) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        intent.putExtra("description", description);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The Integer passed as each item's tag (0 or 1) is read back in the click handler to choose
     * the WeChat scene.
     */
    public final void showShareOptions() {
        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(this);
        // 分享到微信好友
        builder.addItem(R.drawable.go_share_wechat, "分享到微信", Integer.valueOf(0), 0);
        // 分享到微信朋友圈
        builder.addItem(R.drawable.go_share_wechat_moments, "分享到朋友圈", Integer.valueOf(1), 0);
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
            @Override public void onClick(QMUIBottomSheet dialog, View v) {
                dialog.dismiss();
                // Tag 0 shares to a chat session and tag 1 to the timeline; any other tag does
                // nothing.
                switch ((int) v.getTag()) {
                    case 0:
                        shareWebpage(SendMessageToWX.Req.WXSceneSession);
                        break;
                    case 1:
                        shareWebpage(SendMessageToWX.Req.WXSceneTimeline);
                        break;
                }
            }
        });
        builder.build().show();
    }

    /**
     * Uses the current, scheme-normalized url as the link. The message title is the app name and
     * its description comes from the intent extras.
     */
    public final void shareWebpage(int wxScene) {
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
            msg.title = getString(obtedex.com.obtedex.R.string.app_name);
            msg.description = description;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is "webpage" followed by the current time in milliseconds.
            req.transaction = appendTimestamp("webpage");
            req.message = msg;
            req.scene = wxScene;
            App.wxApi.sendReq(req);
    }

    // 为标识加上时间戳
    public final String appendTimestamp(String str) {
        // A null prefix yields only the millisecond timestamp.
        if (str == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return str + System.currentTimeMillis();
    }

    /**
     * Called by the cooperation dialog's confirm button after both fields pass validation. The
     * page type is sent as the app value, and the reply arrives through viewModel.intentResult.
     */
    @Override public void onSubmit(String name, String mobile) {
        AppBannerIntent mApp = new AppBannerIntent();
        mApp.setName(name);
        mApp.setPhone(mobile);
        mApp.setApp(type);
        viewModel.submitBannerIntent(mApp);
    }

    /**
     * The progress and status callbacks below take no action in this activity.
     */
    @Override public void onProgress(float usize) { }
    @Override public void onMessage(String path) { }

    @Override public void onCancel() {
    }
    @Override public void onCancelClicked() {
    }

    @Override public void onReset() {

    }

    @Override public void onConfirm() {
    }

    /**
     * Each of the two number fields opens the dialer prefilled with a fixed number. ACTION_DIAL
     * only fills in the number and does not place the call. The OK button only dismisses the
     * dialog.
     */
    public void showContactDialog(Context context, String message, String left, String right, final StatusListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contact_us, null);
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.dialogTitle)).setText(message);

        TextView tel1 = view.findViewById(R.id.edName);
        TextView tel2 = view.findViewById(R.id.edPhone);

        if (left != null) ((TextView) view.findViewById(R.id.dialog_btn_ok)).setText(left);
        tel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:01234567890");
                intent.setData(data);
                startActivity(intent);
            }
        });
        tel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:01234567891");
                intent.setData(data);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.dialog_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Confirm checks the name first, then the phone. Each empty field shows a toast and leaves the
     * dialog open. When both are filled, the dialog is dismissed before onSubmit receives the
     * values. Cancel dismisses the dialog and calls onCancel.
     */
    public void showCooperationDialog(Context context, String message, String left, String right, final StatusListener callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_business_cooperation, null);
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.dialogTitle)).setText(message);

        if (left != null) ((TextView) view.findViewById(R.id.dialog_btn_ok)).setText(left);
        if (right != null) ((TextView) view.findViewById(R.id.dialog_btn_cancel)).setText(right);

        EditText edName = view.findViewById(R.id.edName);
        EditText edMobile = view.findViewById(R.id.edPhone);

        view.findViewById(R.id.dialog_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (TextUtils.isEmpty(edName.getText().toString())) {
                    ToastUtils.showShort("请填写联系人！");
                    return ;
                }
                if (TextUtils.isEmpty(edMobile.getText().toString())) {
                    ToastUtils.showShort("请填写联系电话！");
                    return ;
                }
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                if (callback != null) {
                    callback.onSubmit(edName.getText().toString(),edMobile.getText().toString());
                }
            }
        });
        view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();

                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        dialog.show();
    }
}
