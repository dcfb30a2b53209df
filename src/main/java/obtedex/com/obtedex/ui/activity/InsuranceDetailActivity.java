package obtedex.com.obtedex.ui.activity;

import android.widget.TextView;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

/**
 * Insurance page of one staff member: name, phone and ID number from the staff list.
 */
public class InsuranceDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_text;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.content)).setText("姓名：" + getIntent().getStringExtra("name")
                + "\n电话：" + getIntent().getStringExtra("phone")
                + "\n身份证号：" + getIntent().getStringExtra("id_number"));
    }
}
