package obtedex.com.obtedex.ui.activity;

import android.os.Bundle;

import b.b.a.d_2;

import obtedex.com.obtedex.R;

/**
 * Only sets the tender list layout; no other behaviour is defined here.
 */
public class TenderListActivity extends d_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tender_list);
    }
}
