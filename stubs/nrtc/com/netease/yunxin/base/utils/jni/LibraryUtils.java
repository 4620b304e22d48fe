// Stand-in for the yunxin base library's LibraryUtils: the engine's native libraries are not present here, and
// every loaded library is the Java stand-in.
package com.netease.yunxin.base.utils.jni;

public class LibraryUtils {
    public static boolean loadLibrary(String name) {
        return true;
    }
}
