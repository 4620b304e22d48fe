package media.egl;

import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.video.gl.EglBase10;
import com.netease.nrtc.video.gl.EglBase14;

/**
 * EglBase 实例工厂类
 */
public final class EglContextFactory {

    /**
     * 创建一个默认的 EglBase 实例
     *
     * @return 创建的 EglBase 实例
     */
    public static EglBase createEglContext() {
        return createEglContext(null, EglBase.CONFIG_PLAIN);
    }

    /**
     * 创建一个默认的 EglBase 实例
     *
     * @param sharedContext 共享上下文信息
     * @return 创建的 EglBase 实例
     */
    public static EglBase createEglContext(EglBase.Context sharedContext) {
        return createEglContext(sharedContext, EglBase.CONFIG_PLAIN);
    }
    
    /**
     * 创建一个默认的 EglBase 实例
     *
     * @param sharedContext  共享上下文信息
     * @param configAttributes 配置参数
     * @return 创建的 EglBase 实例
     */
    public static EglBase createEglContext(EglBase.Context sharedContext, int[] configAttributes) {
        // EGL14 is used only when it is supported and the shared context is null or already an
        // EGL14 context. Otherwise EGL10 is used, and a non-null context that is not an
        // EglBase10.Context fails the cast with ClassCastException.
        return EglBase14.isEGL14Supported() && (sharedContext == null || sharedContext instanceof EglBase14.Context)
            ? new EglBase14((EglBase14.Context) sharedContext, configAttributes)
                : new EglBase10((EglBase10.Context) sharedContext, configAttributes);
    }

    /**
     * 创建一个 EglBase10 实例
     *
     * @param sharedContext  共享上下文信息
     * @param configAttributes 配置参数
     * @return 创建的 EglBase10 实例
     */
    public static EglBase createEgl10Context(javax.microedition.khronos.egl.EGLContext sharedContext, int[] configAttributes) {
        // The raw EGL10 context is wrapped so EglBase10 can share with it.
        return new EglBase10(new EglBase10.Context(sharedContext), configAttributes);
    }

    /**
     * 创建一个默认的 EglBase10 实例
     *
     * @param configAttributes 配置参数
     * @return 创建的 EglBase10 实例
     */
    public static EglBase createEgl10Default(int[] configAttributes) {
        // A null shared context makes a context with no sharing.
        return new EglBase10(null, configAttributes);
    }

    /**
     * 创建一个 EglBase14 实例
     *
     * @param sharedContext  共享上下文信息
     * @param configAttributes 配置参数
     * @return 创建的 EglBase14 实例
     */
    public static EglBase createEgl14Context(android.opengl.EGLContext sharedContext, int[] configAttributes) {
        // The raw android.opengl context is wrapped for EglBase14; no support check is made here.
        return new EglBase14(new EglBase14.Context(sharedContext), configAttributes);
    }

    /**
     * 创建一个默认的 EglBase14 实例
     *
     * @param configAttributes 配置参数
     * @return 创建的 EglBase14 实例
     */
    public static EglBase createEgl14Default(int[] configAttributes) {
        // A null shared context makes a context with no sharing.
        return new EglBase14(null, configAttributes);
    }

    /**
     * 创建一个 EglBase14 的共享上下文实例
     *
     * @param eglContext 共享上下文信息
     * @return 创建的 EglBase14 的共享上下文实例
     */
    public static EglBase.Context wrapEgl14Context(android.opengl.EGLContext eglContext) {
        // Wraps only; no EGL objects are made.
        return new EglBase14.Context(eglContext);
    }

    /**
     * 创建一个 EglBase10 的共享上下文实例
     *
     * @param eglContext 共享上下文信息
     * @return 创建的 EglBase10 的共享上下文实例
     */
    public static EglBase.Context wrapEgl10Context(javax.microedition.khronos.egl.EGLContext eglContext) {
        return new EglBase10.Context(eglContext);
    }
}
