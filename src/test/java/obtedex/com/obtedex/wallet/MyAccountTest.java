/*
 * Tests the wallet screens in MyAccountActivity's navigation host. open starts the activity, and
 * next waits a second and returns whichever fragment the host shows. Setup signs in an account
 * with balance 80 and saves it as the local user. Assertions read the backend's profile, so
 * withdrawals, coins and loans are checked against what the backend booked. Graph destinations
 * that no view opens are reached by navigating the controller directly, and helpers add a card by
 * API, send a withdrawal from a picked card and answer the pay-password dialog.
 */
package obtedex.com.obtedex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.MyAccountActivity;
import obtedex.com.obtedex.ui.activity.TransactionListFragment;
import obtedex.com.obtedex.ui.fragment.AddBankCardFragment;
import obtedex.com.obtedex.ui.fragment.BankListFragment;
import obtedex.com.obtedex.ui.fragment.CompanyMyMoneyFragment;
import obtedex.com.obtedex.ui.fragment.LoanApplyFragment;
import obtedex.com.obtedex.ui.fragment.MyAccountFragment;
import obtedex.com.obtedex.ui.fragment.DelBankCardFragment;
import obtedex.com.obtedex.ui.fragment.MyCoinListFragment;
import obtedex.com.obtedex.ui.fragment.PurchaseCoinFragment;
import obtedex.com.obtedex.ui.fragment.WithDrawFragmentFake;
import server.BackendServer;
import server.Store;
import server.WalletRoutes;

