// Stand-in for NetEase NRTC (RTC engine) UidConsumer: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility;

public interface UidConsumer {
    int accept(long a0);
}
