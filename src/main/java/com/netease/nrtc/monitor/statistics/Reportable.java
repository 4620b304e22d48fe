/*
 * Implemented by statistics types that add their fields to a JSON object.
 */
package com.netease.nrtc.monitor.statistics;

import org.json.JSONException;

import org.json.JSONObject;

public interface Reportable {

    void write(JSONObject writer) throws JSONException;

}
