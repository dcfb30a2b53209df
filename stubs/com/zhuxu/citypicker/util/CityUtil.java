// Stand-in for the com.zhuxu.citypicker city picker, which no registry here serves: the small
// city list this stand-in ships (short name as the app shows it, the app's default "武汉" among
// them, and the city-level administrative code) and the lookup of a code by name, the short one
// or the one the map SDK reports ("武汉市").
package com.zhuxu.citypicker.util;

import android.content.Context;
import android.text.TextUtils;

import com.zhuxu.citypicker.model.City;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CityUtil {
    /** The first HOT_COUNT entries are offered as hot cities. */
    public static final int HOT_COUNT = 4;

    public static final List<City> CITIES = Collections.unmodifiableList(Arrays.asList(
            new City("北京", 110100),
            new City("上海", 310100),
            new City("广州", 440100),
            new City("深圳", 440300),
            new City("天津", 120100),
            new City("重庆", 500100),
            new City("杭州", 330100),
            new City("南京", 320100),
            new City("苏州", 320500),
            new City("武汉", 420100),
            new City("成都", 510100),
            new City("西安", 610100)));

    /**
     * Returns the code of the shipped city with this name, with or without the "市" the map SDK
     * adds, or null when none has it.
     */
    public static String getCityCOdeBYName(Context context, String name) {
        for (City city : CITIES) {
            if (TextUtils.equals(city.getAreaName(), name) || TextUtils.equals(city.getAreaName() + "市", name)) {
                return String.valueOf(city.getCode());
            }
        }
        return null;
    }
}
