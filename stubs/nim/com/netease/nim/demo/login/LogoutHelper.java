// Stand-in for the NIM demo's LogoutHelper: logs out of IM and forgets the IM account.
package com.netease.nim.demo.login;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;

public class LogoutHelper {
    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();
    }
}
