package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementAction;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementItem;

import java.util.List;

@MessageType(value = "bubble_list")
public class BubbleList extends BaseTemplate {

    @a_2(a = "label")
    public String label;

    @a_2(a = "title")
    public String title;

    @a_2(a = "empty_list_hint")
    public String emptyListHint;

    @a_2(a = "action")
    public ElementAction action;

    @a_2(a = "list")
    public List<ElementItem> list;

    public String getLabel() {
        return label;
    }

    public String getEmptyListHint() {
        return emptyListHint;
    }

    public ElementAction getAction() {
        return action;
    }

    public List<ElementItem> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }
}
