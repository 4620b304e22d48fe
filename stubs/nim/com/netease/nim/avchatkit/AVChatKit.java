// Stand-in for the NIM AV-chat kit's AVChatKit: holds the logger the kit writes to.
package com.netease.nim.avchatkit;

import com.netease.nim.avchatkit.common.log.ILogUtil;

public class AVChatKit {
    private static ILogUtil iLogUtil;

    public static void setiLogUtil(ILogUtil logUtil) {
        iLogUtil = logUtil;
    }
}
