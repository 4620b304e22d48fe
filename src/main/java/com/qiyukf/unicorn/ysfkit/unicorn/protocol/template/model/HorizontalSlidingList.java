/*
 * Model for a horizontal_sliding_list template holding a tagged label and a transient JSONObject
 * that only setData fills. getData returns exactly what was set, null before any call, without the
 * tagging HorizontalSlidingLabel adds.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import org.json.JSONObject;

@MessageType(value = "horizontal_sliding_list")
public class HorizontalSlidingList extends BaseTemplate {

    @AttachTag("label")
    public String label;

    public transient JSONObject data;

    public void setData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }

}
