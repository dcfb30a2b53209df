/*
 * Shows a two-page problem report screen: a ViewPager holding a material page and an other page,
 * with two tappable tab layouts above it. Tapping a tab moves the pager, and after each pager
 * update the adapter's finishUpdate compares the shown page with currentTab and recolours both tab
 * labels only when the page changed. A result from a started activity that carries a material list
 * is forwarded to the material page. initView dereferences the bound view fields, so they must
 * already be set when it runs.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.fragment.MaterialProblemFragment;
import obtedex.com.obtedex.ui.fragment.OtherProblemFragment;

public class TaskProblemReportActivity extends BaseActivity
    implements View.OnClickListener {
    public ImageView back;
    public TextView title_name;
    public ViewPager vpProblem;
    public RelativeLayout applyAfterSalesLayout;
    public TextView applyAfterSales;
    public RelativeLayout afterSalesHistoryLayout;
    public TextView afterSalesHistory;
    /**
     * Read from the "taskId" intent extra in initView and null when the extra is absent.
     */
    public String taskId;
    /**
     * Starts at -1, which matches no page, so the first finishUpdate always applies the tab
     * colours.
     */
    public int currentTab = -1;

    public ProblemPagerAdapter adapter;
    public ArrayList<Fragment> fragments;
    public MaterialProblemFragment materialFragment;
    public OtherProblemFragment otherFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_problem_report;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the apply tab goes to page 0 and the history tab to page 1; any other id falls
        // through and is ignored.
        switch (id) {
            case R.id.applyAfterSalesLayout:
                selectTab(0);
                break;
            case R.id.afterSalesHistoryLayout:
                selectTab(1);
                break;
        }
    }

    /**
     * Only moves the pager with a smooth scroll; the tab highlight changes later, when the pager's
     * update reaches finishUpdate.
     */
    public final void selectTab(int index) {
        vpProblem.setCurrentItem(index, true);
    }

    /**
     * Every result is handled the same way, whatever the request or result code. When the data
     * carries a serializable list under "mMaterialBeanList", that list is handed to the material
     * page; otherwise the result is ignored.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The extra is cast to a raw List, so its element type is not checked here before it is
        // passed on.
        List mMaterialBeanList = (List) data.getSerializableExtra("mMaterialBeanList");
        if (mMaterialBeanList == null) {
            return;
        }

        String sizeText = "" + mMaterialBeanList.size();
        // materialFragment is created in initView, so this relies on initView having run before
        // any result arrives.
        materialFragment.setMaterials(mMaterialBeanList);
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra("taskId");
        title_name.setText("问题上报");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragments = new ArrayList<Fragment>();
        // The same Bundle object is set as arguments on both fragments, replacing any arguments
        // newInstance may have set, so both read taskId from it.
        Bundle mBundle = new Bundle();
        mBundle.putString("taskId", taskId);
        materialFragment = MaterialProblemFragment.newInstance(taskId);
        materialFragment.setArguments(mBundle);
        otherFragment = OtherProblemFragment.newInstance(taskId);
        otherFragment.setArguments(mBundle);
        // Adding order fixes the page indices: 0 is the material page and 1 the other page,
        // matching selectTab and the titles array.
        fragments.add(materialFragment);
        fragments.add(otherFragment);

        adapter =
            new ProblemPagerAdapter(getSupportFragmentManager(), this, fragments);
        vpProblem.setAdapter(adapter);
        // Opens on the material page; the first finishUpdate then highlights the apply tab.
        vpProblem.setCurrentItem(0);

        applyAfterSalesLayout.setOnClickListener(this);
        afterSalesHistoryLayout.setOnClickListener(this);
    }

    /**
     * An inner, non-static class so finishUpdate can read and write the activity's vpProblem,
     * currentTab and tab views.
     */
    public class ProblemPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * getCount returns the length of this array (2), not the fragment list's size, so a title
         * added without a matching fragment makes getItem throw IndexOutOfBoundsException.
         */
        public String[] titles = new String[] { "申请售后", "申请记录", };
        public ArrayList<Fragment> fragments;

        public ProblemPagerAdapter(FragmentManager fm,
            Context context, ArrayList<Fragment> frags) {
            super(fm);
            this.fragments = frags;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * ViewPager calls this after each round of page updates; the currentTab check skips repeat
         * calls. Example: currentTab -1 and page 0 shown sets currentTab to 0 and highlights
         * apply; swiping to page 1 sets it to 1 and highlights history; later updates while still
         * on page 1 return early.
         */
        @Override public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            if (vpProblem.getCurrentItem() == currentTab) {
                return;
            }
            currentTab = vpProblem.getCurrentItem();
            // Highlight the tab of the page now shown
            if (currentTab == 0) {
                applyAfterSales.setTextColor(getResources().getColor(R.color.tab_selected_text));
                applyAfterSales.setBackgroundResource(R.drawable.highlight_tab_bg);

                afterSalesHistory.setTextColor(getResources().getColor(R.color.tab_normal_text));
                afterSalesHistory.setBackgroundResource(R.drawable.normal_tab_bg);
            } else if (currentTab == 1) {
                applyAfterSales.setTextColor(getResources().getColor(R.color.tab_normal_text));
                applyAfterSales.setBackgroundResource(R.drawable.normal_tab_bg);

                afterSalesHistory.setTextColor(getResources().getColor(R.color.tab_selected_text));
                afterSalesHistory.setBackgroundResource(R.drawable.highlight_tab_bg);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed by the same position as the pages, so position must stay below
            // titles.length.
            return titles[position];
        }
    }
}
