/*
 * Holds seventeen strings named for a title, ship-to and free-shipping text, weight, size,
 * country, address, service, time, price and type, and passes them across a Parcel. Setters and
 * getters map one-to-one onto the public fields. writeToParcel and the Parcel constructor, which
 * CREATOR calls, share a fixed sequence of strings that differs from the order the fields are
 * declared in. Both methods must follow that sequence, not the declaration list.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingTitleBean implements Parcelable {
    public String titleStr;
    public String shipToStr;
    public String freeShippingStr;
    public String weightPieceStr;
    public String sizePieceStr;
    public String applyStr;
    public String countryStr;
    /**
     * Declared eighth but written and read eleventh, after shippingService_one. The parcel order
     * is independent of field order.
     */
    public String shippingAddressStr;//  收件人的地址
    public String shippingContent;
    public String shippingService;
    /**
     * Its accessors are named setShippingServiceOne and getShippingServiceOne, so code that
     * matches properties by accessor name sees shippingServiceOne, not the field name with the
     * underscore.
     */
    public String shippingService_one;
    public String shippingAddressTimeStr;
    /**
     * Followed in the parcel directly by shippingTime, shippingPrice and shippingType, in that
     * order.
     */
    public String shippingPriceStr;
    /**
     * This field is among those listed in writeToParcel and the parcel constructor.
     */
    public String shippingAddressCodeStr;
    public String shippingTime;
    public String shippingPrice;
    public String shippingType;


    /**
     * Leaves all seventeen strings null. writeString accepts null and readString returns it, so a
     * partly filled bean round-trips unchanged.
     */
    public ShippingTitleBean() {
    }

    public void setShippingAddressStr(String shippingAddressStr) {
        this.shippingAddressStr = shippingAddressStr;
    }

    public void setShippingAddressTimeStr(String shippingAddressTimeStr) {
        this.shippingAddressTimeStr = shippingAddressTimeStr;
    }

    public void setShippingContent(String shippingContent) {
        this.shippingContent = shippingContent;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setShippingPriceStr(String shippingPriceStr) {
        this.shippingPriceStr = shippingPriceStr;
    }

    public void setShippingService(String shippingService) {
        this.shippingService = shippingService;
    }

    public void setShippingServiceOne(String shippingService_one) {
        this.shippingService_one = shippingService_one;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public void setSizePieceStr(String sizePieceStr) {
        this.sizePieceStr = sizePieceStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setWeightPieceStr(String weightPieceStr) {
        this.weightPieceStr = weightPieceStr;
    }

    public String getApplyStr() {
        return applyStr;
    }

    public String getCountryStr() {
        return countryStr;
    }

    public String getFreeShippingStr() {
        return freeShippingStr;
    }

    public String getShipToStr() {
        return shipToStr;
    }

    public String getShippingAddressCodeStr() {
        return shippingAddressCodeStr;
    }

    public String getShippingAddressStr() {
        return shippingAddressStr;
    }

    public String getShippingAddressTimeStr() {
        return shippingAddressTimeStr;
    }

    public String getShippingContent() {
        return shippingContent;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getShippingPriceStr() {
        return shippingPriceStr;
    }

    public String getShippingService() {
        return shippingService;
    }

    public String getShippingServiceOne() {
        return shippingService_one;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public String getShippingType() {
        return shippingType;
    }

    public String getSizePieceStr() {
        return sizePieceStr;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public String getWeightPieceStr() {
        return weightPieceStr;
    }

    public void setApplyStr(String applyStr) {
        this.applyStr = applyStr;
    }

    public void setCountryStr(String countryStr) {
        this.countryStr = countryStr;
    }

    public void setFreeShippingStr(String freeShippingStr) {
        this.freeShippingStr = freeShippingStr;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven leading strings, titleStr through countryStr, follow declaration order. After
        // them the sequence switches to shippingContent, shippingService and shippingService_one,
        // and only then shippingAddressStr.
        dest.writeString(this.titleStr);
        dest.writeString(this.shipToStr);
        dest.writeString(this.freeShippingStr);
        dest.writeString(this.weightPieceStr);
        dest.writeString(this.sizePieceStr);
        dest.writeString(this.applyStr);
        dest.writeString(this.countryStr);
        dest.writeString(this.shippingContent);
        dest.writeString(this.shippingService);
        dest.writeString(this.shippingService_one);
        // shippingAddressStr and shippingAddressTimeStr are written as a pair here, matching
        // positions eleven and twelve in the constructor.
        dest.writeString(this.shippingAddressStr);
        dest.writeString(this.shippingAddressTimeStr);
        dest.writeString(this.shippingPriceStr);
        dest.writeString(this.shippingTime);
        dest.writeString(this.shippingPrice);
        dest.writeString(this.shippingType);
        // Written last, so a new field appended to both methods after this line keeps every
        // existing position unchanged.
        dest.writeString(this.shippingAddressCodeStr);
    }

    public void setShipToStr(String shipToStr) {
        this.shipToStr = shipToStr;
    }

    public void setShippingAddressCodeStr(String shippingAddressCodeStr) {
        this.shippingAddressCodeStr = shippingAddressCodeStr;
    }

    /**
     * Reads the same seventeen strings in the exact order writeToParcel writes them. A mismatch
     * would put each later value into the wrong field, with no error raised.
     */
    public ShippingTitleBean(Parcel in) {
        this.titleStr = in.readString();
        this.shipToStr = in.readString();
        this.freeShippingStr = in.readString();
        this.weightPieceStr = in.readString();
        this.sizePieceStr = in.readString();
        this.applyStr = in.readString();
        this.countryStr = in.readString();
        this.shippingContent = in.readString();
        this.shippingService = in.readString();
        this.shippingService_one = in.readString();
        // Position eleven. The three content and service reads must stay before this one to match
        // writeToParcel.
        this.shippingAddressStr = in.readString();
        this.shippingAddressTimeStr = in.readString();
        this.shippingPriceStr = in.readString();
        this.shippingTime = in.readString();
        this.shippingPrice = in.readString();
        this.shippingType = in.readString();
        this.shippingAddressCodeStr = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because every field is a String and none carries a file descriptor.
        return 0;
    }

    /**
     * Parcel.readParcelable and similar calls use this to rebuild instances. createFromParcel
     * delegates to the reading constructor, and newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<ShippingTitleBean> CREATOR = new Creator<ShippingTitleBean>() {
        @Override
        public ShippingTitleBean createFromParcel(Parcel source) {
            return new ShippingTitleBean(source);
        }

        @Override
        public ShippingTitleBean[] newArray(int size) {
            return new ShippingTitleBean[size];
        }
    };
}
