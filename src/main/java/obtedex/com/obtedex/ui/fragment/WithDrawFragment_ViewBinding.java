/*
 * Binds WithDrawFragment to its inflated view. The amount field is stored in mAmount, and four
 * views get debouncing click listeners that call onAll, onTypeWechat, onTypeAlipay and onWithDraw.
 * Each lookup throws if its id is absent from source, so all five ids must exist in that layout.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WithDrawFragment_ViewBinding implements Unbinder {

    public WithDrawFragment_ViewBinding(final WithDrawFragment target, View source) {
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", EditText.class);

        Utils.findRequiredView(source, R.id.all, "method 'onAll'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onAll();
                    }
                });
        // The two payment option views only forward the tap; the selected state lives in the
        // fragment's payType, which the layout binds.
        Utils.findRequiredView(source, R.id.rb_action_wechat_pay, "method 'onTypeWechat'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onTypeWechat();
                    }
                });
        Utils.findRequiredView(source, R.id.rb_action_alipay_pay, "method 'onTypeAlipay'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onTypeAlipay();
                    }
                });
        Utils.findRequiredView(source, R.id.btn_action_with_draw, "method 'onWithDraw'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onWithDraw();
                    }
                });
    }

    @Override
    public void unbind() {
    }
}
