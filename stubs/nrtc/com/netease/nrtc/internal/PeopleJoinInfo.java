// Stand-in for NetEase NRTC (RTC engine) PeopleJoinInfo: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.internal;

public class PeopleJoinInfo {
}
