package com.netease.nrtc.monitor.statistics;

import org.json.JSONException;

import stats.json.StatsJson;

public class QosStatistics implements Reportable {

    // Sets fields on the enclosing QosStatistics instance.
    public class Builder {

        public Builder strategy(int perfermanceMode) {
            QosStatistics.this.strategy = perfermanceMode;
            return this;
        }

    }

    public int strategy;

    public Builder builder() {
        return new Builder();
    }

    @Override
    public void write(StatsJson writer) throws JSONException {
        // A null writer is ignored rather than rejected, so nothing is written.
        if (writer != null) {
            writer.putInt("qos_strategy", strategy);
        }
    }
}
