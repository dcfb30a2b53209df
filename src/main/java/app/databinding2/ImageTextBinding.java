/*
 * Abstract base binding for an image-and-text layout; its constructor accepts the layout's text
 * and image views from a subclass and keeps only titleText as a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subTitleText, ImageView rightImage, ImageView centerImage, ImageView leftImage, ImageView bottomIcon, TextView leftTips, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
