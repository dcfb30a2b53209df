/*
 * Lists the user's cars from the resource data of a UserViewModel scoped to this fragment rather
 * than the activity. The data is reloaded on every resume.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.ui2.CollectionUtils;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.adapter.CarAdapter;
import obtedex.com.obtedex.model.CusUserResourceResponse;

public class CarFragment extends BaseFragment {

    public RecyclerView carList;
    private List<CusUserResourceResponse.CarListBean> cars;
    private CarAdapter carAdapter;

    public UserViewModel resourceViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void initView() {
        cars = new ArrayList<>();
        // The adapter holds the same list object, so the observer edits cars in place and calls
        // notifyDataSetChanged instead of setting a new adapter.
        carAdapter = new CarAdapter(cars, getActivity());
        carList.setLayoutManager(new LinearLayoutManager(getActivity()));
        carList.setAdapter(carAdapter);

        resourceViewModel = ViewModelProviders.of(this)
                .get(UserViewModel.class);

        resourceViewModel.getResourceValueLiveData().observe(this, new Observer<CusUserResourceResponse>() {
            @Override
            public void onChanged(CusUserResourceResponse r) {
                if (!CollectionUtils.isEmpty(cars)) {
                    cars.clear();
                }
                // Each emission replaces all rows. Both r and its car list must be non-null, or
                // this line throws.
                cars.addAll(r.getCarList());
                carAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView sets resourceViewModel, so this relies on initView having run before the first
        // resume.
        resourceViewModel.loadResources();
    }
}
