// Stand-in for NetEase NRTC (RTC engine) MediaTypeUtils: checks of video stream types (0 main, 1 and 2 simulcast layers).
package com.netease.nrtc.utility;

import java.util.Collection;

public class MediaTypeUtils {
    public static boolean isInvalidType(int type) {
        return type < 0 || type > 2;
    }

    public static boolean isInvalidVideoType(int type) {
        return isInvalidType(type);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
