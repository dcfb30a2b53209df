package obtedex.com.obtedex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.RepayListAdapter;
import obtedex.com.obtedex.ui.activity.AskForBlankNoteActivity;
import obtedex.com.obtedex.ui.activity.MyAccountActivity;
import obtedex.com.obtedex.ui.activity.PayBackMoneyActivity;
import obtedex.com.obtedex.ui.activity.RepayListActivity;
import obtedex.com.obtedex.ui.activity.RepayListDetailActivity;
import obtedex.com.obtedex.ui.activity.RepayLogListFragment;
import obtedex.com.obtedex.ui.fragment.AskForBlankNoteFragment;
import server.BackendServer;
import server.Store;
import server.WalletRoutes;

/** Credit notes ("白条"): apply, list, instalment detail and repayment. */
@RunWith(RobolectricTestRunner.class)
public class RepayTest {
    private BackendServer server;
    private Store.Account account;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        account = AppTestSupport.signedIn(server, "13800000003");
        account.profile.put("certificateStatus", 2);
        account.profile.put("realName", "张三");
        account.profile.put("balance", 100);
        WalletTestSupport.saveUser(account);
    }

    private <T extends android.app.Activity> T start(Class<T> type) {
        Intent intent = AppTestSupport.nextStarted(5000);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.pass(1000);
        return activity;
    }

    @Test
    public void creditNoteIsAppliedApprovedAndRepaidByInstalment() throws Exception {
        ActivityController<RepayListActivity> notes = Robolectric.buildActivity(RepayListActivity.class).setup();
        AppTestSupport.tap(notes.get().function_txt);
        AskForBlankNoteActivity apply = start(AskForBlankNoteActivity.class);
        AskForBlankNoteFragment form = (AskForBlankNoteFragment) WalletTestSupport.shown(apply, R.id.nav_host);

        form.applyId.setText("");
        AppTestSupport.tap(form.report_blank_note);
        AppTestSupport.pass(500);
        assertFalse(server.paths().contains("/api/repay/applyLoad"));

        form.applyId.setText("张三");
        form.installmentbutton.setChecked(true);
        form.amount.setText("1000");
        AppTestSupport.tap(form.report_blank_note);
        AppTestSupport.tap(WalletTestSupport.dialog().findViewById(R.id.confirm_btn));
        WalletRoutes wallet = WalletRoutes.of(server);
        WalletTestSupport.until(() -> !wallet.repays.isEmpty());
        assertEquals(70, account.profile.getDoubleValue("balance"), 0.001);

        wallet.approveRepay(wallet.repays.get(0).getString("id"));
        notes.pause().resume();
        AppTestSupport.tap(((RepayListAdapter.RepayListViewHolder) WalletTestSupport.rows(notes.get().listRepay, 1).findViewHolderForAdapterPosition(0)).item_repay_list);
        RepayListDetailActivity detail = start(RepayListDetailActivity.class);
        WalletTestSupport.until(() -> detail.repayDetails != null && !detail.repayDetails.isEmpty());
        AppTestSupport.tap(detail.go_repay1);
        PayBackMoneyActivity pay = start(PayBackMoneyActivity.class);
        AppTestSupport.tap(pay.pay_back);
        WalletTestSupport.until(() -> account.profile.getDoubleValue("balance") < 1000);
        assertEquals(1070 - 1020, account.profile.getDoubleValue("balance"), 0.001);
        assertEquals(1, wallet.repays.get(0).getIntValue("repayStatus"));

        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        AppTestSupport.pass(500);
        AppTestSupport.tap(WalletTestSupport.shown(account, R.id.my_account_host_fragment).requireView().findViewById(R.id.repay_log));
        AppTestSupport.pass(1000);
        RepayLogListFragment log = (RepayLogListFragment) WalletTestSupport.shown(account, R.id.my_account_host_fragment);
        assertTrue(WalletTestSupport.text(WalletTestSupport.rows(log.mRecyclerView, 1)).contains("-1020"));
    }

    @Test
    public void withoutApprovedRealNameNoApplicationOpens() {
        account.profile.put("certificateStatus", 1);
        WalletTestSupport.saveUser(account);
        AppTestSupport.tap(Robolectric.buildActivity(RepayListActivity.class).setup().get().function_txt);
        AppTestSupport.pass(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aBalanceBelowThreePercentOfTheAmountAsksForACharge() {
        account.profile.put("balance", 29.99);
        WalletTestSupport.saveUser(account);
        AppTestSupport.tap(Robolectric.buildActivity(RepayListActivity.class).setup().get().function_txt);
        AskForBlankNoteFragment form = (AskForBlankNoteFragment) WalletTestSupport.shown(start(AskForBlankNoteActivity.class), R.id.nav_host);
        form.installmentbutton.setChecked(true);
        form.amount.setText("1000");
        AppTestSupport.tap(form.report_blank_note);
        AppTestSupport.tap(WalletTestSupport.dialog().findViewById(R.id.confirm_btn));
        AppTestSupport.pass(500);
        assertTrue(WalletTestSupport.text(WalletTestSupport.dialog()).contains("余额不足，请先充值！"));
        assertFalse(server.paths().contains("/api/repay/applyLoad"));
    }
}
