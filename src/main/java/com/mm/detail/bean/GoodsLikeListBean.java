/*
 * Holds one page of a goods listing as plain data: a page-info record and a list of item records.
 * Values are kept as the strings or booleans they arrive as, with no parsing or validation. The
 * outer bean supports only Java serialization. Both nested records also implement Android's
 * Parcelable, so each can pass through a Parcel on its own. Each record writes its fields in a
 * fixed sequence in writeToParcel and reads them back in the same sequence in its Parcel
 * constructor, which CREATOR calls; matching those sequences is what makes a round trip lossless.
 */
package com.mm.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable but not Parcelable, so Android can carry an instance only through the Serializable
 * path. Java serialization walks pageInfo and every element of list, which is why both nested
 * types also implement Serializable. No serialVersionUID is declared, so the runtime derives one
 * from the class shape, and any change to its members makes previously serialized bytes
 * incompatible.
 */
public class GoodsLikeListBean implements Serializable {

    /**
     * Paging metadata for the items in list. It is null until assigned, and getPageInfo returns it
     * without any null check.
     */
    public PageInfoBean pageInfo;
    /**
     * Items of the current page. Serializing the outer bean also serializes this List object, so
     * the concrete list type assigned here must be serializable too, or writeObject fails with
     * NotSerializableException.
     */
    public List<ListBean> list;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the stored reference, not a copy, so adding or removing elements through it changes
     * this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list as-is; later changes the caller makes to that list show through
     * this bean.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Paging counters for one result page. Every count and page index is held as a String, so
     * callers that need arithmetic must parse them and handle null or non-numeric text themselves.
     * The four flags are the only typed values.
     */
    public static class PageInfoBean implements Parcelable, Serializable {

        /**
         * This class does not check these counters against each other: pageNum is not compared
         * with pages, and startRow is not checked against endRow.
         */
        public String total;
        public String pageNum;
        public String pageSize;
        public String size;
        public String startRow;
        public String endRow;
        public String pages;
        public String prePage;
        public String nextPage;
        /**
         * Flags are false on a fresh instance, so an unset record reads as neither first nor last
         * page and as having no previous or next page until they are assigned.
         */
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        /**
         * The navigation window values are kept as strings, like the counters above.
         */
        public String navigatePages;
        public String navigateFirstPage;
        public String navigateLastPage;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getStartRow() {
            return startRow;
        }

        public void setStartRow(String startRow) {
            this.startRow = startRow;
        }

        public String getEndRow() {
            return endRow;
        }

        public void setEndRow(String endRow) {
            this.endRow = endRow;
        }

