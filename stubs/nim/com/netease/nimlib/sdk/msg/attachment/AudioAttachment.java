// Stand-in for the NetEase NIM SDK's AudioAttachment.
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
    private long duration;
    private boolean autoTransform;
    private String text;

    /** Whether the voice is turned into text (speech-to-text) for display. */
    public boolean getAutoTransform() {
        return autoTransform;
    }

    public void setAutoTransform(boolean autoTransform) {
        this.autoTransform = autoTransform;
    }

    /** The speech-to-text result, null until there is one. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
