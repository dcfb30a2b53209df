package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceContractActivity_ViewBinding implements Unbinder {
    /**
     * A missing id or a wrong view class throws at bind time, naming the field.
     */
    public ServiceContractActivity_ViewBinding(ServiceContractActivity serviceContractActivity, View view) {
        serviceContractActivity.serviceContract = Utils.findRequiredViewAsType(view, 2131297739, "field 'serviceContract'", WebView.class);
        serviceContractActivity.title_name = Utils.findRequiredViewAsType(view, 2131298083, "field 'title_name'", TextView.class);
        serviceContractActivity.back = Utils.findRequiredViewAsType(view, 2131296476, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
