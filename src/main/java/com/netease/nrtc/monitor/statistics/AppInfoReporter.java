/*
 * Writes a versioned snapshot of the app and its environment into a caller-supplied JSON object:
 * format version, current time, network type, engine version and the key given at construction.
 */
package com.netease.nrtc.monitor.statistics;

import com.netease.nrtc.engine.impl.EngineGlobals;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.utility.network.OperatorUtils;
import com.netease.yunxin.base.utils.Checker;

import org.json.JSONException;

import org.json.JSONObject;

public class AppInfoReporter implements Reportable {

    public final String appKey;

    public AppInfoReporter(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public void write(JSONObject writer) throws JSONException {
        Checker.checkNotNull(writer);
        writer.put("ver", 2);
        writer.put("time", System.currentTimeMillis());
        // The network type is looked up from the global app context on each write and lowercased.
        writer.put("net", OperatorUtils.getNetworkTypeName(OperatorUtils.getNetworkType(EngineGlobals.appContext)).toLowerCase());
        writer.put("sdk_ver", IRtcEngine.versionName());
        writer.put("appkey", appKey);
    }
}
