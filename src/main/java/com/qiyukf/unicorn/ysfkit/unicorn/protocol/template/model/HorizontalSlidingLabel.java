/*
 * Model for a horizontal_sliding_label, built on BaseLabel rather than BaseTemplate: an
 * ElementItem list, one ElementAction, a selected flag and a transient JSONObject that callers
 * attach with setData. getData writes the message type name into that object, or into a new one
 * when none was set, before returning it.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.label.BaseLabel;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementAction;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.element.ElementItem;

import java.util.List;

import org.json.JSONObject;

@MessageType(value = "horizontal_sliding_label")
public class HorizontalSlidingLabel extends BaseLabel {

    @AttachTag("list")
    public List<ElementItem> list;

    @AttachTag("action")
    public ElementAction action;

    /**
     * Transient and untagged, so only setData fills it.
     */
    public transient JSONObject data;

    /**
     * 是否已经选中
     */
    public boolean selected = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    // Falls back to a fresh object (not stored) and tags it with the message type name
    public JSONObject getData() {
        JSONObject result = data;
        if (result == null) {
            result = new JSONObject();
        }
        // When data is set, this put writes into the stored object itself, so every call updates
        // the same instance the field holds.
        JSONHelper.put(result, "", getMsgTypeName());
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
