/*
 * Shows a full-screen, zoomable image loaded from the URL in the "image_url" extra, and closes
 * with a toast when that extra is empty.
 */
package obtedex.com.obtedex.ui.activity;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.github.chrisbanes.photoview.PhotoView;

import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseActivity;
import app.image.ImageLoader;

import obtedex.com.obtedex.R;

public class NetImageActivity extends BaseActivity {


    public PhotoView mPhotoView;

    @Override
    public int getLayoutId() {
        // requestWindowFeature only works before content is added to the window, so these calls
        // rely on getLayoutId being called before the returned layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_net_image;
    }


    @Override
    public void initView() {
        if (getIntent() == null) {
            return;
        }

        String imagePath = getIntent().getStringExtra("image_url");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort("图片加载失败");
            finish();
            return;
        }

        ImageLoader.loadImage(mPhotoView, imagePath);
    }

    public void onBack() {
        finish();
    }
}
