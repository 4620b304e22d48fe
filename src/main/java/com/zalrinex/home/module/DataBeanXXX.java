/*
 * Bundles the pieces one content block can carry: a title, an image URL, a showType string, a
 * category id, an ALinkBean link, and several lists. These lists hold ad items, AlinkDetailBean
 * goods, BannerBean banners, NavaglieDataBeen entries and plain goods strings. Every field is
 * public with a getter and setter, and this class never decides which fields are filled.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class DataBeanXXX  implements Serializable {

    public String title;
    public ALinkBean aLink;
    public String imgUrl;
    /**
     * A raw string; no check against a fixed set of values is made here.
     */
    public String showType;
    /**
     * Each list below is independent and null until set, so a reader must check each one it uses
     * on its own.
     */
    public List<AdItemBean> list;
    public List<AlinkDetailBean> goodsList;
    public List<BannerBean> bannerList;
    public String categoryId;
    public List<NavaglieDataBeen> navaglieData;


    /**
     * A list of plain strings, the same shape as AdItemBean.goods.
     */
    public List<String> goods;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<String> getGoods() {
        return goods;
    }

    public void setGoods(List<String> goods) {
        this.goods = goods;
    }

    public ALinkBean getaLink() {
        return aLink;
    }

    public void setaLink(ALinkBean aLink) {
        this.aLink = aLink;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public List<AdItemBean> getList() {
        return list;
    }

    public void setList(List<AdItemBean> list) {
        this.list = list;
    }

    public List<AlinkDetailBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<AlinkDetailBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<NavaglieDataBeen> getNavaglieData() {
        return navaglieData;
    }

    public void setNavaglieData(List<NavaglieDataBeen> navaglieData) {
        this.navaglieData = navaglieData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
