// Stand-in for the NetEase NIM SDK's VideoAttachment.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * Duration has no setter here and stays 0.
 */
public class VideoAttachment extends FileAttachment {
    private long duration;

    public long getDuration() {
        return duration;
    }

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
