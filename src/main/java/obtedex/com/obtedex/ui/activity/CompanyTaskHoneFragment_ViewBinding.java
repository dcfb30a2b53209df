/*
 * Finds the views CompanyTaskHoneFragment uses and stores them in its fields. Every lookup is
 * required, so a missing id or a wrong view type fails during binding. The four status filters
 * (normal, warning, unregistered, projectAll) also get click listeners that forward to onclic,
 * while function and report are wired by the fragment itself in initView. Binding has to happen
 * before initView, which dereferences these fields.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class CompanyTaskHoneFragment_ViewBinding implements Unbinder {
    public CompanyTaskHoneFragment_ViewBinding(CompanyTaskHoneFragment target, View source) {
        target.function = Utils.findRequiredViewAsType(source, R.id.function, "field 'function'", RelativeLayout.class);
        target.orderListVp = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'orderListVp'", ViewPager.class);
        target.afterSaleName = Utils.findRequiredViewAsType(source, R.id.afterSaleName, "field 'afterSaleName'", TextView.class);
        target.afterSaleLayout = Utils.findRequiredViewAsType(source, R.id.after_sale_layout, "field 'afterSaleLayout'", RelativeLayout.class);
        target.rejName = Utils.findRequiredViewAsType(source, R.id.rejName, "field 'rejName'", TextView.class);
        target.rejLayout = Utils.findRequiredViewAsType(source, R.id.rej_layout, "field 'rejLayout'", RelativeLayout.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", ImageView.class);
        target.myProject = Utils.findRequiredViewAsType(source, R.id.myProject, "field 'myProject'", ImageView.class);
        target.receiveProject = Utils.findRequiredViewAsType(source, R.id.receiveProject, "field 'receiveProject'", ImageView.class);
        target.tx = Utils.findRequiredViewAsType(source, R.id.tx, "field 'tx'", TextView.class);
        // One local is reused for each filter: find the view, cast it into the field, then attach
        // the click handler to that same view.
        View view;
        view = Utils.findRequiredView(source, R.id.normal, "field 'normal' and method 'onclic'");
        target.normal = Utils.castView(view, R.id.normal, "field 'normal'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until the current one's reset has run
        // on the main thread, so a rapid double tap calls onclic once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, whose id selects the branch in onclic.
                target.onclic(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.warning, "field 'warning' and method 'onclic'");
        target.warning = Utils.castView(view, R.id.warning, "field 'warning'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclic(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unregistered, "field 'unregistered' and method 'onclic'");
        target.unregistered = Utils.castView(view, R.id.unregistered, "field 'unregistered'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclic(p0);
            }
        });
        // projectAll is bound last; its click reports code 4, the same status CompanyTaskFragment
        // loads by default.
        view = Utils.findRequiredView(source, R.id.projectAll, "field 'projectAll' and method 'onclic'");
        target.projectAll = Utils.castView(view, R.id.projectAll, "field 'projectAll'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclic(p0);
            }
        });
    }

    /**
     * Nothing is cleared here; listeners and field references stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
