// Stand-in for the Qiyu SDK's request carrying the user's feedback on a robot answer rated useless.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.request;

public class FeedbackRequest {
    private String uuid;
    private String content;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
