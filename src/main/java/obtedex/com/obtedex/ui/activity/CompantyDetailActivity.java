package obtedex.com.obtedex.ui.activity;

import android.widget.TextView;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

/**
 * Profile of a company or worker opened from the map, a search result or a tender: the extras the
 * caller passes, shown as labelled lines (a tender also brings its offer).
 */
public class CompantyDetailActivity extends BaseActivity {
    private static final String[][] FIELDS = {{"name", "名称"}, {"phone", "电话"}, {"address", "地址"},
            {"goodRate", "好评率"}, {"amount", "报价"}, {"period", "工期"}, {"advancePay", "预付款"},
            {"resourceMan", "人员"}, {"resourceCar", "车辆"}, {"resourceOther", "其他资源"}, {"description", "说明"}};

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_text;
    }

    @Override
    public void initView() {
        StringBuilder text = new StringBuilder();
        for (String[] field : FIELDS) {
            String value = getIntent().getStringExtra(field[0]);
            if (value != null) {
                text.append(field[1]).append("：").append(value).append('\n');
            }
        }
        ((TextView) findViewById(R.id.content)).setText(text);
    }
}
