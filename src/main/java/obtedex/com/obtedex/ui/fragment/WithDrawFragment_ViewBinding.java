package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;

public class WithDrawFragment_ViewBinding implements Unbinder {

    public WithDrawFragment_ViewBinding(final WithDrawFragment target, View source) {
        // Binds the amount field, then routes four clicks.
        target.mAmount = c_2.b(source, R.id.edt_with_draw_amount, "field 'mAmount'", EditText.class);

        // Fill-all calls onAll, and the WeChat and Alipay options set pay type 2 or 1.
        c_2.a(source, R.id.btn_with_draw_all, "method 'onAll'")
                .setOnClickListener(new b_2() {
                    @Override
                    public void a(View p0) {
                        target.onAll();
                    }
                });
        c_2.a(source, R.id.rb_action_wechat_pay, "method 'onTypeWechat'")
                .setOnClickListener(new b_2() {
                    @Override
                    public void a(View p0) {
                        target.onTypeWechat();
                    }
                });
        c_2.a(source, R.id.rb_action_alipay_pay, "method 'onTypeAlipay'")
                .setOnClickListener(new b_2() {
                    @Override
                    public void a(View p0) {
                        target.onTypeAlipay();
                    }
                });
        // The withdraw button calls onWithDraw.
        c_2.a(source, R.id.btn_action_with_draw, "method 'onWithDraw'")
                .setOnClickListener(new b_2() {
                    @Override
                    public void a(View p0) {
                        target.onWithDraw();
                    }
                });
    }

}
