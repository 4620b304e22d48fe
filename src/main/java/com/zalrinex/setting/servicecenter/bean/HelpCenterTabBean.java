package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;

/**
 * A problem type, one tab of the help centre.
 */
public class HelpCenterTabBean implements Serializable {
    /**
     * The problem-type id of the tab, a long.
     */
    public long id;
    public String problemName;

    public long getId() {
        return id;
    }

    public String getProblemName() {
        return problemName;
    }
}
