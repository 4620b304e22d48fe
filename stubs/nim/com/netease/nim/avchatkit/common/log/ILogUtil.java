// Stand-in for the NIM AV-chat kit's ILogUtil.
package com.netease.nim.avchatkit.common.log;

public interface ILogUtil {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void ui(String msg);
}
