/*
 * Stand-in for the AMap search SDK (com.amap.api:search 7.9.0; see GeocodeSearch): a place an
 * address was found at.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public final class GeocodeAddress {
    private final LatLonPoint point;

    GeocodeAddress(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
