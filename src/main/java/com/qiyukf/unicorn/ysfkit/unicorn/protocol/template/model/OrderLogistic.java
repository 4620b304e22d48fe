/*
 * Model for an order_logistic template: a label, a title, a list of LogisticItem entries and a
 * LogisticAction. The title holds JSON text, which afterParse turns into a LogisticInfo. A
 * transient selected flag holds local state set through setSelected.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import android.text.TextUtils;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.netease.nimlib.ysf.attach.AttachParser;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

import org.json.JSONObject;

@MessageType(value = "order_logistic")
public class OrderLogistic extends BaseTemplate {

    @AttachTag("label")
    public String label;

    @AttachTag("title")
    public String title;

    @AttachTag("list")
    public List<LogisticItem> list;

    @AttachTag("action")
    public LogisticAction action;

    /**
     * Untagged; afterParse is the only place that sets it, so it stays null until afterParse has
     * run.
     */
    public LogisticInfo info;

    /**
     * 是否已经选中
     */
    public transient boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Runs the base post-parse step, then fills info from the JSON text held in title
    @Override
    public void afterParse(JSONObject content) {
        super.afterParse(content);
        // info is created even when title is empty, so after this step getInfo is non-null and
        // only its label may be null.
        info = new LogisticInfo();
        // E.g. a title of {"label":"Delivered"} leaves info.label as Delivered; a null or empty
        // title skips JSONHelper.parse entirely.
        if (!TextUtils.isEmpty(title))
            info.parse(JSONHelper.parse(this.title));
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


    public static class LogisticItem implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("logistic")
        public String logistic;

        @AttachTag("timestamp")
        public String timestamp;

        public String getLogistic() {
            return logistic;
        }

        public String getTimestamp() {
            return timestamp;
        }


    }

    /**
     * Inner, not static, so each instance holds a reference to its OrderLogistic and is created
     * from one, as afterParse does.
     */
    public class LogisticInfo implements com.netease.nimlib.ysf.attach.AttachObject {
        @AttachTag("label")
        public String label;

        /**
         * Private, yet callable from the enclosing afterParse; AttachParser.fromJson fills the
         * tagged label from the given object.
         */
        private void parse(JSONObject content) {
            AttachParser.fromJson(this, content);
        }


        public String getLabel() {
            return label;
        }
    }

    public static class LogisticAction implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("p_name")
        public String pName;

        @AttachTag("target")
        public String target;

        public String getPName() {
            return pName;
        }

        public String getTarget() {
            return target;
        }
    }
}
