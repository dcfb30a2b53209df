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

/**
 * Assigns every view field of ExpensesAuditActivity from the source view and wires four click
 * handlers. initView uses all of these fields.
 */
public class ExpensesAuditActivity_ViewBinding implements Unbinder {
    public ExpensesAuditActivity_ViewBinding(final ExpensesAuditActivity activity, View source) {
        activity.toolbar = Utils.findRequiredViewAsType(source, 2131298089, "field 'toolbar'", Toolbar.class);
        activity.projectInfo = Utils.findRequiredViewAsType(source, 2131297540, "field 'projectInfo'", TextView.class);
        activity.moneyHasChange = Utils.findRequiredViewAsType(source, 2131297326, "field 'moneyHasChange'", TextView.class);
        activity.moneyHasRequest = Utils.findRequiredViewAsType(source, 2131297328, "field 'moneyHasRequest'", TextView.class);
        activity.lineChange = Utils.findRequiredViewAsType(source, 2131297179, "field 'lineChange'", LinearLayout.class);
        activity.money = Utils.findRequiredViewAsType(source, 2131297322, "field 'money'", EditText.class);
        // content and bottom take their ids from an imported R class instead of a literal number.
        activity.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        activity.applyRec = Utils.findRequiredViewAsType(source, 2131296443, "field 'applyRec'", RecyclerView.class);
        activity.applyEmpty = Utils.findRequiredViewAsType(source, 2131296442, "field 'applyEmpty'", TextView.class);
        // One view variable is reused. Each clickable view is looked up once, stored in its field
        // and given a listener that calls the matching activity method.
        View view;
        view = Utils.findRequiredView(source, 2131297756, "field 'showAllRequest' and method 'showAll'");
        activity.showAllRequest = Utils.castView(view, 2131297756, "field 'showAllRequest'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.showAll();
            }
        });
        activity.changeRec = Utils.findRequiredViewAsType(source, 2131296585, "field 'changeRec'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131297755, "field 'showAllChange' and method 'showAllChange'");
        activity.showAllChange = Utils.castView(view, 2131297755, "field 'showAllChange'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.showAllChange();
            }
        });
        activity.changeEmpty = Utils.findRequiredViewAsType(source, 2131296584, "field 'changeEmpty'", TextView.class);
        // The cancel button routes to cancel(), whose effect depends on the activity's current
        // flag.
        view = Utils.findRequiredView(source, 2131296558, "field 'cancelBtn' and method 'cancel'");
        activity.cancelBtn = Utils.castView(view, 2131296558, "field 'cancelBtn'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.cancel();
            }
        });
        // The confirm button routes to confirm(), which likewise branches on flag.
        view = Utils.findRequiredView(source, 2131296673, "field 'confirmBtn' and method 'confirm'");
        activity.confirmBtn = Utils.castView(view, 2131296673, "field 'confirmBtn'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.confirm();
            }
        });
        activity.auditMoney = Utils.findRequiredViewAsType(source, 2131296466, "field 'auditMoney'", TextView.class);
        activity.auditContent = Utils.findRequiredViewAsType(source, 2131296465, "field 'auditContent'", TextView.class);
        activity.reason = Utils.findRequiredViewAsType(source, 2131297605, "field 'reason'", EditText.class);
        activity.requestLine = Utils.findRequiredViewAsType(source, 2131297652, "field 'requestLine'", LinearLayout.class);
        activity.auditLine = Utils.findRequiredViewAsType(source, 2131296464, "field 'auditLine'", LinearLayout.class);
        activity.emptyAuditLine = Utils.findRequiredViewAsType(source, 2131296843, "field 'emptyAuditLine'", LinearLayout.class);
        activity.reasonLine = Utils.findRequiredViewAsType(source, 2131297607, "field 'reasonLine'", LinearLayout.class);
        activity.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
        activity.tv3 = Utils.findRequiredViewAsType(source, 2131298110, "field 'tv3'", TextView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297617, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
