/*
 * Shows AddressData options, marking the selected one with a flag and hiding the divider under the
 * last row. The selected address is held separately and compared by code and area name, not by
 * reference, so a different object with equal fields still counts as selected. A tap passes the
 * tapped AddressData to the listener and changes nothing here. The flag moves only when
 * setSelectedAddress or setAddresses is called.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import obtedex.com.obtedex.model.ta.AddressData;

public class NewAddressOptAdapter extends RecyclerView.Adapter {

    public List<AddressData> addresses;

    public LayoutInflater inflater;

    public AddressData selectedAddress;

    public AddressSelectListener listener;

    /**
     * Redraws every row, so the old flag disappears and the new one appears in one pass.
     */
    public void setSelectedAddress(AddressData selectedAddress) {
        this.selectedAddress = selectedAddress;
        notifyDataSetChanged();
    }

    /**
     * The listener may be null; the click handler checks for null before calling it.
     */
    public NewAddressOptAdapter(List<AddressData> list, Context context, AddressSelectListener listener) {
        this.addresses = list;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewAddressOptViewHolder addressOptViewHolder = (NewAddressOptViewHolder) holder;
        final AddressData address = addresses.get(position);
        // The flag is VISIBLE or GONE on every bind, so a recycled holder never keeps a stale
        // flag.
        addressOptViewHolder.itemFlag.setVisibility(isSelected(address) ? View.VISIBLE : View.GONE);
        addressOptViewHolder.itemName.setText(address.getAreaName());

        // Only the last row hides its divider: with 4 addresses, position 3 hides it and positions
        // 0 to 2 show it.
        addressOptViewHolder.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        addressOptViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddressClick(address);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dialog_select_address_item, parent, false);
        return new NewAddressOptViewHolder(view);
    }

    /**
     * The held list is cleared and refilled in place, not replaced. It is created only when it is
     * null. Because clearing comes first, list should be a different object from the one held.
     */
    public void setAddresses(List<AddressData> list, AddressData selectedAddress) {
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        this.selectedAddress = selectedAddress;
        addresses.clear();
        addresses.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 地址选择监听器
     */
    public interface AddressSelectListener {
        void onAddressClick(AddressData data);
    }

    /**
     * A null selection, or one with an empty code, selects nothing. Otherwise both the code and
     * the area name must match. The code and area name of data must not be null, since equals is
     * called on them.
     */
    public final boolean isSelected(AddressData data) {
        return selectedAddress != null
                && !TextUtils.isEmpty(selectedAddress.getCode())
                && data.getCode().equals(selectedAddress.getCode())
                && data.getAreaName().equals(selectedAddress.getAreaName());
    }


    public class NewAddressOptViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collect_goods_address_item_name)
        public TextView itemName;
        @BindView(R.id.collect_goods_address_item_flag)
        public ImageView itemFlag;
        @BindView(R.id.collect_goods_address_item_flag_divider)
        public View divider;

        /**
         * Binding runs once per holder here, so onBindViewHolder only sets values and handlers.
         */
        public NewAddressOptViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
