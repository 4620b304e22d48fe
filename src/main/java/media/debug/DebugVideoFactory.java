package media.debug;

import com.netease.nrtc.debug.INrtcDebugLocalEncodeDecodeVideo;
import com.netease.nrtc.debug.NrtcDebugLocalEncodeDecodeVideoDev;
import com.netease.nrtc.debug.NrtcDebugLocalEncodeDecodeVideoNop;
import com.netease.nrtc.engine.impl.EngineGlobals;

/**
 * 创建通话视频调试工具实例工厂
 */
public final class DebugVideoFactory {

    /**
     * 创建一个视频编解码调试工具实例
     * @return 创建的视频编解码实例
     */
    public static INrtcDebugLocalEncodeDecodeVideo createDebugVideo() {
        // The flag EngineGlobals.debugSkipAuth picks the working debug tool; otherwise the Nop version is returned.
        if (EngineGlobals.debugSkipAuth) {
            return new NrtcDebugLocalEncodeDecodeVideoDev();
        } else {
            return new NrtcDebugLocalEncodeDecodeVideoNop();
        }
    }
}
