/*
 * Follows one banner from the home fragment to the web page it links, and on to the cooperation
 * form sent from that page. The backend holds the banner, counts its clicks and records the
 * submitted form. The test asserts on that backend state, not only on the screen. The WebActivity
 * is built from the very intent the banner tap started, so the URL it loads is the one the banner
 * passed on.
 */
package obtedex.com.obtedex.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.WebActivity;
import obtedex.com.obtedex.ui.fragment.HomeFragment;
import server.BackendServer;
import server.HomeRoutes;

/** A home banner opens its page, where a cooperation intent is sent. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void aHomeBannerOpensItsPageWhereACooperationIntentIsSent() {
        BackendServer server = Home.freshBackend();
        AppTestSupport.signedIn(server, "13800000001");
        // Only banner "1" is added, so the first page of the pager below is this banner.
        JSONObject banner = HomeRoutes.current().addBanner("1", "招募合作伙伴", true);
        HomeFragment home = Home.home();
        Home.drain();
        // The banner holds a ViewPager whose first child is taken as the picture of the only
        // banner.
        ImageView page = (ImageView) ((ViewPager) home.mBanner.getChildAt(0)).getChildAt(0);
        // The wait is capped at five seconds; a picture still missing after that is tapped anyway.
        long end = System.currentTimeMillis() + 5000;
        while (page.getDrawable() == null && System.currentTimeMillis() < end) {
            AppTestSupport.pass(50); // the banner's picture comes from the server off the main thread
        }
        Home.tap(page);
        Intent intent = Home.started(WebActivity.class);
        assertEquals(banner.getString("linkUrl"), intent.getStringExtra("URL"));
        // The click is counted under the banner's app id and title as given to addBanner, "1" and
        // 招募合作伙伴, and one tap must count once.
        assertEquals(1, (int) HomeRoutes.current().bannerClicks.get("1:招募合作伙伴"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(banner.getString("linkUrl"), shadowOf(web.mWebView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.banner_view.getVisibility());
        Home.tap(web.banner_hezuo);
        Dialog form = ShadowDialog.getLatestDialog();
        // Only the phone is typed first, so submitting must be refused with the missing-contact
        // toast before anything reaches the backend.
        AppTestSupport.type(form.findViewById(R.id.edPhone), "13700000003");
        Home.tap(form.findViewById(R.id.dialog_btn_ok));
        assertEquals("请填写联系人！", Home.toast());
        AppTestSupport.type(form.findViewById(R.id.edName), "李经理");
        Home.tap(form.findViewById(R.id.dialog_btn_ok));
        assertEquals("提交成功", Home.toast());
        // With a name added, exactly one intent is stored, holding the banner's app id "1" with
        // the name and phone as typed.
        assertEquals("{\"app\":\"1\",\"name\":\"李经理\",\"phone\":\"13700000003\"}",
                HomeRoutes.current().intents.get(0).toJSONString());
    }
}
