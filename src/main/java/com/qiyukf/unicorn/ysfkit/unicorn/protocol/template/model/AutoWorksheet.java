package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "auto_worksheet")
public class AutoWorksheet extends BaseTemplate implements com.netease.nimlib.ysf.a.a_2 {

    @a_2(a = "sessionId")
    public String sessionId;
    @a_2(a = "label")
    public String label;
    @a_2(a = "params")
    public String params;
    @a_2(a = "forms")
    public List<WorksheetForm> forms;
    @a_2(a = "id")
    public String id;
    @a_2(a = "hasCommit")
    public boolean hasCommit;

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

    public static class WorksheetForm implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "label")
        public String label;
        @a_2(a = "required")
        public int required;
        @a_2(a = "type")
        public int type;
        @a_2(a = "prefill")
        public String prefill;
        @a_2(a = "hint")
        public String hint;
        @a_2(a = "id")
        public String id;
        @a_2(a = "details")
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
