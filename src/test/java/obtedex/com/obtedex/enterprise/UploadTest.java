/*
 * Picks one image through each of the upload screen's two picker views and submits them. The test
 * then checks that the backend received one encoded entry per image, in picking order, and that
 * only a token request and an upload request reached the server, in that order. The private pick
 * helper writes a temp file, taps the view and answers the activity it started for a result with a
 * one-item list. Each pick must therefore follow the previous one, because each one consumes the
 * next started request.
 */
package obtedex.com.obtedex.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.TestActivity;
import server.BackendServer;
import server.ProjectRoutes;

/** The image-upload screen gets a token, then sends the picked images as Base64. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Test
    public void twoPickedImagesAreUploadedAsBase64UnderTheToken() throws Exception {
        BackendServer server = AppTestSupport.freshBackend();
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The screen settles before the first pick so that the tap lands on a ready view.
        AppTestSupport.pass(1000);
        pick(screen, R.id.imageView, new byte[]{1, 2, 3});
        pick(screen, R.id.cameraView, new byte[]{4, 5, 6});
        Ent.tap(screen.findViewById(R.id.submit));
        AppTestSupport.pass(1000);

        // The expected list holds one entry per picked file, with the first-picked file first.
        assertEquals(Arrays.asList("AQID", "BAUG"), ProjectRoutes.current().uploads);
        // No account is signed in here, so the server log holds just these two calls: the token
        // first, then the upload.
        assertEquals(Arrays.asList("/api/auth/token", "/api/upload/images"), server.paths());
    }

    /**
     * The view decides which picker slot the image fills, and the bytes become the file's whole
     * content.
     */
    private static void pick(TestActivity screen, int view, byte[] bytes) throws Exception {
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), bytes);
        ImageItem image = new ImageItem();
        image.uri = Uri.fromFile(file);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(image);
        Ent.tap(screen.findViewById(view));
        // Answers the request the tap just started, with request code 1004 and the picker's result
        // key, so the screen treats the file as picked.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 1004,
                new Intent().putExtra("extra_result_items", picked));
    }
}
