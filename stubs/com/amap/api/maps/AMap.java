/*
 * Stand-in for the AMap 3D map (com.amap.api:3dmap 7.7.0; see MapView): the map of a MapView. It
 * keeps the camera (target and zoom) and the markers, drawn as image views placed on an
 * equirectangular projection around the camera target. A tap on a marker goes to the marker
 * click listener, a tap elsewhere to the map click listener with the point under it. With the
 * location layer on, it locates through the AMap location stand-in while its view is resumed
 * (once for the show and locate styles, else at the style's interval) and reports each result.
 */
package com.amap.api.maps;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // The served map opens on Beijing.
    private LatLng target = new LatLng(39.909187, 116.397451);
    private float zoom = 10;
    private boolean myLocationEnabled;
    private boolean resumed;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private OnMyLocationChangeListener myLocationListener;
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerListener;
    private OnMapClickListener mapClickListener;

    @SuppressLint("ClickableViewAccessibility")
    AMap(MapView view) {
        this.view = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeMarkers());
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mapClickListener != null) {
                double degrees = degreesPerPixel();
                // Any ACTION_UP counts as a map click, even one that ends a drag, and returning
                // true consumes every touch, so this map cannot be panned or zoomed by gesture the
                // way the AMap SDK map can.
                mapClickListener.onMapClick(new LatLng(target.latitude - (event.getY() - v.getHeight() / 2f) * degrees,
                        target.longitude + (event.getX() - v.getWidth() / 2f) * degrees));
            }
            return true;
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocating();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0, 0);
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target != null ? update.target : target;
        zoom = update.zoom != null ? update.zoom : zoom;
        placeMarkers();
        CameraPosition position = getCameraPosition();
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(position);
                cameraListener.onCameraChangeFinish(position);
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps at once, as with moveCamera, whereas the AMap SDK animates the camera
        // over time before it reports the move finished.
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(view.getContext());
        if (options.getIcon() != null) {
            icon.setImageBitmap(options.getIcon().getBitmap());
        }
        Marker marker = new Marker(options, icon);
        icon.setOnClickListener(v -> {
            if (markerListener != null) {
                markerListener.onMarkerClick(marker);
            }
        });
        markers.add(marker);
        view.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeMarkers();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        for (Marker marker : markers) {
            view.removeView(marker.getView());
        }
        markers.clear();
    }

    void setResumed(boolean resumed) {
        this.resumed = resumed;
        updateLocating();
    }

    private void updateLocating() {
        if (!myLocationEnabled || !resumed) {
            if (locationClient != null) {
                locationClient.stopLocation();
            }
            return;
        }
        if (locationClient == null) {
            locationClient = new AMapLocationClient(view.getContext());
            locationClient.setLocationListener(fix -> {
                Inner_3dMap_location location = new Inner_3dMap_location(fix);
                location.setErrorCode(fix.getErrorCode());
                if (myLocationListener != null) {
                    myLocationListener.onMyLocationChange(location);
                }
            });
        }
        int type = myLocationStyle.getMyLocationType();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(type == MyLocationStyle.LOCATION_TYPE_SHOW || type == MyLocationStyle.LOCATION_TYPE_LOCATE);
        option.setInterval(myLocationStyle.getInterval());
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    /** 256 pixels span the world's 360 degrees at zoom 0. */
    private double degreesPerPixel() {
        return 360 / (256 * Math.pow(2, zoom));
    }

    private void placeMarkers() {
        double degrees = degreesPerPixel();
        for (Marker marker : markers) {
            MarkerOptions options = marker.getOptions();
            ImageView icon = (ImageView) marker.getView();
            int width = icon.getDrawable() == null ? 0 : icon.getDrawable().getIntrinsicWidth();
            int height = icon.getDrawable() == null ? 0 : icon.getDrawable().getIntrinsicHeight();
            icon.setTranslationX((float) (view.getWidth() / 2f + (options.getPosition().longitude - target.longitude) / degrees
                    - options.getAnchorU() * width));
            // Latitude uses the same degrees per pixel as longitude, a flat equirectangular
            // projection. The AMap SDK draws in Mercator, so markers far north or south of the
            // target sit away from where the SDK would draw them. At zoom 10 one pixel spans 360 /
            // 262144 ≈ 0.00137 degrees.
            icon.setTranslationY((float) (view.getHeight() / 2f - (options.getPosition().latitude - target.latitude) / degrees
                    - options.getAnchorV() * height));
        }
    }
}
