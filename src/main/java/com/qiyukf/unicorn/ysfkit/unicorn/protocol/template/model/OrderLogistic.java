package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import android.text.TextUtils;

import com.netease.nimlib.p.i_2;
import com.netease.nimlib.ysf.a.b.a_2;
import com.netease.nimlib.ysf.a.b_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

import json.core.JsonObject;

@MessageType(value = "order_logistic")
public class OrderLogistic extends BaseTemplate {

    @a_2(a = "label")
    public String label;

    @a_2(a = "title")
    public String title;

    @a_2(a = "list")
    public List<LogisticItem> list;

    @a_2(a = "action")
    public LogisticAction action;

    public LogisticInfo info;

    /**
     * 是否已经选中
     */
    public transient boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Runs the base post-parse step, then fills info from the JSON text held in title
    public void parseInfo(JsonObject content) {
        super.afterParse(content);
        info = new LogisticInfo();
        if (!TextUtils.isEmpty(title))
            info.parse(i_2.a(this.title));
    }

    public String getLabel() {
        return label;
    }

    public LogisticInfo getInfo() {
        return info;
    }

    public List<LogisticItem> getList() {
        return list;
    }

    public LogisticAction getAction() {
        return action;
    }


    public boolean isSelected() {
        return selected;
    }


    public static class LogisticItem implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "logistic")
        public String logistic;

        @a_2(a = "timestamp")
        public String timestamp;

        public String getLogistic() {
            return logistic;
        }

        public String getTimestamp() {
            return timestamp;
        }


    }

    public class LogisticInfo implements com.netease.nimlib.ysf.a.a_2 {
        @a_2(a = "label")
        public String label;

        private void parse(JsonObject content) {
            b_2.a(this, content);
        }


        public String getLabel() {
            return label;
        }
    }

    public static class LogisticAction implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "p_name")
        public String pName;

        @a_2(a = "target")
        public String target;

        public String getPName() {
            return pName;
        }

        public String getTarget() {
            return target;
        }
    }
}
