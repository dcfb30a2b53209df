// Stand-in for the com.zhuxu.citypicker city picker, which no registry here serves: a city by
// name and administrative code.
package com.zhuxu.citypicker.model;

public class City {
    private final String areaName;
    private final int code;

    public City(String areaName, int code) {
        this.areaName = areaName;
        this.code = code;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCode() {
        return code;
    }
}
