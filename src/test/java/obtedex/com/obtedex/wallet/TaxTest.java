/*
 * Drives the tax service screens under Robolectric against a fresh backend. A signed-in user opens
 * the registration form from the list with the add button, fills it in and sends it. The test
 * checks the ticket type the backend stored, then the list row and the detail dialog shown after
 * the list is resumed.
 */
package obtedex.com.obtedex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.TaxRegistrationActivity;
import obtedex.com.obtedex.ui.activity.TaxServiceActivity;
import server.BackendServer;
import server.WalletRoutes;

/** Tax service: a registered invoice request shows in my tax services with its detail. */
@RunWith(RobolectricTestRunner.class)
public class TaxTest {

    @Test
    public void registeredTaxServiceIsListedWithItsDetail() {
        BackendServer server = AppTestSupport.freshBackend();
        // Stores the account's user record on the device and in the memory cache before any screen
        // is built.
        WalletTestSupport.saveUser(AppTestSupport.signedIn(server, "13800000006"));
        ActivityController<TaxServiceActivity> taxes = Robolectric.buildActivity(TaxServiceActivity.class).setup();
        AppTestSupport.tap(taxes.get().findViewById(R.id.add));
        // The form is built from the same intent the list started, so whatever the list put in
        // that intent reaches the form.
        Intent intent = AppTestSupport.nextStarted(5000);
        assertEquals(TaxRegistrationActivity.class.getName(), intent.getComponent().getClassName());
        TaxRegistrationActivity form = Robolectric.buildActivity(TaxRegistrationActivity.class, intent).setup().get();
        // These taps choose the service type, the labor fee, the ticket type and the profession;
        // the asserts below expect 劳务费 and 专票, and a stored ticketType of "1".
        AppTestSupport.tap(form.serviceType);
        AppTestSupport.tap(form.findViewById(R.id.labor_fee));
        AppTestSupport.tap(form.ticketType);
        AppTestSupport.tap(form.ticketProfession);
        AppTestSupport.type(form.money, "1000");
        AppTestSupport.type(form.askName, "王五");
        AppTestSupport.type(form.phoneNumber, "13800000006");
        AppTestSupport.type(form.companyName, "某某建设有限公司");
        AppTestSupport.type(form.taxNum, "91110000000000000X");
        AppTestSupport.type(form.address, "北京市");
        AppTestSupport.type(form.bank, "中国银行");
        AppTestSupport.type(form.account, "6217000000005678");
        AppTestSupport.tap(form.findViewById(R.id.send_btn));
        // The send is answered on the backend's own threads, so app time moves on in 50 ms steps
        // until the form finishes, for at most 10 s.
        WalletTestSupport.until(form::isFinishing);
        assertEquals("1", WalletRoutes.of(server).taxServices.get(0).getString("ticketType"));

        // The list was built before the registration existed; pause and resume let it show the new
        // entry, and rows waits until exactly one row is drawn.
        taxes.pause().resume();
        // a new registration reads as under review
        assertTrue(WalletTestSupport.text(WalletTestSupport.rows(taxes.get().recyclerView, 1)).contains("审核中"));
        // Tapping the first drawn row opens its detail in the latest dialog, whose visible text is
        // read below.
        AppTestSupport.tap(taxes.get().recyclerView.getChildAt(0));
        String detail = WalletTestSupport.text(WalletTestSupport.dialog());
        assertTrue(detail, detail.contains("劳务费") && detail.contains("专票") && detail.contains("某某建设有限公司"));
    }
}
