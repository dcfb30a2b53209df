/*
 * Shows one banner as a system message detail screen. initView packs the TITLE, IMAGE_URL and TEXT
 * extras into a SysMessageInfo.DataBean and hands it, under the key "sysInfo", to a
 * SysMessageDetailFragment in R.id.container. The toolbar's navigation icon acts as back.
 */
package obtedex.com.obtedex.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import obtedex.com.obtedex.R;

import app.base.BaseActivity;

import obtedex.com.obtedex.model.SysMessageInfo;
import obtedex.com.obtedex.ui.fragment.SysMessageDetailFragment;

public class BannerDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_banner_detail;
    }

    @Override
    public void initView() {

        // After recreation the fragment manager has already restored the fragment, so adding only
        // when the container is empty avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            SysMessageInfo.DataBean dataBean = new SysMessageInfo.DataBean();
            dataBean.setTitle(getIntent().getStringExtra("TITLE"));
            dataBean.setIcon(getIntent().getStringExtra("IMAGE_URL"));
            dataBean.setContent(getIntent().getStringExtra("TEXT"));
            Bundle args = new Bundle();
            args.putSerializable("sysInfo", dataBean);
            getSupportFragmentManager().beginTransaction().add(R.id.container,
                    SysMessageDetailFragment.class, args, SysMessageDetailFragment.class.getSimpleName()).commit();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
