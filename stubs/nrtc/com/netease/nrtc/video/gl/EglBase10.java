// Stand-in for NetEase NRTC's EglBase10: EGL 1.0 set-up sharing a javax.microedition context (device side).
package com.netease.nrtc.video.gl;

public class EglBase10 extends EglBase {
    public final Context sharedContext;

    public EglBase10(Context sharedContext, int[] configAttributes) {
        this.sharedContext = sharedContext;
    }

    public static class Context implements EglBase.Context {
        private final javax.microedition.khronos.egl.EGLContext eglContext;

        public Context(javax.microedition.khronos.egl.EGLContext eglContext) {
            this.eglContext = eglContext;
        }

        @Override
        public Object getEglContext() {
            return eglContext;
        }
    }
}
