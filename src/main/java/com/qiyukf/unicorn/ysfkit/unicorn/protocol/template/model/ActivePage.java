/*
 * Model for an active_page template: an image string, a content string and an optional
 * ActivePageAction carrying a label and a url, each returned by its getter as stored.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

@MessageType(value = "active_page")
public class ActivePage extends BaseTemplate {

    @AttachTag("img")
    public String img;
    @AttachTag("content")
    public String content;
    @AttachTag("action")
    public ActivePageAction action;

    /**
     * The default title is the content text, so a null content gives a null default title.
     */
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


    public static class ActivePageAction implements com.netease.nimlib.ysf.attach.AttachObject {
        @AttachTag("label")
        public String label;

        @AttachTag("url")
        public String url;


        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }
    }
}
