/*
 * Tests balance recharge from the wallet's charge fragment. openCharge reaches it from the account
 * page, and each test pays through the ChinaPay host activity or a simulated WeChat answer, then
 * pauses and resumes the wallet so the fragment acts on the result. The balance starts at 80 and
 * rises only once the backend learns the order was paid: by the notify URL the test posts for
 * ChinaPay, or by WalletRoutes.paid for WeChat. tearDown clears the host's static test result so a
 * paid answer cannot carry into the next test.
 */
package obtedex.com.obtedex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;

import com.chinapay.mobilepayment.activity.MainActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.MyAccountActivity;
import obtedex.com.obtedex.ui.fragment.BalanceChargeFragment;
import obtedex.com.obtedex.ui.fragment.MyAccountFragment;
import obtedex.com.obtedex.wxapi.WXPayEntryActivity;
import server.BackendServer;
import server.Store;
import server.WalletRoutes;

/** Recharge: the order goes to the payment host, and only a paid result credits the balance. */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
    private BackendServer server;
    private Store.Account account;
    private ActivityController<MyAccountActivity> wallet;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        // A balance of 80 is put on the backend profile and saved as the local user, so a charge
        // of 20 gives the 100 asserted.
        account = AppTestSupport.signedIn(server, "13800000002");
        account.profile.put("balance", 80);
        WalletTestSupport.saveUser(account);
    }

    @After
    public void tearDown() {
        MainActivity.setResultForTest(null, null, null);
    }

    private BalanceChargeFragment openCharge() {
        // The controller is kept in the field so later steps can pause and resume this same
        // activity.
        wallet = Robolectric.buildActivity(MyAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class)).setup();
        AppTestSupport.pass(1000);
        // Taps the recharge entry on the account page, then waits for the host to show the charge
        // fragment.
        AppTestSupport.tap(WalletTestSupport.shown(wallet.get(), R.id.my_account_host_fragment).requireView().findViewById(R.id.recharge));
        AppTestSupport.pass(500);
        return (BalanceChargeFragment) WalletTestSupport.shown(wallet.get(), R.id.my_account_host_fragment);
    }

    /** Charges 20 by UnionPay and lets the ChinaPay host answer; returns the order form the app sent. */
    private BackendServer.Call payByChinaPay(BalanceChargeFragment charge) {
        AppTestSupport.tap(charge.requireView().findViewById(R.id.typeChinaPay));
        AppTestSupport.pass(100);
        AppTestSupport.type(charge.requireView().findViewById(R.id.amount), "20");
        AppTestSupport.tap(charge.requireView().findViewById(R.id.next));
        // The app must start the ChinaPay host within 5 s; built with that intent, the host
        // answers with whatever setResultForTest last set.
        Intent host = AppTestSupport.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), host.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, host).setup();
        // Pausing and resuming the wallet is what makes the charge fragment handle the host's
        // answer.
        wallet.pause().resume();
        AppTestSupport.pass(500);
        BackendServer.Call order = null;
        // Keeps the last unionPay order call, so the second payment returns its own order form
        // rather than the first one.
        for (BackendServer.Call call : server.calls) {
            order = call.path.equals("/api/user/unionPay/order") ? call : order;
        }
        return order;
    }

    @Test
    public void chinaPayChargeIsCreditedOnlyWhenThePaymentIsReportedPaid() throws Exception {
        BalanceChargeFragment charge = openCharge();

        BackendServer.Call unpaid = payByChinaPay(charge);
        // The 20 typed goes out as OrderAmt 2000, in hundredths, and with no result set neither
        // the balance nor the shown fragment changes.
        assertEquals("2000", unpaid.param("OrderAmt"));
        assertEquals(80, account.profile.getDoubleValue("balance"), 0.001);
        assertTrue(WalletTestSupport.shown(wallet.get(), R.id.my_account_host_fragment) instanceof BalanceChargeFragment);

        MainActivity.setResultForTest("0000", "支付成功", "paid");
        BackendServer.Call paid = payByChinaPay(charge);
        String notify = paid.param("MerBgUrl");
        // The notify URL must point at the test backend; posting to its path with the order number
        // and status 0000 plays the host's server callback, and only then is the balance 100 and
        // the account page back.
        assertTrue(notify, notify.startsWith(server.baseUrl()));
        WalletTestSupport.post(server, null, new URL(notify).getPath(), "MerOrderNo", paid.param("MerOrderNo"), "OrderStatus", "0000");
        assertEquals(100, account.profile.getDoubleValue("balance"), 0.001);
        assertTrue(WalletTestSupport.shown(wallet.get(), R.id.my_account_host_fragment) instanceof MyAccountFragment);
    }

    @Test
    public void weChatChargeIsCreditedOnlyAfterWeChatAnswersPaid() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package named com.tencent.mm is registered with the shadow package manager before the
        // charge page opens, so the app sees WeChat as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        BalanceChargeFragment charge = openCharge();
        AppTestSupport.type(charge.requireView().findViewById(R.id.amount), "20");
        AppTestSupport.tap(charge.requireView().findViewById(R.id.next));
        // With no method picked, the order appears in WalletRoutes' orders unpaid, and a resume
        // alone must credit nothing.
        WalletTestSupport.until(() -> !WalletRoutes.of(server).orders.isEmpty());
        wallet.pause().resume();
        AppTestSupport.pass(500);
        WalletRoutes.Order order = WalletRoutes.of(server).orders.values().iterator().next();
        assertFalse(order.paid);
        assertTrue(WalletTestSupport.shown(wallet.get(), R.id.my_account_host_fragment) instanceof BalanceChargeFragment);

        // WeChat hands its answer to the app and tells the backend (its notify) that the order is paid
        PayResp answer = new PayResp();
        // The answer carries the order number as prepayId and reaches WXPayEntryActivity as intent
        // extras; the backend is marked paid separately, and 100 shows only after another resume.
        answer.prepayId = order.orderNo;
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtras(extras)).setup();
        WalletRoutes.of(server).paid(order.orderNo);
        wallet.pause().resume();
        AppTestSupport.pass(500);
        assertEquals(100, account.profile.getDoubleValue("balance"), 0.001);
        assertTrue(WalletTestSupport.shown(wallet.get(), R.id.my_account_host_fragment) instanceof MyAccountFragment);
    }
}
