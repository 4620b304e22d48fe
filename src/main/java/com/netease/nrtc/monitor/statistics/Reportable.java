package com.netease.nrtc.monitor.statistics;

import org.json.JSONException;

import stats.json.StatsJson;

public interface Reportable {

    /**
     * Implementations add their own fields to the shared writer; may throw JSONException.
     */
    void write(StatsJson writer) throws JSONException;

}
