// Stand-in for NetEase NRTC (RTC engine) AudioEffectConfig: the audio processing switches (the processing itself is
// device side); set and read back here.
package com.netease.nrtc.voice.config;

public class AudioEffectConfig {
    private static boolean ns = true, nsSdk = true, agc = true, agcSdk = true, aec = true, aecSdk = true;
    private static boolean farEndAgc;
    private static int agcMode, farEndAgcMode;
    private static Integer captureSampleRate, playbackSampleRate;

    public static int getAudioBitrate(boolean audience) {
        return audience ? 32 : 20;
    }

    public static int getDefaultAudioCodec(boolean audience) {
        return 4;
    }

    public static boolean isRecordEffectAvailable() {
        return ns || agc || aec;
    }

    public static boolean isSdkRecordEffectPreferred() {
        return nsSdk && agcSdk && aecSdk;
    }

    public static boolean isPlaybackEffectAvailable() {
        return farEndAgc;
    }

    public static boolean isSdkPlaybackEffectPreferred() {
        return farEndAgc;
    }

    public static boolean isSpeakerEffectAvailable() {
        return aec;
    }

    public static boolean isSdkSpeakerEffectPreferred() {
        return aecSdk;
    }

    public static void setNsEnabled(boolean enabled) { ns = enabled; }

    public static void setNsSdkPreferred(boolean sdk) { nsSdk = sdk; }

    public static void setAgcEnabled(boolean enabled) { agc = enabled; }

    public static void setAgcSdkPreferred(boolean sdk) { agcSdk = sdk; }

    public static void setAecEnabled(boolean enabled) { aec = enabled; }

    public static void setAecSdkPreferred(boolean sdk) { aecSdk = sdk; }

    public static boolean isNsEnabled() { return ns; }

    public static boolean isNsSdkPreferred() { return nsSdk; }

    public static boolean isAgcEnabled() { return agc; }

    public static boolean isAgcSdkPreferred() { return agcSdk; }

    public static boolean isAecEnabled() { return aec; }

    public static boolean isAecSdkPreferred() { return aecSdk; }

    public static void setFarEndAgcEnabled(boolean enabled) { farEndAgc = enabled; }

    public static void setAgcMode(int mode) { agcMode = mode; }

    public static void setFarEndAgcMode(int mode) { farEndAgcMode = mode; }

    public static void setCaptureDefaultSampleRate(Integer rate) { captureSampleRate = rate; }

    public static void setPlaybackDefaultSampleRate(Integer rate) { playbackSampleRate = rate; }
}
