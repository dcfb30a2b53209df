/*
 * Shows the activity_tender_list layout and nothing else; it uses neither BaseActivity nor any
 * view model.
 */
package obtedex.com.obtedex.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import obtedex.com.obtedex.R;

public class TenderListActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tender_list);
    }
}
