/*
 * One poster choice in the invite screen: a drawable resource id plus whether it is the selected
 * poster.
 */
package com.mm.usercenter.invitefriends.bean;

import java.io.Serializable;

public class InviteFriendBean implements Serializable {
    /**
     * Holds an Android resource id, an int, despite the name; it is passed straight to the
     * adapter.
     */
    public int imgPath;
    public boolean isCheck;

    /**
     * Serializable, so the bean can be stored in a Bundle or sent in an Intent as is.
     */
    public InviteFriendBean(int imgPath, boolean isCheck) {
        this.imgPath = imgPath;
        this.isCheck = isCheck;
    }

    public int getImgPath() {
        return imgPath;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setImgPath(int imgPath) {
        this.imgPath = imgPath;
    }
}
