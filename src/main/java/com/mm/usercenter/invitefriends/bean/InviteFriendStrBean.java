/*
 * Parcelable holder for thirteen invite-screen strings: title, code, copy, method, after text,
 * three mode and tip pairs, and the two share labels. The fields are public and also have plain
 * getters and setters. writeToParcel and the Parcel constructor must keep the same field order,
 * because a Parcel stores the values with no names and reads them back strictly by position.
 * Nothing here checks the values; each may be null.
 */
package com.mm.usercenter.invitefriends.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteFriendStrBean implements Parcelable {
    public String invitationTitle;
    public String invitationCode;
    public String invitationCopy;
    public String invitationMethod;
    public String invitationAfter;
    public String modeOne;
    public String tipOne;
    public String modeTwo;
    public String tipTwo;
    public String modeThree;
    public String tipThree;
    public String invitationShareLeft;
    public String invitationShareRight;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field means changing both methods the same way, or every later value lands in the wrong
     * field.
     */
    public InviteFriendStrBean(Parcel in) {
        invitationTitle = in.readString();
        invitationCode = in.readString();
        invitationCopy = in.readString();
        invitationMethod = in.readString();
        invitationAfter = in.readString();
        modeOne = in.readString();
        tipOne = in.readString();
        modeTwo = in.readString();
        tipTwo = in.readString();
        modeThree = in.readString();
        tipThree = in.readString();
        invitationShareLeft = in.readString();
        invitationShareRight = in.readString();
    }
    /**
     * No-arg constructor for building the bean in code and filling it through setters or fields
     * before parceling it.
     */
    public InviteFriendStrBean(){}

    /**
     * The Parcelable contract needs a static CREATOR field with this exact name; Android finds it
     * by reflection when it unparcels the object.
     */
    public static final Creator<InviteFriendStrBean> CREATOR = new Creator<InviteFriendStrBean>() {
        @Override
        public InviteFriendStrBean createFromParcel(Parcel in) {
            return new InviteFriendStrBean(in);
        }

        @Override
        public InviteFriendStrBean[] newArray(int size) {
            return new InviteFriendStrBean[size];
        }
    };

    public String getInvitationAfter() {
        return invitationAfter;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getInvitationCopy() {
        return invitationCopy;
    }

    public String getInvitationMethod() {
        return invitationMethod;
    }

    public String getInvitationShareLeft() {
        return invitationShareLeft;
    }

    public String getInvitationShareRight() {
        return invitationShareRight;
    }

    public String getInvitationTitle() {
        return invitationTitle;
    }

    public String getModeOne() {
        return modeOne;
    }

    public String getModeThree() {
        return modeThree;
    }

    public String getModeTwo() {
        return modeTwo;
    }

    public String getTipOne() {
        return tipOne;
    }

    public String getTipThree() {
        return tipThree;
    }

    public String getTipTwo() {
        return tipTwo;
    }

    public void setInvitationAfter(String invitationAfter) {
        this.invitationAfter = invitationAfter;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInvitationCopy(String invitationCopy) {
        this.invitationCopy = invitationCopy;
    }

    public void setInvitationMethod(String invitationMethod) {
        this.invitationMethod = invitationMethod;
    }

    public void setInvitationShareLeft(String invitationShareLeft) {
        this.invitationShareLeft = invitationShareLeft;
    }

    public void setInvitationShareRight(String invitationShareRight) {
        this.invitationShareRight = invitationShareRight;
    }

    public void setInvitationTitle(String invitationTitle) {
        this.invitationTitle = invitationTitle;
    }

    public void setModeOne(String modeOne) {
        this.modeOne = modeOne;
    }

    public void setModeThree(String modeThree) {
        this.modeThree = modeThree;
    }

    public void setModeTwo(String modeTwo) {
        this.modeTwo = modeTwo;
    }

    public void setTipOne(String tipOne) {
        this.tipOne = tipOne;
    }

    public void setTipThree(String tipThree) {
        this.tipThree = tipThree;
    }

    public void setTipTwo(String tipTwo) {
        this.tipTwo = tipTwo;
    }

    /**
     * 0 because the bean holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here sets the wire layout that the Parcel constructor reads back. writeString
     * accepts null, and readString then returns null, so unset fields survive the round trip as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invitationTitle);
        dest.writeString(invitationCode);
        dest.writeString(invitationCopy);
        dest.writeString(invitationMethod);
        dest.writeString(invitationAfter);
        dest.writeString(modeOne);
        dest.writeString(tipOne);
        dest.writeString(modeTwo);
        dest.writeString(tipTwo);
        dest.writeString(modeThree);
        dest.writeString(tipThree);
        dest.writeString(invitationShareLeft);
        dest.writeString(invitationShareRight);
    }
}
