/*
 * Lists cars from a resource response, one row per car, with its model after "型号：" and its licence
 * plate after "车牌：". Rows use the task_cars_list layout, and their views are bound through
 * ButterKnife in CarViewHolder.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusUserResourceResponse;

public class CarAdapter extends RecyclerView.Adapter {
   /**
    * The caller's list itself, read on every count and bind.
    */
   public List<CusUserResourceResponse.CarListBean> cars;
   public LayoutInflater inflater;

    public CarAdapter(List<CusUserResourceResponse.CarListBean> cars, Context context) {
        this.cars = cars;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unchanged.
        final CarViewHolder t = holder instanceof CarViewHolder ? (CarViewHolder) holder : null;
        if (t == null) return;
        t.car_type.setText("型号："+cars.get(position).getCarModel());
        t.carPlate.setText("车牌："+cars.get(position).getCarLicense());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; the RecyclerView attaches the row itself.
        View item = inflater.inflate(R.layout.task_cars_list, parent, false);
        return new CarViewHolder(item);
    }
    public class CarViewHolder extends RecyclerView.ViewHolder {
        public TextView car_type;
        public TextView carPlate;
        public CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
