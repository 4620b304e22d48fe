// Stand-in for NetEase NRTC (RTC engine) EglContextWrapper: the engine's own shared EGL context (renderer side):
// there is no EGL display here, so it holds no context.
package com.netease.nrtc.sdk.common;

public class EglContextWrapper {
    public static EglContextWrapper createEglContext() {
        return new EglContextWrapper();
    }

    public Object getEglContext() {
        return null;
    }

    public boolean isEGL14Supported() {
        return android.os.Build.VERSION.SDK_INT >= 18;
    }

    public void release() {
    }
}
