/*
 * Stand-in for the AMap 3D map view (com.amap.api:3dmap 7.7.0), which draws with device natives
 * and locates through apilocate.amap.com, neither of which can be had here: a plain frame that
 * shows its map (AMap). The map locates only while the view is resumed, as the served one does.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
        getMap().setResumed(true);
    }

    public final void onPause() {
        getMap().setResumed(false);
    }

    public final void onDestroy() {
        getMap().setResumed(false);
    }

    public final void onSaveInstanceState(Bundle outState) {
    }
}
