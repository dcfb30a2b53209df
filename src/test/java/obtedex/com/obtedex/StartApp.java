/*
 * Drives the app from its launcher activity through each activity the app starts, as the system
 * would, and stops when no new start appears within a wait. It then prints the last screen's
 * visible texts and saves a picture of it. Control runs from start into following, which polls the
 * application's started-activity queue, and ends in printTexts, which walks the view tree depth
 * first. Native graphics mode and the fixed screen qualifier give the decor view a real size, so
 * drawing it produces pixels.
 */
package obtedex.com.obtedex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import obtedex.com.obtedex.ui.activity.SplashActivity;

/**
 * The start command (README): starts the backend stand-in, launches the launcher activity, lets
 * the app route itself, then prints the screen it reached with its visible texts and saves a PNG
 * of it as target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppTestSupport.freshBackend();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        // Each routed activity is built from the exact intent the app fired. The loop ends once
        // six seconds of simulated time pass with no new start, so a screen that keeps starting
        // activities keeps it going.
        while ((next = following(6000)) != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        // Lets the reached screen's pending work settle before its texts are read and it is drawn.
        AppTestSupport.pass(500);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen reached: " + screen.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Polls in 100 ms steps. With 6000 that is at most 60 polls before it returns null.
     */
    private static Intent following(long maxMillis) {
        long waited = 0;
        while (waited < maxMillis) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component are taken off the queue and skipped, so only explicit
            // activity starts are followed.
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            AppTestSupport.pass(100);
            waited += 100;
        }
        return null;
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped with its whole subtree, so texts inside hidden
        // containers are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
