// Stand-in for the FreeCropImageView of the free-crop ImagePicker fork (package
// com.isseiaoki.simplecropview), which no registry here serves: an ImageView, and the crop mode
// the app hands to ImagePicker.setFreeCrop.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FreeCropImageView extends ImageView {
    public enum CropMode {
        FREE
    }

    public FreeCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
