/*
 * Loads the company task list for the project number in the fragment arguments and shows every
 * station of every company in one flat RecyclerView. onCreate reads projectNo, and initView needs
 * it to request the list from ProjectViewModel. The LiveData observer replaces companyList,
 * rebuilds stationList from each company's list and notifies ExamineStationAdapter, which holds
 * stationList by reference.
 */
package obtedex.com.obtedex.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.viewmodel.ProjectViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.ExamineStationAdapter;
import obtedex.com.obtedex.model.CompanyListTaskExpandBean;

/**
 *
 *fragment界面：主要功能：用于实现提交验收工位的fragment界面
 *
 */
public class SunmitCheckFragment  extends BaseFragment {

    public RecyclerView list_station_project;


    public String projectNo;
    public ProjectViewModel stationViewModel;
    public List<CompanyListTaskExpandBean> companyList = new ArrayList<>();
    public List<CompanyListTaskExpandBean.ListBean>  stationList = new ArrayList<>();
    /**
     * Built over stationList, so the observer must change that same list object rather than assign
     * a new one.
     */
    public ExamineStationAdapter stationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_submitcheck;
    }

    @Override
    public void initView() {
        stationViewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        // The load starts before the observer is attached; LiveData hands an active observer its
        // latest value, so a result that arrives first is not lost.
        stationViewModel.loadCompanyTaskList(projectNo, 1, null, null);
        list_station_project.setLayoutManager(new LinearLayoutManager(getActivity()));
        stationAdapter = new ExamineStationAdapter(stationList,getActivity());
        list_station_project.setAdapter(stationAdapter);  //设置适配器

        stationViewModel.getCompanyTaskList().observe(this, new Observer<ArrayList<CompanyListTaskExpandBean>>() {
            @Override
            public void onChanged(ArrayList<CompanyListTaskExpandBean> companyTaskBeans) {
                if (!CollectionUtils.isEmpty(companyList)) {
                    companyList.clear();
                }
                companyList.addAll(companyTaskBeans);
                /**
                 *companyList是一个一级的属性列表，数据实体为CompanyListTaskExpandBean实体类
                 * 包含了 categoryName,id,list,projectNo等基本属性
                 * 此处得到list属性列表中的数据再次保存到二级属性列中，供项目工位的列表使用
                 */
                stationList.clear();
                // Flattens in company order: two companies with 2 and 3 stations give 5 rows, the
                // first company's stations first.
                for ( int z = 0; z < companyList.size(); z++) {
                    for (int i = 0; i < companyList.get(z).getList().size(); i++) {
                         stationList.add( companyList.get(z).getList().get(i));
                    }
                }

                stationAdapter.notifyDataSetChanged();


            }
        });
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments holding "projectNo"; the fragment must be created with them before it
        // is attached.
        projectNo = getArguments().getString("projectNo");  //获取projectNo值

    }


}
