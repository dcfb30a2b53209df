/*
 * Shows an AMap map centred on the device location and fills it with custom markers for either
 * nearby tasks or company users, depending on taskMode. Location updates and finished camera moves
 * ask TaskViewModel to load data. The LiveData observers set up in initView turn each result into
 * bitmap markers through createMarkerBitmap and addMarker. Tapping a marker opens a detail screen
 * using the id or index stored on it. The fragment forwards its lifecycle calls to the MapView and
 * finishes the activity if coarse location permission is refused.
 */
package obtedex.com.obtedex.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.session.MemoryCache;
import app.ui2.CollectionUtils;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CompanyUserBean;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.ui.activity.CompantyDetailActivity;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;

public class MapFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Activity-scoped, so this instance is shared with any other fragment of the activity that
     * asks for TaskViewModel.
     */
    public TaskViewModel mapViewModel;


    @BindView(R.id.mapview)
    public MapView mMapView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.map_search)
    public TextView map_search;

    @BindView(R.id.ly_seek_type)
    public LinearLayout lySeekType;
    @BindView(R.id.iv_seek_type)
    public ImageView seekType;
    @BindView(R.id.tv_seek_type)
    public TextView seekTypeTv;

    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.company_tv)
    public TextView company_tv;


    /**
     * Dismissed after either seek-type option is picked, but only when it has been set.
     */
    public PopupWindow seekTypePopup;
    /**
     * Holds the seek-type option views inflated in initView. The marker observers declare their
     * own local markerView, which shadows this field.
     */
    public View markerView;
    public AMap aMap;
    /**
     * Holds the last list delivered by either task observer; each delivery overwrites it.
     */
    public TaskListModel taskListModel;
    /**
     * Latest device position, set by the location listener. It stays null until the first update,
     * and while it is null no company-user search runs.
     */
    public LatLng myLatLng;
    /**
     * Mirrors the last company-user delivery, so a tapped marker's z-index can be used as an index
     * into this list.
     */
    public ArrayList<CompanyUserBean> companyUsers = new ArrayList();
    /**
     * true shows tasks and false shows company users. The flag decides what a camera move reloads
     * and which detail screen a marker tap opens.
     */
    public boolean taskMode = true;


    @Override
    public void initView() {
        // The fragment handles these clicks itself and dispatches on the view id in onClick.
        back.setOnClickListener(MapFragment.this);
        map_search.setOnClickListener(MapFragment.this);
        lySeekType.setOnClickListener(MapFragment.this);
        company_tv.setOnClickListener(MapFragment.this);
        seekTypeTv.setOnClickListener(MapFragment.this);

        markerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_seek_type, null);
        markerView.findViewById(R.id.tv_seek_task).setOnClickListener(MapFragment.this);
        markerView.findViewById(R.id.tv_seek_man).setOnClickListener(MapFragment.this);


        // Without coarse location permission, the user first sees an explanatory dialog when the
        // system says a rationale is due; otherwise permission is requested directly. Choosing
        // cancel in the dialog finishes the activity.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle(R.string.need_start_location)
                        .setCancelable(false)
                        .setMessage(R.string.comfirm)
                        .addAction(0, R.string.cancel, 2, (dialog, pos) -> {
                            dialog.dismiss();
                            getActivity().finish();
                        })
                        .addAction(R.string.ok, (dialog, pos) -> {
                            dialog.dismiss();
                            requestLocationPermission();
                        })
                        .create().show();
            } else {
                requestLocationPermission();
            }
        }

        mapViewModel = ViewModelProviders.of(getActivity())
                .get(TaskViewModel.class);

        // Each delivery adds markers without clearing the map. Clearing happens only on camera
        // moves and on the mode switches in onClick.
        mapViewModel.getTaskList().observe(this, new Observer<TaskListModel>() {
            @Override
            public void onChanged(@NonNull TaskListModel taskListModel) {

                MapFragment.this.taskListModel = taskListModel;

                for (int i = 0; i < taskListModel.getData().size(); i++) {
                    // Entries without a latitude are skipped. A latitude that is present, and its
                    // longitude, must parse as doubles, or parseDouble throws.
                    if (taskListModel.getData().get(i).getLatitude() == null || taskListModel.getData().get(i).getLatitude().equals("")) {
                        continue;
                    }
                    View markerView = View.inflate(getActivity(), R.layout.layout_nearby_task, null);
                    TextView title = markerView.findViewById(R.id.title);
                    LinearLayout container = markerView.findViewById(R.id.container);
                    TextView content = markerView.findViewById(R.id.content);
                    title.setText("***" + taskListModel.getData().get(i).getTaskCategoryName() + "任务");
                    content.setText("¥" + taskListModel.getData().get(i).getAimAmount());
                    // The inflated layout is rendered off-screen to a bitmap. The marker stores
                    // the task id as its title and the loop index as its z-index; for example, the
                    // entry at index 3 with id 42 gets title "42" and z-index 3.
                    Bitmap bitmap = createMarkerBitmap(markerView);
                    addMarker(new LatLng(Double.parseDouble(taskListModel.getData().get(i).getLatitude()), Double.parseDouble(taskListModel.getData().get(i).getLongitude())), bitmap, taskListModel.getData().get(i).getId() + "", i);
                }
            }
        });
        // Nearby tasks go through the same marker path as getTaskList, with a different title
        // prefix and the amount shown without a currency sign.
        mapViewModel.getNearbyTaskList().observe(this, new Observer<TaskListModel>() {
            @Override
            public void onChanged(@NonNull TaskListModel taskListModel) {
                MapFragment.this.taskListModel = taskListModel;
                for (int i = 0; i < taskListModel.getData().size(); i++) {
                    if (taskListModel.getData().get(i).getLatitude() == null || taskListModel.getData().get(i).getLatitude().equals("")) {
                        continue;
                    }
                    View markerView = View.inflate(getActivity(), R.layout.layout_nearby_task, null);
                    TextView title = markerView.findViewById(R.id.title);
                    LinearLayout container = markerView.findViewById(R.id.container);
                    TextView content = markerView.findViewById(R.id.content);
                    title.setText("XXX" + taskListModel.getData().get(i).getTaskCategoryName() + "任务");
                    content.setText(taskListModel.getData().get(i).getAimAmount() + "");
                    Bitmap bitmap = createMarkerBitmap(markerView);
                    addMarker(new LatLng(Double.parseDouble(taskListModel.getData().get(i).getLatitude()), Double.parseDouble(taskListModel.getData().get(i).getLongitude())), bitmap, taskListModel.getData().get(i).getId() + "", i);
                }
            }
        });

        mapViewModel.getCompanyUsers().observe(this, new Observer<ArrayList<CompanyUserBean>>() {
            @Override
            public void onChanged(@NonNull ArrayList<CompanyUserBean> items) {

                // companyUsers is replaced with items before any markers are built, so z-index i
                // on a marker is also that user's position in companyUsers.
                if (CollectionUtils.isNotEmpty(companyUsers)) {
                    companyUsers.clear();
                }
                companyUsers.addAll(items);
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getLatitude() == null || items.get(i).getLatitude().equals("")) {
                        continue;
                    }
                    View markerView = View.inflate(getActivity(), R.layout.layout_nearby_task, null);
                    TextView title = markerView.findViewById(R.id.title);
                    LinearLayout container = markerView.findViewById(R.id.container);
                    TextView content = markerView.findViewById(R.id.content);



                    // User markers show the name and phone and use the user id as the title.
                    // Marker taps in this mode read only the z-index.
                    title.setText(items.get(i).getRealName());
                    content.setText(items.get(i).getPhone());

                    Bitmap bitmap = createMarkerBitmap(markerView);
                    addMarker(new LatLng(Double.parseDouble(items.get(i).getLatitude()), Double.parseDouble(items.get(i).getLongitude())), bitmap, items.get(i).getId() + "", i);
                }
            }
        });

    }

    /**
     * 0x183 is the request code that onRequestPermissionsResult checks for.
     */
    public final void requestLocationPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0x183);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.company_tv:
                // Switching to company mode recolours the two tabs, clears all markers, and
                // searches for users around the last known device position using the search text.
                // With no position yet, no search runs and the map stays empty.
                taskMode = false;
                seekTypeTv.setTextColor(getResources().getColor(R.color.hint));
                company_tv.setTextColor(getResources().getColor(R.color.main));
                aMap.clear();
                if (myLatLng != null) {
                    mapViewModel.searchCompanyUsers(search_edit.getText().toString(), myLatLng.latitude, myLatLng.longitude, 100000);
                }
                break;
            case R.id.tv_seek_task:
                // The two options only relabel seekTypeTv; they neither change taskMode nor reload
                // anything.
                seekTypeTv.setText("找任务");
                if (seekTypePopup != null) {
                    seekTypePopup.dismiss();
                }
                break;
            case R.id.tv_seek_man:
                seekTypeTv.setText("找人工");
                if (seekTypePopup != null) {
                    seekTypePopup.dismiss();
                }
                break;
            case R.id.tv_seek_type:
                // Returning to task mode reloads around the position held in MemoryCache rather
                // than myLatLng.
                taskMode = true;
                seekTypeTv.setTextColor(getResources().getColor(R.color.main));
                company_tv.setTextColor(getResources().getColor(R.color.hint));
                aMap.clear();
                mapViewModel.loadTaskList(MemoryCache.getLocation().getLatitude(), MemoryCache.getLocation().getLongitude(), 100000);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }


    /**
     * Measuring with an UNSPECIFIED spec of 0 lets the view take its natural wrap size. The view
     * is then laid out at the origin and drawn into its drawing cache, which is returned as the
     * marker image.
     */
    public static Bitmap createMarkerBitmap(View markerView) {
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        markerView.measure(measureSpec, measureSpec);
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        markerView.buildDrawingCache();
        return markerView.getDrawingCache();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView needs each fragment lifecycle call forwarded to it. These overrides pass on
        // destroy, pause, resume and saved state after the fragment's own handling.
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any result other than exactly one coarse-location permission that was granted finishes
        // the activity. An empty permissions array short-circuits before grantResults is read.
        if (requestCode == 0x183) {
            if (permissions.length != 1
                    || !permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mMapView.onCreate has to run before getMap, and aMap is fetched only while it is still
        // null.
        mMapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Turning the location layer on is what makes onMyLocationChange deliver positions.
        aMap.setMyLocationEnabled(true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Each update stores myLatLng, loads tasks around it, and moves the camera there.
                // When that move finishes, onCameraChangeFinish clears the map and reloads for the
                // new centre.
                myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                mapViewModel.loadTaskList(myLatLng.latitude, myLatLng.longitude, 100000);
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(myLatLng));
                // stop listening once a location was obtained without error
                if (((Inner_3dMap_location) location).getErrorCode() == 0) {
                    aMap.setOnMyLocationChangeListener(null);
                }
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                // Every finished camera move wipes all markers before reloading. Task mode
                // searches around the new centre, while company mode still searches around
                // myLatLng and does nothing if no position has arrived.
                aMap.clear();
                LatLng center = cameraPosition.target;
                if (taskMode) {
                    mapViewModel.loadTaskList(center.latitude, center.longitude, 100000);
                } else if (myLatLng != null) {
                    mapViewModel.searchCompanyUsers(search_edit.getText().toString(), myLatLng.latitude, myLatLng.longitude, 100000);
                }
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // the title holds the task id, the z-index the position in companyUsers
                if (taskMode) {
                    Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                    // Task markers carry the id string as their title, which is why Long.parseLong
                    // works here. In company mode only the z-index is read, cast back from float,
                    // so 2.0f becomes 2.
                    intent.putExtra("taskId", Long.parseLong(marker.getTitle()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), CompantyDetailActivity.class);
                    int index = (int) marker.getZIndex();
                    intent.putExtra("type", "map");
                    intent.putExtra("name", companyUsers.get(index).getRealName());
                    intent.putExtra("phone", companyUsers.get(index).getPhone());
                    intent.putExtra("userId", String.valueOf(companyUsers.get(index).getId()));
                    intent.putExtra("goodRate", String.valueOf(companyUsers.get(index).getGoodRate()));
                    intent.putExtra("address",String.valueOf(companyUsers.get(index).getAddress()));

                    startActivity(intent);
                }
                // Returning true consumes the tap, so the map's own marker-click handling does not
                // run.
                return true;
            }
        });

    }

    /**
     * Anchor (0.5, 1) places the bottom centre of the bitmap on pos, and period and z-index both
     * take index. When the map or the position is missing, nothing is added and null is returned.
     */
    public final Marker addMarker(LatLng pos, Bitmap bmp, String title, int index) {
        if (aMap != null && pos != null) {
            return aMap.addMarker(new MarkerOptions().anchor(0.5f, 1)
                    .position(pos).title(title).period(index).zIndex(index)
                    .icon(BitmapDescriptorFactory.fromBitmap(bmp)));
        }
        return null;
    }

}
