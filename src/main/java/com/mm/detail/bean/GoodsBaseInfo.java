/*
 * Holds product detail data as a tree of plain beans and carries it between Android components
 * through Parcel. GoodsBaseInfo is the root: it holds scalar product fields, three category beans,
 * a tag bean, a list of attributes (each with its own list of values) and a list of SKUs with
 * their prices and stock. Every class writes its fields in writeToParcel and reads them back in
 * its Parcel constructor in the same order, and each exposes a static CREATOR that Parcel uses to
 * rebuild it. Nested beans are written through their own writeToParcel, so one GoodsBaseInfo write
 * walks the whole tree. Fields are public and are also reachable through getters and setters that
 * do no checking.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc:商品基本信息 该类包含一些嵌套的数据bean
 */
public class GoodsBaseInfo implements Parcelable {

    /**
     * Plain string fields like this one may be null; writeString and readString carry a null
     * through the parcel unchanged.
     */
    public String descript;
    /**
     * Written with writeParcelable, which stores the bean's class name ahead of its fields, so a
     * null category reads back as null.
     */
    public FirstCategoryBean firstCategory;
    public String keyword;
    /**
     * BigDecimal is not Parcelable, so it is written by Java serialization through
     * writeSerializable and cast back on read. Each SkuListBean carries its own currentRate, which
     * is parcelled separately from this one.
     */
    public BigDecimal currentRate;
    public String productCode;
    public String productName;
    /**
     * Parcelled as an int next to the string productStatusCode; when never set it holds 0, and
     * that 0 is written like any other value.
     */
    public int productStatus;
    /**
     * 商品状态码
     */
    public String productStatusCode;
    public String productSubName;
    /**
     * Parcelled as a plain int; 0 when never set.
     */
    public int productType;
    public String productVideoUrl;
    public SecondCategoryBean secondCategory;
    /**
     * 商品标签
     */
    public TagFieldBean tagField;
    public ThirdCategoryBean thirdCategory;
    /**
     * 属性列表
     */
    public List<AttributeListBean> attributeList;
    /**
     * Written with writeStringList and rebuilt by createStringArrayList, so after a round trip
     * this is an ArrayList of strings, or null if null was written.
     */
    public List<String> productPicUrls;
    /**
     * Each SKU carries its own price set and stock and is rebuilt through SkuListBean.CREATOR.
     */
    public List<SkuListBean> skuList;
    /**
     * Last value in both writeToParcel and the Parcel constructor; the two must keep the same
     * order, so a new field has to go at the same position in both.
     */
    public String freightCode;

    /**
     * Lets the bean be built empty and filled through setters or the public fields; every
     * reference field starts as null and every int as 0.
     */
    public GoodsBaseInfo() {
    }

