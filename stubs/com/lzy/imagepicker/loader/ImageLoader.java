// Stand-in for the lzy ImagePicker (com.lzy.imagepicker), which no registry here serves: what the
// app gives ImagePicker.setImageLoader to show picker thumbnails.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height);
}
