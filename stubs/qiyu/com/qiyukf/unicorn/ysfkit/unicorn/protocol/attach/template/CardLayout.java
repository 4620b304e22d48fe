// Stand-in for the Qiyu SDK's card-layout template: a title, rows of texts and images, and a header that
// names the request for more rows.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.ArrayList;
import java.util.List;

@MessageType("card_layout")
public class CardLayout extends BaseTemplate {
    @AttachTag("title")
    private String title;
    @AttachTag("header")
    private CardHeader header;
    @AttachTag("list")
    private List<CardRow> cards = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public CardHeader getHeader() {
        return header;
    }

    public List<CardRow> getCards() {
        return cards;
    }

    /** An action: "popup" opens the full list, "url" a link, any other type asks for the card (requestKey/value). */
    public static class CardAction implements AttachObject {
        @AttachTag("type")
        String type;
        @AttachTag("label")
        String label;
        @AttachTag("url")
        String url;
        @AttachTag("request_key")
        String requestKey;
        @AttachTag("request_value")
        String requestValue;

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }

        public String getRequestKey() {
            return requestKey;
        }

        public String getRequestValue() {
            return requestValue;
        }
    }

    public static class CardHeader extends CardAction {
        @AttachTag("footer_text")
        String footerText;

        public String getFooterText() {
            return footerText;
        }
    }

    public static class CardRow implements AttachObject {
        @AttachTag("action")
        private CardAction action;
        @AttachTag("rows")
        private List<List<CardText>> rows = new ArrayList<>();

        public CardAction getAction() {
            return action;
        }

        public List<List<CardText>> getRows() {
            return rows;
        }
    }

    public static class CardText implements AttachObject {
        @AttachTag("type")
        private String type;
        @AttachTag("content")
        private String content;
        @AttachTag("align")
        private String alignment;
        @AttachTag("color")
        private String color;
        @AttachTag("flag")
        private int flag;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getAlignment() {
            return alignment;
        }

        public String getColor() {
            return color;
        }

        public boolean hasFlag(int bit) {
            return (flag & bit) != 0;
        }
    }
}
