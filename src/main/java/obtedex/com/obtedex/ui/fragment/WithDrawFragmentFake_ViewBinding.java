/*
 * Binds WithDrawFragmentFake to its inflated view. Each of the fragment's view fields is looked up
 * by id and cast, and three clicks are routed to setBankItem, onAll and onWithDraw. A missing id
 * or a view of the wrong class throws during construction. All listeners are debouncing, so a
 * rapid second tap on withdraw is dropped instead of opening a second password check.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WithDrawFragmentFake_ViewBinding implements Unbinder {

    public WithDrawFragmentFake_ViewBinding(final WithDrawFragmentFake target, View source) {
        // The bank row is looked up once and used twice: it is cast into the bankItem field and
        // given the click that opens the bank list.
        View bankItem = Utils.findRequiredView(source, R.id.bank_item, "field 'bankItem' and method 'setBankItem'");
        target.bankItem = Utils.castView(bankItem, R.id.bank_item, "field 'bankItem'", RelativeLayout.class);
        bankItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBankItem();
            }
        });

        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.bankIc = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'bankIc'", ImageView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
        target.bankLl = Utils.findRequiredViewAsType(source, R.id.bank_ll, "field 'bankLl'", LinearLayout.class);
        target.bkName = Utils.findRequiredViewAsType(source, R.id.wd_bk, "field 'bkName'", TextView.class);
        target.bkNum = Utils.findRequiredViewAsType(source, R.id.wd_num, "field 'bkNum'", TextView.class);

        // This button has no field of its own; only its click is forwarded to onAll.
        Utils.findRequiredView(source, R.id.btn_with_draw_all, "method 'onAll'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onAll();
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
