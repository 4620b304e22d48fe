/*
 * Holds one group's id, name, owner id and a list of member ids, each with a plain getter and
 * setter. Java serialization covers the list only if the List implementation stored in it is
 * itself serializable.
 */
package com.dalmelor.imframework.network.bean;

import java.io.Serializable;
import java.util.List;

public class OneKeyTeamBean  implements Serializable{

    public String groupId;
    public List<String> NotInGroupMemberIdList;
    public String groupName;
    public String ownerId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<String> getNotInGroupMemberIdList() {
        return NotInGroupMemberIdList;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setNotInGroupMemberIdList(List<String> NotInGroupMemberIdList) {
        this.NotInGroupMemberIdList = NotInGroupMemberIdList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
}
