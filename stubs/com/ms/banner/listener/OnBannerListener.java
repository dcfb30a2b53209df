// Stand-in for the com.ms.banner Banner library, which no registry here serves: told which page
// of the banner was tapped.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerListener {
    void onBannerClick(List datas, int position);
}
