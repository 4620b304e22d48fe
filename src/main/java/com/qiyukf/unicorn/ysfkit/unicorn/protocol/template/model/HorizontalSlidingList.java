package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import json.core.JsonObject;

@MessageType(value = "horizontal_sliding_list")
public class HorizontalSlidingList extends BaseTemplate {

    @a_2(a = "label")
    public String label;

    public transient JsonObject data;

    public void setData(JsonObject data) {
        this.data = data;
    }

    public JsonObject getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }

}
