// Plain stand-in for yzq zxinglibrary's scan screen (not served): no camera here, so it closes at once with RESULT_CANCELED.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
