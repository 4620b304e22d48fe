/*
 * Holds a uid, a boolean flag and an int msgType as public fields with plain accessors; when unset
 * they read 0, false and 0.
 */
package com.zalrinex.setting.setting.bean;

import java.io.Serializable;

public class queryUserMsgPushFlagsBean  implements Serializable {
    public long uid;
    public boolean flag;
    public  int msgType;


    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
