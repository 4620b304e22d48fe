// Stand-in for the OpenInstall SDK (install/wake-up attribution through its servers): no wake-up data is ever found.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void init(Context context) {
    }

    /** No install attribution: the adapter gets empty install data at once. */
    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData());
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }
}
