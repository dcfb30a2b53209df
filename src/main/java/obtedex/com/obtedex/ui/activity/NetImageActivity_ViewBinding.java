package obtedex.com.obtedex.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.github.chrisbanes.photoview.PhotoView;
import obtedex.com.obtedex.R;

public class NetImageActivity_ViewBinding implements Unbinder {
    public NetImageActivity_ViewBinding(final NetImageActivity netImageActivity, View view) {
        netImageActivity.mPhotoView = c_2.b(view, R.id.image, "field 'mPhotoView'", PhotoView.class);
        // Tapping close_iv calls onBack, which finishes the activity.
        c_2.a(view, obtedex.com.obtedex.R.id.close_iv, "method 'onBack'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                netImageActivity.onBack();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
