// Stand-in for ByteDance BoostMultiDex: on the JVM all classes are on one class path, so there is nothing to install.
package com.bytedance.boost_multidex;

import android.content.Context;

public class BoostMultiDex {
    /**
     * Does nothing, unlike BoostMultiDex, which loads the secondary dex files.
     */
    public static void install(Context context) {
    }
}
