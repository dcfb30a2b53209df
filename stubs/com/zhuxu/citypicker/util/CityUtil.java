// Stand-in for the com.zhuxu.citypicker city picker, which no registry here serves: the small
// city list this stand-in ships (name as the map SDK reports it, city-level administrative code)
// and the lookup of a code by name.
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
            new City("北京市", 110100),
            new City("上海市", 310100),
            new City("广州市", 440100),
            new City("深圳市", 440300),
            new City("天津市", 120100),
            new City("重庆市", 500100),
            new City("杭州市", 330100),
            new City("南京市", 320100),
            new City("苏州市", 320500),
            new City("武汉市", 420100),
            new City("成都市", 510100),
            new City("西安市", 610100)));

    /**
     * Returns the code of the shipped city with exactly this name, or null when none has it.
     */
    public static String getCityCOdeBYName(Context context, String name) {
        for (City city : CITIES) {
            if (TextUtils.equals(city.getAreaName(), name)) {
                return String.valueOf(city.getCode());
            }
        }
        return null;
    }
}
