/*
 * Shows one level of an address picker as a list. The host sets the adapter and the current
 * selection through the setters, and initView attaches the adapter. showAddresses either passes a
 * new list and the selection to the adapter or, for an empty second-level list, asks
 * AddressOptActivity to submit the result at once. The three list helpers each build a new list of
 * new AddressData objects from name and code.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import obtedex.com.obtedex.adapter.NewAddressOptAdapter;
import obtedex.com.obtedex.model.ta.AddressData;
import obtedex.com.obtedex.ui.activity.AddressOptActivity;

public class AddressOptFragment extends BaseFragment {

    public RecyclerView mRecyclerView;

    public NewAddressOptAdapter adapter;
    public AddressData selectedAddress;
    public boolean isTopLevel;
    public int level;
    public String parentId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_opt;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setAdapter must be called before this runs, since this is the only place the adapter is
        // attached to the RecyclerView.
        mRecyclerView.setAdapter(adapter);
    }

    public void setAdapter(NewAddressOptAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSelectedAddress(AddressData selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public List<AddressData> snapshotAddressList(List<AddressData> list) {
        List<AddressData> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddressData addressData = list.get(i);
            result.add(new AddressData(addressData.getAreaName(), addressData.getCode()));
        }
        return result;
    }

    public List<AddressData> copyAddressList(List<AddressData> list) {
        List<AddressData> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddressData addressData = list.get(i);
            result.add(new AddressData(addressData.getAreaName(), addressData.getCode()));
        }
        return result;
    }

    /**
     * True only when parentId is not "-1", level is 2, the list is empty, the fragment has an
     * activity and isTopLevel is set; level 1 or a non-empty list, for example, gives false.
     */
    public final boolean shouldShowEmptyState(List<AddressData> list) {
        return !"-1".equals(parentId)
                && level == 2
                && list.size() == 0
                && getActivity() != null
                && isTopLevel;
    }

    public List<AddressData> duplicateAddressList(List<AddressData> list) {
        List<AddressData> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddressData addressData = list.get(i);
            result.add(new AddressData(addressData.getAreaName(), addressData.getCode()));
        }
        return result;
    }

    /**
     * The host must be an AddressOptActivity whenever the empty case applies, because the activity
     * is cast to it.
     */
    public void showAddresses(List<AddressData> addresses) {
        if (shouldShowEmptyState(addresses)) {//二级地址如果没有就不显示
            ((AddressOptActivity) getActivity()).submitResult();
        } else {
            // Without an adapter the list is dropped.
            if (adapter == null) {
                return;
            }
            adapter.setAddresses(addresses, selectedAddress);
        }
    }
}