/** The wallet: balance, transactions, withdrawals, bank cards and coins (my_account graph). */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    private BackendServer server;
    private Store.Account account;
    private MyAccountActivity activity;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        account = AppTestSupport.signedIn(server, "13800000001");
        // The balance is set before saveUser so the wallet's first load shows 80 and later
        // subtractions start there.
        account.profile.put("balance", 80);
        WalletTestSupport.saveUser(account);
    }

    private Fragment open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class);
        activity = Robolectric.buildActivity(MyAccountActivity.class, intent).setup().get();
        AppTestSupport.pass(1000);
        // Looks the shown fragment up again after a delay, since navigation commits
        // asynchronously.
        return WalletTestSupport.shown(activity, R.id.my_account_host_fragment);
    }

    private Fragment next() {
        AppTestSupport.pass(1000);
        return WalletTestSupport.shown(activity, R.id.my_account_host_fragment);
    }

    private void addCard() throws Exception {
        // Adds the card through the backend API as this account, so lists show it without the add
        // form.
        WalletTestSupport.post(server, account, "/api/user/addBankAccount", "bankName", "中国银行",
                "accountName", "张三", "bankCardNo", "6217000000001234", "type", "3");
    }

    /** Picks the bank list's row of this card (a new withdrawal form opens), types the amount and asks to withdraw. */
    private Fragment withdraw(int row, String amount) {
        // rows waits for two cards; row 0 is the card added first, which the form then names by
        // its last digits 1234.
        AppTestSupport.tap(WalletTestSupport.rows(((BankListFragment) next()).mRecyclerView, 2).getChildAt(row));
        Fragment form = next();
        assertTrue(form instanceof WithDrawFragmentFake);
        AppTestSupport.type(form.requireView().findViewById(R.id.edit_text), amount);
        AppTestSupport.tap(form.requireView().findViewById(R.id.btn_action_with_draw));
        return form;
    }

    private void payPassword(String password) {
        // The 1000 ms wait after confirming gives the backend time to answer before balances are
        // read.
        View dialog = WalletTestSupport.dialogWith(R.id.edit_password);
        AppTestSupport.type(dialog.findViewById(R.id.edit_password), password);
        AppTestSupport.tap(dialog.findViewById(R.id.btn_confirm));
        AppTestSupport.pass(1000);
    }

    @Test
    public void withdrawingToAPickedCardNeedsTheRightPayPassword() throws Exception {
        addCard();
        WalletTestSupport.post(server, account, "/api/user/addBankAccount", "bankName", "中国农业银行",
                "accountName", "张三", "bankCardNo", "6228000000005678", "type", "2");
        // The backend keeps the pay password as the EncryptUtils MD5 string of 123456, so 654321
        // below is the wrong one.
        WalletRoutes.of(server).setPayPassword(account, EncryptUtils.encryptMD5ToString("123456"));
        AppTestSupport.tap(open().requireView().findViewById(R.id.myBalance));
        AppTestSupport.tap(next().requireView().findViewById(R.id.bank_item));
        // Asks for 90 against a balance of 80; the checks only require that the form names the
        // picked card and that no coin-rate request went out.
        Fragment form = withdraw(0, "90");
        assertTrue(WalletTestSupport.text(form.requireView()).contains("尾号1234储蓄卡"));
        AppTestSupport.pass(500);
        assertFalse(server.paths().contains("/api/user/buyCoinRate"));

        AppTestSupport.type(form.requireView().findViewById(R.id.edit_text), "30");
        AppTestSupport.tap(form.requireView().findViewById(R.id.btn_action_with_draw));
        // The wrong password leaves the balance at 80; the right one withdraws 30, leaving 50.
        payPassword("654321");
        assertEquals(80, account.profile.getDoubleValue("balance"), 0.001);
        payPassword("123456");
        assertEquals(50, account.profile.getDoubleValue("balance"), 0.001);

        // a second withdrawal in the same visit, to the other card: its own amount and card go out
        WalletTestSupport.click(WalletTestSupport.dialog(), form.getString(R.string.cancel));
        AppTestSupport.tap(form.requireView().findViewById(R.id.bank_item));
        // Row 1 is the second card; withdrawing 20 leaves 30.
        withdraw(1, "20");
        payPassword("123456");
        assertEquals(30, account.profile.getDoubleValue("balance"), 0.001);
        // The withdrawal list comes newest first: the 20 to the second card, then the 30 to the
        // first, each with its own card number.
        com.alibaba.fastjson.JSONArray sent = JSON.parseObject(WalletTestSupport.post(server, account, "/api/user/withdrawList")).getJSONArray("data");
        assertEquals(20, sent.getJSONObject(0).getDoubleValue("amount"), 0.001);
        assertEquals("6228000000005678", sent.getJSONObject(0).getString("cardno"));
        assertEquals(30, sent.getJSONObject(1).getDoubleValue("amount"), 0.001);
        assertEquals("6217000000001234", sent.getJSONObject(1).getString("cardno"));

        // each pick came back to the one form, so Back leaves it for the wallet
        WalletTestSupport.click(WalletTestSupport.dialog(), activity.getString(R.string.cancel));
        // One Back reaching the account page holds only if each card pick returned to the same
        // form.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(next() instanceof MyAccountFragment);
    }

    @Test
    public void tappingABankCardRemovesIt() throws Exception {
        addCard();
        AppTestSupport.tap(open().requireView().findViewById(R.id.myBankcard));
        DelBankCardFragment cards = (DelBankCardFragment) next();
        // Waits for the single card row and checks it shows the bank name addCard sent.
        assertTrue(WalletTestSupport.text(WalletTestSupport.rows(cards.recyclerView, 1)).contains("中国银行"));

        // Tapping the row deletes the card; rows waits until none is left, and the backend's list
        // confirms it is empty.
        AppTestSupport.tap(cards.recyclerView.getChildAt(0));
        WalletTestSupport.rows(cards.recyclerView, 0);
        assertEquals(0, cards.recyclerView.getAdapter().getItemCount());
        assertEquals("[]", JSON.parseObject(WalletTestSupport.post(server, account, "/api/user/getBankAccountList")).getString("data"));

        // the graph's add form (no view of the list opens it) sends a card and closes on success
        NavHostFragment.findNavController(cards).navigate(R.id.action_delBankCardFragment_to_addBankCardFragment);
        AddBankCardFragment add = (AddBankCardFragment) next();
        // Picks the fourth entry of the bank spinner and fills the name and number; confirming
        // sends the card and returns to the card list.
        add.bankName.setSelection(3);
        AppTestSupport.type(add.accountName, "张三");
        AppTestSupport.type(add.accountNum, "6217000000001234");
        AppTestSupport.tap(add.requireView().findViewById(R.id.confirm));
        assertTrue(next() instanceof DelBankCardFragment);
        assertTrue(WalletTestSupport.post(server, account, "/api/user/getBankAccountList").contains("6217000000001234"));
    }

    @Test
    public void buyingCoinsPaysFromTheBalanceAndLogsThem() {
        AppTestSupport.tap(open().requireView().findViewById(R.id.myCoin));
        PurchaseCoinFragment buy = (PurchaseCoinFragment) next();
        // Waits until the coin rate from the backend is set before choosing an option.
        WalletTestSupport.until(() -> buy.coinRate > 0);
        AppTestSupport.tap(buy.binding.option100);
        // 100 coins cost 10.00, so after confirming, the balance drops from 80 to 70 and the coin
        // count reaches 100.
        assertTrue(buy.costBalance.getText().toString().contains("10.00"));
        AppTestSupport.tap(buy.binding.btnView);
        AppTestSupport.pass(100);
        WalletTestSupport.click(WalletTestSupport.dialog(), buy.getString(R.string.purchase_coin_ok));
        WalletTestSupport.until(() -> account.profile.getIntValue("coin") == 100);
        assertEquals(70, account.profile.getDoubleValue("balance"), 0.001);
        assertEquals(100, account.profile.getIntValue("coin"));

        AppTestSupport.tap(buy.requireView().findViewById(R.id.coin_log));
        MyCoinListFragment log = (MyCoinListFragment) next();
        // The coin log shows the purchase as one row.
        assertTrue(WalletTestSupport.text(WalletTestSupport.rows(log.mRecyclerView, 1)).contains("100"));
    }

    @Test
    public void loanApplicationNeedsAValidPhoneAndReachesTheBackend() {
        // The amount dialog filled 5000 but no phone, so the first submit only sets the phone hint
        // as the field's error.
        LoanApplyFragment loan = loanWithAmount("5000");
        AppTestSupport.tap(loan.requireView().findViewById(R.id.button2));
        AppTestSupport.pass(500);
        assertEquals(loan.getString(R.string.phone_hint), loan.mPhoneNum.getError().toString());

        AppTestSupport.type(loan.mPhoneNum, "13800000001");
        AppTestSupport.pass(100);
        AppTestSupport.tap(loan.requireView().findViewById(R.id.button2));
        // With a valid phone the application reaches the backend with amount 5000, and the form
        // goes back to the account page.
        WalletTestSupport.until(() -> !WalletRoutes.of(server).loans.isEmpty());
        assertEquals(5000, WalletRoutes.of(server).loans.get(0).getDoubleValue("amount"), 0.001);
        assertTrue(next() instanceof MyAccountFragment);
    }

    @Test
    public void theLoanAmountDialogOpensAgainWithTheAmountToChangeIt() {
        LoanApplyFragment loan = loanWithAmount("5000");

        AppTestSupport.tap(loan.requireView().findViewById(R.id.textview3));
        AppTestSupport.pass(100);
        View amount = WalletTestSupport.dialog();
        // The earlier amount comes back as 5000.0, the double's text form; committing 6000 updates
        // the fragment's amount.
        assertEquals("5000.0", ((EditText) WalletTestSupport.first(amount, EditText.class)).getText().toString());
        AppTestSupport.type(WalletTestSupport.first(amount, EditText.class), "6000");
        WalletTestSupport.click(amount, loan.getString(R.string.commitText));
        assertEquals(6000, loan.amount.get(), 0.001);
    }

    @Test
    public void theEnterpriseMoneyTabShowsTheBalance() {
        // changed on the server since the user was saved: the tab shows the reloaded balance
        account.profile.put("balance", 95);
        CompanyMainActivity home = Robolectric.buildActivity(CompanyMainActivity.class).setup().get();
        // Index 3 of the bottom navigation holds the money page, which must show 95.0, not the
        // saved 80, so it reloads the balance from the backend.
        home.navigationController.setSelect(3);
        AppTestSupport.pass(500);
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof CompanyMyMoneyFragment) {
                assertEquals("95.0", ((CompanyMyMoneyFragment) page).balance.getText().toString());
                return;
            }
        }
        // Reached only if no fragment in the manager is the money page.
        throw new AssertionError("no money page");
    }

    @Test
    public void balanceAndTransactionsShowWhatTheBackendBooked() throws Exception {
        // Buying 50 coins by API costs 5, taking the balance from 80 to 75 and booking a
        // transaction; saving the user again brings the local copy in line.
        WalletTestSupport.post(server, account, "/api/user/buyCoin", "coin", "50");
        WalletTestSupport.saveUser(account);
        // From here on, account names this fragment and hides the Store.Account field.
        Fragment account = open();
        // The card count of 0 appearing shows the page has loaded before the 75 is checked.
        WalletTestSupport.until(() -> WalletTestSupport.text(account.requireView()).contains("0张"));
        assertTrue(WalletTestSupport.text(account.requireView()).contains("75"));

        AppTestSupport.tap(account.requireView().findViewById(R.id.incomeExpenditure));
        AppTestSupport.pass(1000);
        Fragment list = WalletTestSupport.shown(activity, R.id.my_account_host_fragment);
        assertTrue(list instanceof TransactionListFragment);
        // Waits for the single transaction row, the coin purchase.
        RecyclerView rows = WalletTestSupport.rows(((TransactionListFragment) list).mRecyclerView, 1);
        assertTrue(WalletTestSupport.text(rows), WalletTestSupport.text(rows).contains("购买体验币"));

        // the balance page of the graph (no view of the wallet opens it) binds the user's balance
        NavHostFragment.findNavController(list).navigate(R.id.balanceFragment);
        Fragment balance = next();
        // The balance page shows the same 75 with the currency sign and one decimal.
        assertTrue(WalletTestSupport.text(balance.requireView()), WalletTestSupport.text(balance.requireView()).contains("¥75.0"));
    }

    /** Opens the loan form from the wallet and enters the amount in its dialog. */
    private LoanApplyFragment loanWithAmount(String value) {
        Fragment wallet = open();
        // no view of the wallet calls this action of the graph; it is taken here as the graph has it
        NavHostFragment.findNavController(wallet).navigate(R.id.action_myAccountFragment_to_loanApplyFragment);
        LoanApplyFragment loan = (LoanApplyFragment) next();
        AppTestSupport.tap(loan.requireView().findViewById(R.id.textview3));
        AppTestSupport.pass(100);
        // The amount dialog is looked up after a short wait, and committing it stores the value on
        // the fragment.
        View amount = WalletTestSupport.dialog();
        AppTestSupport.type(WalletTestSupport.first(amount, EditText.class), value);
        WalletTestSupport.click(amount, loan.getString(R.string.commitText));
        return loan;
    }
}
