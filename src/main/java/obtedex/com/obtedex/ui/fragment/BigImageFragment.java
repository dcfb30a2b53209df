package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.widget.ImageView;

import app.base.BaseFragment;
import app.image.ImageLoader;

public class BigImageFragment extends BaseFragment {
    /**
     * The URL is given here and loaded in initView once image_view has been bound.
     */
    public BigImageFragment(String imageUrl){
        this.imageUrl = imageUrl;
    }
    public String imageUrl = "";
    public ImageView image_view;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_image;
    }
    @Override
    public void initView() {
        ImageLoader.loadImage(image_view,imageUrl);
    }

}
