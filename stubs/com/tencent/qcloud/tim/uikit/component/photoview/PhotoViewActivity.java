/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): shows the image file named by the
 * "image_data" extra, full screen; a tap closes it.
 */
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

public class PhotoViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = getIntent().getStringExtra("image_data");
        if (path != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
    }
}
