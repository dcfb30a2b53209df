/*
 * Full-screen viewer that pages through images, one BigImageFragment per URL, starting at a given
 * index. The URLs arrive as one comma-separated intent extra and the start index as a string
 * extra. The close button finishes the activity.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;

public class BigImageViewActivity extends BaseActivity {
    public ViewPager image_viewpager;
    public ArrayList<BigImageFragment> bigImageFragments = new ArrayList<>();
    public List<String> imageUrls = new ArrayList<>();

    public ImageView close;

    @Override
    public int getLayoutId() {
        // requestWindowFeature must run before content is set. This placement works only if the
        // base class calls getLayoutId before setting the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_big_image_view;
    }

    public String imageUrlString, startPosition;

    @Override
    public void initView() {
        imageUrlString = getIntent().getStringExtra("imageUrlList");
        startPosition = getIntent().getStringExtra("position");
        // split drops trailing empty strings, so "a.jpg,b.jpg," gives two pages. A missing
        // imageUrlList extra throws NullPointerException here.
        imageUrls = Arrays.asList(imageUrlString.split(","));
        if (imageUrls != null) {
            for (String s : imageUrls) {
                bigImageFragments.add(new BigImageFragment(s));
            }

        }
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), bigImageFragments);
        image_viewpager.setAdapter(imagePagerAdapter);
        // position must be a decimal string, e.g. "1" opens the second image. A null or
        // non-numeric value throws NumberFormatException.
        image_viewpager.setCurrentItem(Integer.parseInt(startPosition));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Serves the prebuilt fragment list. getItem returns the existing instance at that index
     * rather than creating a new one.
     */
    public class ImagePagerAdapter extends FragmentPagerAdapter {

        public List<BigImageFragment> fragments;

        public ImagePagerAdapter(FragmentManager fm, List<BigImageFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
