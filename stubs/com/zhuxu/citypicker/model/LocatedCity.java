// Stand-in for the com.zhuxu.citypicker city picker, which no registry here serves: the city the
// device was located in, offered at the top of the picker.
package com.zhuxu.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String areaName, int code) {
        super(areaName, code);
    }
}
