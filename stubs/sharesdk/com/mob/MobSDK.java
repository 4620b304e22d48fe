// Stand-in for MobSDK (com.mob, not served): records the privacy grant and the start, and confirms the grant.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Boolean policyGranted;
    private static Context context;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static void init(Context ctx) {
        context = ctx;
    }
}
