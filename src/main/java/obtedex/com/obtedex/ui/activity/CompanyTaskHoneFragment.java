/*
 * Hosts a two-page ViewPager, CompanyTaskFragment and CompanyTaskAppointFragment, under a header
 * of two page tabs and four status filters. Tapping a page tab scrolls the pager, and once the
 * page changes the adapter's finishUpdate restyles the tabs and sets tabState to 1 or 2. The
 * status filters restyle themselves in onclic and pass a code from 1 to 4 to the static
 * TabSelectListener, which CompanyTaskFragment registers so it can reload its list. Header data
 * for published and received projects is loaded on each resume through an activity-scoped
 * ProjectViewModel and kept in dataMap. The report and function buttons open the report screen
 * only for a user with a company VIP time.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseFragment;
import app.databinding2.PagerDetailBinding;
import app.session.MemoryCache;
import app.ui2.ToastUtil;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.PublishProjectHeader;
import obtedex.com.obtedex.model.ReceiveProjectHeader;

public class CompanyTaskHoneFragment extends BaseFragment implements View.OnClickListener {

    RelativeLayout function;

    ViewPager orderListVp;

    TextView afterSaleName;

    RelativeLayout afterSaleLayout;

    TextView rejName;

    RelativeLayout rejLayout;

    ImageView report;

    ImageView myProject;
    ImageView receiveProject;

    TextView tx;
    TextView normal;
    TextView warning;
    TextView unregistered;
    TextView projectAll;

    protected ProjectViewModel viewModel;


    /**
     * Bound to the layout through setBinding; 1 means page 0 is showing and 2 means page 1.
     */
    public ObservableInt tabState = new ObservableInt(1);
    /**
     * Last page index styled by finishUpdate. Starting at -1 makes the first update always apply
     * styling, since no real page has that index.
     */
    private int currentTab = -1;
    /**
     * Set through setOrderType. A non-empty value opens page 1 when initView runs, so it has to be
     * set before that.
     */
    private String orderType;
    /**
     * Static, so one listener serves all instances and each setListener call replaces the previous
     * one.
     */
    public static TabSelectListener listener;

    /**
     * Latest header values, keyed "pub" and "rec" and written by the observers in initData.
     */
    private Map<String, Object> dataMap = new HashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_task_home;
    }

    public static CompanyTaskHoneFragment newInstance() {
        return new CompanyTaskHoneFragment();
    }

    @Override
    public void initView() {
        function.setOnClickListener(this);
        report.setOnClickListener(this);
        // The "all" filter starts selected, matching CompanyTaskFragment's default status of 4.
        projectAll.setSelected(true);
        projectAll.setTextColor(Color.WHITE);

        // The pager's pages are added to the same FragmentManager that holds this fragment, not to
        // this fragment's child manager.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getParentFragmentManager(), getActivity());
        orderListVp.setAdapter(pagerAdapter);

        afterSaleLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                scrollToTab(0);
            }




        });

        rejLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                scrollToTab(1);
            }


        });


        if (!TextUtils.isEmpty(orderType)) {
            orderListVp.setCurrentItem(1);
        }
    }

    @Override
    public void initData() {
        // Scoped to the activity, so it is a different instance from the one CompanyTaskFragment
        // obtains with ViewModelProviders.of(this).
        viewModel = ViewModelProviders.of(getActivity()).get(ProjectViewModel.class);
        viewModel.getPublishHeader().observe(this, new Observer<PublishProjectHeader>() {
            @Override
            public void onChanged(PublishProjectHeader publishProjectHeader) {
                dataMap.put("pub", publishProjectHeader);
            }
        });
        viewModel.getReceiveHeader().observe(this, new Observer<ReceiveProjectHeader>() {
            @Override
            public void onChanged(ReceiveProjectHeader receiveProjectHeader) {
                dataMap.put("rec", receiveProjectHeader);
            }
        });
    }

    private void scrollToTab(int pos) {
        orderListVp.setCurrentItem(pos, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.report:
            case R.id.function:
                    // The report screen opens only if a user is cached and has a non-empty company
                    // VIP time; otherwise a toast asks the user to top up their membership first.
                    if (MemoryCache.getUser()!= null && !TextUtils.isEmpty(MemoryCache.getUser().getCompanyVipTime())) {
                        startActivity(new Intent(getActivity(), CompanyTaskReportActivity.class));
                    } else {
                        ToastUtil.show(getActivity(), "请先充值会员！", 1000);
                    }

                break;
        }
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        PagerDetailBinding pagerDetailBinding = (PagerDetailBinding) binding;
        pagerDetailBinding.setSelectedIndex(tabState);
        pagerDetailBinding.setDetailModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both headers are reloaded on every resume, and their results arrive through the
        // observers registered in initData.
        viewModel.loadPublishHeader();
        viewModel.loadReceiveHeader();
    }

    /**
     * Holds the two pages in a fixed array created with the adapter, so getItem hands back the
     * same instances each time.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {

        private Fragment[] pages = {CompanyTaskFragment.newInstance(), CompanyTaskAppointFragment.newInstance()};

        public TabPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pages[position];
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            // finishUpdate runs after every pager transaction; the early return skips restyling
            // when the page has not changed.
            if (orderListVp.getCurrentItem() == currentTab) {
                return;
            }
            currentTab = orderListVp.getCurrentItem();
            // Page 0 lights afterSaleName and shows myProject, and page 1 lights rejName and shows
            // receiveProject; tabState follows as 1 or 2.
            if (currentTab == 0) {
                afterSaleName.setTextColor(getResources().getColor(R.color.white));
                rejName.setTextColor(getResources().getColor(R.color.txt_gary));
                rejName.setBackgroundResource(R.drawable.transparent);

                myProject.setVisibility(View.VISIBLE);
                receiveProject.setVisibility(View.INVISIBLE);
                tabState.set(1);
            } else if (currentTab == 1) {
                afterSaleName.setTextColor(getResources().getColor(R.color.txt_gary));
                afterSaleName.setBackgroundResource(R.drawable.transparent);
                rejName.setTextColor(getResources().getColor(R.color.white));

                myProject.setVisibility(View.INVISIBLE);
                receiveProject.setVisibility(View.VISIBLE);
                tabState.set(2);
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (object instanceof CompanyTaskAppointFragment) {
                CompanyTaskAppointFragment oldFragment = (CompanyTaskAppointFragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void onclic(View view) {
        // Each case selects one filter view in white, resets the other three to black, then
        // reports its code: normal 1, warning 2, unregistered 3, projectAll 4.
        switch (view.getId()) {
            case R.id.normal:
                normal.setSelected(true);
                normal.setTextColor(Color.WHITE);
                warning.setSelected(false);
                warning.setTextColor(getResources().getColor(R.color.txt_black));
                unregistered.setSelected(false);
                unregistered.setTextColor(getResources().getColor(R.color.txt_black));
                projectAll.setSelected(false);
                projectAll.setTextColor(getResources().getColor(R.color.txt_black));
                // The static listener must already be set before a filter is tapped;
                // CompanyTaskFragment.initView sets it.
                listener.onTabSelected(1);
                break;
            case R.id.warning:
                normal.setSelected(false);
                normal.setTextColor(getResources().getColor(R.color.txt_black));
                warning.setSelected(true);
                warning.setTextColor(Color.WHITE);
                unregistered.setSelected(false);
                unregistered.setTextColor(getResources().getColor(R.color.txt_black));
                projectAll.setSelected(false);
                projectAll.setTextColor(getResources().getColor(R.color.txt_black));
                listener.onTabSelected(2);
                break;
            case R.id.unregistered:
                normal.setSelected(false);
                normal.setTextColor(getResources().getColor(R.color.txt_black));
                warning.setSelected(false);
                warning.setTextColor(getResources().getColor(R.color.txt_black));
                unregistered.setSelected(true);
                unregistered.setTextColor(Color.WHITE);
                projectAll.setSelected(false);
                projectAll.setTextColor(getResources().getColor(R.color.txt_black));
                listener.onTabSelected(3);
                break;
            case R.id.projectAll:
                normal.setSelected(false);
                normal.setTextColor(getResources().getColor(R.color.txt_black));
                warning.setSelected(false);
                warning.setTextColor(getResources().getColor(R.color.txt_black));
                unregistered.setSelected(false);
                unregistered.setTextColor(getResources().getColor(R.color.txt_black));
                projectAll.setSelected(true);
                projectAll.setTextColor(Color.WHITE);
                listener.onTabSelected(4);
                break;
            default:
                break;
        }
    }

    public interface TabSelectListener {
        void onTabSelected(int status);
    }

    /**
     * Writes the static field through an instance. Calling it on any instance, even one never
     * attached, changes what every instance's onclic notifies.
     */
    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }
}
