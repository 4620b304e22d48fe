// Stand-in for NetEase NRTC (RTC engine) OperatorUtils: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility.network;

import android.content.Context;

public class OperatorUtils {
    public static int getOperatorType(Context a0) { return 0; }

    public static int getNetworkType(Context a0) { return 0; }

    public static OperatorUtils getNetworkTypeName(int a0) {
        return new OperatorUtils();
    }

    public int toLowerCase() { return 0; }

    public static String getSimOperator(Context context) {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperator();
    }
}
