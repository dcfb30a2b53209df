package obtedex.com.obtedex.ui.activity;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

/**
 * Hosts the account graph: balance, charge, withdrawal, bank cards, coins, transactions, repayments.
 */
public class MyAccountActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }
}
