// Stand-in for the com.zhuxu.citypicker city picker, which no registry here serves: a dialog
// listing the located city (when the config asks for it), the hot cities (likewise) and every city
// CityUtil ships. Tapping a city hands it to the OnPickListener with its row position and closes
// the dialog; tapping the location row before a location is known calls onLocate(); backing out
// calls onCancel().
package com.zhuxu.citypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zhuxu.citypicker.adapter.OnPickListener;
import com.zhuxu.citypicker.model.City;
import com.zhuxu.citypicker.model.CityPickerConfig;
import com.zhuxu.citypicker.model.LocatedCity;
import com.zhuxu.citypicker.util.CityUtil;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    /** The state the app passes to locateComplete after a successful location. */
    private static final int LOCATE_SUCCESS = 132;

    private final Context context;
    private boolean animation;
    private CityPickerConfig config = new CityPickerConfig();
    private OnPickListener listener;
    private LocatedCity locatedCity;
    private boolean locating;
    private AlertDialog dialog;
    private ArrayAdapter<String> adapter;
    // The city of each row, or null for a title row.
    private final List<City> rowCities = new ArrayList<>();

    private CityPicker(Context context) {
        this.context = context;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.requireActivity());
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setConfig(CityPickerConfig config) {
        this.config = config;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void setLocatedCity(LocatedCity city) {
        locatedCity = city;
        locating = false;
        refreshRows();
    }

    public void locateComplete(LocatedCity city, int state) {
        // Any state other than 132 drops the city and puts the row back to its tap-to-locate text.
        // The library shows a location-failed text instead.
        locatedCity = state == LOCATE_SUCCESS ? city : null;
        locating = false;
        refreshRows();
    }

    public void show() {
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        refreshRows();
        list.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));
        // A plain AlertDialog over a one-line text list stands in for the library's picker dialog.
        // There is no search box or letter index here.
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择城市")
                .setView(list)
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        if (animation && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        }
        dialog.show();
    }

    private void onRowClick(int position) {
        City city = rowCities.get(position);
        if (position == 0 && config.isShowLocation() && locatedCity == null) {
            if (!locating && listener != null) {
                locating = true;
                refreshRows();
                listener.onLocate();
            }
            return;
        }
        if (city == null) {
            return;
        }
        if (listener != null) {
            listener.onPick(position, city);
        }
        dialog.dismiss();
    }

    private void refreshRows() {
        if (adapter == null) {
            return;
        }
        List<String> rows = new ArrayList<>();
        rowCities.clear();
        if (config.isShowLocation()) {
            rows.add(locatedCity != null ? "当前定位：" + locatedCity.getAreaName()
                    : locating ? "正在定位..." : "点击定位当前城市");
            rowCities.add(locatedCity);
        }
        if (config.isShowHotCities()) {
            rows.add("热门城市");
            rowCities.add(null);
            for (City city : CityUtil.CITIES.subList(0, CityUtil.HOT_COUNT)) {
                rows.add(city.getAreaName());
                rowCities.add(city);
            }
        }
        rows.add("全部城市");
        rowCities.add(null);
        for (City city : CityUtil.CITIES) {
            rows.add(city.getAreaName());
            rowCities.add(city);
        }
        adapter.clear();
        adapter.addAll(rows);
    }
}
