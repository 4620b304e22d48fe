/*
 * Parcelable holder for a single invitation code, so the code can pass between components in an
 * Intent or Bundle. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. A null code is written and read back as null.
 */
package com.mm.common.app;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenistallData implements Parcelable {

    public String invitationCode;


    public OpenistallData() {
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }



    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invitationCode);
    }

    public OpenistallData(Parcel in) {
        this.invitationCode = in.readString();
    }

    public static final Parcelable.Creator<OpenistallData> CREATOR = new Parcelable.Creator<OpenistallData>() {
        @Override
        public OpenistallData createFromParcel(Parcel source) {
            return new OpenistallData(source);
        }

        @Override
        public OpenistallData[] newArray(int size) {
            return new OpenistallData[size];
        }
    };
}
