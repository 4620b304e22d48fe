/*
 * A serializable event that carries an address choice. Only message is always set. selectId can be
 * given to the second constructor, while level, addrType, addrLibInfo and isFinish are set through
 * setters and otherwise keep their defaults: null, 0 or false.
 */
package com.zalrinex.buycar.eventbus;

import com.zalrinex.buycar.address.bean.AddressLibraryInfo;

import java.io.Serializable;

/**
 * 选择地址
 */
public class AddressMessageEvent implements Serializable {
    public String message;
    public String selectId;//所选地址id
    public int level;
    public String addrType;
    public AddressLibraryInfo addrLibInfo;
    /**
     * Read through isFinish() and written through setFinish(boolean).
     */
    public boolean isFinish;

    public AddressMessageEvent(String message) {
        this.message = message;
    }

    /**
     * Fills only message and selectId; the other fields keep their defaults.
     */
    public AddressMessageEvent(String message, String selectId) {
        this.message = message;
        this.selectId = selectId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAddrType() {
        return addrType;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public AddressLibraryInfo getAddrLibInfo() {
        return addrLibInfo;
    }

    public void setAddrLibInfo(AddressLibraryInfo addrLibInfo) {
        this.addrLibInfo = addrLibInfo;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
