/*
 * Fills every view field of ExpensesAuditActivity from a root view and connects four clickable
 * views to the activity's handlers. Plain views are found and cast in one call. Each clickable
 * view is first found as a View, so that one reference can be cast into its field and also get a
 * listener. Each listener is a DebouncingOnClickListener, which ignores repeated clicks that come
 * in quick succession. A missing id or wrong view type throws while the binding is built, so
 * layout edits must keep all these ids. unbind does nothing, so fields and listeners stay set.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import obtedex.com.obtedex.R;

public class ExpensesAuditActivity_ViewBinding implements Unbinder {
    public ExpensesAuditActivity_ViewBinding(final ExpensesAuditActivity activity, View source) {
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.projectInfo = Utils.findRequiredViewAsType(source, R.id.project_info, "field 'projectInfo'", TextView.class);
        activity.moneyHasChange = Utils.findRequiredViewAsType(source, R.id.money_has_change, "field 'moneyHasChange'", TextView.class);
        activity.moneyHasRequest = Utils.findRequiredViewAsType(source, R.id.money_has_request, "field 'moneyHasRequest'", TextView.class);
        activity.lineChange = Utils.findRequiredViewAsType(source, R.id.line_change, "field 'lineChange'", LinearLayout.class);
        activity.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
        activity.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        activity.applyRec = Utils.findRequiredViewAsType(source, R.id.apply_rec, "field 'applyRec'", RecyclerView.class);
        activity.applyEmpty = Utils.findRequiredViewAsType(source, R.id.apply_empty, "field 'applyEmpty'", TextView.class);
        // Reused for each clickable view. The description string names both the field and the
        // method, so a lookup failure reports both.
        View view;
        view = Utils.findRequiredView(source, R.id.show_all_request, "field 'showAllRequest' and method 'showAll'");
        activity.showAllRequest = Utils.castView(view, R.id.show_all_request, "field 'showAllRequest'", TextView.class);
        // A tap on the show-all-requests text calls showAll, which switches the request list
        // between collapsed and expanded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.showAll();
            }
        });
        activity.changeRec = Utils.findRequiredViewAsType(source, R.id.change_rec, "field 'changeRec'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.show_all_change, "field 'showAllChange' and method 'showAllChange'");
        activity.showAllChange = Utils.castView(view, R.id.show_all_change, "field 'showAllChange'", TextView.class);
        // A tap on the show-all-changes text calls showAllChange, which toggles the change list
        // the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.showAllChange();
            }
        });
        activity.changeEmpty = Utils.findRequiredViewAsType(source, R.id.change_empty, "field 'changeEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'cancel'");
        activity.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        // cancel's effect depends on the activity's flag: close, enter reject mode, or send the
        // rejection.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'confirm'");
        activity.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
        // confirm either submits a request or starts the pay password check before passing one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.confirm();
            }
        });
        activity.auditMoney = Utils.findRequiredViewAsType(source, R.id.audit_money, "field 'auditMoney'", TextView.class);
        activity.auditContent = Utils.findRequiredViewAsType(source, R.id.audit_content, "field 'auditContent'", TextView.class);
        activity.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
        // These field names differ from their ids (request, audit, empty_audit), so renaming
        // either side means updating this mapping.
        activity.requestLine = Utils.findRequiredViewAsType(source, R.id.request, "field 'requestLine'", LinearLayout.class);
        activity.auditLine = Utils.findRequiredViewAsType(source, R.id.audit, "field 'auditLine'", LinearLayout.class);
        activity.emptyAuditLine = Utils.findRequiredViewAsType(source, R.id.empty_audit, "field 'emptyAuditLine'", LinearLayout.class);
        activity.reasonLine = Utils.findRequiredViewAsType(source, R.id.reason_line, "field 'reasonLine'", LinearLayout.class);
        activity.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
        activity.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        // The layout id refreshLayout maps to mRefreshLayout, which initView gives its pull
        // listener.
        activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    }

    /**
     * Nothing is released here; the activity keeps its view references and click listeners.
     */
    @Override
    public void unbind() {
    }
}
