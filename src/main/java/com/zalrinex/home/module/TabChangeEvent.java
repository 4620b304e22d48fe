/*
 * Carries a type and a tab id as an event object. Its only constructor takes both values, so no
 * no-argument constructor exists. The setters can replace either value afterwards.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class TabChangeEvent implements Serializable {
    public String type;

    public String tabId;

    public TabChangeEvent(String type,String tabId) {
        this.type = type;
        this.tabId = tabId;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
