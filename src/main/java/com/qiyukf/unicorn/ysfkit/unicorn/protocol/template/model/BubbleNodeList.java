/*
 * Model for a bubble_node_list template: a label, an empty-list hint, a BubbleTitle object, a list
 * of BubbleNodeItem entries and one BubbleNodeAction. Beside the tagged content it keeps a
 * selected flag that only setSelected changes. The nested types are static, so items and the
 * action carry no reference back to the list.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "bubble_node_list")
public class BubbleNodeList extends BaseTemplate {

    @AttachTag("label")
    public String label;

    @AttachTag("empty_list_hint")
    public String emptyListHint;

    /**
     * Unlike BubbleList, the title here is a nested object whose label is read through
     * BubbleTitle.
     */
    @AttachTag("title")
    public BubbleTitle title;

    @AttachTag("list")
    public List<BubbleNodeItem> list;

    @AttachTag("action")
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

    public static class BubbleNodeItem implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("p_title")
        public String title;

        @AttachTag("p_desc")
        public String desc;

        /**
         * Kept as the raw string read from p_is_current; no conversion to a boolean happens here.
         */
        @AttachTag("p_is_current")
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

    public static class BubbleNodeAction implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("label")
        public String label;
        @AttachTag("type")
        public String type;
        @AttachTag("target")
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
