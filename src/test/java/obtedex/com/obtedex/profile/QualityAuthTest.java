/*
 * Drives the qualification screens under Robolectric, each test against a fresh backend from
 * AppTestSupport with one signed-in account. The first test goes from the list to a detail page.
 * It stages a picture for the image picker, adds it and submits, then checks the backend
 * certificate record and the page together. The second test opens the chooser, ticks one row by
 * its text, confirms, and reads the activity's result code and parcelable list. Each test builds
 * its own backend and activity, so no state carries over between them.
 */
package obtedex.com.obtedex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusQualification;
import obtedex.com.obtedex.ui.activity.QualificationChoosenActivity;
import obtedex.com.obtedex.ui.activity.QualityAuthActivity;
import obtedex.com.obtedex.ui.fragment.QualifyADetailFragment;
import obtedex.com.obtedex.ui.fragment.QualifyListFragment;
import server.BackendServer;
import server.ProfileRoutes;
import server.Store;

/** Qualification certificates: list, detail, a certificate sent for review; choosing required ones. */
@RunWith(RobolectricTestRunner.class)
public class QualityAuthTest {
    @Test
    public void pickedCertificateIsSentForReviewAndShownOnTheDetail() throws Exception {
        BackendServer server = AppTestSupport.freshBackend();
        // The returned account is kept so the backend certificate for it can be looked up after
        // the submit.
        Store.Account account = ProfileScreens.signedIn(server, "13800000001");
        QualityAuthActivity activity = Robolectric.buildActivity(QualityAuthActivity.class).setup().get();
        QualifyListFragment list = (QualifyListFragment) ProfileScreens.shown(activity, R.id.nav_host);
        RecyclerView rows = list.mRecyclerView;
        // The list fills only after the screen is set up, so the test polls for a laid-out child
        // before counting adapter items.
        ProfileScreens.until(() -> rows.getChildCount() > 0);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(ProfileScreens.text(rows).contains("电工证"));

        // The tap navigates inside nav_host. The pause lets that transaction run before shown()
        // reads the current fragment.
        AppTestSupport.tap(rows.getChildAt(0));
        AppTestSupport.pass(500);
        QualifyADetailFragment detail = (QualifyADetailFragment) ProfileScreens.shown(activity, R.id.nav_host);
        // The picture is staged before addIv is tapped so pickFirstImage has a file to return.
        // Waiting for addIv's drawable ensures the detail page is drawn first.
        ProfileScreens.picture(activity, "licence.png");
        ProfileScreens.until(() -> detail.binding.addIv.getDrawable() != null);
        AppTestSupport.tap(detail.binding.addIv);
        ProfileScreens.pickFirstImage(activity);
        AppTestSupport.tap(detail.binding.submitTv);
        // A child appearing in fileLayout marks that the submit came back and the page redrew its
        // uploaded files.
        ProfileScreens.until(() -> detail.fileLayout.getChildCount() > 0);

        assertEquals(activity.getString(R.string.qualify_upload_success), ProfileScreens.toast());
        // The backend is read directly with the detail's qualificationId, so this check does not
        // rely on what the page shows.
        ProfileRoutes.Certificate sent = ProfileRoutes.current().certificate(account, detail.qualificationId);
        assertEquals(ProfileRoutes.UNDER_REVIEW, sent.status);
        assertEquals(1, sent.files.size());
        // One uploaded file row is shown and the pending images list is back to empty.
        assertEquals(1, detail.fileLayout.getChildCount());
        assertEquals(0, detail.images.size());
    }

    @Test
    public void chooserAnswersTheTickedQualificationsOfTheUsersType() {
        BackendServer server = AppTestSupport.freshBackend();
        ProfileScreens.signedIn(server, "13800000001");
        QualificationChoosenActivity activity = Robolectric.buildActivity(QualificationChoosenActivity.class).setup().get();
        RecyclerView rows = activity.rvQualificationList;
        ProfileScreens.until(() -> rows.getChildCount() > 0);
        assertEquals(3, rows.getAdapter().getItemCount());

        // find picks the TextView by its text, so the tick does not depend on the row's position.
        AppTestSupport.tap(ProfileScreens.find(rows, TextView.class, "焊工证"));
        AppTestSupport.tap(activity.functionTxt);
        // Result code 4 and the mCusQualificationList extra are what the chooser hands back; the
        // list holds only the ticked row.
        assertEquals(4, shadowOf(activity).getResultCode());
        ArrayList<CusQualification> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("mCusQualificationList");
        assertEquals(1, chosen.size());
        assertEquals("焊工证", chosen.get(0).getQualificationName());
    }
}
