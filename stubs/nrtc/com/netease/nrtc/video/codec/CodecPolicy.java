// Stand-in for NetEase NRTC (RTC engine) CodecPolicy: which codec modes are the high-performance ones.
package com.netease.nrtc.video.codec;

public class CodecPolicy {
    public static class Selector {
        private final int codecMode;

        public Selector(int codecMode) {
            this.codecMode = codecMode;
        }

        /** Mode 1 is the hardware codec. */
        public boolean isHighPerformance() {
            return codecMode == 1;
        }
    }
}
