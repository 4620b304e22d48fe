/*
 * Holds a list of manual entries plus three int fields (progress, type, downStatus) and moves them
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: list first, then the three ints. CREATOR is the entry point the framework uses
 * to rebuild instances and arrays of them.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsManualBean implements Parcelable {
    /**
     * Written as a typed list, so a null list is flattened as a -1 count and comes back as null,
     * while an empty list comes back as an empty ArrayList.
     */
    public List<GoodsDetailBean.GoodsManualDTOListBean> goodsManualDTOList;
    public int progress;
    public int type;
    public int downStatus;

    public int getDownStatus() {
        return downStatus;
    }

    public List<GoodsDetailBean.GoodsManualDTOListBean> getGoodsManualDTOList() {
        return goodsManualDTOList;
    }

    public int getProgress() {
        return progress;
    }

    public int getType() {
        return type;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public void setGoodsManualDTOList(List<GoodsDetailBean.GoodsManualDTOListBean> goodsManualDTOList) {
        this.goodsManualDTOList = goodsManualDTOList;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.goodsManualDTOList);
        dest.writeInt(this.progress);
        dest.writeInt(this.type);
        dest.writeInt(this.downStatus);
    }

    public GoodsManualBean() {
    }

    public GoodsManualBean(Parcel in) {
        // createTypedArrayList needs the element type's CREATOR to rebuild each entry and returns
        // an ArrayList, which fits the List field.
        this.goodsManualDTOList = in.createTypedArrayList(GoodsDetailBean.GoodsManualDTOListBean.CREATOR);
        this.progress = in.readInt();
        this.type = in.readInt();
        this.downStatus = in.readInt();
    }

    public static final Parcelable.Creator<GoodsManualBean> CREATOR = new Parcelable.Creator<GoodsManualBean>() {
        @Override
        public GoodsManualBean createFromParcel(Parcel source) {
            return new GoodsManualBean(source);
        }

        @Override
        public GoodsManualBean[] newArray(int size) {
            return new GoodsManualBean[size];
        }
    };
}
