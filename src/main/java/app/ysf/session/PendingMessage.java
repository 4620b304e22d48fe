/*
 * Bundles a message's text, timestamp, retry count, silent and sender flags, session id and label,
 * with an optional send task and an IMMessage attached later.
 */
package app.ysf.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class PendingMessage {
    public long timestamp;
    public int retryCount;
    public boolean silent;
    public String text;
    public boolean fromSelf;
    public long sessionId;
    /**
     * The constructor does not set sendTask, so callers assign it directly.
     */
    public Runnable sendTask;
    public String label;

    public PendingMessage(long timestamp, int retryCount, boolean silent, String text, boolean fromSelf, long sessionId, String label) {
        this.timestamp = timestamp;
        this.retryCount = retryCount;
        this.silent = silent;
        this.text = text;
        this.fromSelf = fromSelf;
        this.sessionId = sessionId;
        this.label = label;
    }

    /**
     * The constructor leaves message null until setMessage is called.
     */
    public IMMessage message;

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
