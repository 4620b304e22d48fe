// Stand-in for the yunxin report SDK's CycleEventReporter (which reporter sends an event; the reporters are not present).
package com.netease.yunxin.report.sdk.report;

public class CycleEventReporter {
}
