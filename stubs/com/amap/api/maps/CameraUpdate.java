/*
 * Stand-in for the AMap 3D map (com.amap.api:3dmap 7.7.0; see MapView): a camera change, a new
 * target and/or a new zoom level; null leaves that part as it is.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
