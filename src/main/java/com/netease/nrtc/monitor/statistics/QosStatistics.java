/*
 * Holds a QoS strategy value, which a fluent builder sets and write copies into JSON.
 */
package com.netease.nrtc.monitor.statistics;

import org.json.JSONException;

import org.json.JSONObject;

public class QosStatistics implements Reportable {

    // Sets fields on the enclosing QosStatistics instance.
    public class Builder {

        public Builder strategy(int perfermanceMode) {
            // The builder keeps no state of its own and returns itself for chaining.
            QosStatistics.this.strategy = perfermanceMode;
            return this;
        }

    }

    public int strategy;

    public Builder builder() {
        return new Builder();
    }

    @Override
    public void write(JSONObject writer) throws JSONException {
        // A null writer is skipped without error.
        if (writer != null) {
            writer.put("qos_strategy", strategy);
        }
    }
}
