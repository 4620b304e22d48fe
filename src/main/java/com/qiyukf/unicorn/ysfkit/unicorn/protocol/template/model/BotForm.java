/*
 * Holds a parsed form: a label, params, a list of BotFormField entries and a hasCommit flag that
 * setHasCommit can change later. Each field keeps its answer in an untyped value; BotFormField
 * reads it as text or as an image according to its type, and isValid combines those readings with
 * the required flag to decide whether the field is filled in well enough.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import android.text.TextUtils;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

import org.json.JSONObject;

/**
 * 机器人结构化消息，用于在对话中填写表单
 */
@MessageType(value = "bot_form")
public class BotForm extends BaseTemplate {

    @AttachTag("label")
    public String label;

    @AttachTag("params")
    public String params;

    @AttachTag("forms")
    public List<BotFormField> forms;

    @AttachTag("hasCommit")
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

    public static class BotFormField implements com.netease.nimlib.ysf.attach.AttachObject {
        @AttachTag("id")
        public String id;
        @AttachTag("type")
        public String type;
        @AttachTag("label")
        public String label;
        @AttachTag("required")
        public int required;
        @AttachTag("value")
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

        /**
         * Only the exact value 1 counts as required; 0, 2 or any other int reads as optional.
         */
        public boolean isRequired() {
            return required == 1;
        }

        public boolean isImage() {
            return TextUtils.equals(type, "image");
        }

        public Object getValue() {
            return value;
        }

        /**
         * Returns null for image fields and for any non-String value, e.g. a JSONObject set on a
         * text field.
         */
        public String getStringValue() {
            if (!isImage() && value instanceof String) {
                return (String) value;
            }
            return null;
        }

        public JSONObject getImageValue() {
            if (isImage() && value instanceof JSONObject) {
                return (JSONObject) value;
            }
            return null;
        }

        /**
         * Optional fields always pass. A required field passes with a non-empty string or, for an
         * image field, a JSONObject value; e.g. required 1, type text and value "" gives false.
         */
        public boolean isValid() {
            return !isRequired()
                    || (!TextUtils.isEmpty(getStringValue()) || getImageValue() != null);
        }
    }
}
