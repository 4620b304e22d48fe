// Stand-in for NetEase NRTC (RTC engine) ApiStatistics: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.monitor;

public class ApiStatistics {
    public static final int JOIN_LIVE = 121;

    public static final int JOIN_VIDEO = 402;

    public static final int JOIN_DEFAULT = 538;

    public static final int MUTE_LOCAL_AUDIO = 521;

    public static final int MUTE_LOCAL_VIDEO = 333;

    public static final int MUTE_ALL_REMOTE_AUDIO = 987;

    public static final int MUTE_REMOTE_AUDIO = 689;

    public static final int MUTE_REMOTE_VIDEO = 959;

    public static int recordWithValue(int a0, int a1) { return 0; }

    public static int record(int a0) { return 0; }
}
