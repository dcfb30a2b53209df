package obtedex.com.obtedex.wallet;

import static org.junit.Assert.assertEquals;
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
        Intent intent = AppTestSupport.nextStarted(5000);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.pass(1000);
        return activity;
    }

    @Test
    public void planIsPreviewedThenTheApplicationIsListedWithItsDetail() {
        BackendServer server = AppTestSupport.freshBackend();
        WalletTestSupport.saveUser(AppTestSupport.signedIn(server, "13800000005"));
        FinanceServiceSubmitActivity form = Robolectric.buildActivity(FinanceServiceSubmitActivity.class).setup().get();
        form.amount.setText("3000");
        form.sanqi.setChecked(true);
        form.type1.setChecked(true);
        AppTestSupport.tap(form.count);
        FinanceDialogActivity plan = start(FinanceDialogActivity.class);
        WalletTestSupport.until(() -> ((TextView) plan.findViewById(R.id.content)).getText().toString().contains("合计"));
        String rows = ((TextView) plan.findViewById(R.id.content)).getText().toString();
        assertEquals(rows, 4, rows.split("本金 1000.0").length);

        form.name.setText("李四");
        form.phone.setText("13800000005");
        form.phone_critical.setText("13900000000");
        AppTestSupport.tap(form.submit_finance);
        WalletRoutes wallet = WalletRoutes.of(server);
        WalletTestSupport.until(() -> !wallet.finances.isEmpty());
        assertEquals(3, wallet.finances.get(0).getIntValue("months"));

        AppTestSupport.tap(form.function_txt);
        FinanceServiceListActivity list = start(FinanceServiceListActivity.class);
        WalletTestSupport.until(() -> list.dataList.size() == 1);
        list.list_finance_service.measure(0, 0);
        list.list_finance_service.layout(0, 0, 1000, 2000);
        AppTestSupport.tap(((FinanceServiceListAdapter.RepayListViewHolder) list.list_finance_service
                .findViewHolderForAdapterPosition(0)).item_repay_list);
        FinanceServiceDetailActivity detail = start(FinanceServiceDetailActivity.class);
        WalletTestSupport.until(() -> ((TextView) detail.findViewById(R.id.content)).getText().toString().contains("李四"));
        assertTrue(((TextView) detail.findViewById(R.id.content)).getText().toString().contains("审核中"));
    }
}
