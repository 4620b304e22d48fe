/*
 * Holds one group of policy summaries from getPolicyList: the group's position and status plus a
 * list of PolicyListDTO entries, which carry id, name, position and status but not PolicyBean's
 * policyContext.
 */
package com.zalrinex.setting.api.commondata;

import java.io.Serializable;
import java.util.List;

public class QueryPolicyBean implements Serializable {
    /**
     * Null until set, so readers need to allow for a missing list.
     */
    public List<PolicyListDTO> policyList;
    public int position;
    public int status;


    public List<PolicyListDTO> getPolicyList() {
        return policyList;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public void setPolicyList(List<PolicyListDTO> policyList) {
        this.policyList = policyList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * As a non-static inner class, each entry needs an enclosing QueryPolicyBean instance to be
     * created and keeps a reference to it; Java serialization of an entry therefore also writes
     * that enclosing object.
     */
    public class PolicyListDTO implements Serializable{
        public int id;
        public String policyName;
        public int position;
        public int status;

        public int getId() {
            return id;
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
}
