package obtedex.com.obtedex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.QualityAuthActivity;
import obtedex.com.obtedex.ui.fragment.QualifyADetailFragment;
import obtedex.com.obtedex.ui.fragment.QualifyListFragment;
import server.BackendServer;
import server.ProfileRoutes;
import server.Store;

/** Qualification certificates: the list of the user's type, a detail, a certificate sent for review. */
@RunWith(RobolectricTestRunner.class)
public class QualityAuthTest {
    @Test
    public void pickedCertificateIsSentForReviewAndShownOnTheDetail() throws Exception {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account account = AppTestSupport.signedIn(server, "13800000001");
        QualityAuthActivity activity = Robolectric.buildActivity(QualityAuthActivity.class).setup().get();
        AppTestSupport.pass(500);
        QualifyListFragment list = (QualifyListFragment) ProfileScreens.shown(activity, R.id.nav_host);
        RecyclerView rows = list.mRecyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(ProfileScreens.text(rows).contains("电工证"));

        rows.getChildAt(0).performClick();
        AppTestSupport.pass(500);
        QualifyADetailFragment detail = (QualifyADetailFragment) ProfileScreens.shown(activity, R.id.nav_host);
        File picture = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "licence.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        detail.binding.addIv.performClick();
        ProfileScreens.pickFirstImage(activity);
        detail.binding.submitTv.performClick();
        AppTestSupport.pass(2000);

        assertEquals(activity.getString(R.string.qualify_upload_success), ShadowToast.getTextOfLatestToast());
        ProfileRoutes.Certificate sent = ProfileRoutes.current().certificate(account, detail.qualificationId);
        assertEquals(ProfileRoutes.UNDER_REVIEW, sent.status);
        assertEquals(1, sent.files.size());
        assertEquals(1, detail.fileLayout.getChildCount());
        assertEquals(0, detail.images.size());
    }
}
