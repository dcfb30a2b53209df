// Stand-in for the com.zhuxu.citypicker city picker, which no registry here serves: which
// sections the picker shows above the full city list.
package com.zhuxu.citypicker.model;

public class CityPickerConfig {
    private boolean showHotCities;
    private boolean showLocation;

    public boolean isShowHotCities() {
        return showHotCities;
    }

    public void setShowHotCities(boolean showHotCities) {
        this.showHotCities = showHotCities;
    }

    public boolean isShowLocation() {
        return showLocation;
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }
}
