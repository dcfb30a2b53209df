/*
 * Stand-in for the AMap search SDK (com.amap.api:search 7.9.0), which asks AMap's servers, out of
 * reach here: searches the built-in gazetteer (core.Gazetteer) for the places whose name holds
 * the query text, those in the query's city first, and returns the page asked for (page 0 is
 * the first). The page comes to the listener on the main thread with code 1000 (done).
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** What to search for: the text, a category (not used by the gazetteer), a city, a page. */
    public static class Query {
        final String query;
        final String city;
        int pageNum;
        int pageSize = 20;

        public Query(String query, String category, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        handler.post(() -> {
            List<Gazetteer.Place> places = Gazetteer.search(query.query, query.city);
            ArrayList<PoiItem> page = new ArrayList<>();
            for (int i = query.pageNum * query.pageSize; i < places.size() && page.size() < query.pageSize; i++) {
                page.add(new PoiItem(places.get(i).name, places.get(i).point));
            }
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(page), 1000);
            }
        });
    }
}
