// Stand-in for the com.zhuxu.citypicker city picker, which no registry here serves: told which
// city row was picked, that the location row asks for a location, or that the picker was
// cancelled.
package com.zhuxu.citypicker.adapter;

import com.zhuxu.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
