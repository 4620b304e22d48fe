/*
 * Process-wide static state shared by the engine: SDK version, session identity (appKey, localUid,
 * channelId), lifecycle flags, record-report switches, test-only debug switches and the
 * application Context. Any thread may write these fields. Each field but appContext is volatile,
 * so a write is visible to other threads, but nothing groups updates, so a reader can see a mix of
 * old and new values across fields. The report events in this document copy localUid and channelId
 * from here, most at construction time and one at serialization time.
 */
package com.netease.nrtc.engine.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import com.netease.nrtc.debug.NRtcDebugBridge;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.yunxin.base.annotation.TestOnly;

/**
 * static variables, used to share data across the engine
 */
public class EngineGlobals {
    /**
     * Computed once, when the class is first loaded.
     */
    public static final String sdkVersion = IRtcEngine.versionName();

    /**
     * Defaults before any session setup: state and mode start at 0, role at 1.
     */
    public static volatile int state = 0;
    public static volatile int mode = 0;
    public static volatile int role = 1;
    public volatile static String appKey;
    public volatile static long localUid;
    public volatile static long channelId;

    /**
     * element for debug
     */
    @TestOnly
    public volatile static NRtcDebugBridge debugBridge;
    @TestOnly
    public volatile static boolean debugAudioDump = false;
    @TestOnly
    public volatile static boolean debugVideoDump = false;
    @TestOnly
    public volatile static boolean debugNetDetect = false;
    @TestOnly
    public volatile static boolean debugStats = false;
    @TestOnly
    public volatile static boolean debugLogPrint = false;
    @TestOnly
    public volatile static boolean debugFakeNetwork = false;
    @TestOnly
    public volatile static boolean debugSkipAuth = false;


    public volatile static boolean inited;
    public volatile static boolean joined;

    public volatile static long sessionStartTime;

    public volatile static boolean enableGpl;
    public volatile static boolean useCustomJitter;
    public volatile static int channelProfile;
    public volatile static boolean highEndDevice;
    public volatile static String sdkKey;
    public volatile static boolean localRecordReportEnabled;
    public volatile static boolean localRecordReported;
    public volatile static boolean remoteRecordReportEnabled;
    public volatile static boolean remoteRecordReported;
    public volatile static boolean localRecordSupported;
    public volatile static boolean localRecordActive;
    public volatile static boolean remoteRecordSupported;
    public volatile static boolean remoteRecordActive;

    /**
     * The StaticFieldLeak lint check flags a Context kept in a static field and is suppressed
     * here; unlike the other fields this one is not volatile.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
}
