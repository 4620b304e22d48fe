// Stand-in for the NetEase NIM SDK's VideoAttachment.
package com.netease.nimlib.sdk.msg.attachment;

public class VideoAttachment extends FileAttachment {
    private long duration;

    public long getDuration() {
        return duration;
    }
}
