/*
 * Stand-in for the AMap 3D map (com.amap.api:3dmap 7.7.0; see MapView): a marker the map shows,
 * made from its MarkerOptions, with the view that draws it.
 */
package com.amap.api.maps.model;

import android.view.View;

public class Marker {
    private final MarkerOptions options;
    private final View view;

    public Marker(MarkerOptions options, View view) {
        this.options = options;
        this.view = view;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public View getView() {
        return view;
    }
}
