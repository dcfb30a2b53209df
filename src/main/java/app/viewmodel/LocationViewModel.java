/*
 * Obtains a single device location through the AMap client, publishes it as a Result in
 * locationResult and stores it in MemoryCache. Construction starts the request straight away when
 * coarse location permission is granted, and otherwise publishes a failed Result. requestLocation
 * creates a fresh client on each call. It tears that client down after the first successful fix or
 * after too many callbacks.
 */
package app.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import com.blankj.utilcode.util.LogUtils;

import app.session.MemoryCache;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.model.Result;

public class LocationViewModel extends AndroidViewModel {
    public androidx.lifecycle.MutableLiveData<Result<AMapLocation>> locationResult = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Counts listener callbacks for the current request; requestLocation resets it to zero.
     */
    public int cnt = 0;

    public LocationViewModel(Application application) {
        super(application);
        // Only coarse location permission is checked before the request starts.
        boolean has = hasLocationPermission(application);
        if (has) {
            requestLocation();
        } else {
            locationResult.setValue(new Result<>(false, "Location权限不够"));
        }
    }

    public final boolean hasLocationPermission(Application application) {
        int p = ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION);
        return p == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocation() {
        cnt = 0;
        AMapLocationClient locationClient = new AMapLocationClient(App.getContext());
        locationClient.setLocationListener(aMapLocation -> {
            // The post-increment compares the old value, so callbacks seen with cnt 0 through 9
            // are handled normally. The eleventh callback, with cnt already at 10, stops and
            // destroys the client without reading its location.
            if (cnt++ >= 10) {
                LogUtils.e("10此定位全部失败, 放弃定位了");
                locationClient.stopLocation();
                locationClient.onDestroy();
                return;
            }
            // An error code of 0 is a fix. Any other code is only logged, and the client keeps
            // running for the next callback.
            if (aMapLocation.getErrorCode() == 0) {
                MemoryCache.setLocation(aMapLocation);
                locationResult.setValue(new Result<>(true, aMapLocation));
                locationClient.stopLocation();
                locationClient.onDestroy();
            } else {
                LogUtils.e("定位出错. error code = " + aMapLocation.getErrorCode()
                        + ", error info : " + aMapLocation.getErrorInfo());
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        // High-accuracy mode, with once-location-latest enabled, is set before startLocation so it
        // applies to this request.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocationLatest(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }
}
