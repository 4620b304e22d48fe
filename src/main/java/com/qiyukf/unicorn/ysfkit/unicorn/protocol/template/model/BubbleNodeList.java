package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "bubble_node_list")
public class BubbleNodeList extends BaseTemplate {

    @a_2(a = "label")
    public String label;

    @a_2(a = "empty_list_hint")
    public String emptyListHint;

    @a_2(a = "title")
    public BubbleTitle title;

    @a_2(a = "list")
    public List<BubbleNodeItem> list;

    @a_2(a = "action")
    public BubbleNodeAction action;


    public transient boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLabel() {
        return label;
    }

    public String getEmptyListHint() {
        return emptyListHint;
    }

    public BubbleTitle getTitle() {
        return title;
    }

    public List<BubbleNodeItem> getList() {
        return list;
    }

    public BubbleNodeAction getAction() {
        return action;
    }

    public static class BubbleNodeItem implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "p_title")
        public String title;

        @a_2(a = "p_desc")
        public String desc;

        @a_2(a = "p_is_current")
        public String current;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getCurrent() {
            return current;
        }
    }

    public static class BubbleNodeAction implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "label")
        public String label;
        @a_2(a = "type")
        public String type;
        @a_2(a = "target")
        public String target;

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
        }

        public String getTarget() {
            return target;
        }
    }


}
