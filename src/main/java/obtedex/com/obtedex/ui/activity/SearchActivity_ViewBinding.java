/*
 * Connects SearchActivity's layout to its fields and handlers. It finds the keyword box, clear
 * icon, city text and type text, then routes text changes and clicks to the activity's public
 * methods. The back, search and city_line views get click handlers but no field. Every lookup is
 * required, so a missing id or wrong class throws during binding.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Keeps a reference to the watcher installed on the keyword box.
     */
    public TextWatcher textWatcher;

    public SearchActivity_ViewBinding(SearchActivity searchActivity, View view) {
        View keywordView = Utils.findRequiredView(view, R.id.keyword, "field 'mKeyWord' and method 'onAfterChanged'");
        searchActivity.mKeyWord = Utils.castView(keywordView, R.id.keyword, "field 'mKeyWord'", EditText.class);
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Each change to the keyword box calls onAfterChanged from onTextChanged, with the
                // text cast to Editable; castParam throws if the text is not an Editable.
                // afterTextChanged itself does nothing.
                searchActivity.onAfterChanged(Utils.castParam(charSequence, "onTextChanged", 0, "onAfterChanged", 0, Editable.class));
            }
        };
        ((TextView) keywordView).addTextChangedListener(this.textWatcher);
        View clearView = Utils.findRequiredView(view, R.id.clear, "field 'mClear' and method 'onClearText'");
        searchActivity.mClear = Utils.castView(clearView, R.id.clear, "field 'mClear'", ImageView.class);
        // ButterKnife's debouncing listener ignores quick repeat clicks, so a double tap on the
        // clear icon runs onClearText once.
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                searchActivity.onClearText();
            }
        });
        searchActivity.mCity = Utils.findRequiredViewAsType(view, R.id.city, "field 'mCity'", TextView.class);
        View typeView = Utils.findRequiredView(view, R.id.type, "field 'type' and method 'onTaskFilter'");
        searchActivity.type = Utils.castView(typeView, R.id.type, "field 'type'", TextView.class);
        typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view is cast to TextView and passed on, and onTaskFilter uses it
                // when showing the type dialog.
                searchActivity.onTaskFilter(Utils.castParam(view2, "doClick", 0, "onTaskFilter", 0, TextView.class));
            }
        });
        // back, search and city_line are looked up only for their click handlers and are not
        // stored on the activity.
        Utils.findRequiredView(view, R.id.back, "method 'onBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                searchActivity.onBack();
            }
        });
        Utils.findRequiredView(view, R.id.search, "method 'onSearch'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                searchActivity.onSearch();
            }
        });
        Utils.findRequiredView(view, R.id.city_line, "method 'onClickCity'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                searchActivity.onClickCity();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
