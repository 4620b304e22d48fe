package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "card_layout")
public class CardLayout extends BaseTemplate {

    @a_2(a = "label")
    public String label;

    @a_2(a = "list")
    public List<CardRow> list;

    @a_2(a = "action")
    public CardAction action;

    public String getLabel() {
        return label;
    }

    public List<CardRow> getList() {
        return list;
    }

    public CardAction getAction() {
        return action;
    }

    public static class CardAction implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "target")
        public String target;

        @a_2(a = "params")
        public String params;

        @a_2(a = "type")
        public String type;

        @a_2(a = "label")
        public String label;

        @a_2(a = "title")
        public String title;

        public String getTarget() {
            return target;
        }

        public String getParams() {
            return params;
        }

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class CardRow implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "action")
        public CardAction action;

        @a_2(a = "list")
        public List<List<CardText>> list;

        public CardAction getAction() {
            return action;
        }

        public List<List<CardText>> getList() {
            return list;
        }
    }

    public static class CardText implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "type")
        public String type;

        @a_2(a = "value")
        public String value;

        @a_2(a = "color")
        public String color;

        @a_2(a = "align")
        public String align;

        @a_2(a = "flag")
        public int flag;

        public String getType() {
            return type;
        }

        public boolean hasFlag(int bit) {
            return (bit & flag) != 0;
        }

        public String getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }

        public String getAlign() {
            return align;
        }
    }
}
