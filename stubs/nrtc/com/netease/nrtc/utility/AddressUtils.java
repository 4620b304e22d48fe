// Stand-in for NetEase NRTC (RTC engine) AddressUtils: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility;

public class AddressUtils {
    public static boolean init() { return false; }

    public static boolean isValid(String address) {
        return address != null && !address.trim().isEmpty();
    }
}
