// Stand-in for the yunxin report SDK's AbsEvent: an event for NetEase's statistics server (not reachable here).
package com.netease.yunxin.report.sdk.event;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsEvent {
    public abstract void extraJson(JSONObject commonJson) throws JSONException;

    public abstract Class reportClass();
}
