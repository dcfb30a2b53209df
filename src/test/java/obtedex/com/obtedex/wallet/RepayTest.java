/*
 * Covers credit notes from application to repayment: applying from the list, approval by
 * WalletRoutes.approveRepay, the instalment detail, repaying one instalment or the whole note, and
 * the repayment log. setUp gives the account certificate status 2, a real name and a balance of
 * 100, which the fee and refusal tests rely on. The start helper takes the activity the last tap
 * launched, checks its class, builds it and waits a second. Balances are read from the backend
 * profile after each step.
 */
package obtedex.com.obtedex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.RepayListAdapter;
import obtedex.com.obtedex.ui.activity.AskForBlankNoteActivity;
import obtedex.com.obtedex.ui.activity.MyAccountActivity;
import obtedex.com.obtedex.ui.activity.PayBackAllMoneyActivity;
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
        // With status 2 the list's apply button opens the form; with 1 it starts nothing, as a
        // later test shows.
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

        // With the applicant name empty, submitting sends no applyLoad call.
        AppTestSupport.type(form.applyId, "");
        AppTestSupport.tap(form.report_blank_note);
        AppTestSupport.pass(500);
        assertFalse(server.paths().contains("/api/repay/applyLoad"));

        AppTestSupport.type(form.applyId, "张三");
        AppTestSupport.tap(form.installmentbutton);
        AppTestSupport.tap(form.installmentThree);
        // 1000 over three instalments; confirming takes a fee of 30, 3% of 1000, leaving 70 of the
        // 100.
        AppTestSupport.type(form.amount, "1000");
        AppTestSupport.tap(form.report_blank_note);
        AppTestSupport.tap(WalletTestSupport.dialog().findViewById(R.id.confirm_btn));
        WalletRoutes wallet = WalletRoutes.of(server);
        WalletTestSupport.until(() -> !wallet.repays.isEmpty());
        assertEquals(70, account.profile.getDoubleValue("balance"), 0.001);
        // the plan picked in the instalment group: equal instalments over 3 months
        assertEquals(2, wallet.repays.get(0).getIntValue("repayType"));

        // Approval credits the 1000, so the balance is 1070, and resuming the list reloads it with
        // the note's row.
        wallet.approveRepay(wallet.repays.get(0).getString("id"));
        notes.pause().resume();
        AppTestSupport.tap(((RepayListAdapter.RepayListViewHolder) WalletTestSupport.rows(notes.get().listRepay, 1).findViewHolderForAdapterPosition(0)).item_repay_list);
        RepayListDetailActivity detail = start(RepayListDetailActivity.class);
        // Waits for the detail to load its 3 instalments.
        WalletTestSupport.until(() -> detail.repayDetails.size() == 3);
        assertTrue(WalletTestSupport.text(detail.getWindow().getDecorView()).contains("审核通过"));
        // Paying the first instalment takes 351.83 from 1070 and sets the note's repayStatus to 1.
        AppTestSupport.tap(detail.go_repay1);
        PayBackMoneyActivity pay = start(PayBackMoneyActivity.class);
        assertFalse(WalletTestSupport.text(pay.getWindow().getDecorView()).contains("null"));
        AppTestSupport.tap(pay.pay_back);
        // The wait ends once the balance drops below the 1070 held after approval.
        WalletTestSupport.until(() -> account.profile.getDoubleValue("balance") < 1000);
        assertEquals(1070 - 351.83, account.profile.getDoubleValue("balance"), 0.001);
        assertEquals(1, wallet.repays.get(0).getIntValue("repayStatus"));

        // This local account hides the field; it is the wallet activity whose repay-log entry must
        // list the -351.83.
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        AppTestSupport.pass(500);
        AppTestSupport.tap(WalletTestSupport.shown(account, R.id.my_account_host_fragment).requireView().findViewById(R.id.repay_log));
        AppTestSupport.pass(1000);
        RepayLogListFragment log = (RepayLogListFragment) WalletTestSupport.shown(account, R.id.my_account_host_fragment);
        assertTrue(WalletTestSupport.text(WalletTestSupport.rows(log.mRecyclerView, 1)).contains("-351.83"));
    }

    @Test
    public void anApprovedNoteToRepayIsRepaidAllAtOnce() throws Exception {
        // a note repaid whenever the borrower likes (plan 0), which this form doesn't offer: applied for elsewhere
        WalletTestSupport.post(server, account, "/api/repay/applyLoad", "phone", "13800000003", "realName", "张三",
                "amount", "1000", "repayType", "0");
        // After approval, the list's row for this plan-0 note opens the pay-all screen rather than
        // the instalment detail.
        WalletRoutes wallet = WalletRoutes.of(server);
        wallet.approveRepay(wallet.repays.get(0).getString("id"));
        RepayListActivity notes = Robolectric.buildActivity(RepayListActivity.class).setup().get();
        AppTestSupport.tap(((RepayListAdapter.RepayListViewHolder) WalletTestSupport.rows(notes.listRepay, 1).findViewHolderForAdapterPosition(0)).item_repay_list);
        PayBackAllMoneyActivity all = start(PayBackAllMoneyActivity.class);
        // Waits for the note's detail before paying.
        WalletTestSupport.until(() -> all.repayDetail != null);
        AppTestSupport.tap(all.pay_back);
        WalletTestSupport.until(() -> wallet.repays.get(0).getIntValue("repayStatus") == 2);
        // The fee of 30 and the credited 1000 leave 1070; repaying all at once takes 1000.9 and
        // sets repayStatus to 2.
        assertEquals(100 - 30 + 1000 - 1000.9, account.profile.getDoubleValue("balance"), 0.001);
    }

    @Test
    public void aNoteThatCannotBeLoadedSaysWhy() {
        // No note has id 999, so opening its detail must end in this toast text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepayListDetailActivity.class).putExtra("repayId", "999");
        Robolectric.buildActivity(RepayListDetailActivity.class, intent).setup();
        AppTestSupport.pass(500);
        assertEquals("白条不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void withoutApprovedRealNameNoApplicationOpens() {
        account.profile.put("certificateStatus", 1);
        WalletTestSupport.saveUser(account);
        AppTestSupport.tap(Robolectric.buildActivity(RepayListActivity.class).setup().get().function_txt);
        AppTestSupport.pass(500);
        // Without status 2 the tap starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aBalanceBelowThreePercentOfTheAmountAsksForACharge() {
        // 29.99 is just under the 30 fee on 1000, so confirming shows the charge prompt and sends
        // no application.
        account.profile.put("balance", 29.99);
        WalletTestSupport.saveUser(account);
        AppTestSupport.tap(Robolectric.buildActivity(RepayListActivity.class).setup().get().function_txt);
        AskForBlankNoteFragment form = (AskForBlankNoteFragment) WalletTestSupport.shown(start(AskForBlankNoteActivity.class), R.id.nav_host);
        AppTestSupport.tap(form.installmentbutton);
        AppTestSupport.type(form.amount, "1000");
        AppTestSupport.tap(form.report_blank_note);
        AppTestSupport.tap(WalletTestSupport.dialog().findViewById(R.id.confirm_btn));
        AppTestSupport.pass(500);
        assertTrue(WalletTestSupport.text(WalletTestSupport.dialog()).contains("余额不足，请先充值！"));
        assertFalse(server.paths().contains("/api/repay/applyLoad"));
    }
}
