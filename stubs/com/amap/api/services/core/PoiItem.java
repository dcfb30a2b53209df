/*
 * Stand-in for the AMap search SDK (com.amap.api:search 7.9.0; see PoiSearch): a point of
 * interest found, its name and where it is.
 */
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final LatLonPoint point;

    public PoiItem(String title, LatLonPoint point) {
        this.title = title;
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
