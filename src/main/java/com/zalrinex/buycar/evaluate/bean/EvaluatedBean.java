/*
 * Holds a list of already-evaluated items, each an EvaluatedList record with a product name, spec,
 * picture, review text, score and follow-up fields. The outer bean only wraps that list. Every
 * field in both classes is public and has a plain getter and setter, so values can be read or
 * written either way, and nothing is validated or derived.
 */
package com.zalrinex.buycar.evaluate.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @Desc 已评价列表对象类
 */
public class EvaluatedBean implements Serializable {


    /**
     * Holds the same list reference that was passed to the constructor or setter, so later changes
     * to that list show through here; it is null if null was passed.
     */
    public List<EvaluatedList> records;

    /**
     * This is the only constructor, so every instance must be built with a list argument; there is
     * no no-argument form.
     */
    public EvaluatedBean(List<EvaluatedList> records) {
        this.records = records;
    }

    public List<EvaluatedList> getRecords() {
        return records;
    }

    public void setRecords(List<EvaluatedList> records) {
        this.records = records;
    }

    /**
     * Because this class is static, it can be created on its own with its implicit no-argument
     * constructor, without an outer EvaluatedBean.
     */
    public static class EvaluatedList implements Serializable {

        /**
         * appraiseId : 319
         * spuName : 抖音测试
         * skuSpecification : 红色
         * skuPic : a.png
         * content : 很不错的商品
         * addContent :
         * scope : 5
         * isAdd : 0
         */

        /***
         * 如果评价已追评返回追评内容 未追评返回null
         * */
        public String addContent;
        public int appraiseCount;
        /**
         * Declared as a long, unlike the int counters around it, so identifiers beyond the int
         * range fit.
         */
        public long appraiseId;
        public String spuName;
        public String skuSpecification;
        public String skuPic;
        public String content;
        public int scope;
        public int isAdd;

        public String getAddContent() {
            return addContent;
        }

        public int getAppraiseCount() {
            return appraiseCount;
        }

        public long getAppraiseId() {
            return appraiseId;
        }

        public String getContent() {
            return content;
        }

        public int getIsAdd() {
            return isAdd;
        }

        public int getScope() {
            return scope;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getSkuSpecification() {
            return skuSpecification;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setAddContent(String addContent) {
            this.addContent = addContent;
        }

        public void setAppraiseCount(int appraiseCount) {
            this.appraiseCount = appraiseCount;
        }

        public void setAppraiseId(long appraiseId) {
            this.appraiseId = appraiseId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsAdd(int isAdd) {
            this.isAdd = isAdd;
        }

        public void setScope(int scope) {
            this.scope = scope;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setSkuSpecification(String skuSpecification) {
            this.skuSpecification = skuSpecification;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

    }
}