    /**
     * Setters and getters in this class store and return the given references as they are, so a
     * list passed in is shared with the caller, not copied.
     */
    public void setFreightCode(String freightCode) {
        this.freightCode = freightCode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPicUrls(List<String> productPicUrls) {
        this.productPicUrls = productPicUrls;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductStatusCode(String productStatusCode) {
        this.productStatusCode = productStatusCode;
    }

    public void setProductSubName(String productSubName) {
        this.productSubName = productSubName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductVideoUrl(String productVideoUrl) {
        this.productVideoUrl = productVideoUrl;
    }

    public void setSecondCategory(SecondCategoryBean secondCategory) {
        this.secondCategory = secondCategory;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public void setTagField(TagFieldBean tagField) {
        this.tagField = tagField;
    }

    public void setThirdCategory(ThirdCategoryBean thirdCategory) {
        this.thirdCategory = thirdCategory;
    }

    /**
     * May return null when no list was set or when a null list was parcelled.
     */
    public List<AttributeListBean> getAttributeList() {
        return attributeList;
    }

    /**
     * May be null, both when never set and after a null value was parcelled.
     */
    public BigDecimal getCurrentRate() {
        return currentRate;
    }

    public String getDescript() {
        return descript;
    }

    public FirstCategoryBean getFirstCategory() {
        return firstCategory;
    }

    public String getFreightCode() {
        return freightCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<String> getProductPicUrls() {
        return productPicUrls;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public String getProductStatusCode() {
        return productStatusCode;
    }

    public String getProductSubName() {
        return productSubName;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductVideoUrl() {
        return productVideoUrl;
    }

    public SecondCategoryBean getSecondCategory() {
        return secondCategory;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public TagFieldBean getTagField() {
        return tagField;
    }

    public ThirdCategoryBean getThirdCategory() {
        return thirdCategory;
    }

    public void setAttributeList(List<AttributeListBean> attributeList) {
        this.attributeList = attributeList;
    }

    public void setCurrentRate(BigDecimal currentRate) {
        this.currentRate = currentRate;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the one content flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eighteen values in a fixed order that the Parcel constructor reads back one for one.
     * Parcel stores no field names, so moving or dropping a line on one side shifts every later
     * read onto the wrong value. flags is handed on to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descript);
        // writeParcelable records the class name first, which is why the reader must pass a class
        // loader that can resolve FirstCategoryBean.
        dest.writeParcelable(this.firstCategory, flags);
        dest.writeString(this.keyword);
        // Serialization keeps the BigDecimal's scale as well as its value, so 7.10 reads back as
        // 7.10 and not 7.1.
        dest.writeSerializable(this.currentRate);
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
        // Ints are written raw; the matching readInt must sit at the same position in the
        // constructor.
        dest.writeInt(this.productStatus);
        dest.writeString(this.productStatusCode);
        dest.writeString(this.productSubName);
        dest.writeInt(this.productType);
        dest.writeString(this.productVideoUrl);
        dest.writeParcelable(this.secondCategory, flags);
        dest.writeParcelable(this.tagField, flags);
        dest.writeParcelable(this.thirdCategory, flags);
        // writeTypedList writes a count and then each AttributeListBean through its own
        // writeToParcel, which in turn writes that attribute's value list.
        dest.writeTypedList(this.attributeList);
        dest.writeStringList(this.productPicUrls);
        // Each SKU writes its 34 values through SkuListBean.writeToParcel, so a long SKU list
        // makes a large parcel.
        dest.writeTypedList(this.skuList);
        dest.writeString(this.freightCode);
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setFirstCategory(FirstCategoryBean firstCategory) {
        this.firstCategory = firstCategory;
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; in this file the CREATOR is
     * what calls it.
     */
    public GoodsBaseInfo(Parcel in) {
        this.descript = in.readString();
        // The bean's own class loader lets readParcelable resolve the class name that
        // writeParcelable stored; without it the platform's default loader may fail to find the
        // app's classes.
        this.firstCategory = in.readParcelable(FirstCategoryBean.class.getClassLoader());
        this.keyword = in.readString();
        // The cast matches what writeSerializable stored at this position; readSerializable gives
        // null when null was written, so currentRate can still be null afterwards.
        this.currentRate = (BigDecimal) in.readSerializable();
        this.productCode = in.readString();
        this.productName = in.readString();
        this.productStatus = in.readInt();
        this.productStatusCode = in.readString();
        this.productSubName = in.readString();
        this.productType = in.readInt();
        this.productVideoUrl = in.readString();
        this.secondCategory = in.readParcelable(SecondCategoryBean.class.getClassLoader());
        this.tagField = in.readParcelable(TagFieldBean.class.getClassLoader());
        this.thirdCategory = in.readParcelable(ThirdCategoryBean.class.getClassLoader());
        // createTypedArrayList builds each element with AttributeListBean.CREATOR and returns null
        // when a null list was written.
        this.attributeList = in.createTypedArrayList(AttributeListBean.CREATOR);
        // Read between the attribute list and the SKU list, matching the write order.
        this.productPicUrls = in.createStringArrayList();
        this.skuList = in.createTypedArrayList(SkuListBean.CREATOR);
        this.freightCode = in.readString();
    }

    /**
     * Android looks up this public static field when a GoodsBaseInfo is read back, for example
     * through readParcelable. createFromParcel hands the parcel to the Parcel constructor.
     */
    public static final Creator<GoodsBaseInfo> CREATOR = new Creator<GoodsBaseInfo>() {
        @Override
        public GoodsBaseInfo createFromParcel(Parcel source) {
            return new GoodsBaseInfo(source);
        }

        @Override
        public GoodsBaseInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel then fills with
            // rebuilt beans.
            return new GoodsBaseInfo[size];
        }
    };

    /**
     * Bean for the thirdCategory field; six strings, written and read in declaration order, with
     * the same layout as the first and second category beans.
     */
    public static class ThirdCategoryBean implements Parcelable {
        /**
         * 分类层级
         */
        public String categoryLevel;
        /**
         * 分类LOGO
         */
        public String categoryLogo;
        /**
         * 分类名称,多语言
         */
        public String categoryName;
        /**
         * 前端码
         */
        public String frontCode;
        /**
         * 多语言标识
         */
        public String languageCode;
        /**
         * 父级前端码
         */
        public String parentFrontCode;

        public void setCategoryLevel(String categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public void setCategoryLogo(String categoryLogo) {
            this.categoryLogo = categoryLogo;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setFrontCode(String frontCode) {
            this.frontCode = frontCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setParentFrontCode(String parentFrontCode) {
            this.parentFrontCode = parentFrontCode;
        }

        public String getCategoryLevel() {
            return categoryLevel;
        }

        public String getCategoryLogo() {
            return categoryLogo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getFrontCode() {
            return frontCode;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public String getParentFrontCode() {
            return parentFrontCode;
        }

        /**
         * Empty constructor for building the bean field by field; every field starts as null.
         */
        public ThirdCategoryBean() {
        }

        /**
         * Returns 0 because the bean holds only strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings in declaration order; nulls are kept as nulls.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryLevel);
            dest.writeString(this.categoryLogo);
            dest.writeString(this.categoryName);
            dest.writeString(this.frontCode);
            dest.writeString(this.languageCode);
            dest.writeString(this.parentFrontCode);
        }

        /**
         * Must read in the same order as writeToParcel, since the strings carry no labels;
         * swapping two reads would swap those two values.
         */
        public ThirdCategoryBean(Parcel in) {
            this.categoryLevel = in.readString();
            this.categoryLogo = in.readString();
            this.categoryName = in.readString();
            this.frontCode = in.readString();
            this.languageCode = in.readString();
            this.parentFrontCode = in.readString();
        }

        /**
         * Found by readParcelable through the class name that writeParcelable stored in
         * GoodsBaseInfo's parcel.
         */
        public static final Creator<ThirdCategoryBean> CREATOR = new Creator<ThirdCategoryBean>() {
            @Override
            public ThirdCategoryBean createFromParcel(Parcel source) {
                return new ThirdCategoryBean(source);
            }

            @Override
            public ThirdCategoryBean[] newArray(int size) {
                return new ThirdCategoryBean[size];
            }
        };
    }

    /**
     * One product attribute with its code, its name and the list of its values; GoodsBaseInfo
     * parcels a list of these with writeTypedList.
     */
    public static class AttributeListBean implements Parcelable {
        /**
         * 属性编码
         */
        public String attrCode;
        /**
         * 属性名称
         */
        public String attrName;
        /**
         * Parcelled with writeList rather than writeTypedList, so each element also carries a type
         * tag and its class name.
         */
        public List<AttrValueListBean> attrValueList;

        public void setAttrCode(String attrCode) {
            this.attrCode = attrCode;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        /**
         * The list is stored as given; a null set here is written as a null list and comes back
         * empty after unparcelling.
         */
        public void setAttrValueList(List<AttrValueListBean> attrValueList) {
            this.attrValueList = attrValueList;
        }

        public String getAttrCode() {
            return attrCode;
        }

        public String getAttrName() {
            return attrName;
        }

        public List<AttrValueListBean> getAttrValueList() {
            return attrValueList;
        }

        public AttributeListBean() {
        }

        /**
         * Returns 0; no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList stores each AttrValueListBean through Parcel.writeValue, which marks it as a
         * Parcelable and writes its class name before its fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.attrCode);
            dest.writeString(this.attrName);
            dest.writeList(this.attrValueList);
        }

        /**
         * attrValueList is set to a fresh ArrayList before readList fills it, so after
         * unparcelling it is never null; a null or empty list that was written both come back as
         * an empty list.
         */
        public AttributeListBean(Parcel in) {
            this.attrCode = in.readString();
            this.attrName = in.readString();
            this.attrValueList = new ArrayList<>();
            // The class loader lets readList resolve the AttrValueListBean class name stored with
            // each element.
            in.readList(this.attrValueList, AttrValueListBean.class.getClassLoader());
        }

        /**
         * Used by createTypedArrayList in GoodsBaseInfo to rebuild each attribute; the values
         * inside are read by class name through readList.
         */
        public static final Creator<AttributeListBean> CREATOR = new Creator<AttributeListBean>() {
            @Override
            public AttributeListBean createFromParcel(Parcel source) {
                return new AttributeListBean(source);
            }

            @Override
            public AttributeListBean[] newArray(int size) {
                return new AttributeListBean[size];
            }
        };

        /**
         * One value of an attribute. It repeats the attribute's code and name next to its own
         * value code and name, and keeps a selection flag that is parcelled with the rest.
         */
        public static class AttrValueListBean implements Parcelable {
            /**
             * 属性编码
             */
            public String attrCode;
            /**
             * 属性名称
             */
            public String attrName;
            /**
             * 是否被选中
             */
            public boolean isSelected;
            /**
             * 值编码
             */
            public String valueCode;
            /**
             * 值名称
             */
            public String valueName;

            /**
             * Parcelled last, after the selection flag.
             */
            public String tableType;

            public void setAttrCode(String attrCode) {
                this.attrCode = attrCode;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            /**
             * The setter is named setIsSelected, while the getter for the same field is
             * isSelected().
             */
            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public void setValueCode(String valueCode) {
                this.valueCode = valueCode;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }

            public String getTableType() {
                return tableType;
            }

            public void setTableType(String tableType) {
                this.tableType = tableType;
            }

            public String getAttrCode() {
                return attrCode;
            }

            public String getAttrName() {
                return attrName;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public String getValueCode() {
                return valueCode;
            }

            public String getValueName() {
                return valueName;
            }

            /**
             * Empty constructor; isSelected starts as false and the strings as null.
             */
            public AttrValueListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes valueCode and valueName before isSelected, which differs from declaration
             * order; the Parcel constructor follows this write order. The flag goes out as one
             * byte, 1 for true and 0 for false.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.attrCode);
                dest.writeString(this.attrName);
                dest.writeString(this.valueCode);
                dest.writeString(this.valueName);
                dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
                dest.writeString(this.tableType);
            }

            public AttrValueListBean(Parcel in) {
                this.attrCode = in.readString();
                this.attrName = in.readString();
                this.valueCode = in.readString();
                this.valueName = in.readString();
                // Any nonzero byte reads as true, so the 1 written for true becomes true again and
                // 0 becomes false.
                this.isSelected = in.readByte() != 0;
                this.tableType = in.readString();
            }

            /**
             * Found by readList through the class name that writeList stored with each value; no
             * code here passes it in directly.
             */
            public static final Creator<AttrValueListBean> CREATOR = new Creator<AttrValueListBean>() {
                @Override
                public AttrValueListBean createFromParcel(Parcel source) {
                    return new AttrValueListBean(source);
                }

                @Override
                public AttrValueListBean[] newArray(int size) {
                    return new AttrValueListBean[size];
                }
            };
        }
    }

    /**
     * Bean for the firstCategory field; same six strings and parcel layout as the other two
     * category beans.
     */
    public static class FirstCategoryBean implements Parcelable {
        /**
         * 分类层级
         */
        public String categoryLevel;
        /**
         * 分类LOGO
         */
        public String categoryLogo;
        /**
         * 分类名称,多语言
         */
        public String categoryName;
        /**
         * 前端码
         */
        public String frontCode;
        /**
         * 多语言标识
         */
        public String languageCode;
        /**
         * 父级前端码
         */
        public String parentFrontCode;

        public void setCategoryLevel(String categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public void setCategoryLogo(String categoryLogo) {
            this.categoryLogo = categoryLogo;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setFrontCode(String frontCode) {
            this.frontCode = frontCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setParentFrontCode(String parentFrontCode) {
            this.parentFrontCode = parentFrontCode;
        }

        public String getCategoryLevel() {
            return categoryLevel;
        }

        public String getCategoryLogo() {
            return categoryLogo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getFrontCode() {
            return frontCode;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public String getParentFrontCode() {
            return parentFrontCode;
        }

        public FirstCategoryBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Six strings in declaration order; the Parcel constructor reads them back in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryLevel);
            dest.writeString(this.categoryLogo);
            dest.writeString(this.categoryName);
            dest.writeString(this.frontCode);
            dest.writeString(this.languageCode);
            dest.writeString(this.parentFrontCode);
        }

        /**
         * Must mirror writeToParcel's order; null strings come back as null.
         */
        public FirstCategoryBean(Parcel in) {
            this.categoryLevel = in.readString();
            this.categoryLogo = in.readString();
            this.categoryName = in.readString();
            this.frontCode = in.readString();
            this.languageCode = in.readString();
            this.parentFrontCode = in.readString();
        }

        /**
         * Found by readParcelable through the class name stored by writeParcelable.
         */
        public static final Creator<FirstCategoryBean> CREATOR = new Creator<FirstCategoryBean>() {
            @Override
            public FirstCategoryBean createFromParcel(Parcel source) {
                return new FirstCategoryBean(source);
            }

            @Override
            public FirstCategoryBean[] newArray(int size) {
                return new FirstCategoryBean[size];
            }
        };
    }

    /**
     * Bean for the secondCategory field; same six strings and parcel layout as the other two
     * category beans.
     */
    public static class SecondCategoryBean implements Parcelable {
        /**
         * 分类层级
         */
        public String categoryLevel;
        /**
         * 分类LOGO
         */
        public String categoryLogo;
        /**
         * 分类名称,多语言
         */
        public String categoryName;
        /**
         * 前端码
         */
        public String frontCode;
        /**
         * 多语言标识
         */
        public String languageCode;
        /**
         * 父级前端码
         */
        public String parentFrontCode;

        public void setCategoryLevel(String categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public void setCategoryLogo(String categoryLogo) {
            this.categoryLogo = categoryLogo;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setFrontCode(String frontCode) {
            this.frontCode = frontCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setParentFrontCode(String parentFrontCode) {
            this.parentFrontCode = parentFrontCode;
        }

        public String getCategoryLevel() {
            return categoryLevel;
        }

        public String getCategoryLogo() {
            return categoryLogo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getFrontCode() {
            return frontCode;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public String getParentFrontCode() {
            return parentFrontCode;
        }

        public SecondCategoryBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Six strings in declaration order, matching the reads in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryLevel);
            dest.writeString(this.categoryLogo);
            dest.writeString(this.categoryName);
            dest.writeString(this.frontCode);
            dest.writeString(this.languageCode);
            dest.writeString(this.parentFrontCode);
        }

        /**
         * Reads in the same order as writeToParcel; a null category name stays null.
         */
        public SecondCategoryBean(Parcel in) {
            this.categoryLevel = in.readString();
            this.categoryLogo = in.readString();
            this.categoryName = in.readString();
            this.frontCode = in.readString();
            this.languageCode = in.readString();
            this.parentFrontCode = in.readString();
        }

        /**
         * Found by readParcelable through the class name stored by writeParcelable.
         */
        public static final Creator<SecondCategoryBean> CREATOR = new Creator<SecondCategoryBean>() {
            @Override
            public SecondCategoryBean createFromParcel(Parcel source) {
                return new SecondCategoryBean(source);
            }

            @Override
            public SecondCategoryBean[] newArray(int size) {
                return new SecondCategoryBean[size];
            }
        };
    }

    /**
     * Three int flags for the product's tags, parcelled as plain ints; each is 0 when never set.
     */
    public static class TagFieldBean implements Parcelable {
        /**
         * 无忧退货
         */
        public int noReasonFlag;
        /**
         * 购物车
         */
        public int shopcartFlag;
        /**
         * 虚拟标签
         */
        public int virtualFlag;

        public void setNoReasonFlag(int noReasonFlag) {
            this.noReasonFlag = noReasonFlag;
        }

        public void setShopcartFlag(int shopcartFlag) {
            this.shopcartFlag = shopcartFlag;
        }

        public void setVirtualFlag(int virtualFlag) {
            this.virtualFlag = virtualFlag;
        }

        public int getNoReasonFlag() {
            return noReasonFlag;
        }

        public int getShopcartFlag() {
            return shopcartFlag;
        }

        public int getVirtualFlag() {
            return virtualFlag;
        }

        /**
         * Empty constructor; all three flags start at 0.
         */
        public TagFieldBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the flags in the reverse of declaration order, virtualFlag first. The Parcel
         * constructor reads them in this same order, and matching that order is what keeps each
         * value on its own field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.virtualFlag);
            dest.writeInt(this.shopcartFlag);
            dest.writeInt(this.noReasonFlag);
        }

        /**
         * Order must match writeToParcel: virtualFlag, shopcartFlag, noReasonFlag. Reading them in
         * declaration order instead would swap noReasonFlag and virtualFlag, while shopcartFlag
         * would stay correct.
         */
        public TagFieldBean(Parcel in) {
            this.virtualFlag = in.readInt();
            this.shopcartFlag = in.readInt();
            this.noReasonFlag = in.readInt();
        }

        /**
         * Found by readParcelable through the class name stored by writeParcelable for the
         * tagField value.
         */
        public static final Creator<TagFieldBean> CREATOR = new Creator<TagFieldBean>() {
            @Override
            public TagFieldBean createFromParcel(Parcel source) {
                return new TagFieldBean(source);
            }

            @Override
            public TagFieldBean[] newArray(int size) {
                return new TagFieldBean[size];
            }
        };
    }

    /**
     * One variant of the product with its prices, currency codes and symbols, sizes, weights,
     * purchase limit and stock. Prices are BigDecimal and parcelled by serialization, counts are
     * longs, and sizes and weights stay as strings that nothing here parses.
     */
    public static class SkuListBean implements Parcelable {
        /**
         * 属性值集合
         */
        public String attrSales;
        /**
         * 执行货币符号
         */
        public String currencyRefSymbol;
        /**
         * 货币符号
         */
        public String currencySymbol;
        /**
         * 执行货币代码
         */
        public String currencyRefCode;
        /**
         * 货币代码
         */
        public String currencyCode;
        /**
         * 成长值
         */
        public String growthValue;
        /**
         * 高
         */
        public String height;
        /**
         * 身份价
         */
        public BigDecimal identityPrice;
        /**
         * 执行币身份价
         */
        public BigDecimal identityRefPrice;
        /**
         * 浮动价格
         */
        public BigDecimal identityFloatPrice;
        /**
         * 身份执行币浮动价格
         */
        public BigDecimal identityRefFloatPrice;
        /**
         * 促销价
         */
        public BigDecimal markPrice;
        /**
         * 促销执行币价
         */
        public BigDecimal markRefPrice;
        /**
         * 促销浮动价格
         */
        public BigDecimal markFloatPrice;
        /**
         * 执行币浮动价格
         */
        public BigDecimal markRefFloatPrice;
        /**
         * 长
         */
        public String length;
        /**
         * 限购数量
         */
        public long limitNum;
        /**
         * 净重
         */
        public String netWeight;
        /**
         * 图片URL
         */
        public String picUrl;
        /**
         * 商品编码
         */
        public String productCode;
        /**
         * 优惠底价
         */
        public String returnMoney;
        /**
         * 执行币优惠底价
         */
        public String returnRefMoney;
        /**
         * Parcelled as a string like the other codes; nothing checks it for null or empty.
         */
        public String skuCode;
        /**
         * 售价
         */
        public BigDecimal skuPrice;
        /**
         * 执行币售价
         */
        public BigDecimal skuRefPrice;
        /**
         * 售价浮动
         */
        public BigDecimal skuFloatPrice;
        /**
         * 执行币售价浮动
         */
        public BigDecimal skuRefFloatPrice;
        /**
         * SKU类型
         */
        public int skuType;
        /**
         * 重
         */
        public String weight;
        /**
         * 宽
         */
        public String width;
        /**
         * 库存
         */
        public long inventory;
        /**
         * 商品状态
         */
        public int productStatus;
        /**
         * 是否默认SKU 1-是
         */
        public int isDefault;

        /**
         * Separate from GoodsBaseInfo.currentRate; it is the last value written and read for a
         * SKU, both times by serialization.
         */
        public BigDecimal currentRate;

        public void setAttrSales(String attrSales) {
            this.attrSales = attrSales;
        }

        public void setCurrencyRefSymbol(String currencyRefSymbol) {
            this.currencyRefSymbol = currencyRefSymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setCurrencyRefCode(String currencyRefCode) {
            this.currencyRefCode = currencyRefCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setGrowthValue(String growthValue) {
            this.growthValue = growthValue;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIdentityPrice(BigDecimal identityPrice) {
            this.identityPrice = identityPrice;
        }

        public void setIdentityRefPrice(BigDecimal identityRefPrice) {
            this.identityRefPrice = identityRefPrice;
        }

        public void setIdentityFloatPrice(BigDecimal identityFloatPrice) {
            this.identityFloatPrice = identityFloatPrice;
        }

        public void setIdentityRefFloatPrice(BigDecimal identityRefFloatPrice) {
            this.identityRefFloatPrice = identityRefFloatPrice;
        }

        public void setMarkPrice(BigDecimal markPrice) {
            this.markPrice = markPrice;
        }

        public void setMarkRefPrice(BigDecimal markRefPrice) {
            this.markRefPrice = markRefPrice;
        }

        public void setMarkFloatPrice(BigDecimal markFloatPrice) {
            this.markFloatPrice = markFloatPrice;
        }

        public void setMarkRefFloatPrice(BigDecimal markRefFloatPrice) {
            this.markRefFloatPrice = markRefFloatPrice;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setLimitNum(long limitNum) {
            this.limitNum = limitNum;
        }

        public void setNetWeight(String netWeight) {
            this.netWeight = netWeight;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setReturnRefMoney(String returnRefMoney) {
            this.returnRefMoney = returnRefMoney;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSkuPrice(BigDecimal skuPrice) {
            this.skuPrice = skuPrice;
        }

        public void setSkuRefPrice(BigDecimal skuRefPrice) {
            this.skuRefPrice = skuRefPrice;
        }

        public void setSkuFloatPrice(BigDecimal skuFloatPrice) {
            this.skuFloatPrice = skuFloatPrice;
        }

        public void setSkuRefFloatPrice(BigDecimal skuRefFloatPrice) {
            this.skuRefFloatPrice = skuRefFloatPrice;
        }

        public void setSkuType(int skuType) {
            this.skuType = skuType;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getAttrSales() {
            return attrSales;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencyRefCode() {
            return currencyRefCode;
        }

        public String getCurrencyRefSymbol() {
            return currencyRefSymbol;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public BigDecimal getCurrentRate() {
            return currentRate;
        }

        public String getGrowthValue() {
            return growthValue;
        }

        public String getHeight() {
            return height;
        }

        public BigDecimal getIdentityFloatPrice() {
            return identityFloatPrice;
        }

        public BigDecimal getIdentityPrice() {
            return identityPrice;
        }

        public BigDecimal getIdentityRefFloatPrice() {
            return identityRefFloatPrice;
        }

        public BigDecimal getIdentityRefPrice() {
            return identityRefPrice;
        }

        public long getInventory() {
            return inventory;
        }

        /**
         * Returns the raw int; going by the field's note, 1 marks the default SKU.
         */
        public int getIsDefault() {
            return isDefault;
        }

        public String getLength() {
            return length;
        }

        /**
         * A long, so it must be read back with readLong to keep later reads aligned.
         */
        public long getLimitNum() {
            return limitNum;
        }

        public BigDecimal getMarkFloatPrice() {
            return markFloatPrice;
        }

        public BigDecimal getMarkPrice() {
            return markPrice;
        }

        public BigDecimal getMarkRefFloatPrice() {
            return markRefFloatPrice;
        }

        public BigDecimal getMarkRefPrice() {
            return markRefPrice;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public String getReturnRefMoney() {
            return returnRefMoney;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public BigDecimal getSkuFloatPrice() {
            return skuFloatPrice;
        }

        public BigDecimal getSkuPrice() {
            return skuPrice;
        }

        public BigDecimal getSkuRefFloatPrice() {
            return skuRefFloatPrice;
        }

        public BigDecimal getSkuRefPrice() {
            return skuRefPrice;
        }

        public int getSkuType() {
            return skuType;
        }

        public String getWeight() {
            return weight;
        }

        public String getWidth() {
            return width;
        }

        public void setCurrentRate(BigDecimal currentRate) {
            this.currentRate = currentRate;
        }

        public void setInventory(long inventory) {
            this.inventory = inventory;
        }

        /**
         * Empty constructor; BigDecimal fields start as null, not zero, so callers reading prices
         * must allow for null.
         */
        public SkuListBean() {
        }

        /**
         * Returns 0; no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // There are 34 fields written in a fixed order, and SkuListBean(Parcel) reads them in
            // exactly this order. It is safest to add new fields at the end of both methods, as
            // was done for currentRate.
            dest.writeString(this.attrSales);
            dest.writeString(this.currencyRefSymbol);
            dest.writeString(this.currencySymbol);
            dest.writeString(this.currencyRefCode);
            dest.writeString(this.currencyCode);
            dest.writeString(this.growthValue);
            dest.writeString(this.height);
            // Each BigDecimal price is serialized with its scale, so 19.90 reads back as 19.90,
            // and a null price reads back as null.
            dest.writeSerializable(this.identityPrice);
            dest.writeSerializable(this.identityRefPrice);
            dest.writeSerializable(this.identityFloatPrice);
            dest.writeSerializable(this.identityRefFloatPrice);
            dest.writeSerializable(this.markPrice);
            dest.writeSerializable(this.markRefPrice);
            dest.writeSerializable(this.markFloatPrice);
            dest.writeSerializable(this.markRefFloatPrice);
            dest.writeString(this.length);
            // limitNum and inventory are written as longs; reading either with readInt would
            // consume only half of it and misalign every read after it.
            dest.writeLong(this.limitNum);
            dest.writeString(this.netWeight);
            dest.writeString(this.picUrl);
            dest.writeString(this.productCode);
            dest.writeString(this.returnMoney);
            dest.writeString(this.returnRefMoney);
            dest.writeString(this.skuCode);
            dest.writeSerializable(this.skuPrice);
            dest.writeSerializable(this.skuRefPrice);
            dest.writeSerializable(this.skuFloatPrice);
            dest.writeSerializable(this.skuRefFloatPrice);
            // skuType, productStatus and isDefault are plain ints and read back with readInt at
            // the same positions.
            dest.writeInt(this.skuType);
            dest.writeString(this.weight);
            dest.writeString(this.width);
            dest.writeLong(this.inventory);
            dest.writeInt(this.productStatus);
            dest.writeInt(this.isDefault);
            dest.writeSerializable(this.currentRate);
        }

        /**
         * Reads back in the same sequence writeToParcel wrote. For example, the third value read
         * is currencySymbol, because attrSales, currencyRefSymbol and currencySymbol were the
         * first three strings written.
         */
        public SkuListBean(Parcel in) {
            this.attrSales = in.readString();
            this.currencyRefSymbol = in.readString();
            this.currencySymbol = in.readString();
            this.currencyRefCode = in.readString();
            this.currencyCode = in.readString();
            this.growthValue = in.readString();
            this.height = in.readString();
            // Each cast relies on writeToParcel having put a BigDecimal or null at exactly this
            // position.
            this.identityPrice = (BigDecimal) in.readSerializable();
            this.identityRefPrice = (BigDecimal) in.readSerializable();
            this.identityFloatPrice = (BigDecimal) in.readSerializable();
            this.identityRefFloatPrice = (BigDecimal) in.readSerializable();
            this.markPrice = (BigDecimal) in.readSerializable();
            this.markRefPrice = (BigDecimal) in.readSerializable();
            this.markFloatPrice = (BigDecimal) in.readSerializable();
            this.markRefFloatPrice = (BigDecimal) in.readSerializable();
            this.length = in.readString();
            // readLong matches the writeLong for limitNum; the same holds for inventory further
            // down.
            this.limitNum = in.readLong();
            this.netWeight = in.readString();
            this.picUrl = in.readString();
            this.productCode = in.readString();
            this.returnMoney = in.readString();
            this.returnRefMoney = in.readString();
            this.skuCode = in.readString();
            this.skuPrice = (BigDecimal) in.readSerializable();
            this.skuRefPrice = (BigDecimal) in.readSerializable();
            this.skuFloatPrice = (BigDecimal) in.readSerializable();
            this.skuRefFloatPrice = (BigDecimal) in.readSerializable();
            this.skuType = in.readInt();
            this.weight = in.readString();
            this.width = in.readString();
            this.inventory = in.readLong();
            this.productStatus = in.readInt();
            this.isDefault = in.readInt();
            // Read last, matching the final writeSerializable in writeToParcel.
            this.currentRate = (BigDecimal) in.readSerializable();
        }

        /**
         * Used by createTypedArrayList in GoodsBaseInfo to rebuild each SKU in the list.
         */
        public static final Creator<SkuListBean> CREATOR = new Creator<SkuListBean>() {
            @Override
            public SkuListBean createFromParcel(Parcel source) {
                return new SkuListBean(source);
            }

            @Override
            public SkuListBean[] newArray(int size) {
                return new SkuListBean[size];
            }
        };
    }
}
