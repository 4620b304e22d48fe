// Stand-in for the NIM demo's SessionHelper: chat screens belong to the IM UI kit, which is not present.
package com.netease.nim.demo.session;

import android.content.Context;

public class SessionHelper {
    public static void startP2PSession(Context context, String account) {
    }

    public static void startTeamSession(Context context, String tid) {
    }
}
