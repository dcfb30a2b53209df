/*
 * Shows one of two bundled HTML documents in a WebView, chosen by the "type" string extra on the
 * launching intent, and sets a matching title. The back icon finishes the activity.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;

public class ServiceContractActivity extends BaseActivity {
    public String type;
    public ImageView back;
    public WebView serviceContract;
    public TextView title_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_contract;
    }

    @Override
    public void initView() {
        // A launching intent without the "type" extra leaves this null, and the equals check below
        // then throws.
        this.type = getIntent().getStringExtra("type");
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceContractActivity.this.finish();
            }
        });
        // "1" shows the privacy policy, anything else the user agreement
        if (this.type.equals("1")) {
            this.serviceContract.loadUrl("file:///android_asset/121000231787.html");
            this.title_name.setText("隐私政策");
            return;
        }
        this.title_name.setText("示例公司用户协议");
        this.serviceContract.loadUrl("file:///android_asset/101022222885.html");
    }
}
