// Stand-in for the NIM UI kit's NimUIKitImpl.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;

public class NimUIKitImpl {
    private static CustomPushContentProvider customPushContentProvider;

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }
}
