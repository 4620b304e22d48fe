/*
 * Describes a change to one goods entry: a type, a position, an item type and the GoodsItemBean
 * itself. The class is both Serializable and Parcelable. In the Parcelable path the three ints go
 * first and the GoodsItemBean follows through Java serialization, so the constructor and
 * writeToParcel must keep that order.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ChangeGoodsBean implements Serializable, Parcelable {
    public int type;
    public int postion;
    public int itemType;
    public GoodsItemBean data;

    public GoodsItemBean getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    public int getPostion() {
        return postion;
    }

    public int getType() {
        return type;
    }

    public void setData(GoodsItemBean data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ChangeGoodsBean() {
    }

    public ChangeGoodsBean(Parcel in) {
        type = in.readInt();
        postion = in.readInt();
        itemType = in.readInt();
        // The cast relies on the parcel having been written by writeToParcel; writeSerializable
        // only accepts a Serializable, so GoodsItemBean must be one, and a null data field is read
        // back as null.
        data = (GoodsItemBean) in.readSerializable();
    }

    public static final Creator<ChangeGoodsBean> CREATOR = new Creator<ChangeGoodsBean>() {
        @Override
        public ChangeGoodsBean createFromParcel(Parcel in) {
            return new ChangeGoodsBean(in);
        }

        @Override
        public ChangeGoodsBean[] newArray(int size) {
            return new ChangeGoodsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(postion);
        dest.writeInt(itemType);
        dest.writeSerializable(data);
    }
}
