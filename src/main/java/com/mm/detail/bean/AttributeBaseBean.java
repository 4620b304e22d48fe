/*
 * Holds a product's name, status, cart flag, count, rate and its attribute and SKU lists so they
 * can travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair that must list the eight fields in the same order, each read matching its write.
 * CREATOR connects that constructor to the Parcelable machinery. Getters and setters only return
 * or store the field reference, with no checks.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class AttributeBaseBean implements Parcelable {
    public String productName;
    public int productStatus;
    public int shopcartFlag;
    public long currtNumber;
    /**
     * BigDecimal is not Parcelable, so the rate travels through Java serialization; a null rate is
     * written and read back as null.
     */
    public BigDecimal currentRate;
    public List<GoodsBaseInfo.AttributeListBean> attrList;
    public GoodsBaseInfo.SkuListBean skuListBean;
    public List<GoodsBaseInfo.SkuListBean> mProductSkuList;

    public AttributeBaseBean() {
    }


    public List<GoodsBaseInfo.AttributeListBean> getAttrList() {
        return attrList;
    }

    public BigDecimal getCurrentRate() {
        return currentRate;
    }

    public long getCurrtNumber() {
        return currtNumber;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public int getShopcartFlag() {
        return shopcartFlag;
    }

    public GoodsBaseInfo.SkuListBean getSkuListBean() {
        return skuListBean;
    }

    public List<GoodsBaseInfo.SkuListBean> getMProductSkuList() {
        return mProductSkuList;
    }

    public void setAttrList(List<GoodsBaseInfo.AttributeListBean> attrList) {
        this.attrList = attrList;
    }

    public void setCurrentRate(BigDecimal currentRate) {
        this.currentRate = currentRate;
    }

    public void setCurrtNumber(long currtNumber) {
        this.currtNumber = currtNumber;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setShopcartFlag(int shopcartFlag) {
        this.shopcartFlag = shopcartFlag;
    }

    public void setSkuListBean(GoodsBaseInfo.SkuListBean skuListBean) {
        this.skuListBean = skuListBean;
    }

    public void setMProductSkuList(List<GoodsBaseInfo.SkuListBean> mProductSkuList) {
        this.mProductSkuList = mProductSkuList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the Parcel constructor reads productName,
        // productStatus, shopcartFlag, currtNumber, currentRate, attrList, skuListBean and
        // mProductSkuList in exactly this sequence, so adding or moving a field means changing
        // both places.
        dest.writeString(this.productName);
        dest.writeInt(this.productStatus);
        dest.writeInt(this.shopcartFlag);
        dest.writeLong(this.currtNumber);
        dest.writeSerializable(this.currentRate);
        // writeTypedList records a null list as a null marker, which createTypedArrayList on the
        // reading side turns back into null rather than an empty list.
        dest.writeTypedList(this.attrList);
        dest.writeParcelable(this.skuListBean, flags);
        dest.writeTypedList(this.mProductSkuList);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; each read consumes the next
     * value, so one mismatched type or skipped read shifts every later field.
     */
    public AttributeBaseBean(Parcel in) {
        this.productName = in.readString();
        this.productStatus = in.readInt();
        this.shopcartFlag = in.readInt();
        this.currtNumber = in.readLong();
        this.currentRate = (BigDecimal) in.readSerializable();
        this.attrList = in.createTypedArrayList(GoodsBaseInfo.AttributeListBean.CREATOR);
        // The SkuListBean class loader lets the parcel resolve the concrete Parcelable class that
        // writeParcelable recorded.
        this.skuListBean = in.readParcelable(GoodsBaseInfo.SkuListBean.class.getClassLoader());
        this.mProductSkuList = in.createTypedArrayList(GoodsBaseInfo.SkuListBean.CREATOR);
    }

    /**
     * Lets Parcel readers and Intent extras recreate this bean; newArray only allocates an array
     * of the requested size.
     */
    public static final Creator<AttributeBaseBean> CREATOR = new Creator<AttributeBaseBean>() {
        @Override
        public AttributeBaseBean createFromParcel(Parcel source) {
            return new AttributeBaseBean(source);
        }

        @Override
        public AttributeBaseBean[] newArray(int size) {
            return new AttributeBaseBean[size];
        }
    };
}
