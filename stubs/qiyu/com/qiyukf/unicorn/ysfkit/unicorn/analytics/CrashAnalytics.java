// Stand-in for the Qiyu SDK's crash analytics: the SDK uploads the report to its own servers, which are not reached here.
package com.qiyukf.unicorn.ysfkit.unicorn.analytics;

public class CrashAnalytics {
    public static void report(Throwable e) {
    }
}
