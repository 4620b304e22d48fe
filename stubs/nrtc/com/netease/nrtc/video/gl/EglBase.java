// Stand-in for NetEase NRTC's EglBase (a GL renderer's EGL set-up, which is device side): holds the shared context.
package com.netease.nrtc.video.gl;

public abstract class EglBase {
    public static final int[] CONFIG_PLAIN = {};

    public interface Context {
        Object getEglContext();
    }
}
