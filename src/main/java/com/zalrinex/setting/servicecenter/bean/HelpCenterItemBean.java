/*
 * Lists the article entries of one help-centre tab as id and title pairs. list has no default, so
 * it stays null unless filled.
 */
package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the articles of a help-centre tab.
 */
public class HelpCenterItemBean implements Serializable {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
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
