/*
 * Binds the WebView, title text and back icon onto ServiceContractActivity, throwing through
 * ButterKnife's required lookups on a missing id or wrong class.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceContractActivity_ViewBinding implements Unbinder {
    public ServiceContractActivity_ViewBinding(ServiceContractActivity serviceContractActivity, View view) {
        // The WebView field serviceContract is found under the layout id service_contract.
        serviceContractActivity.serviceContract = Utils.findRequiredViewAsType(view, R.id.service_contract, "field 'serviceContract'", WebView.class);
        serviceContractActivity.title_name = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'title_name'", TextView.class);
        serviceContractActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
