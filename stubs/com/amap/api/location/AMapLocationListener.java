/*
 * Stand-in for AMap location SDK (com.amap.api:location 5.1.0, which cannot locate here): told of
 * each location result.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
