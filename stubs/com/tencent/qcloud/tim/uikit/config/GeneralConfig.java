/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): general settings.
 */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private boolean logPrint = true;

    public void enableLogPrint(boolean enable) {
        logPrint = enable;
    }

    public boolean isLogPrint() {
        return logPrint;
    }
}
