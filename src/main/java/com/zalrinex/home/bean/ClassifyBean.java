/*
 * Two-level category tree for the BaseRecyclerViewAdapterHelper node adapter. A ClassifyBean is an
 * expandable parent whose childCates become its child nodes, and each ChildClassifyBean is a leaf
 * reporting no children. Both carry the same category text fields: name, front code, parent front
 * code, level, logo and language. The parent also holds a number and a selected flag that change
 * only through their setters.
 */
package com.zalrinex.home.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Expanded state comes from BaseExpandNode; this class only supplies the children through
 * getChildNode.
 */
public class ClassifyBean extends BaseExpandNode implements Serializable {
    public String categoryName;
    public String frontCode;
    public String languageCode;
    /**
     * The tree shape comes from childCates nesting; no code here matches parentFrontCode against
     * any frontCode.
     */
    public String parentFrontCode;
    public String categoryLevel;
    public String categoryLogo;
    public List<ChildClassifyBean> childCates;
    public int number;
    public boolean selected;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getFrontCode() {
        return frontCode;
    }

    public void setFrontCode(String frontCode) {
        this.frontCode = frontCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getParentFrontCode() {
        return parentFrontCode;
    }

    public void setParentFrontCode(String parentFrontCode) {
        this.parentFrontCode = parentFrontCode;
    }

    public String getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(String categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public String getCategoryLogo() {
        return categoryLogo;
    }

    public void setCategoryLogo(String categoryLogo) {
        this.categoryLogo = categoryLogo;
    }

    public List<ChildClassifyBean> getChildCates() {
        return childCates;
    }

    public void setChildCates(List<ChildClassifyBean> childCates) {
        this.childCates = childCates;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Replaces a null childCates with an empty list that stays stored, so a category without
     * children yields an empty list and never null despite the Nullable mark. A fresh ArrayList is
     * returned on every call, which also turns List<ChildClassifyBean> into List<BaseNode>; adding
     * to or removing from it leaves childCates unchanged. Example: three stored children give a
     * new three-element list on each call.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        if(childCates == null) {
            childCates = new ArrayList<>();
        }
        return new ArrayList<>(childCates);
    }

    /**
     * Leaf category type. It shares the parent's text fields but extends BaseNode, not
     * BaseExpandNode, so it has no expand state.
     */
    public static class ChildClassifyBean extends BaseNode implements Serializable {
        public String categoryName;
        public String frontCode;
        public String languageCode;
        public String parentFrontCode;
        public String categoryLevel;
        public String categoryLogo;
        /**
         * Typed Object, so its contents stay untyped; its accessors are named categoryList rather
         * than childCates.
         */
        public Object childCates;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getFrontCode() {
            return frontCode;
        }

        public void setFrontCode(String frontCode) {
            this.frontCode = frontCode;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public String getParentFrontCode() {
            return parentFrontCode;
        }

        public void setParentFrontCode(String parentFrontCode) {
            this.parentFrontCode = parentFrontCode;
        }

        public String getCategoryLevel() {
            return categoryLevel;
        }

        public void setCategoryLevel(String categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public String getCategoryLogo() {
            return categoryLogo;
        }

        public void setCategoryLogo(String categoryLogo) {
            this.categoryLogo = categoryLogo;
        }

        public Object getCategoryList() {
            return childCates;
        }

        public void setCategoryList(Object childCates) {
            this.childCates = childCates;
        }

        /**
         * Always null, so ChildClassifyBean is a leaf and a tree built from these types stops at
         * two levels.
         */
        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
