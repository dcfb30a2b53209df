/*
 * Loads three levels of an area hierarchy into separate LiveData lists for a screen to observe.
 * The three loaders all call the same getAreaList endpoint with a parent id and a code. They
 * differ only in which list they fill, so the caller picks the level by choosing the method and
 * the parent it passes. A failure at any level lands in the shared saveResult as a failed Result
 * carrying the error message, so one observer sees errors from all three levels.
 */
package app.viewmodel;

import java.util.List;

import app.api.AreaApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.ta.AddressData;
import obtedex.com.obtedex.net.BaseEntity;

public class AddressViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData<List<AddressData>> provinces = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Result> saveResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<AddressData>> cities = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<AddressData>> districts = new androidx.lifecycle.MutableLiveData<>();

    /**
     * The response's data field is published as is, so a response with null data reaches observers
     * as a null list.
     */
    public void loadCities(long parent, String province) {
        AreaApi.service.getAreaList(parent, province).enqueue(new BaseCallback<BaseEntity<List<AddressData>>>() {
            @Override
            public void onSuccess(BaseEntity<List<AddressData>> data) {
                cities.setValue(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                // Errors go to saveResult rather than to cities, so the cities list keeps its
                // previous value after a failure.
                saveResult.setValue(new Result(false, msg));
            }
        });
    }

    public void loadDistricts(long parent, String province) {
        AreaApi.service.getAreaList(parent, province).enqueue(new BaseCallback<BaseEntity<List<AddressData>>>() {
            @Override
            public void onSuccess(BaseEntity<List<AddressData>> data) {
                districts.setValue(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                saveResult.setValue(new Result(false, msg));
            }
        });
    }

    public void loadProvinces(long parent, String code) {
        AreaApi.service.getAreaList(parent, code).enqueue(new BaseCallback<BaseEntity<List<AddressData>>>() {
            @Override
            public void onSuccess(BaseEntity<List<AddressData>> data) {
                // setValue is used, which LiveData allows only on the main thread, so this
                // callback relies on being delivered there.
                provinces.setValue(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                saveResult.setValue(new Result(false, msg));
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<List<AddressData>> getProvinces() {
        return provinces;
    }

    public androidx.lifecycle.MutableLiveData<List<AddressData>> getCities() {
        return cities;
    }

    public androidx.lifecycle.MutableLiveData<List<AddressData>> getDistricts() {
        return districts;
    }
}
