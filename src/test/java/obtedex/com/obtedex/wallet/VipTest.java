/*
 * Checks that buying three VIP months on the recharge screen is paid from the balance. The backend
 * account starts with a balance of 100 and a pay password. The user picks an option, confirms a
 * price of 81 yuan and types the password. The balance then drops to 19 and the VIP end time lies
 * more than 80 days ahead.
 */
package obtedex.com.obtedex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.VipRechargeActivity;
import server.BackendServer;
import server.Store;
import server.WalletRoutes;

/** VIP months are paid from the balance after the pay-password check. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void threeVipMonthsArePaidFromTheBalanceAfterThePayPassword() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account account = AppTestSupport.signedIn(server, "13800000004");
        account.profile.put("balance", 100);
        WalletTestSupport.saveUser(account);
        // The backend keeps the MD5 hex of the password, so the plain 123456 typed later has to
        // hash to this value.
        WalletRoutes.of(server).setPayPassword(account, EncryptUtils.encryptMD5ToString("123456"));

        VipRechargeActivity vip = Robolectric.buildActivity(VipRechargeActivity.class).setup().get();
        // Selecting checkTextView2 gives the 81 yuan price that the confirm dialog is checked for.
        AppTestSupport.tap(vip.checkTextView2);
        AppTestSupport.tap(vip.buy);
        View confirm = WalletTestSupport.dialog();
        assertTrue(WalletTestSupport.text(confirm).contains("81元"));
        AppTestSupport.tap(confirm.findViewById(R.id.confirm));
        // The password dialog opens after the confirm tap, so this waits until a dialog holding
        // edit_password is the latest one.
        View password = WalletTestSupport.dialogWith(R.id.edit_password);
        AppTestSupport.type(password.findViewById(R.id.edit_password), "123456");
        AppTestSupport.tap(password.findViewById(R.id.btn_confirm));

        WalletTestSupport.until(vip::isFinishing);
        // 100 − 81 = 19; the delta allows for the balance being read as a double.
        assertEquals(19, account.profile.getDoubleValue("balance"), 0.001);
        // 80 × 24 × 3600 × 1000 = 6,912,000,000 ms, which is more than an int can hold, so the 80L
        // keeps the product in long.
        assertTrue(account.profile.getLongValue("vipEndTime") > System.currentTimeMillis() + 80L * 24 * 3600 * 1000);
    }
}
