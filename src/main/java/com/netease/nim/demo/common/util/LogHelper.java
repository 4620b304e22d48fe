/*
 * Installs a logger into AVChatKit that forwards its debug, error and info calls unchanged to
 * AbsNimLog and its ui calls to LogUtil.ui, so kit output goes through the app's own loggers once
 * init has run.
 */
package com.netease.nim.demo.common.util;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.common.log.ILogUtil;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

/**
 * 初始化LOG
 */

public class LogHelper {
    /**
     * Each call replaces the kit's logger with a new anonymous ILogUtil that keeps no state of its
     * own.
     */
    public static void init() {
        AVChatKit.setiLogUtil(new ILogUtil() {
            @Override
            public void d(String tag, String msg) {
                AbsNimLog.d(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                AbsNimLog.e(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                AbsNimLog.i(tag, msg);
            }

            @Override
            public void ui(String msg) {
                LogUtil.ui(msg);
            }
        });
    }
}
