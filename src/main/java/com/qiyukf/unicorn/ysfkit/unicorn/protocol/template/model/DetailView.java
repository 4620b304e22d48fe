/*
 * Model for a detail_view template: a thumbnail reusing CardLayout.CardRow and a DetailContent
 * with a label and a list of lists of DetailRow pairs. Each DetailRow holds a left and a right
 * CardText, which getItems hands back together.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "detail_view")
public class DetailView extends BaseTemplate {

    @AttachTag("thumbnail")
    public CardLayout.CardRow thumbnail;

    @AttachTag("detail")
    public DetailContent detail;

    public CardLayout.CardRow getThumbnail() {
        return thumbnail;
    }

    public DetailContent getDetail() {
        return detail;
    }

    public static class DetailContent implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("label")
        public String label;

        @AttachTag("list")
        public List<List<DetailRow>> list;

        public String getLabel() {
            return label;
        }

        public List<List<DetailRow>> getList() {
            return list;
        }

        public static class DetailRow implements com.netease.nimlib.ysf.attach.AttachObject {
            @AttachTag("left")
            public CardLayout.CardText left;
            @AttachTag("right")
            public CardLayout.CardText right;

            /**
             * Builds a new two-element array on every call, left at index 0 and right at index 1;
             * a side that is null stays null in its slot, so callers check each entry.
             */
            public CardLayout.CardText[] getItems() {
                return new CardLayout.CardText[]{left, right};
            }
        }
    }
}
