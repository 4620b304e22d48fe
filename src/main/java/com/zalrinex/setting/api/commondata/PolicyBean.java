/*
 * Holds one full privacy policy as delivered by getPolicy; a plain Serializable data holder with
 * public fields and matching accessors.
 */
package com.zalrinex.setting.api.commondata;

import java.io.Serializable;

public class PolicyBean implements Serializable {
    /**
     * Numeric here, while getPolicy takes the id as a String, so an id read from this field is
     * converted before it can be passed there.
     */
    public int id;
    public String policyContext;
    public String policyName;
    /**
     * position and status default to 0 when the source sets no value.
     */
    public int position;
    public int status;

    public int getId() {
        return id;
    }

    public String getPolicyContext() {
        return policyContext;
    }

    public String getPolicyName() {
        return policyName;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPolicyContext(String policyContext) {
        this.policyContext = policyContext;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
