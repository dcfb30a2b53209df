/*
 * Part of the stand-in for the AMap search SDK (com.amap.api:search 7.9.0, which asks AMap's
 * servers; see GeocodeSearch, Inputtips, PoiSearch). Not a class of the SDK: the small built-in
 * gazetteer those stand-ins search instead, a few real Chinese cities (those of the city picker
 * stand-in), districts, roads and landmarks with their administrative codes and coordinates.
 */
package com.amap.api.services.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Gazetteer {
    /** A named place; a city's own entry has no district, a district's entry is named by it. */
    public static final class Place {
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final String adcode;
        public final LatLonPoint point;

        Place(String name, String province, String city, String district, String adcode, double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.adcode = adcode;
            this.point = new LatLonPoint(latitude, longitude);
        }

        /** Province, city and district as one text, a municipality named once ("北京市东城区"). */
        public String region() {
            return (province.equals(city) ? city : province + city) + district;
        }

        /** 0 for a city, 1 for a district, 2 for a road or landmark. */
        int level() {
            return district.isEmpty() ? 0 : name.equals(district) ? 1 : 2;
        }

        /** Whether the city is this place's, by name with or without "市", or by city code. */
        boolean inCity(String cityName) {
            return city.equals(cityName) || city.equals(cityName + "市") || (adcode.substring(0, 4) + "00").equals(cityName);
        }

        /** How many characters of the text this place's name matches (a city also by its short name), or 0. */
        int matchIn(String text) {
            if (text.contains(name)) {
                return name.length();
            }
            String shortName = name.substring(0, name.length() - 1);
            return level() == 0 && text.contains(shortName) ? shortName.length() : 0;
        }
    }

    private static final List<Place> PLACES = Collections.unmodifiableList(Arrays.asList(
            new Place("北京市", "北京市", "北京市", "", "110100", 39.904030, 116.407526),
            new Place("天安门", "北京市", "北京市", "东城区", "110101", 39.908823, 116.397470),
            new Place("上海市", "上海市", "上海市", "", "310100", 31.231706, 121.472644),
            new Place("外滩", "上海市", "上海市", "黄浦区", "310101", 31.239692, 121.499755),
            new Place("广州市", "广东省", "广州市", "", "440100", 23.129162, 113.264434),
            new Place("广州塔", "广东省", "广州市", "海珠区", "440105", 23.106402, 113.324520),
            new Place("深圳市", "广东省", "深圳市", "", "440300", 22.543099, 114.057868),
            new Place("深圳湾公园", "广东省", "深圳市", "南山区", "440305", 22.512468, 113.954234),
            new Place("天津市", "天津市", "天津市", "", "120100", 39.084158, 117.200983),
            new Place("重庆市", "重庆市", "重庆市", "", "500100", 29.563009, 106.551556),
            new Place("解放碑", "重庆市", "重庆市", "渝中区", "500103", 29.557258, 106.577132),
            new Place("杭州市", "浙江省", "杭州市", "", "330100", 30.274084, 120.155070),
            new Place("西湖区", "浙江省", "杭州市", "西湖区", "330106", 30.259244, 120.130203),
            new Place("西湖", "浙江省", "杭州市", "西湖区", "330106", 30.246026, 120.143171),
            new Place("文一路", "浙江省", "杭州市", "西湖区", "330106", 30.290270, 120.128943),
            new Place("南京市", "江苏省", "南京市", "", "320100", 32.060255, 118.796877),
            new Place("新街口", "江苏省", "南京市", "秦淮区", "320104", 32.041544, 118.784105),
            new Place("苏州市", "江苏省", "苏州市", "", "320500", 31.298886, 120.585316),
            new Place("拙政园", "江苏省", "苏州市", "姑苏区", "320508", 31.324224, 120.629282),
            new Place("武汉市", "湖北省", "武汉市", "", "420100", 30.592849, 114.305539),
            new Place("江汉区", "湖北省", "武汉市", "江汉区", "420103", 30.601431, 114.270867),
            new Place("江汉路", "湖北省", "武汉市", "江汉区", "420103", 30.578233, 114.288956),
            new Place("黄鹤楼", "湖北省", "武汉市", "武昌区", "420106", 30.544584, 114.302542),
            new Place("武汉大学", "湖北省", "武汉市", "武昌区", "420106", 30.539936, 114.364322),
            new Place("成都市", "四川省", "成都市", "", "510100", 30.572815, 104.066801),
            new Place("春熙路", "四川省", "成都市", "锦江区", "510104", 30.657466, 104.081567),
            new Place("西安市", "陕西省", "西安市", "", "610100", 34.341568, 108.940174),
            new Place("大雁塔", "陕西省", "西安市", "雁塔区", "610113", 34.219466, 108.964231)));

    private Gazetteer() {
    }

    /**
     * The places of the city (name or code); all places when the city is empty or none of
     * them is in it.
     */
    private static List<Place> within(String city) {
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (!TextUtils.isEmpty(city) && place.inCity(city)) {
                found.add(place);
            }
        }
        return found.isEmpty() ? PLACES : found;
    }

    /**
     * The place an address names: of the places (in the city, see within) whose name it holds,
     * the one matching most characters, the finer one on a tie; null when it names none.
     */
    public static Place geocode(String address, String city) {
        Place best = null;
        int bestLength = 0;
        for (Place place : within(city)) {
            int length = place.matchIn(address);
            if (length > bestLength || (length > 0 && length == bestLength && place.level() > best.level())) {
                best = place;
                bestLength = length;
            }
        }
        return best;
    }

    /** The places whose name holds the keyword, only those in the city when limited. */
    public static List<Place> tips(String keyword, String city, boolean cityLimit) {
        List<Place> found = new ArrayList<>();
        for (Place place : cityLimit ? within(city) : PLACES) {
            if (place.name.contains(keyword)) {
                found.add(place);
            }
        }
        return found;
    }

    /** The places whose name holds the keyword, those in the city first. */
    public static List<Place> search(String keyword, String city) {
        List<Place> inCity = new ArrayList<>();
        List<Place> elsewhere = new ArrayList<>();
        for (Place place : PLACES) {
            if (place.name.contains(keyword)) {
                (!TextUtils.isEmpty(city) && place.inCity(city) ? inCity : elsewhere).add(place);
            }
        }
        inCity.addAll(elsewhere);
        return inCity;
    }
}
