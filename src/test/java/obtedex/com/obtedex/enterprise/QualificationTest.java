/*
 * Applies for company qualification with a licence image picked through the image picker, then
 * submits the filled form. The account profile on the backend is checked for the new status, name
 * and licence address. The form is then rebuilt from the cached profile, and it must show that the
 * application awaits review. The image comes back to the activity as an activity result carrying a
 * one-item list, so the tap that opens the picker has to come first.
 */
package obtedex.com.obtedex.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.ui.activity.CompanyQualificationActivity;
import server.BackendServer;
import server.Store;

/** Applying for company qualification with a licence image; then the review status shows. */
@RunWith(RobolectricTestRunner.class)
public class QualificationTest {
    @Test
    public void theApplicationIsStoredAndThenShownAsUnderReview() throws Exception {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account me = AppTestSupport.signedIn(server, "13800000071");
        CompanyQualificationActivity form = Robolectric.buildActivity(CompanyQualificationActivity.class).setup().get();
        // Before any application is made, the input part of the form is what the screen shows.
        assertEquals(View.VISIBLE, form.input_view.getVisibility());

        // A real file is written so that the picked image's URI points at readable bytes when the
        // form uploads it.
        File licence = File.createTempFile("licence", ".png");
        Files.write(licence.toPath(), new byte[]{1, 2, 3});
        ImageItem image = new ImageItem();
        image.uri = Uri.fromFile(licence);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(image);
        // The first child of the check layout is the add-image slot; tapping it starts the picker
        // for a result.
        Ent.tap(form.mFloatLayout_check.getChildAt(0));
        // Takes the request the tap just started and answers it with request code 1004 and the
        // one-item list under the picker's result key.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 1004, new Intent().putExtra("extra_result_items", picked));
        // The pause gives the form time to take in the picked image before the fields are typed.
        AppTestSupport.pass(1000);
        AppTestSupport.type(form.company_name, "华通通信工程有限公司");
        AppTestSupport.type(form.owner_name, "王强");
        AppTestSupport.type(form.owner_id, "330106198001010011");
        AppTestSupport.type(form.owner_phone, "13800000071");
        AppTestSupport.type(form.owner_email, "ht@example.com");
        Ent.tap(form.submit_company);
        AppTestSupport.pass(1000);

        assertEquals("提交成功", Ent.toast());
        // A status of 1 is what the rebuilt form later shows as awaiting review.
        assertEquals(1, me.profile.getIntValue("companyStatus"));
        assertEquals("华通通信工程有限公司", me.profile.getString("companyName"));
        // Only a non-empty licence address is required, so the exact form of the stored address is
        // left open.
        assertTrue(me.profile.getString("companyUrl").length() > 0);

        // Caches the updated profile so the rebuilt form reads the new status rather than the one
        // it started with.
        AppTestSupport.cacheUser(me);
        form = Robolectric.buildActivity(CompanyQualificationActivity.class).setup().get();
        assertEquals("待审核", form.status.getText().toString());
    }
}
