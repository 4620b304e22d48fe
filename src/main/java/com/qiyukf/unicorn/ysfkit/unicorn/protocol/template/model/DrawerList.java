/*
 * Model for a drawer_list template: a title, a label, an empty-list hint, a list of ElementTab
 * tabs and a tab_id string. Getters return each field as stored; nothing here ties tabId to an
 * entry of tabList.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementTab;

import java.util.List;

@MessageType(value = "drawer_list")
public class DrawerList extends BaseTemplate {

    @AttachTag("label")
    public String label;

    @AttachTag("empty_list_hint")
    public String emptyListHint;

    /**
     * The key here is camel-case tabList, while the id next to it uses tab_id.
     */
    @AttachTag("tabList")
    public List<ElementTab> tabList;

    @AttachTag("tab_id")
    public String tabId;

    @AttachTag("title")
    public String title;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getEmptyListHint() {
        return emptyListHint;
    }

    public List<ElementTab> getTabList() {
        return tabList;
    }

    public String getTabId() {
        return tabId;
    }

}
