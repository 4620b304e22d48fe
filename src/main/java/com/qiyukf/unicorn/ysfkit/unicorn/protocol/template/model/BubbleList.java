/*
 * Model for a bubble_list template: a label, a title, a hint string for an empty list, one
 * ElementAction and a list of ElementItem entries. Getters return each field as stored, so content
 * that is absent reads back as null.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementAction;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementItem;

import java.util.List;

@MessageType(value = "bubble_list")
public class BubbleList extends BaseTemplate {

    @AttachTag("label")
    public String label;

    @AttachTag("title")
    public String title;

    @AttachTag("empty_list_hint")
    public String emptyListHint;

    /**
     * A single action for the whole template, not one per item.
     */
    @AttachTag("action")
    public ElementAction action;

    @AttachTag("list")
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
