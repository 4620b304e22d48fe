// Stand-in for the yunxin base library's TestOnly (used by NetEase NRTC): the device and network side does nothing here.
package com.netease.yunxin.base.annotation;

public @interface TestOnly {
}
