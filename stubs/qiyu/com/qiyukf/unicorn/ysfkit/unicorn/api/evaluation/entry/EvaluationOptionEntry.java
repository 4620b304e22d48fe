// Stand-in for the Qiyu SDK's EvaluationOptionEntry: one score the user may give (name, value).
package com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry;

import java.io.Serializable;

public class EvaluationOptionEntry implements Serializable {
    private String name;
    private int value;

    public EvaluationOptionEntry(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
