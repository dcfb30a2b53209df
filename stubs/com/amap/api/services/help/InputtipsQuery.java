/*
 * Stand-in for the AMap search SDK (com.amap.api:search 7.9.0; see Inputtips): the text typed,
 * the city (name or code, may be null) and whether tips stay within it.
 */
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;
    final String city;
    boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
