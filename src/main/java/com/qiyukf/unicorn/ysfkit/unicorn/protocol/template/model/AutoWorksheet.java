/*
 * Model for an auto_worksheet template: a session id, label, params, id, a list of WorksheetForm
 * fields and a hasCommit flag. The class is both a BaseTemplate and an AttachObject. hasCommit is
 * the only top-level field with a setter, so callers can mark the sheet committed after parsing;
 * every other field is read through its getter only.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "auto_worksheet")
public class AutoWorksheet extends BaseTemplate implements com.netease.nimlib.ysf.attach.AttachObject {

    @AttachTag("sessionId")
    public String sessionId;
    @AttachTag("label")
    public String label;
    @AttachTag("params")
    public String params;
    @AttachTag("forms")
    public List<WorksheetForm> forms;
    @AttachTag("id")
    public String id;
    @AttachTag("hasCommit")
    public boolean hasCommit;

    /**
     * Overwrites the parsed hasCommit value; nothing here checks the forms before the flag
     * changes.
     */
    public void setHasCommit(boolean hasCommit) {
        this.hasCommit = hasCommit;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getLabel() {
        return label;
    }

    public String getParams() {
        return params;
    }

    public List<WorksheetForm> getForms() {
        return forms;
    }

    public String getId() {
        return id;
    }

    public boolean isHasCommit() {
        return hasCommit;
    }

    /**
     * One field of the sheet; required and type are ints that this model passes through without
     * checking their values.
     */
    public static class WorksheetForm implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("label")
        public String label;
        @AttachTag("required")
        public int required;
        @AttachTag("type")
        public int type;
        @AttachTag("prefill")
        public String prefill;
        @AttachTag("hint")
        public String hint;
        @AttachTag("id")
        public String id;
        @AttachTag("details")
        public String details;
        public String extra;

        public String getLabel() {
            return label;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public int getRequired() {
            return required;
        }

        public int getType() {
            return type;
        }

        public String getPrefill() {
            return prefill;
        }

        public String getHint() {
            return hint;
        }

        public String getId() {
            return id;
        }

        public String getDetails() {
            return details;
        }

        public String getExtra() {
            return extra;
        }
    }

}
