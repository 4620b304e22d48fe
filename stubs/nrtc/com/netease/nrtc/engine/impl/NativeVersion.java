// Stand-in for NetEase NRTC (RTC engine) NativeVersion: the version of the native engine library, which is the one
// the stand-in IRtcEngine reports.
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.engine.rawapi.IRtcEngine;

public class NativeVersion {
    public static int nativeBuildVersionCode() {
        return IRtcEngine.versionCode();
    }
}
