/*
 * Walks the finance-service flow: the form's repayment-plan preview, the submission, then the list
 * of applications and one application's detail. The start helper takes the activity the last tap
 * launched, checks its class, builds it and waits a second. preview opens the plan dialog from the
 * form and returns its text once the total label appears. Plan rows are counted by splitting that
 * text on a row fragment.
 */
package obtedex.com.obtedex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.FinanceServiceListAdapter;
import obtedex.com.obtedex.ui.activity.FinanceDialogActivity;
import obtedex.com.obtedex.ui.activity.FinanceServiceDetailActivity;
import obtedex.com.obtedex.ui.activity.FinanceServiceListActivity;
import obtedex.com.obtedex.ui.activity.FinanceServiceSubmitActivity;
import server.BackendServer;
import server.WalletRoutes;

/** Finance service: the repayment plan, the application, my applications and their detail. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {

    private static <T extends android.app.Activity> T start(Class<T> type) {
        // Waits up to 5 s for the started intent and fails if a different activity was opened.
        Intent intent = AppTestSupport.nextStarted(5000);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.pass(1000);
        return activity;
    }

    /** The preview of the plan chosen on the form, its rows as text. */
    private static String preview(FinanceServiceSubmitActivity form) {
        AppTestSupport.tap(form.count);
        FinanceDialogActivity plan = start(FinanceDialogActivity.class);
        // The plan loads asynchronously, so its text is read only after the total label is shown.
        WalletTestSupport.until(() -> ((TextView) plan.findViewById(R.id.content)).getText().toString().contains("合计"));
        return ((TextView) plan.findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void planIsPreviewedThenTheApplicationIsListedWithItsDetail() {
        BackendServer server = AppTestSupport.freshBackend();
        WalletTestSupport.saveUser(AppTestSupport.signedIn(server, "13800000005"));
        FinanceServiceSubmitActivity form = Robolectric.buildActivity(FinanceServiceSubmitActivity.class).setup().get();
        AppTestSupport.type(form.amount, "3000");
        AppTestSupport.tap(form.open_times_img);
        AppTestSupport.tap(form.sanqi);
        AppTestSupport.tap(form.open_type_img);
        AppTestSupport.tap(form.type1);
        String rows = preview(form);
        // Equal principal on 3000 over 3 months puts 1000.0 in each of 3 rows; since text follows
        // the last row, the split yields 3 + 1 = 4 pieces.
        assertEquals(rows, 4, rows.split("本金 1000.0").length);

        // interest first: the interest each month, the whole principal with the last
        AppTestSupport.tap(form.type2);
        rows = preview(form);
        // Interest of 30.0 a month is 1% of 3000; the first two rows have no principal (2 + 1 = 3
        // pieces), and the last pays 3000 + 30 = 3030.
        assertEquals(rows, 3, rows.split("本金 0.0  利息 30.0").length);
        assertTrue(rows, rows.contains("本金 3000.0  利息 30.0  合计 3030.0"));

        AppTestSupport.type(form.name, "李四");
        AppTestSupport.type(form.phone, "13800000005");
        AppTestSupport.type(form.phone_critical, "13900000000");
        AppTestSupport.tap(form.submit_finance);
        WalletRoutes wallet = WalletRoutes.of(server);
        WalletTestSupport.until(() -> !wallet.finances.isEmpty());
        // The application carries the plan last previewed: 3 months and repayType 2 for the
        // interest-first option.
        assertEquals(3, wallet.finances.get(0).getIntValue("months"));
        assertEquals(2, wallet.finances.get(0).getIntValue("repayType"));

        AppTestSupport.tap(form.function_txt);
        FinanceServiceListActivity list = start(FinanceServiceListActivity.class);
        // Waits for the one row, the application just sent, before opening its detail.
        WalletTestSupport.rows(list.list_finance_service, 1);
        AppTestSupport.tap(((FinanceServiceListAdapter.RepayListViewHolder) list.list_finance_service
                .findViewHolderForAdapterPosition(0)).item_repay_list);
        FinanceServiceDetailActivity detail = start(FinanceServiceDetailActivity.class);
        WalletTestSupport.until(() -> ((TextView) detail.findViewById(R.id.content)).getText().toString().contains("李四"));
        String shown = ((TextView) detail.findViewById(R.id.content)).getText().toString();
        assertTrue(shown.contains("审核中"));
        // A field left unfilled would show up in the detail as the text null.
        assertFalse(shown, shown.contains("null"));
    }
}
