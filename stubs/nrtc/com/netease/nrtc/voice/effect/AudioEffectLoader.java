// Stand-in for NetEase NRTC (RTC engine) AudioEffectLoader: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.voice.effect;

import com.netease.nrtc.engine.impl.RtcEngineImpl;

public class AudioEffectLoader {
    public void release() {
    }

    public int preload(int a0, String a1) { return 0; }

    public static AudioEffectLoader create(Object owner) {
        return new AudioEffectLoader();
    }
}
