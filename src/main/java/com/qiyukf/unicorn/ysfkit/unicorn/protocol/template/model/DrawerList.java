package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementTab;

import java.util.List;

@MessageType(value = "drawer_list")
public class DrawerList extends BaseTemplate {

    @a_2(a = "label")
    public String label;

    @a_2(a = "empty_list_hint")
    public String emptyListHint;

    @a_2(a = "tabList")
    public List<ElementTab> tabList;

    @a_2(a = "tab_id")
    public String tabId;

    @a_2(a = "title")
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
