// Stand-in for the yunxin base library's Checker (used by NetEase NRTC): the device and network side does nothing here.
package com.netease.yunxin.base.utils;

import org.json.JSONObject;
import com.netease.nrtc.engine.rawapi.RtcConfig;

public class Checker {
    public static int checkArgument(boolean a0, String a1) { return 0; }

    public static int checkNotNull(RtcConfig a0, String a1) { return 0; }

    public static int checkNotNull(byte[] a0, String a1) { return 0; }

    public static int checkNotNull(JSONObject a0) { return 0; }

    public static boolean traceFuncState(int a0, String a1, String a2) { return false; }
}
