/*
 * Carries a product's code plus three lists (attribute name/value rows, content templates and
 * manual entries) and lets the whole tree travel between Android components as a Parcelable. The
 * outer writeToParcel writes the code and then each list with writeTypedList, which calls each
 * element's own writeToParcel. The Parcel constructor reads them back in the same order through
 * each nested class's CREATOR. Reading and writing are purely positional, so any field that is
 * added, removed or reordered must change the writer and the matching Parcel constructor together.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsDetailBean implements Parcelable {

    /**
     * Public and also reachable through getters and setters; a field that was never set stays null
     * and is written and read back as null.
     */
    public String productCode;
    public List<AttrDetailsBean> attrDetails;
    public List<ContentTemplatesBean> contentTemplates;
    public List<GoodsManualDTOListBean> goodsManualDTOList;

    public List<AttrDetailsBean> getAttrDetails() {
        return attrDetails;
    }

    public List<ContentTemplatesBean> getContentTemplates() {
        return contentTemplates;
    }

    public List<GoodsManualDTOListBean> getGoodsManualDTOList() {
        return goodsManualDTOList;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setAttrDetails(List<AttrDetailsBean> attrDetails) {
        this.attrDetails = attrDetails;
    }

    public void setContentTemplates(List<ContentTemplatesBean> contentTemplates) {
        this.contentTemplates = contentTemplates;
    }

    public void setGoodsManualDTOList(List<GoodsManualDTOListBean> goodsManualDTOList) {
        this.goodsManualDTOList = goodsManualDTOList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * One attribute row: two strings and an int flag, parcelled in the order name, value, flag.
     */
    public static class AttrDetailsBean implements Parcelable {

        public String attrName;
        public String attrValue;
        /**
         * Primitive int, so it defaults to 0 when never set and can never be null.
         */
        public int ishavLine;

        public String getAttrName() {
            return attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public int getIshavLine() {
            return ishavLine;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        public void setIshavLine(int ishavLine) {
            this.ishavLine = ishavLine;
        }

        /**
         * Returns 0 because no file descriptors are written; the same holds for every
         * describeContents in this file.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the reads in the Parcel constructor below exactly.
            // Parcel stores no field names, so swapping two writeString calls would silently swap
            // the two values.
            dest.writeString(this.attrName);
            dest.writeString(this.attrValue);
            dest.writeInt(this.ishavLine);
        }

        public AttrDetailsBean() {
        }

        /**
         * Rebuilds an instance by reading in the same order writeToParcel wrote: string, string,
         * int.
         */
        public AttrDetailsBean(Parcel in) {
            this.attrName = in.readString();
            this.attrValue = in.readString();
            this.ishavLine = in.readInt();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each list element; newArray
         * only allocates a typed array of the given size.
         */
        public static final Parcelable.Creator<AttrDetailsBean> CREATOR = new Parcelable.Creator<AttrDetailsBean>() {
            @Override
            public AttrDetailsBean createFromParcel(Parcel source) {
                return new AttrDetailsBean(source);
            }

            @Override
            public AttrDetailsBean[] newArray(int size) {
                return new AttrDetailsBean[size];
            }
        };
    }

    /**
     * One content template, held as three strings that are parcelled as code, content, type.
     */
    public static class ContentTemplatesBean implements Parcelable {

        public String templateCode;
        public String templateContent;
        public String templateType;

        public String getTemplateCode() {
            return templateCode;
        }

        public String getTemplateContent() {
            return templateContent;
        }

        public String getTemplateType() {
            return templateType;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public void setTemplateContent(String templateContent) {
            this.templateContent = templateContent;
        }

        public void setTemplateType(String templateType) {
            this.templateType = templateType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.templateCode);
            dest.writeString(this.templateContent);
            dest.writeString(this.templateType);
        }

        public ContentTemplatesBean() {
        }

        /**
         * Reads back the three strings in the order writeToParcel wrote them.
         */
        public ContentTemplatesBean(Parcel in) {
            this.templateCode = in.readString();
            this.templateContent = in.readString();
            this.templateType = in.readString();
        }

        public static final Parcelable.Creator<ContentTemplatesBean> CREATOR = new Parcelable.Creator<ContentTemplatesBean>() {
            @Override
            public ContentTemplatesBean createFromParcel(Parcel source) {
                return new ContentTemplatesBean(source);
            }

            @Override
            public ContentTemplatesBean[] newArray(int size) {
                return new ContentTemplatesBean[size];
            }
        };
    }

    /**
     * One manual entry. Unlike the other two nested classes it starts with an int, so its Parcel
     * layout is int, string, string, string.
     */
    public static class GoodsManualDTOListBean implements Parcelable {

        public int manualType;
        public String manualName;
        public String manualUrl;
        /**
         * Separate from the outer productCode; nothing here keeps the two in step.
         */
        public String productCode;

        public String getManualName() {
            return manualName;
        }

        public int getManualType() {
            return manualType;
        }

        public String getManualUrl() {
            return manualUrl;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setManualName(String manualName) {
            this.manualName = manualName;
        }

        public void setManualType(int manualType) {
            this.manualType = manualType;
        }

        public void setManualUrl(String manualUrl) {
            this.manualUrl = manualUrl;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int is written first here, and the Parcel constructor reads it first too; if
            // either is reordered, both must move together.
            dest.writeInt(this.manualType);
            dest.writeString(this.manualName);
            dest.writeString(this.manualUrl);
            dest.writeString(this.productCode);
        }

        public GoodsManualDTOListBean() {
        }

        public GoodsManualDTOListBean(Parcel in) {
            this.manualType = in.readInt();
            this.manualName = in.readString();
            this.manualUrl = in.readString();
            this.productCode = in.readString();
        }

        public static final Parcelable.Creator<GoodsManualDTOListBean> CREATOR = new Parcelable.Creator<GoodsManualDTOListBean>() {
            @Override
            public GoodsManualDTOListBean createFromParcel(Parcel source) {
                return new GoodsManualDTOListBean(source);
            }

            @Override
            public GoodsManualDTOListBean[] newArray(int size) {
                return new GoodsManualDTOListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productCode);
        // writeTypedList writes a -1 length marker for a null list, and createTypedArrayList turns
        // that marker back into null, so a null list stays null rather than becoming empty.
        // Elements are written without a class name, which is why the reader has to name each
        // CREATOR.
        dest.writeTypedList(this.attrDetails);
        dest.writeTypedList(this.contentTemplates);
        dest.writeTypedList(this.goodsManualDTOList);
    }

    public GoodsDetailBean() {
    }

    public GoodsDetailBean(Parcel in) {
        this.productCode = in.readString();
        // Each list is read with the CREATOR of its own element type, in the same order the lists
        // were written. The wrong CREATOR or the wrong order would misread every value that
        // follows.
        this.attrDetails = in.createTypedArrayList(GoodsDetailBean.AttrDetailsBean.CREATOR);
        this.contentTemplates = in.createTypedArrayList(GoodsDetailBean.ContentTemplatesBean.CREATOR);
        this.goodsManualDTOList = in.createTypedArrayList(GoodsDetailBean.GoodsManualDTOListBean.CREATOR);
    }

    /**
     * Used by the framework to rebuild a GoodsDetailBean when it is read back from a Parcel; it
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<GoodsDetailBean> CREATOR = new Parcelable.Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel source) {
            return new GoodsDetailBean(source);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };
}
