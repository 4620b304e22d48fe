/*
 * Gathers a favourite flag, three strings and four lists of nested records so the whole tree can
 * be passed through one Parcel. writeToParcel flattens the flag and the strings first and then
 * each list in a fixed order. The Parcel constructor reads them back in that same order and hands
 * each list element to the matching nested type's CREATOR. The four static nested classes hold a
 * sales volume per skuCode, a long inventory per skuCode, a sale region with shipping and
 * default-area data, and a category entry. Each nested class mirrors its own write and read order
 * in the same way.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GoodsOtherBean implements Parcelable {
    public boolean favouriteFlag;
    /**
     * Kept as a String here, while each InventoryResponseListBean stores its inventory as a long.
     */
    public String inventory;
    public String productCode;
    public String salesVolume;
    /**
     * The no-argument constructor leaves this null. After unparcelling it is null only if it was
     * null when written; otherwise it is an ArrayList.
     */
    public List<InventoryResponseListBean> inventoryResponseList;
    /**
     * Declared as ArrayList rather than List. createTypedArrayList returns an ArrayList, so the
     * Parcel constructor assigns it directly, and the getter and setter use the same concrete
     * type.
     */
    public ArrayList<SaleCountryResponseListBean> saleCountryResponseList;
    public List<SalesVolumeResponseListBean> salesVolumeResponseList;
    public List<FrontCategoryDTOListBean> frontCategoryDTOList;

    public List<FrontCategoryDTOListBean> getFrontCategoryDTOList() {
        return frontCategoryDTOList;
    }

    public String getInventory() {
        return inventory;
    }

    public List<InventoryResponseListBean> getInventoryResponseList() {
        return inventoryResponseList;
    }

    public String getProductCode() {
        return productCode;
    }

    public ArrayList<SaleCountryResponseListBean> getSaleCountryResponseList() {
        return saleCountryResponseList;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public List<SalesVolumeResponseListBean> getSalesVolumeResponseList() {
        return salesVolumeResponseList;
    }

    public boolean isFavouriteFlag() {
        return favouriteFlag;
    }

    public void setFavouriteFlag(boolean favouriteFlag) {
        this.favouriteFlag = favouriteFlag;
    }

    public void setFrontCategoryDTOList(List<FrontCategoryDTOListBean> frontCategoryDTOList) {
        this.frontCategoryDTOList = frontCategoryDTOList;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setInventoryResponseList(List<InventoryResponseListBean> inventoryResponseList) {
        this.inventoryResponseList = inventoryResponseList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSaleCountryResponseList(ArrayList<SaleCountryResponseListBean> saleCountryResponseList) {
        this.saleCountryResponseList = saleCountryResponseList;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setSalesVolumeResponseList(List<SalesVolumeResponseListBean> salesVolumeResponseList) {
        this.salesVolumeResponseList = salesVolumeResponseList;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so no special-content flag is
     * reported to the framework.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is fixed: flag byte, the three strings, then inventoryResponseList,
     * saleCountryResponseList, salesVolumeResponseList and frontCategoryDTOList. The Parcel
     * constructor depends on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is encoded as a byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.favouriteFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.inventory);
        dest.writeString(this.productCode);
        dest.writeString(this.salesVolume);
        // Each typed list is written as a count followed by its elements, or -1 when the list is
        // null. Null and empty lists therefore stay distinct after a round trip: null comes back
        // null, empty comes back as an empty ArrayList.
        dest.writeTypedList(this.inventoryResponseList);
        dest.writeTypedList(this.saleCountryResponseList);
        dest.writeTypedList(this.salesVolumeResponseList);
        dest.writeTypedList(this.frontCategoryDTOList);
    }

    public GoodsOtherBean() {
    }

    public GoodsOtherBean(Parcel in) {
        // Reads must follow the write order exactly. Parcel stores values by position, so reading
        // a list before the strings would interpret the wrong bytes and corrupt every field after
        // it.
        this.favouriteFlag = in.readByte() != 0;
        this.inventory = in.readString();
        this.productCode = in.readString();
        this.salesVolume = in.readString();
        // Each list is rebuilt with its own element CREATOR. Passing another type's CREATOR would
        // make the wrong nested constructor run against that layout and misread all later data.
        this.inventoryResponseList = in.createTypedArrayList(InventoryResponseListBean.CREATOR);
        this.saleCountryResponseList = in.createTypedArrayList(SaleCountryResponseListBean.CREATOR);
        this.salesVolumeResponseList = in.createTypedArrayList(SalesVolumeResponseListBean.CREATOR);
        this.frontCategoryDTOList = in.createTypedArrayList(FrontCategoryDTOListBean.CREATOR);
    }

    /**
     * The framework looks up this static field by name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<GoodsOtherBean> CREATOR = new Parcelable.Creator<GoodsOtherBean>() {
        @Override
        public GoodsOtherBean createFromParcel(Parcel source) {
            return new GoodsOtherBean(source);
        }

        @Override
        public GoodsOtherBean[] newArray(int size) {
            // Only allocates an array of nulls of the requested size; the framework fills the
            // slots itself.
            return new GoodsOtherBean[size];
        }
    };

    /**
     * Pairs a sales-volume string with a skuCode, both parcelled as strings in declaration order.
     */
    public static class SalesVolumeResponseListBean implements Parcelable {

        public String salesVolume;
        public String skuCode;

        public String getSalesVolume() {
            return salesVolume;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Both fields are strings, so only position tells them apart when read back. The
            // constructor reads salesVolume first to match.
            dest.writeString(this.salesVolume);
            dest.writeString(this.skuCode);
        }

        public SalesVolumeResponseListBean() {
        }

        public SalesVolumeResponseListBean(Parcel in) {
            this.salesVolume = in.readString();
            this.skuCode = in.readString();
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList to rebuild each
         * element of salesVolumeResponseList.
         */
        public static final Parcelable.Creator<SalesVolumeResponseListBean> CREATOR = new Parcelable.Creator<SalesVolumeResponseListBean>() {
            @Override
            public SalesVolumeResponseListBean createFromParcel(Parcel source) {
                return new SalesVolumeResponseListBean(source);
            }

            @Override
            public SalesVolumeResponseListBean[] newArray(int size) {
                return new SalesVolumeResponseListBean[size];
            }
        };
    }

    /**
     * One sale region with shipping details, default region and area names and codes, a level, a
     * parent code and a code. All sixteen fields are parcelled. The parcel order differs from the
     * declaration order, so the write and read methods, not the field list, show where each value
     * sits.
     */
    public static class SaleCountryResponseListBean implements Parcelable {

        public String postageFree;
        public String regionCode;
        public String regionLogo;
        public String regionName;
        public String shippingArea;
        public String shippingAreaCode;
        public String shippingTime;
        public String shippingType;
        /**
         * An int rather than a boolean. It is parcelled with writeInt, so any int value
         * round-trips unchanged, not just 0 or 1.
         */
        public int selected;
        public String defaultRegionName;
        public String defaultRegionCode;
        public String defaultAreaName;
        public String defaultAreaCode;
        /**
         * Declared after the default-area fields but parcelled right after selected and before
         * defaultRegionName.
         */
        public int regionLevel;
        public String parentCode;
        public String code;

        public void setPostageFree(String postageFree) {
            this.postageFree = postageFree;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public void setRegionLevel(int regionLevel) {
            this.regionLevel = regionLevel;
        }

        public void setRegionLogo(String regionLogo) {
            this.regionLogo = regionLogo;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setShippingArea(String shippingArea) {
            this.shippingArea = shippingArea;
        }

        public void setShippingAreaCode(String shippingAreaCode) {
            this.shippingAreaCode = shippingAreaCode;
        }

        public void setShippingTime(String shippingTime) {
            this.shippingTime = shippingTime;
        }

        public void setShippingType(String shippingType) {
            this.shippingType = shippingType;
        }

        public String getCode() {
            return code;
        }

        public String getDefaultAreaCode() {
            return defaultAreaCode;
        }

        public String getDefaultAreaName() {
            return defaultAreaName;
        }

        public String getDefaultRegionCode() {
            return defaultRegionCode;
        }

        public String getDefaultRegionName() {
            return defaultRegionName;
        }

        public String getParentCode() {
            return parentCode;
        }

        public String getPostageFree() {
            return postageFree;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public int getRegionLevel() {
            return regionLevel;
        }

        public String getRegionLogo() {
            return regionLogo;
        }

        public String getRegionName() {
            return regionName;
        }

        public int getSelected() {
            return selected;
        }

        public String getShippingArea() {
            return shippingArea;
        }

        public String getShippingAreaCode() {
            return shippingAreaCode;
        }

        public String getShippingTime() {
            return shippingTime;
        }

        public String getShippingType() {
            return shippingType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDefaultAreaCode(String defaultAreaCode) {
            this.defaultAreaCode = defaultAreaCode;
        }

        public void setDefaultAreaName(String defaultAreaName) {
            this.defaultAreaName = defaultAreaName;
        }

        public void setDefaultRegionCode(String defaultRegionCode) {
            this.defaultRegionCode = defaultRegionCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight shipping and region strings, then the two ints selected and
         * regionLevel, then the four default strings, parentCode and code. The Parcel constructor
         * reads in this same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.postageFree);
            dest.writeString(this.regionCode);
            dest.writeString(this.regionLogo);
            dest.writeString(this.regionName);
            dest.writeString(this.shippingArea);
            dest.writeString(this.shippingAreaCode);
            dest.writeString(this.shippingTime);
            dest.writeString(this.shippingType);
            // The two ints are written together even though their declarations are apart. Moving
            // either write requires moving the matching read in the constructor.
            dest.writeInt(this.selected);
            dest.writeInt(this.regionLevel);
            dest.writeString(this.defaultRegionName);
            dest.writeString(this.defaultRegionCode);
            dest.writeString(this.defaultAreaName);
            dest.writeString(this.defaultAreaCode);
            dest.writeString(this.parentCode);
            dest.writeString(this.code);
        }

        public void setDefaultRegionName(String defaultRegionName) {
            this.defaultRegionName = defaultRegionName;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public SaleCountryResponseListBean() {
        }

        /**
         * Mirrors writeToParcel field for field. Reading a string where an int was written, or the
         * reverse, misaligns every field after it.
         */
        public SaleCountryResponseListBean(Parcel in) {
            this.postageFree = in.readString();
            this.regionCode = in.readString();
            this.regionLogo = in.readString();
            this.regionName = in.readString();
            this.shippingArea = in.readString();
            this.shippingAreaCode = in.readString();
            this.shippingTime = in.readString();
            this.shippingType = in.readString();
            this.selected = in.readInt();
            this.regionLevel = in.readInt();
            this.defaultRegionName = in.readString();
            this.defaultRegionCode = in.readString();
            this.defaultAreaName = in.readString();
            this.defaultAreaCode = in.readString();
            this.parentCode = in.readString();
            this.code = in.readString();
        }

        public static final Parcelable.Creator<SaleCountryResponseListBean> CREATOR = new Parcelable.Creator<SaleCountryResponseListBean>() {
            @Override
            public SaleCountryResponseListBean createFromParcel(Parcel source) {
                return new SaleCountryResponseListBean(source);
            }

            @Override
            public SaleCountryResponseListBean[] newArray(int size) {
                return new SaleCountryResponseListBean[size];
            }
        };
    }

    /**
     * Pairs a long inventory value with a skuCode. The long is written first and must be read
     * first.
     */
    public static class InventoryResponseListBean implements Parcelable {

        public long inventory;
        public String skuCode;

        public long getInventory() {
            return inventory;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setInventory(long inventory) {
            this.inventory = inventory;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The long goes first and the string after. Reading the string first would misread the
            // long's bytes and leave both fields wrong.
            dest.writeLong(this.inventory);
            dest.writeString(this.skuCode);
        }

        public InventoryResponseListBean() {
        }

        public InventoryResponseListBean(Parcel in) {
            this.inventory = in.readLong();
            this.skuCode = in.readString();
        }

        public static final Parcelable.Creator<InventoryResponseListBean> CREATOR = new Parcelable.Creator<InventoryResponseListBean>() {
            @Override
            public InventoryResponseListBean createFromParcel(Parcel source) {
                return new InventoryResponseListBean(source);
            }

            @Override
            public InventoryResponseListBean[] newArray(int size) {
                return new InventoryResponseListBean[size];
            }
        };
    }

    /**
     * A category entry with four string fields. level and version are strings, not numbers, and
     * are kept exactly as set.
     */
    public static class FrontCategoryDTOListBean implements Parcelable {

        public String code;
        public String level;
        public String name;
        public String version;

        public String getCode() {
            return code;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All four fields are strings, so a null in any of them is written and read back as
            // null without special handling.
            dest.writeString(this.code);
            dest.writeString(this.level);
            dest.writeString(this.name);
            dest.writeString(this.version);
        }

        public FrontCategoryDTOListBean() {
        }

        /**
         * Reads code, level, name and version in write order. Since all four are strings, a
         * misordered read gives no error, only swapped values.
         */
        public FrontCategoryDTOListBean(Parcel in) {
            this.code = in.readString();
            this.level = in.readString();
            this.name = in.readString();
            this.version = in.readString();
        }

        public static final Parcelable.Creator<FrontCategoryDTOListBean> CREATOR = new Parcelable.Creator<FrontCategoryDTOListBean>() {
            @Override
            public FrontCategoryDTOListBean createFromParcel(Parcel source) {
                return new FrontCategoryDTOListBean(source);
            }

            @Override
            public FrontCategoryDTOListBean[] newArray(int size) {
                return new FrontCategoryDTOListBean[size];
            }
        };
    }
}
