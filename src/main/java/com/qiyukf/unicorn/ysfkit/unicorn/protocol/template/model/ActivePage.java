package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

@MessageType(value = "active_page")
public class ActivePage extends BaseTemplate {

    @a_2(a = "img")
    public String img;
    @a_2(a = "content")
    public String content;
    @a_2(a = "action")
    public ActivePageAction action;

    @Override
    public String getDefaultTitle() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public ActivePageAction getAction() {
        return action;
    }


    public static class ActivePageAction implements com.netease.nimlib.ysf.a.a_2 {
        @a_2(a = "label")
        public String label;

        @a_2(a = "url")
        public String url;


        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }
    }
}
