// Stand-in for the third-party SDK that MainActivity initialises (not published anywhere); init does nothing.
package com.thirdparty.sdk.core.init;

import android.app.Activity;

public class SdkInitializer {
    private static final SdkInitializer instance = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return instance;
    }

    public void init(Activity activity) {
    }
}
