package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import obtedex.com.obtedex.R;

/**
 * Assigns every view field of ExpensesAuditActivity from the source view and wires four click
 * handlers. initView uses all of these fields.
 */
public class ExpensesAuditActivity_ViewBinding implements Unbinder {
    public ExpensesAuditActivity_ViewBinding(final ExpensesAuditActivity activity, View source) {
        activity.toolbar = c_2.b(source, 2131298089, "field 'toolbar'", Toolbar.class);
        activity.projectInfo = c_2.b(source, 2131297540, "field 'projectInfo'", TextView.class);
        activity.moneyHasChange = c_2.b(source, 2131297326, "field 'moneyHasChange'", TextView.class);
        activity.moneyHasRequest = c_2.b(source, 2131297328, "field 'moneyHasRequest'", TextView.class);
        activity.lineChange = c_2.b(source, 2131297179, "field 'lineChange'", LinearLayout.class);
        activity.money = c_2.b(source, 2131297322, "field 'money'", EditText.class);
        // content and bottom take their ids from an imported R class instead of a literal number.
        activity.content = c_2.b(source, R.id.content, "field 'content'", EditText.class);
        activity.applyRec = c_2.b(source, 2131296443, "field 'applyRec'", RecyclerView.class);
        activity.applyEmpty = c_2.b(source, 2131296442, "field 'applyEmpty'", TextView.class);
        // One view variable is reused. Each clickable view is looked up once, stored in its field
        // and given a listener that calls the matching activity method.
        View view;
        view = c_2.a(source, 2131297756, "field 'showAllRequest' and method 'showAll'");
        activity.showAllRequest = c_2.a(view, 2131297756, "field 'showAllRequest'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                activity.showAll();
            }
        });
        activity.changeRec = c_2.b(source, 2131296585, "field 'changeRec'", RecyclerView.class);
        view = c_2.a(source, 2131297755, "field 'showAllChange' and method 'showAllChange'");
        activity.showAllChange = c_2.a(view, 2131297755, "field 'showAllChange'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                activity.showAllChange();
            }
        });
        activity.changeEmpty = c_2.b(source, 2131296584, "field 'changeEmpty'", TextView.class);
        // The cancel button routes to cancel(), whose effect depends on the activity's current
        // flag.
        view = c_2.a(source, 2131296558, "field 'cancelBtn' and method 'cancel'");
        activity.cancelBtn = c_2.a(view, 2131296558, "field 'cancelBtn'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                activity.cancel();
            }
        });
        // The confirm button routes to confirm(), which likewise branches on flag.
        view = c_2.a(source, 2131296673, "field 'confirmBtn' and method 'confirm'");
        activity.confirmBtn = c_2.a(view, 2131296673, "field 'confirmBtn'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                activity.confirm();
            }
        });
        activity.auditMoney = c_2.b(source, 2131296466, "field 'auditMoney'", TextView.class);
        activity.auditContent = c_2.b(source, 2131296465, "field 'auditContent'", TextView.class);
        activity.reason = c_2.b(source, 2131297605, "field 'reason'", EditText.class);
        activity.requestLine = c_2.b(source, 2131297652, "field 'requestLine'", LinearLayout.class);
        activity.auditLine = c_2.b(source, 2131296464, "field 'auditLine'", LinearLayout.class);
        activity.emptyAuditLine = c_2.b(source, 2131296843, "field 'emptyAuditLine'", LinearLayout.class);
        activity.reasonLine = c_2.b(source, 2131297607, "field 'reasonLine'", LinearLayout.class);
        activity.bottom = c_2.b(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
        activity.tv3 = c_2.b(source, 2131298110, "field 'tv3'", TextView.class);
        activity.mRefreshLayout = c_2.b(source, 2131297617, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    }
}
