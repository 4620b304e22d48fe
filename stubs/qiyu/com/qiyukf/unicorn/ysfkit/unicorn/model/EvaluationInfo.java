// Stand-in for the Qiyu SDK's evaluation settings of a session: the scores offered and the time limit.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOptionEntry;

import java.util.Arrays;
import java.util.List;

public class EvaluationInfo {
    private final List<EvaluationOptionEntry> entries = Arrays.asList(new EvaluationOptionEntry("1", 1),
            new EvaluationOptionEntry("2", 2), new EvaluationOptionEntry("3", 3), new EvaluationOptionEntry("4", 4),
            new EvaluationOptionEntry("5", 5));
    private long timeout = 30;
    private int status = 1;

    /** Minutes after the session's start during which it may be evaluated. */
    public long getTimeout() {
        return timeout;
    }

    /** 1 = the kit's own dialog evaluates, 2 = the host's screen does. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<EvaluationOptionEntry> getEvaluationEntryList() {
        return entries;
    }

    /** The scores as the evaluation bubble offers them (id = value, no tags, nothing required). */
    public List<app.ysf.kit.core.chat.protocol.evaluation.entry.EvaluationItem> getEvaluationItems() {
        List<app.ysf.kit.core.chat.protocol.evaluation.entry.EvaluationItem> items = new java.util.ArrayList<>();
        for (EvaluationOptionEntry entry : entries) {
            items.add(new app.ysf.kit.core.chat.protocol.evaluation.entry.EvaluationItem(entry.getValue(), entry.getName(),
                    null, 0, 0));
        }
        return items;
    }

    public int getType() {
        return 5;
    }

    public String getTitle() {
        return null;
    }

    public boolean isResolvedEnabled() {
        return false;
    }

    public boolean isResolvedRequired() {
        return false;
    }
}
