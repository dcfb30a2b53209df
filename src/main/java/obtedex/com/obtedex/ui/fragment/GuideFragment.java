/*
 * Shows a first-run guide as a pager of three images with a radio-group indicator. Each page
 * change updates the indicator and a lastPageState flag, which the layout binding uses on the
 * final page. Pressing start clears the guide flag, opens the login or main screen depending on
 * whether a token is stored, and then finishes the guide's activities. Pressing back only finishes
 * them. While the guide is shown, it also copies the stored user from the database into
 * MemoryCache.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import obtedex.com.obtedex.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.databinding2.TabSwitchBinding;

import app.session.MemoryCache;
import app.session.PreferenceStore;

import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.data.db.UserDatabase;
import obtedex.com.obtedex.ui.activity.LoginActivity;

public class GuideFragment extends BaseFragment {

    public ViewPager2 mViewPager2;
    public RadioGroup mRadioGroup;
    public List<Integer> imageIds;
    /**
     * Handed to the layout in setBinding, so it must exist before binding. It stays false until
     * the last page is selected.
     */
    public ObservableBoolean lastPageState = new ObservableBoolean(false);

    public static List getImageIds(GuideFragment fragment) {
        return fragment.imageIds;
    }

    public static ObservableBoolean getLastPageState(GuideFragment fragment) {
        return fragment.lastPageState;
    }

    public static void callFinishGuide(GuideFragment fragment) {
        fragment.finishGuide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_guide;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((TabSwitchBinding) binding).setVisibleFlag(lastPageState);
    }

    @Override
    public void initView() {
        QMUIStatusBarHelper.translucent(getActivity());
        BarUtils.setStatusBarVisibility(getActivity(), false);
        registerBackCallback();

        // Observed with the fragment as owner, so MemoryCache follows database user changes only
        // while the fragment is alive.
        UserDatabase.getInstance(getContext()).getUserDao().getUserLiveData().observe(this, MemoryCache::setUser);
        imageIds = new ArrayList<>();
        imageIds.add(R.drawable.guide_1);
        imageIds.add(R.drawable.guide_2);
        imageIds.add(R.drawable.guide_3);

        GuideImageAdapter adapter = new GuideImageAdapter();
        mViewPager2.setAdapter(adapter);
        adapter.addData(imageIds);
        mViewPager2.registerOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Finishes the host activity and those below it in the same task that share its affinity. Does
     * nothing if the fragment is already detached.
     */
    public final void finishGuide() {
        if (getActivity() != null) {
            ActivityCompat.finishAffinity(getActivity());
        }
    }

    public final void registerBackCallback() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishGuide();
            }
        };
        // Registered with the fragment as lifecycle owner, so back presses are intercepted only
        // while the guide is alive.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public void onStartNow() {
        // Unregistered first so that later page changes no longer touch the indicator or the flag.
        mViewPager2.unregisterOnPageChangeCallback(pageChangeListener);
        SPUtils.getInstance().put("KEY_NEED_SHOW_GUIDE", false);

        String token = PreferenceStore.getInstance().getToken();
        // An empty or absent token sends the user to login; any stored token goes straight to the
        // main screen. The next screen starts before finishGuide closes the current activities.
        if (TextUtils.isEmpty(token)) {
            com.blankj.utilcode.util.ActivityUtils.startActivity(LoginActivity.class);
        } else {
            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
        }
        finishGuide();
    }

    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // With three images, position 2 sets the flag to true, and positions 0 and 1 set it to
            // false.
            boolean isLastPage = (position == imageIds.size() - 1);
            lastPageState.set(isLastPage);
            // Assumes the radio group has a child for every page position.
            mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        }
    };

    public static class GuideImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public GuideImageAdapter() {
            super(R.layout.item_guide);
        }

        @Override
        public void convert(BaseViewHolder helper, Integer item) {
            helper.setImageResource(R.id.image, item);
        }
    }
}
