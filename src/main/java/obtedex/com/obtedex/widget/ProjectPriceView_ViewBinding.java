/*
 * Binds the views of a ProjectPriceView layout to its target. The constructor finds the
 * number_count text view and stores it in the target. It then attaches click listeners to five
 * core views and five pole views, and a text listener to reason_edit_text. Every handler forwards
 * straight to a method on the target. So the target must already have mReasonNumCount, onCores,
 * onPoles and afterTextChanged, and the layout must contain all twelve ids before construction.
 */
package obtedex.com.obtedex.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ProjectPriceView_ViewBinding implements Unbinder {

    /**
     * Kept as a field so the same watcher instance stays reachable after the constructor attaches
     * it to reason_edit_text.
     */
    public TextWatcher textWatcher;

    public ProjectPriceView_ViewBinding(final ProjectPriceView target, View source) {
        // findRequiredViewAsType fails at binding time, with the quoted description, if the id is
        // absent or is not a TextView, rather than leaving the field null.
        target.mReasonNumCount = Utils.findRequiredViewAsType(source, R.id.number_count, "field 'mReasonNumCount'", TextView.class);
        // One local is reused for every lookup. Each listener captures target rather than view, so
        // reassigning view does not affect listeners already attached.
        View view;
        view = Utils.findRequiredView(source, R.id.core_1, "method 'onCores'");
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still being handled, so a fast double tap calls onCores once. The tapped view is passed
        // through so the target can tell which of the five cores was chosen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCores(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.core_2, "method 'onCores'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCores(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.core_3, "method 'onCores'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCores(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.core_4, "method 'onCores'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCores(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.core_5, "method 'onCores'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCores(p0);
            }
        });
        // The pole views follow the same pattern and share onPoles, which receives the clicked
        // view to tell pole_1 through pole_5 apart.
        view = Utils.findRequiredView(source, R.id.pole_1, "method 'onPoles'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPoles(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pole_2, "method 'onPoles'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPoles(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pole_3, "method 'onPoles'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPoles(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pole_4, "method 'onPoles'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPoles(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pole_5, "method 'onPoles'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPoles(p0);
            }
        });
        // Looked up as a plain View and cast to TextView only when the watcher is added, so
        // reason_edit_text must be a TextView subclass.
        view = Utils.findRequiredView(source, R.id.reason_edit_text, "method 'afterTextChanged'");
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The target's afterTextChanged is driven from onTextChanged, so it runs on every
                // edit with the current text. castParam converts the CharSequence to Editable and
                // names both methods in its error if the text is not an Editable.
                target.afterTextChanged(Utils.castParam(charSequence, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
    }

    @Override
    public void unbind() {
    }
}
