package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "detail_view")
public class DetailView extends BaseTemplate {

    @a_2(a = "thumbnail")
    public CardLayout.CardRow thumbnail;

    @a_2(a = "detail")
    public DetailContent detail;

    public CardLayout.CardRow getThumbnail() {
        return thumbnail;
    }

    public DetailContent getDetail() {
        return detail;
    }

    public static class DetailContent implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "label")
        public String label;

        @a_2(a = "list")
        public List<List<DetailRow>> list;

        public String getLabel() {
            return label;
        }

        public List<List<DetailRow>> getList() {
            return list;
        }

        public static class DetailRow implements com.netease.nimlib.ysf.a.a_2 {
            @a_2(a = "left")
            public CardLayout.CardText left;
            @a_2(a = "right")
            public CardLayout.CardText right;

            public CardLayout.CardText[] getItems() {
                return new CardLayout.CardText[]{left, right};
            }
        }
    }
}
