/*
 * Model for a card_layout template: a label, a list of CardRow rows and a card-wide CardAction.
 * Each CardRow has its own optional action and a list of lists of CardText cells, so text is
 * grouped at two levels inside a row. CardRow and CardText are static and reused elsewhere:
 * DetailView takes a CardRow as its thumbnail and CardText cells as the halves of its rows.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "card_layout")
public class CardLayout extends BaseTemplate {

    @AttachTag("label")
    public String label;

    @AttachTag("list")
    public List<CardRow> list;

    @AttachTag("action")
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

    /**
     * Shared action shape, used both for the whole card and for each row; all five fields are
     * plain strings returned as stored.
     */
    public static class CardAction implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("target")
        public String target;

        @AttachTag("params")
        public String params;

        @AttachTag("type")
        public String type;

        @AttachTag("label")
        public String label;

        @AttachTag("title")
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

    public static class CardRow implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("action")
        public CardAction action;

        @AttachTag("list")
        public List<List<CardText>> list;

        public CardAction getAction() {
            return action;
        }

        public List<List<CardText>> getList() {
            return list;
        }
    }

    public static class CardText implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("type")
        public String type;

        @AttachTag("value")
        public String value;

        @AttachTag("color")
        public String color;

        @AttachTag("align")
        public String align;

        @AttachTag("flag")
        public int flag;

        public String getType() {
            return type;
        }

        /**
         * True when bit and flag share any set bit; e.g. flag 5 (binary 101) gives true for 4 and
         * for 1 and false for 2, and bit 0 always gives false.
         */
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
