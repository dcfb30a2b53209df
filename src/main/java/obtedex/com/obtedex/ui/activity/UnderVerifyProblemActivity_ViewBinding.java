/*
 * Butter Knife binding for UnderVerifyProblemActivity. It looks up each required view by id in the
 * source view, casts it to the declared widget type and stores it in the matching public field of
 * the target. The quoted description names the field, and the method where one is bound, in the
 * error raised when a required view is missing or has the wrong type. The confirm_cooperation view
 * alone also gets a click handler, which forwards to target.confirm. Fields such as the adapter
 * and view model are left for the activity to set.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class UnderVerifyProblemActivity_ViewBinding implements Unbinder {

    public UnderVerifyProblemActivity_ViewBinding(UnderVerifyProblemActivity target, View source) {

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.listProblem = Utils.findRequiredViewAsType(source, R.id.list_problem, "field 'listProblem'", RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
        // The view is fetched once and used both for the field and for the listener, which is why
        // the description mentions the confirm method too.
        View view = Utils.findRequiredView(source, R.id.confirm_cooperation, "field 'confirm_cooperation' and method 'confirm'");
        target.confirm_cooperation = Utils.castView(view, R.id.confirm_cooperation, "field 'confirm_cooperation'", TextView.class);
        // The debouncing listener drops rapid repeat clicks, so one burst of taps leads to a
        // single confirm call and a single status request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        target.before_amount = Utils.findRequiredViewAsType(source, R.id.before_amount, "field 'before_amount'", EditText.class);
        target.after_amount = Utils.findRequiredViewAsType(source, R.id.after_amount, "field 'after_amount'", EditText.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        target.linearlayout_change4 = Utils.findRequiredViewAsType(source, R.id.linearlayout_change4, "field 'linearlayout_change4'", LinearLayout.class);
        target.describe_title = Utils.findRequiredViewAsType(source, R.id.describe_title, "field 'describe_title'", TextView.class);
        // The fully qualified R is the same class as the imported one.
        target.bottom = Utils.findRequiredViewAsType(source, obtedex.com.obtedex.R.id.bottom, "field 'bottom'", RelativeLayout.class);
        target.faild = Utils.findRequiredViewAsType(source, R.id.faild, "field 'faild'", RadioButton.class);
        target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", RadioButton.class);
        // explant holds the explanation text that confirm sends as the reason.
        target.explant = Utils.findRequiredViewAsType(source, R.id.explant, "field 'explant'", EditText.class);
    }

    // Bound views are not released.
    @Override
    public void unbind() {
    }

}
