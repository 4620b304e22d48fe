/*
 * Describes one advertising item: an image URL, a name, a title, text content, an id, a category
 * id, a list of goods strings and an ALinkBean link target. Every field is public and also has a
 * getter and setter, with no checks or derived values. Banner and ad containers elsewhere in this
 * package, such as DataBeanXXX, FourAdBean and FreeAdBean, hold lists of these.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class AdItemBean  implements Serializable {

    public String imgUrl;
    public String name;
    public ALinkBean aLink;
    public String categoryId;
    /**
     * Being a primitive int, this reads 0 when never set, not null.
     */
    public int numberOfLines;
    public String content;
    public String id;
    public String title;
    /**
     * Null until set; an empty list and an unset list are not told apart here.
     */
    public List<String> goods;



    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNumberOfLines() {
        return numberOfLines;
    }

    public void setNumberOfLines(int numberOfLines) {
        this.numberOfLines = numberOfLines;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * The accessor names keep the field's lowercase a (getaLink, setaLink), while FirstDataBean
     * spells the same pair getALink and setALink.
     */
    public ALinkBean getaLink() {
        return aLink;
    }

    public void setaLink(ALinkBean aLink) {
        this.aLink = aLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getGoods() {
        return goods;
    }

    public void setGoods(List<String> goods) {
        this.goods = goods;
    }

}
