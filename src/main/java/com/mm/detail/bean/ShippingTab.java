/*
 * Bundles one SKU object, a list of country entries and six strings for time, type, price, freight
 * code and address name and code, so they can cross a Parcel together. The SKU and list element
 * types are themselves Parcelable, so writeToParcel nests them before the strings. The Parcel
 * constructor, reached through CREATOR, reads the nested objects and then the strings in the same
 * order.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShippingTab implements Parcelable {

    /**
     * Must be Parcelable for writeParcelable to accept it. It is stored with its class name so
     * readParcelable can locate the right CREATOR.
     */
    public GoodsBaseInfo.SkuListBean skuBean;
    /**
     * Typed as ArrayList, which matches what createTypedArrayList returns. A null list is written
     * as a -1 length and comes back null.
     */
    public ArrayList<GoodsOtherBean.SaleCountryResponseListBean> saleCountryResponseList;
    public String shipTime;
    public String shipType;
    public String shipPrice;
    public String freightCode;
    public String addressNameStr;
    public String addressCodeStr;

    public ShippingTab() {

    }

    public String getAddressCodeStr() {
        return addressCodeStr;
    }

    public String getAddressNameStr() {
        return addressNameStr;
    }

    public String getFreightCode() {
        return freightCode;
    }

    public ArrayList<GoodsOtherBean.SaleCountryResponseListBean> getSaleCountryResponseList() {
        return saleCountryResponseList;
    }

    public String getShipPrice() {
        return shipPrice;
    }

    public String getShipTime() {
        return shipTime;
    }

    public String getShipType() {
        return shipType;
    }

    public GoodsBaseInfo.SkuListBean getSkuBean() {
        return skuBean;
    }

    public void setAddressCodeStr(String addressCodeStr) {
        this.addressCodeStr = addressCodeStr;
    }

    public void setAddressNameStr(String addressNameStr) {
        this.addressNameStr = addressNameStr;
    }

    public void setFreightCode(String freightCode) {
        this.freightCode = freightCode;
    }

    public void setSaleCountryResponseList(ArrayList<GoodsOtherBean.SaleCountryResponseListBean> saleCountryResponseList) {
        this.saleCountryResponseList = saleCountryResponseList;
    }

    public void setShipPrice(String shipPrice) {
        this.shipPrice = shipPrice;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setSkuBean(GoodsBaseInfo.SkuListBean skuBean) {
        this.skuBean = skuBean;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects go first: the SKU with its class name, then the list as a count followed
        // by each element's own fields, with no per-element class names.
        dest.writeParcelable(this.skuBean, flags);
        dest.writeTypedList(this.saleCountryResponseList);
        dest.writeString(this.shipTime);
        dest.writeString(this.shipType);
        dest.writeString(this.shipPrice);
        dest.writeString(this.freightCode);
        dest.writeString(this.addressNameStr);
        dest.writeString(this.addressCodeStr);
    }

    public ShippingTab(Parcel in) {
        // The SkuListBean class loader is passed so unparceling can resolve the class name written
        // earlier. A null SKU comes back as null.
        this.skuBean = in.readParcelable(GoodsBaseInfo.SkuListBean.class.getClassLoader());
        // Uses the element CREATOR directly, matching writeTypedList, which wrote no element class
        // names.
        this.saleCountryResponseList = in.createTypedArrayList(GoodsOtherBean.SaleCountryResponseListBean.CREATOR);
        this.shipTime = in.readString();
        this.shipType = in.readString();
        this.shipPrice = in.readString();
        this.freightCode = in.readString();
        this.addressNameStr = in.readString();
        this.addressCodeStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShippingTab> CREATOR = new Creator<ShippingTab>() {
        @Override
        public ShippingTab createFromParcel(Parcel source) {
            return new ShippingTab(source);
        }

        @Override
        public ShippingTab[] newArray(int size) {
            return new ShippingTab[size];
        }
    };
}
