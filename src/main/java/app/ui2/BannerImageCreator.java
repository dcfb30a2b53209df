/*
 * Builds each banner page as an ImageView that center-crops the image ImageLoader loads for the
 * page's string.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;

import app.image.ImageLoader;

public class BannerImageCreator implements BannerViewHolder<String> {
    @Override
    public View createView(Context context, int position, String data) {

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(imageView,data);
        return imageView;
    }
}
