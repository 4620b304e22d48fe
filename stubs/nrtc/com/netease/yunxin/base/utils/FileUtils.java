// Small working replacement of the yunxin base library's FileUtils.
package com.netease.yunxin.base.utils;

public class FileUtils {
    public static boolean isNotEmpty(String path) {
        return path != null && !path.isEmpty();
    }
}
