// Stand-in for NetEase NRTC's EglBase14: EGL 1.4 set-up sharing an android.opengl context (device side).
package com.netease.nrtc.video.gl;

public class EglBase14 extends EglBase {
    public final Context sharedContext;

    public EglBase14(Context sharedContext, int[] configAttributes) {
        this.sharedContext = sharedContext;
    }

    public static boolean isEGL14Supported() {
        return android.os.Build.VERSION.SDK_INT >= 18;
    }

    public static class Context implements EglBase.Context {
        private final android.opengl.EGLContext eglContext;

        public Context(android.opengl.EGLContext eglContext) {
            this.eglContext = eglContext;
        }

        @Override
        public Object getEglContext() {
            return eglContext;
        }
    }
}
