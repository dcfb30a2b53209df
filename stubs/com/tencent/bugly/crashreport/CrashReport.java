/*
 * Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport). The served SDK reports
 * crashes to the vendor's servers and ends the process from its crash handler, which can't be had
 * here: this stand-in only keeps the settings the app passes. Members the app calls only.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;
    private static boolean debug;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
    }
}
