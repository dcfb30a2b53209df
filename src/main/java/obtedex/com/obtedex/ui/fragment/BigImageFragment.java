package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.os.Bundle;
import android.widget.ImageView;

import app.base.BaseFragment;
import app.image.ImageLoader;

public class BigImageFragment extends BaseFragment {
    /**
     * The URL is given here, kept in the arguments, and loaded in initView once image_view has
     * been bound.
     */
    public BigImageFragment(String imageUrl){
        Bundle arguments = new Bundle();
        arguments.putString("imageUrl", imageUrl);
        setArguments(arguments);
    }

    /**
     * Used when the system re-creates the page; the URL then comes back from the arguments.
     */
    public BigImageFragment() {
    }
    public String imageUrl = "";
    public ImageView image_view;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_image;
    }
    @Override
    public void initView() {
        imageUrl = requireArguments().getString("imageUrl");
        ImageLoader.loadImage(image_view,imageUrl);
    }

}
