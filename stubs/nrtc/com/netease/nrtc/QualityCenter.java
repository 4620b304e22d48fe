// Stand-in for NetEase NRTC (RTC engine) QualityCenter: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc;

import android.content.Context;
import com.netease.nrtc.quality.handler.QualityHandler;
import com.netease.nrtc.engine.rawapi.RtcServerAddresses;

public class QualityCenter {
    public static boolean init(Context a0, String a1, RtcServerAddresses a2, String a3) { return false; }

    public static void setHandler(QualityHandler a0) {
    }

}
