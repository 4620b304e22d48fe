package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import android.text.TextUtils;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

import json.core.JsonObject;

/**
 * 机器人结构化消息，用于在对话中填写表单
 */
@MessageType(value = "bot_form")
public class BotForm extends BaseTemplate {

    @a_2(a = "label")
    public String label;

    @a_2(a = "params")
    public String params;

    @a_2(a = "forms")
    public List<BotFormField> forms;

    @a_2(a = "hasCommit")
    public boolean hasCommit;

    public void setHasCommit(boolean hasCommit) {
        this.hasCommit = hasCommit;
    }

    public String getLabel() {
        return label;
    }

    public String getParams() {
        return params;
    }

    public List<BotFormField> getForms() {
        return forms;
    }

    public boolean isHasCommit() {
        return hasCommit;
    }

    public static class BotFormField implements com.netease.nimlib.ysf.a.a_2 {
        @a_2(a = "id")
        public String id;
        @a_2(a = "type")
        public String type;
        @a_2(a = "label")
        public String label;
        @a_2(a = "required")
        public int required;
        @a_2(a = "value")
        public Object value;

        public String getId() {
            return id;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public boolean isRequired() {
            return required == 1;
        }

        public boolean isImage() {
            return TextUtils.equals(type, "image");
        }

        public Object getValue() {
            return value;
        }

        public String getStringValue() {
            if (!isImage() && value instanceof String) {
                return (String) value;
            }
            return null;
        }

        public JsonObject getImageValue() {
            if (isImage() && value instanceof JsonObject) {
                return (JsonObject) value;
            }
            return null;
        }

        public boolean isValid() {
            return !isRequired()
                    || (!TextUtils.isEmpty(getStringValue()) || getImageValue() != null);
        }
    }
}
