/*
 * Binds the PhotoView field of NetImageActivity and wires the close_iv view to its onBack. It uses
 * Butter Knife's DebouncingOnClickListener, which drops rapid repeated clicks so that finish is
 * not triggered twice.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import obtedex.com.obtedex.R;

public class NetImageActivity_ViewBinding implements Unbinder {
    public NetImageActivity_ViewBinding(final NetImageActivity netImageActivity, View view) {
        netImageActivity.mPhotoView = Utils.findRequiredViewAsType(view, R.id.image, "field 'mPhotoView'", PhotoView.class);
        Utils.findRequiredView(view, obtedex.com.obtedex.R.id.close_iv, "method 'onBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                netImageActivity.onBack();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
