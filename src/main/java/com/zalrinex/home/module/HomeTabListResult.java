/*
 * Holds a list of tab entries. Each nested TabItem carries an id, code, title, type, icon, URL, a
 * string list and a selected flag, all settable through plain accessors. The outer class keeps the
 * list it is given, so edits made through getResult change this object's own list.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class HomeTabListResult implements Serializable {

    public List<TabItem> result;

    public List<TabItem> getResult() {
        return result;
    }

    public void setResult(List<TabItem> result) {
        this.result = result;
    }

    public static class TabItem {
        public String tabId;
        public String code;
        /**
         * Defaults to false, so a tab is unselected until setSelected(true) is called. Nothing
         * here clears the other tabs' flags when one is selected.
         */
        public boolean selected;
        public String title;
        public String type;

        public List<String> list;

        /**
         * The url accessors appear before the url field is declared. Java allows this, so moving
         * them has no effect.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String icon;
        public String url;

        public String getTabId() {
            return tabId;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
