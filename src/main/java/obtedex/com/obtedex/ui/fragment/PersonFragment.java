/*
 * Lists staff entries taken from UserViewModel resource data, and opens InsuranceDetailActivity
 * for a tapped row. staffList is the same list instance given to PersonAdapter, so the observer
 * clears and refills it in place and then calls notifyDataSetChanged. Each onResume calls
 * loadResources again, which depends on initView having set viewModel.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.ui2.CollectionUtils;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.adapter.PersonAdapter;
import obtedex.com.obtedex.model.CusUserResourceResponse;
import obtedex.com.obtedex.ui.activity.InsuranceDetailActivity;

public class PersonFragment extends BaseFragment {

    public RecyclerView personList;

    /**
     * Shared with the adapter by reference; replacing this field with a new list would leave the
     * adapter showing the old one.
     */
    public List<CusUserResourceResponse.StaffListBean> staffList;

    public PersonAdapter adapter;

    public UserViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    public void initView() {
        staffList = new ArrayList<>();
        adapter = new PersonAdapter(staffList, getActivity());
        personList.setLayoutManager(new LinearLayoutManager(getActivity()));
        personList.setAdapter(adapter);

        // Scoped to this fragment rather than the activity, so the resource data is not shared
        // with other fragments.
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewModel.getResourceValueLiveData().observe(this, new Observer<CusUserResourceResponse>() {
            @Override
            public void onChanged(CusUserResourceResponse data) {
                // Old rows are removed before adding the new ones, so repeated loads do not
                // duplicate entries.
                if (CollectionUtils.hasItems(staffList)) {
                    staffList.clear();
                }

                staffList.addAll(data.getStaffList());
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setListener(new PersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the row at the tapped position and passes its id as a string, along with
                // name, phone and ID-card number as extras.
                Intent intent = new Intent(getActivity(), InsuranceDetailActivity.class);
                intent.putExtra("id", String.valueOf(staffList.get(position).getId()));
                intent.putExtra("name", staffList.get(position).getRealName());
                intent.putExtra("phone", staffList.get(position).getPhone());
                intent.putExtra("id_number", staffList.get(position).getIdCardNo());
                startActivity(intent);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadResources();
    }

}
