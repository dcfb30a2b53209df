/*
 * Shows how far the device is from a target point passed in the latitude and longitude extras.
 * initView picks a low-power, coarse location provider and requests location permission. When a
 * permission is already granted and a cached fix exists, it writes the straight-line distance in
 * metres into text_view; otherwise the text is left unchanged.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import app.base.BaseActivity;
import app.session.MemoryCache;

public class CheckOnActivity extends BaseActivity {

    @SuppressLint("NonConstantResourceId")
    public TextView text_view;
    public String latitude;
    public String longitude;
    public String provider;

    @Override
    public int getLayoutId() {
        return R.layout.act_check_on;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
          String realName  =MemoryCache.getUser().getRealName();
        String idCardNo = MemoryCache.getUser().getIdCardNo();
        //传入的目标经纬度
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");

        // A null or empty extra becomes "0", so a missing coordinate is measured as 0.0.
        Double uplatitude = Double.parseDouble(latitude == null || latitude.equals("")?"0": latitude);
        Double uplongitude= Double.parseDouble(longitude == null || longitude.equals("")?"0": longitude);


        LocationManager locationManage = (LocationManager)getSystemService(LOCATION_SERVICE);
        //创建一个Criteria对象
        Criteria criteria = new Criteria();
        //设置精度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        //设置是否需要海拔
        criteria.setAltitudeRequired(false);
        //设置是否需要方位
        criteria.setBearingRequired(false);
        //设置是否允许运营商收费
        criteria.setCostAllowed(true);
        //设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        //获取最佳服务对象
        provider = locationManage.getBestProvider(criteria, true);

        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 387);

        // This returns only when both fine and coarse permission are missing, so either one is
        // enough to continue.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION},387);
            return;
        }

        // getLastKnownLocation returns a cached fix without requesting a new one, so the distance
        // reflects that earlier position.
        Location location = provider == null ? null : locationManage.getLastKnownLocation(provider);
        // 没有缓存的定位时无法计算距离
        if (location == null) {
            return;
        }
        Double alatitude = location.getLatitude();
        Double alongitude = location.getLongitude();

        // distanceBetween writes the distance in metres to results[0] and, with room in the array,
        // the initial and final bearings to [1] and [2]. Only [0] is shown, for example as
        // "152.3m".
        float[] results = new float[3];
        Location.distanceBetween(uplatitude,uplongitude,alatitude,alongitude,results);
        text_view.setText(results[0]+"m");

        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return ;
        }

    }
}
