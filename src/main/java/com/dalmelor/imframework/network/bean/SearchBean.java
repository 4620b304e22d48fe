/*
 * Holds a group's name, joinmode, invitemode, member count, tid and createtime, each with a getter
 * and setter, all as Strings except the int count.
 */
package com.dalmelor.imframework.network.bean;

import java.io.Serializable;

public class SearchBean implements Serializable {

    public String groupName;
    /**
     * joinmode and invitemode are free Strings; no set of allowed values is enforced here.
     */
    public String joinmode;
    public String invitemode;
    /**
     * An int that defaults to 0 when never set, so an unset count reads as zero members.
     */
    public int members;
    public String tid;
    public String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getJoinmode() {
        return joinmode;
    }

    public void setJoinmode(String joinmode) {
        this.joinmode = joinmode;
    }

    public String getInvitemode() {
        return invitemode;
    }

    public void setInvitemode(String invitemode) {
        this.invitemode = invitemode;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
