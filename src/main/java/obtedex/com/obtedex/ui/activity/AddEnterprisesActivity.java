/*
 * Lets the user pick a location on an AMap map and returns it to the calling screen. The map first
 * centers on the device; tapping the map drops a flag marker and records latitude and longitude.
 * Typing in the search box fetches input tips into a list, and choosing a tip moves the camera
 * either straight to its point or through a POI search in cityName. The confirm button returns the
 * tapped point, or the camera center if nothing was tapped, as result code 3 and finishes. Coarse
 * location permission is requested on start, and refusing it closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.blankj.utilcode.util.KeyboardUtils;

import com.blankj.utilcode.util.LogUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import app.session.MemoryCache;
import app.session.PreferenceStore;
import app.ui.AppHelper;
import app.ui.DividerDecoration;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.common.ComBindingAdapter;

public class AddEnterprisesActivity extends AppCompatActivity implements AMap.OnMapClickListener{
    public MapView mapView;
    public AMap aMap;
    /**
     * Point chosen by tapping the map. Both stay 0 until onMapClick runs, and the confirm button
     * reads 0 as no choice.
     */
    public double latitude, longitude;

    public EditText searchEditText;
    public ComBindingAdapter<Tip> tipAdapter;
    /**
     * City that bounds POI searches in searchPoi; it is set once in onCreate.
     */
    public String cityName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_enterprises);
        // Keeps the window from resizing or panning when the soft keyboard opens, so the map and
        // the tip list stay in place.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        //设置状态栏默认样式
        AppHelper.setStatusBarDefault(this);

        mapView = findViewById(R.id.map_view);
        // The map view gets the saved state here and must be forwarded every lifecycle call, as
        // the overrides below do.
        mapView.onCreate(savedInstanceState);

        if(aMap ==null) {
            aMap = mapView.getMap();
        }

        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        MyLocationStyle style = new MyLocationStyle();//实例化定位蓝点样式类（亦用于设置地图属性）
        style.myLocationType(5);
        // 设置定位蓝点的Style
        aMap.setMyLocationStyle(style);


        aMap.setOnMapClickListener(this);

        // Each location fix pans to the device and zooms to 18. The listener removes itself after
        // the first fix whose error code is 0, read by casting the Location to
        // Inner_3dMap_location, so later fixes stop moving the camera. Fixes with any other code
        // keep the listener registered.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                LatLng latLngFix = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLngFix));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                if (((Inner_3dMap_location)location).getErrorCode() ==0){
                    aMap.setOnMyLocationChangeListener(null);
                }
            }
        });

        //添加企业
        ((Button) findViewById(R.id.mapview_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates still 0 means no map tap has happened, so the camera's current
                // center is returned instead.
                if (latitude == 0 || longitude == 0) {
                    //获取中心点坐标
                    latitude = aMap.getCameraPosition().target.latitude;
                    longitude = aMap.getCameraPosition().target.longitude;
                }
                    //向Intent中加入结果数据
                    Intent data = new Intent();
                    // The longitude goes under the key "longtitude", so the caller must read that
                    // exact key.
                    data.putExtra("latitude", latitude);
                    data.putExtra("longtitude", longitude);
                    setResult(3, data);//将返回的数据放入intent里
                    finish();
            }
        });

        //搜索框
        searchEditText = findViewById(R.id.searchEditText);
        //注册文本变化监听
        searchEditText.addTextChangedListener(searchTextWatcher);
        //clear监听
        findViewById(R.id.iv_clear).setOnClickListener(v->searchEditText.setText(null));

        RecyclerView recyclerView = findViewById(R.id.rvTipList);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration());

        tipAdapter = new ComBindingAdapter<>(R.layout.item_search_tip);
        recyclerView.setAdapter(tipAdapter);

        tipAdapter.setItemClickListener(new ComBindingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Object viewModel) {
                // A tip with a point only moves the camera, and one without a point falls back to
                // a POI search by its name. In every case, even a null tip, the list is then
                // emptied and the keyboard hidden.
                Tip tip = (Tip) viewModel;
                //没有坐标时跳转到坐标搜索
                if(tip != null) {
                    if (tip.getPoint() != null) {
                        LatLonPoint point = tip.getPoint();
                        LatLng latLngFix = new LatLng(point.getLatitude(), point.getLongitude());
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLngFix));
                    } else {
                        searchPoi(tip);
                    }
                }
                clearTipList();
                KeyboardUtils.hideSoftInput(AddEnterprisesActivity.this);
            }
        });

        //获取用户所在的城市
        if (MemoryCache.getLocation() == null){
            // Reached when no location is cached, so the stored city's area name is used;
            // otherwise the cached location's city is taken.
            cityName = PreferenceStore.getInstance().getCity().getAreaName();
        }else {
            cityName = MemoryCache.getLocation().getCity();
        }

        //检查权限
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            // Runs only on Android M or later when coarse location is not yet granted. If a
            // rationale is due, a non-cancelable dialog explains it first: deny closes the screen
            // and OK requests the permission. Otherwise the permission is requested straight away.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(getString(R.string.txt_hint))
                        .setCancelable(false)
                        .setMessage(R.string.map_location_rationale)
                        .addAction(0, R.string.deny, 2, (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        })
                        .addAction(R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            requestLocationPermission();
                        })
                        .create().show();
            } else {
                requestLocationPermission();
            }
        }
    }

    /**
     * 根据动态权限的权限码获取权限.该方法适用于Android M或以上的版本.
     */
    public final void requestLocationPermission() {
        // The request code 387 is the one onRequestPermissionsResult checks. Below M nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 387);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returns for other request codes, or when the single coarse location permission came back
        // granted. Anything else finishes the activity, for example a denial, or an empty result
        // array when the request was interrupted.
        if (requestCode != 387
                || (permissions.length == 1 && permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在activity执行onDestroy时必须调用mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        // The watcher is removed here, so text changes no longer start tip requests.
        searchEditText.removeTextChangedListener(searchTextWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在activity执行onResume时必须调用mapView.onResume()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在activity执行onPause时必须调用mapView.onPause()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Clearing the map removes the previous flag before the new one is added, and the tapped
        // point becomes what the confirm button returns.
        aMap.clear();
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.flag_marker));
        markerOption.position(latLng);
        aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /** 获取输入内容的API*/
    public Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int errCode) {
            // 1000 is treated as success, and the list then shows exactly the returned tips. Any
            // other code empties the list and logs that there are no results.
            if (errCode == 1000) {
                tipAdapter.replaceData(list);
            } else {
                clearTipList();
                LogUtils.e("暂无搜索结果");
            }
        }
    };

    public final void clearTipList() {
        // Empties the adapter's own list in place and then refreshes the view.
        tipAdapter.getData().clear();
        tipAdapter.notifyDataSetChanged();
    }

    public PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int code) {
            // On code 1000 with at least one POI, only the first hit is used and the camera moves
            // to it. A failed search, or a null or empty list, empties the tip list instead.
            if (code == 1000) {
                List<PoiItem> pois = poiResult.getPois();
                if (pois != null && pois.size() > 0) {
                    PoiItem poiItem = pois.get(0);
                    LatLonPoint point = poiItem.getLatLonPoint();
                    LatLng latLngFix = new LatLng(point.getLatitude(), point.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLngFix));
                    return;
                }
            }

            clearTipList();
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
            // 不需要实现
        }
    };

    /**
     * 根据poi搜索
     */
    public final void searchPoi(Tip tip) {
        if (tip == null) {
            return;
        }

        // Searches by the tip's name with no type filter inside cityName, asking for page 0 with
        // up to 10 results. The answer arrives asynchronously in poiSearchListener.
        PoiSearch.Query query = new PoiSearch.Query(tip.getName(), "", cityName);
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(poiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Each non-empty change sends a fresh asynchronous tip request for the whole text,
            // with city limiting on, and the results land in inputtipsListener. Emptying the box,
            // including through the clear button, empties the list.
            if (!TextUtils.isEmpty(charSequence)) {
                InputtipsQuery inputtipsQuery = new InputtipsQuery(String.valueOf(charSequence), null);
                inputtipsQuery.setCityLimit(true);//限制城市以内

                Inputtips inputtips = new Inputtips(AddEnterprisesActivity.this, inputtipsQuery);
                inputtips.setInputtipsListener(inputtipsListener);
                inputtips.requestInputtipsAsyn();
            } else {
                clearTipList();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
