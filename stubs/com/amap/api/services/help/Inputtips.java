/*
 * Stand-in for the AMap search SDK (com.amap.api:search 7.9.0), which asks AMap's servers, out of
 * reach here: suggests the places of the built-in gazetteer (core.Gazetteer) whose name holds
 * the text typed. The tips come to the listener on the main thread with code 1000 (done),
 * possibly none.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;

import java.util.ArrayList;
import java.util.List;

public final class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        handler.post(() -> {
            List<Tip> tips = new ArrayList<>();
            for (Gazetteer.Place place : Gazetteer.tips(query.keyword, query.city, query.cityLimit)) {
                tips.add(new Tip(place.name, place.region(), place.point));
            }
            if (listener != null) {
                listener.onGetInputtips(tips, 1000);
            }
        });
    }
}
