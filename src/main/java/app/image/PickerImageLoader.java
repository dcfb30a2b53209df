package app.image;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Shows the image picker's thumbnails through {@link ImageLoader}.
 */
public class PickerImageLoader implements com.lzy.imagepicker.loader.ImageLoader {

    @Override
    public void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height) {
        ImageLoader.loadImage(imageView, uri);
    }
}
