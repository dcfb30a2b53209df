/*
 * Stand-in for the AMap 3D map (com.amap.api:3dmap 7.7.0; see MapView): the map's controls. The
 * stand-in map draws no controls, so this only keeps what was asked for.
 */
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
