/*
 * Stand-in for the AMap search SDK (com.amap.api:search 7.9.0), which asks AMap's servers, out of
 * reach here: finds an address in the built-in gazetteer (core.Gazetteer) instead. The result
 * comes to the listener on the main thread with code 1000 (done), holding the best-matching
 * place, or no place when the address names none of the gazetteer's.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        handler.post(() -> {
            List<GeocodeAddress> addresses = new ArrayList<>();
            Gazetteer.Place place = Gazetteer.geocode(query.locationName, query.city);
            if (place != null) {
                addresses.add(new GeocodeAddress(place.point));
            }
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(addresses), 1000);
            }
        });
    }
}
