package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images (http(s) URL, local file path or content Uri) into ImageViews. Decoding runs on a
 * background pool; the bitmap is set on the main thread only if the view still asks for the same
 * source, so recycled rows do not show an earlier row's image.
 */
public final class ImageLoader {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Source each view last asked for; touched on the main thread only. */
    private static final Map<ImageView, Object> REQUESTS = new WeakHashMap<>();

    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url, false, 0, 0);
    }

    public static void loadImage(ImageView view, Uri uri) {
        load(view, uri, false, 0, 0);
    }

    public static void loadCircleImage(ImageView view, String url) {
        load(view, url, true, 0, 0);
    }

    /** Circle image scaled to width x height pixels. */
    public static void loadCircleImage(ImageView view, String url, int width, int height) {
        load(view, url, true, width, height);
    }

    private static void load(ImageView view, Object source, boolean circle, int width, int height) {
        REQUESTS.put(view, source);
        view.setImageDrawable(null);
        if (source == null || source.toString().isEmpty()) {
            return;
        }
        Context context = view.getContext().getApplicationContext();
        POOL.execute(() -> {
            Bitmap bitmap = decode(context, source);
            if (bitmap != null && width > 0 && height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            Bitmap result = bitmap;
            MAIN.post(() -> {
                if (result == null || REQUESTS.get(view) != source) {
                    return;
                }
                if (circle) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), result);
                    drawable.setCircular(true);
                    view.setImageDrawable(drawable);
                } else {
                    view.setImageBitmap(result);
                }
            });
        });
    }

    private static Bitmap decode(Context context, Object source) {
        try {
            if (source instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                    return in == null ? null : BitmapFactory.decodeStream(in);
                }
            }
            String path = source.toString();
            if (path.startsWith("http://") || path.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            }
            return BitmapFactory.decodeFile(path);
        } catch (IOException | RuntimeException e) {
            // An unreachable or unreadable image leaves the view empty.
            return null;
        }
    }
}