        /**
         * pages is not recomputed from total and pageSize. For example, total "45" with pageSize
         * "10" leaves pages as whatever string was set, not 5.
         */
        public String getPages() {
            return pages;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public String getPrePage() {
            return prePage;
        }

        public void setPrePage(String prePage) {
            this.prePage = prePage;
        }

        /**
         * nextPage is stored separately from hasNextPage, so the two agree only if whoever fills
         * them keeps them consistent.
         */
        public String getNextPage() {
            return nextPage;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        /**
         * Boolean accessors are spelled get plus the field name, so the property behind
         * getIsFirstPage is the field isFirstPage.
         */
        public boolean getIsFirstPage() {
            return isFirstPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public boolean getIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public boolean getHasPreviousPage() {
            return hasPreviousPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public boolean getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public String getNavigatePages() {
            return navigatePages;
        }

        public void setNavigatePages(String navigatePages) {
            this.navigatePages = navigatePages;
        }

        public String getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public void setNavigateFirstPage(String navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public String getNavigateLastPage() {
            return navigateLastPage;
        }

        public void setNavigateLastPage(String navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }


        /**
         * Returns 0 because the record writes no file descriptors, only strings and bytes.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in a fixed order that the Parcel constructor must mirror exactly.
         * Inserting, removing or reordering one write without the matching read shifts every later
         * value, so, for example, a string slot would be read where a flag byte was written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString returns null for it, so unset counters
            // survive the round trip as null rather than as empty text.
            dest.writeString(this.total);
            dest.writeString(this.pageNum);
            dest.writeString(this.pageSize);
            dest.writeString(this.size);
            dest.writeString(this.startRow);
            dest.writeString(this.endRow);
            dest.writeString(this.pages);
            dest.writeString(this.prePage);
            dest.writeString(this.nextPage);
            // Each flag becomes one byte, 1 for true and 0 for false. With isFirstPage true and
            // isLastPage false, the next two bytes are 1 then 0.
            dest.writeByte(this.isFirstPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isLastPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
            // The three navigation strings come after the four flag bytes, matching their read
            // position in the Parcel constructor.
            dest.writeString(this.navigatePages);
            dest.writeString(this.navigateFirstPage);
            dest.writeString(this.navigateLastPage);
        }

        /**
         * Leaves every String null and every flag false. Use it when filling fields by hand or
         * through setters.
         */
        public PageInfoBean() {
        }

        /**
         * Rebuilds a record from a Parcel positioned at data produced by writeToParcel. It reads
         * sixteen values in write order: nine strings, four flag bytes, then three strings. It
         * does not check that the layout matches, so a parcel written with another layout fills
         * the fields with shifted values.
         */
        public PageInfoBean(Parcel in) {
            this.total = in.readString();
            this.pageNum = in.readString();
            this.pageSize = in.readString();
            this.size = in.readString();
            this.startRow = in.readString();
            this.endRow = in.readString();
            this.pages = in.readString();
            this.prePage = in.readString();
            this.nextPage = in.readString();
            // Any non-zero byte counts as true, so the 1 and 0 written for each flag decode back
            // to true and false.
            this.isFirstPage = in.readByte() != 0;
            this.isLastPage = in.readByte() != 0;
            this.hasPreviousPage = in.readByte() != 0;
            this.hasNextPage = in.readByte() != 0;
            this.navigatePages = in.readString();
            this.navigateFirstPage = in.readString();
            this.navigateLastPage = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR when unmarshalling a
         * PageInfoBean, so it must keep that name and stay static.
         */
        public static final Creator<PageInfoBean> CREATOR = new Creator<PageInfoBean>() {
            @Override
            public PageInfoBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which owns the read order.
                return new PageInfoBean(source);
            }

            @Override
            public PageInfoBean[] newArray(int size) {
                // Only allocates; every element stays null until something assigns it.
                return new PageInfoBean[size];
            }
        };
    }

    /**
     * One item of the listing. Prices, amounts, weights, dimensions, counts, flags and times are
     * all kept as Strings; hasInventory is the only boolean, and five string lists hold category,
     * coupon and region data. Accessors appear in no particular order, and the parcel order is
     * fixed separately in writeToParcel.
     */
    public static class ListBean implements Parcelable, Serializable {

        /**
         * Scalar fields start null on a new instance. Nothing here converts or checks units or
         * currencies: weight and weightUnit, for example, are stored side by side but never
         * combined in this class.
         */
        public String categoryCodeThree;
        public String salesVolume;
        public String skuPrice;
        public String categoryNameOne;
        public String productName;
        public String categoryNameTwo;
        public String returnMoney;
        public String freightCode;
        public String keyword;
        public String barcode;
        public String examineTime;
        public String brandCode;
        public String height;
        public String limitNum;
        public String offerCurrencyCode;
        public String brandName;
        public String categoryCodeOne;
        public String costComputePrice;
        public String skuPictureUrl;
        public String skuAttrSalesCode;
        public String weight;
        public String goodsVersion;
        public String languageCode;
        public String growthValue;
        public String productAttrSalesCode;
        public String commentCount;
        public String volume;
        public String specialRebateValue;
        public String netWeight;
        public String goodsUpTime;
        public String categoryCodeTwo;
        public String achievementFlag;
        public String productSalePoint;
        public String descript;
        public String skuCode;
        public String classifyFlag;
        public String status;
        public String weightUnit;
        public String languageStatus;
        public String outputVat;
        public String virtualFlag;
        public String canSearched;
        public String supplierCode;
        public String commissionFlag;
        public String vipPrice;
        public String couponStamp;
        public String examineBy;
        public String productType;
        public String supplierName;
        public String length;
        public String costPrice;
        public String productStatus;
        public String currencySymbol;
        public String skuType;
        public String couponTitleStamp;
        public String inputVat;
        public String postageFreeStr;
        public String productCode;
        public String createTime;
        public String refundFlag;
        public String width;
        public String categoryNameThree;
        public String shopcartFlag;
        public String customsPrice;
        public String goldRebateValue;
        public String currencyCode;
        /**
         * _version_ is an ordinary String field; its accessors are get_version_ and set_version_.
         */
        public String _version_;
        public String score;
        /**
         * Defaults to false. It is the only primitive in this class's parcel layout and is written
         * as a single byte.
         */
        public boolean hasInventory;
        /**
         * The five lists default to null and are stored by reference, so setters and getters share
         * the same List object with the caller.
         */
        public List<String> frontCategoryCodes;
        public List<String> couponRule;
        public List<String> couponTitle;
        public List<String> frontCategoryNames;
        public List<String> canSaleRegion;
        /**
         * Declared after the lists but written and read before them, as the last scalar. Parcel
         * order comes from writeToParcel, not from declaration order.
         */
        public String markPrice;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setNetWeight(String netWeight) {
            this.netWeight = netWeight;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getVirtualFlag() {
            return virtualFlag;
        }

        public void setOfferCurrencyCode(String offerCurrencyCode) {
            this.offerCurrencyCode = offerCurrencyCode;
        }

        public String getCustomsPrice() {
            return customsPrice;
        }

        public String getVolume() {
            return volume;
        }

        public void setOutputVat(String outputVat) {
            this.outputVat = outputVat;
        }

        public String getDescript() {
            return descript;
        }

        public String getWeight() {
            return weight;
        }

        public void setPostageFreeStr(String postageFreeStr) {
            this.postageFreeStr = postageFreeStr;
        }

        public String getWeightUnit() {
            return weightUnit;
        }

        public void setProductAttrSalesCode(String productAttrSalesCode) {
            this.productAttrSalesCode = productAttrSalesCode;
        }

        public String getWidth() {
            return width;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getExamineBy() {
            return examineBy;
        }

        public String get_version_() {
            return _version_;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getExamineTime() {
            return examineTime;
        }

        /**
         * Boolean getter spelled with get, like those in PageInfoBean.
         */
        public boolean getHasInventory() {
            return hasInventory;
        }

        public void setProductSalePoint(String productSalePoint) {
            this.productSalePoint = productSalePoint;
        }

        public String getFreightCode() {
            return freightCode;
        }

        public void setAchievementFlag(String achievementFlag) {
            this.achievementFlag = achievementFlag;
        }

        public void setProductStatus(String productStatus) {
            this.productStatus = productStatus;
        }

        /**
         * Returns the stored list itself. A caller that mutates it changes this item, and the
         * change is carried into any later writeToParcel.
         */
        public List<String> getFrontCategoryCodes() {
            return frontCategoryCodes;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public List<String> getFrontCategoryNames() {
            return frontCategoryNames;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setRefundFlag(String refundFlag) {
            this.refundFlag = refundFlag;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public String getGoldRebateValue() {
            return goldRebateValue;
        }

        /**
         * Keeps the given reference. Null is accepted and is parceled as a null list, not an empty
         * one.
         */
        public void setCanSaleRegion(List<String> canSaleRegion) {
            this.canSaleRegion = canSaleRegion;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getGoodsUpTime() {
            return goodsUpTime;
        }

        public void setCanSearched(String canSearched) {
            this.canSearched = canSearched;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setCategoryCodeOne(String categoryCodeOne) {
            this.categoryCodeOne = categoryCodeOne;
        }

        public void setShopcartFlag(String shopcartFlag) {
            this.shopcartFlag = shopcartFlag;
        }

        public void setCategoryCodeThree(String categoryCodeThree) {
            this.categoryCodeThree = categoryCodeThree;
        }

        public void setSkuAttrSalesCode(String skuAttrSalesCode) {
            this.skuAttrSalesCode = skuAttrSalesCode;
        }

        public String getGoodsVersion() {
            return goodsVersion;
        }

        public void setCategoryCodeTwo(String categoryCodeTwo) {
            this.categoryCodeTwo = categoryCodeTwo;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setCategoryNameOne(String categoryNameOne) {
            this.categoryNameOne = categoryNameOne;
        }

        public void setSkuPictureUrl(String skuPictureUrl) {
            this.skuPictureUrl = skuPictureUrl;
        }

        public String getGrowthValue() {
            return growthValue;
        }

        public void setCategoryNameThree(String categoryNameThree) {
            this.categoryNameThree = categoryNameThree;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getHeight() {
            return height;
        }

        public void setCategoryNameTwo(String categoryNameTwo) {
            this.categoryNameTwo = categoryNameTwo;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        public String getInputVat() {
            return inputVat;
        }

        public void setClassifyFlag(String classifyFlag) {
            this.classifyFlag = classifyFlag;
        }

        public void setSpecialRebateValue(String specialRebateValue) {
            this.specialRebateValue = specialRebateValue;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public void setCommissionFlag(String commissionFlag) {
            this.commissionFlag = commissionFlag;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public String getLanguageStatus() {
            return languageStatus;
        }

        public void setCostComputePrice(String costComputePrice) {
            this.costComputePrice = costComputePrice;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getLength() {
            return length;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        /**
         * Stores the price text unchanged. No decimal or currency formatting is applied, so
         * "12.50" and "12.5" stay distinct values.
         */
        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setCouponRule(List<String> couponRule) {
            this.couponRule = couponRule;
        }

        public void setVirtualFlag(String virtualFlag) {
            this.virtualFlag = virtualFlag;
        }

        public String getAchievementFlag() {
            return achievementFlag;
        }

        public String getMarkPrice() {
            return markPrice;
        }

        public void setCouponStamp(String couponStamp) {
            this.couponStamp = couponStamp;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public void setCouponTitle(List<String> couponTitle) {
            this.couponTitle = couponTitle;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getOfferCurrencyCode() {
            return offerCurrencyCode;
        }

        public void setCouponTitleStamp(String couponTitleStamp) {
            this.couponTitleStamp = couponTitleStamp;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getOutputVat() {
            return outputVat;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public List<String> getCanSaleRegion() {
            return canSaleRegion;
        }

        public String getPostageFreeStr() {
            return postageFreeStr;
        }

        /**
         * currencyCode, offerCurrencyCode and currencySymbol are set independently; nothing in
         * this class keeps them in agreement.
         */
        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void set_version_(String _version_) {
            this._version_ = _version_;
        }

        public String getCanSearched() {
            return canSearched;
        }

        public String getProductAttrSalesCode() {
            return productAttrSalesCode;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setCustomsPrice(String customsPrice) {
            this.customsPrice = customsPrice;
        }

        public String getProductName() {
            return productName;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getCategoryCodeOne() {
            return categoryCodeOne;
        }

        public String getProductSalePoint() {
            return productSalePoint;
        }

        public void setExamineBy(String examineBy) {
            this.examineBy = examineBy;
        }

        public String getProductStatus() {
            return productStatus;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        public String getCategoryCodeThree() {
            return categoryCodeThree;
        }

        public String getProductType() {
            return productType;
        }

        public void setFreightCode(String freightCode) {
            this.freightCode = freightCode;
        }

        public String getCategoryCodeTwo() {
            return categoryCodeTwo;
        }

        public String getRefundFlag() {
            return refundFlag;
        }

        public void setFrontCategoryCodes(List<String> frontCategoryCodes) {
            this.frontCategoryCodes = frontCategoryCodes;
        }

        public String getCategoryNameOne() {
            return categoryNameOne;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public void setFrontCategoryNames(List<String> frontCategoryNames) {
            this.frontCategoryNames = frontCategoryNames;
        }

        public String getCategoryNameThree() {
            return categoryNameThree;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setGoldRebateValue(String goldRebateValue) {
            this.goldRebateValue = goldRebateValue;
        }

        public String getCategoryNameTwo() {
            return categoryNameTwo;
        }

        public void setGoodsUpTime(String goodsUpTime) {
            this.goodsUpTime = goodsUpTime;
        }

        public String getClassifyFlag() {
            return classifyFlag;
        }

        public String getScore() {
            return score;
        }

        public void setGoodsVersion(String goodsVersion) {
            this.goodsVersion = goodsVersion;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getShopcartFlag() {
            return shopcartFlag;
        }

        public void setGrowthValue(String growthValue) {
            this.growthValue = growthValue;
        }

        public String getCommissionFlag() {
            return commissionFlag;
        }

        public String getSkuAttrSalesCode() {
            return skuAttrSalesCode;
        }

        public void setHasInventory(boolean hasInventory) {
            this.hasInventory = hasInventory;
        }

        public String getCostComputePrice() {
            return costComputePrice;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getSkuPictureUrl() {
            return skuPictureUrl;
        }

        public void setInputVat(String inputVat) {
            this.inputVat = inputVat;
        }

        public List<String> getCouponRule() {
            return couponRule;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getCouponStamp() {
            return couponStamp;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public List<String> getCouponTitle() {
            return couponTitle;
        }

        public String getSpecialRebateValue() {
            return specialRebateValue;
        }

        public void setLanguageStatus(String languageStatus) {
            this.languageStatus = languageStatus;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes sixty-nine strings, one boolean byte and five string lists in one fixed order.
         * The Parcel constructor reads them back in exactly this order. Any edit here needs the
         * same edit at the same position there, or every value after it lands in the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The first run of strings begins with the category code. A null value is written as a
            // null marker and comes back as null.
            dest.writeString(this.categoryCodeThree);
            dest.writeString(this.salesVolume);
            dest.writeString(this.skuPrice);
            dest.writeString(this.categoryNameOne);
            dest.writeString(this.productName);
            dest.writeString(this.categoryNameTwo);
            dest.writeString(this.returnMoney);
            dest.writeString(this.freightCode);
            dest.writeString(this.keyword);
            dest.writeString(this.barcode);
            dest.writeString(this.examineTime);
            dest.writeString(this.brandCode);
            dest.writeString(this.height);
            dest.writeString(this.limitNum);
            dest.writeString(this.offerCurrencyCode);
            dest.writeString(this.brandName);
            dest.writeString(this.categoryCodeOne);
            dest.writeString(this.costComputePrice);
            dest.writeString(this.skuPictureUrl);
            dest.writeString(this.skuAttrSalesCode);
            dest.writeString(this.weight);
            dest.writeString(this.goodsVersion);
            dest.writeString(this.languageCode);
            dest.writeString(this.growthValue);
            dest.writeString(this.productAttrSalesCode);
            dest.writeString(this.commentCount);
            // hasInventory is written here, right after commentCount rather than at its
            // declaration position, as 1 for true or 0 for false. The constructor reads its byte
            // at the same point.
            dest.writeByte(this.hasInventory ? (byte) 1 : (byte) 0);
            // The second run of strings continues from volume through markPrice, forty-three
            // values in all.
            dest.writeString(this.volume);
            dest.writeString(this.specialRebateValue);
            dest.writeString(this.netWeight);
            dest.writeString(this.goodsUpTime);
            dest.writeString(this.categoryCodeTwo);
            dest.writeString(this.achievementFlag);
            dest.writeString(this.productSalePoint);
            dest.writeString(this.descript);
            dest.writeString(this.skuCode);
            dest.writeString(this.classifyFlag);
            dest.writeString(this.status);
            dest.writeString(this.weightUnit);
            dest.writeString(this.languageStatus);
            dest.writeString(this.outputVat);
            dest.writeString(this.virtualFlag);
            dest.writeString(this.canSearched);
            dest.writeString(this.supplierCode);
            dest.writeString(this.commissionFlag);
            dest.writeString(this.vipPrice);
            dest.writeString(this.couponStamp);
            dest.writeString(this.examineBy);
            dest.writeString(this.productType);
            dest.writeString(this.supplierName);
            dest.writeString(this.length);
            dest.writeString(this.costPrice);
            dest.writeString(this.productStatus);
            dest.writeString(this.currencySymbol);
            dest.writeString(this.skuType);
            dest.writeString(this.couponTitleStamp);
            dest.writeString(this.inputVat);
            dest.writeString(this.postageFreeStr);
            dest.writeString(this.productCode);
            dest.writeString(this.createTime);
            dest.writeString(this.refundFlag);
            dest.writeString(this.width);
            dest.writeString(this.categoryNameThree);
            dest.writeString(this.shopcartFlag);
            dest.writeString(this.customsPrice);
            dest.writeString(this.goldRebateValue);
            dest.writeString(this.currencyCode);
            dest.writeString(this._version_);
            dest.writeString(this.score);
            dest.writeString(this.markPrice);
            // Lists go last. writeStringList records a length prefix, or -1 for a null list, so
            // null and empty stay distinct: null comes back null, and an empty list comes back as
            // an empty ArrayList.
            dest.writeStringList(this.frontCategoryCodes);
            dest.writeStringList(this.couponRule);
            dest.writeStringList(this.couponTitle);
            dest.writeStringList(this.frontCategoryNames);
            dest.writeStringList(this.canSaleRegion);
        }

        public String getCouponTitleStamp() {
            return couponTitleStamp;
        }

        public String getStatus() {
            return status;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setMarkPrice(String markPrice) {
            this.markPrice = markPrice;
        }

        /**
         * Leaves all Strings and lists null and hasInventory false.
         */
        public ListBean() {
        }

        /**
         * Reads values in the exact sequence writeToParcel wrote them: 26 strings, the
         * hasInventory byte, 43 strings, then five lists. It assumes the Parcel is positioned at
         * such data and does not check the layout, so a mismatched parcel fills fields with
         * shifted values.
         */
        public ListBean(Parcel in) {
            this.categoryCodeThree = in.readString();
            this.salesVolume = in.readString();
            this.skuPrice = in.readString();
            this.categoryNameOne = in.readString();
            this.productName = in.readString();
            this.categoryNameTwo = in.readString();
            this.returnMoney = in.readString();
            this.freightCode = in.readString();
            this.keyword = in.readString();
            this.barcode = in.readString();
            this.examineTime = in.readString();
            this.brandCode = in.readString();
            this.height = in.readString();
            this.limitNum = in.readString();
            this.offerCurrencyCode = in.readString();
            this.brandName = in.readString();
            this.categoryCodeOne = in.readString();
            this.costComputePrice = in.readString();
            this.skuPictureUrl = in.readString();
            this.skuAttrSalesCode = in.readString();
            this.weight = in.readString();
            this.goodsVersion = in.readString();
            this.languageCode = in.readString();
            this.growthValue = in.readString();
            this.productAttrSalesCode = in.readString();
            this.commentCount = in.readString();
            // Non-zero means true, matching the 1 or 0 byte written for hasInventory.
            this.hasInventory = in.readByte() != 0;
            this.volume = in.readString();
            this.specialRebateValue = in.readString();
            this.netWeight = in.readString();
            this.goodsUpTime = in.readString();
            this.categoryCodeTwo = in.readString();
            this.achievementFlag = in.readString();
            this.productSalePoint = in.readString();
            this.descript = in.readString();
            this.skuCode = in.readString();
            this.classifyFlag = in.readString();
            this.status = in.readString();
            this.weightUnit = in.readString();
            this.languageStatus = in.readString();
            this.outputVat = in.readString();
            this.virtualFlag = in.readString();
            this.canSearched = in.readString();
            this.supplierCode = in.readString();
            this.commissionFlag = in.readString();
            this.vipPrice = in.readString();
            this.couponStamp = in.readString();
            this.examineBy = in.readString();
            this.productType = in.readString();
            this.supplierName = in.readString();
            this.length = in.readString();
            this.costPrice = in.readString();
            this.productStatus = in.readString();
            this.currencySymbol = in.readString();
            this.skuType = in.readString();
            this.couponTitleStamp = in.readString();
            this.inputVat = in.readString();
            this.postageFreeStr = in.readString();
            this.productCode = in.readString();
            this.createTime = in.readString();
            this.refundFlag = in.readString();
            this.width = in.readString();
            this.categoryNameThree = in.readString();
            this.shopcartFlag = in.readString();
            this.customsPrice = in.readString();
            this.goldRebateValue = in.readString();
            this.currencyCode = in.readString();
            this._version_ = in.readString();
            this.score = in.readString();
            // markPrice is the last scalar before the lists, mirroring its write position.
            this.markPrice = in.readString();
            // createStringArrayList builds a new ArrayList, or returns null when the length prefix
            // marks a null list. The unparceled item therefore never shares list objects with the
            // instance that was written.
            this.frontCategoryCodes = in.createStringArrayList();
            this.couponRule = in.createStringArrayList();
            this.couponTitle = in.createStringArrayList();
            this.frontCategoryNames = in.createStringArrayList();
            this.canSaleRegion = in.createStringArrayList();
        }

        /**
         * Android needs this public static field, named CREATOR, to rebuild ListBean instances
         * from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor so the read order is kept in one place.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Allocates an array of the requested size with every slot null.
                return new ListBean[size];
            }
        };
    }
}
