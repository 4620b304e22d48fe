/*
 * Groups help-centre article entries under a category name and icon, as serialisable data with
 * getters only.
 */
package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A help-centre category with its icon and the articles listed under it.
 */
public class HelpCenterBean implements Serializable {
    public String icon;
    public String knowledgeTypeName;
    public List<KnowledgeBaseListBean> knowledgeBaseList;

    public String getIcon() {
        return icon;
    }

    public String getKnowledgeTypeName() {
        return knowledgeTypeName;
    }

    public List<KnowledgeBaseListBean> getKnowledgeBaseList() {
        return knowledgeBaseList;
    }

    /**
     * One article entry of a category, holding its numeric id and title but not the article text.
     */
    public static class KnowledgeBaseListBean implements Serializable {
        public long id;
        public String knowledgeName;

        public long getId() {
            return id;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }
    }
}
