// Stand-in for the NIM demo's LogoutHelper: forgets the IM account.
package com.netease.nim.demo.login;

import com.netease.nim.demo.DemoCache;

public class LogoutHelper {
    public static void logout() {
        DemoCache.clear();
    }
}
