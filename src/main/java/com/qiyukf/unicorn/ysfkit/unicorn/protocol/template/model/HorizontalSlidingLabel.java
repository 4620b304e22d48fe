package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.p.i_2;
import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.label.BaseLabel;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementAction;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementItem;

import java.util.List;

import json.core.JsonObject;

@MessageType(value = "horizontal_sliding_label")
public class HorizontalSlidingLabel extends BaseLabel {

    @a_2(a = "list")
    public List<ElementItem> list;

    @a_2(a = "action")
    public ElementAction action;

    public transient JsonObject data;

    /**
     * 是否已经选中
     */
    public boolean selected = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    // Falls back to a fresh object (not stored) and tags it with the message type name
    public JsonObject getData() {
        JsonObject result = data;
        if (result == null) {
            result = new JsonObject();
        }
        i_2.a(result, "", getMsgTypeName());
        return result;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<ElementItem> getList() {
        return list;
    }

    public ElementAction getAction() {
        return action;
    }

}
