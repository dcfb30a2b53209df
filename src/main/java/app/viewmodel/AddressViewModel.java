package app.viewmodel;

import java.util.List;

import app.api.AreaApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.ta.AddressData;
import obtedex.com.obtedex.net.BaseEntity;

public class AddressViewModel extends b.n.c0 {
    public b.n.t<List<AddressData>> provinces = new b.n.t<>();
    public b.n.t<Result> saveResult = new b.n.t<>();
    public b.n.t<List<AddressData>> cities = new b.n.t<>();
    public b.n.t<List<AddressData>> districts = new b.n.t<>();

    public void loadCities(long parent, String province) {
        AreaApi.service.getAreaList(parent, province).enqueue(new BaseCallback<BaseEntity<List<AddressData>>>() {
            @Override
            public void onSuccess(BaseEntity<List<AddressData>> data) {
                cities.b(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                saveResult.b(new Result(false, msg));
            }
        });
    }

    public void loadDistricts(long parent, String province) {
        AreaApi.service.getAreaList(parent, province).enqueue(new BaseCallback<BaseEntity<List<AddressData>>>() {
            @Override
            public void onSuccess(BaseEntity<List<AddressData>> data) {
                districts.b(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                saveResult.b(new Result(false, msg));
            }
        });
    }

    public void loadProvinces(long parent, String code) {
        AreaApi.service.getAreaList(parent, code).enqueue(new BaseCallback<BaseEntity<List<AddressData>>>() {
            @Override
            public void onSuccess(BaseEntity<List<AddressData>> data) {
                provinces.b(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                saveResult.b(new Result(false, msg));
            }
        });
    }

    public b.n.t<List<AddressData>> getProvinces() {
        return provinces;
    }

    public b.n.t<List<AddressData>> getCities() {
        return cities;
    }

    public b.n.t<List<AddressData>> getDistricts() {
        return districts;
    }
}
