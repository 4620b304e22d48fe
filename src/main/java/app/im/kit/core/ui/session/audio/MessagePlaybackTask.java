/*
 * Ties an audio message to the player, so a listener can tell which chat message a playback event
 * belongs to.
 */
package app.im.kit.core.ui.session.audio;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.kit.core.ui.common.media.audio.PlaybackTask;

/**
 * The playing of an audio message.
 */
public class MessagePlaybackTask extends PlaybackTask {
    private final IMMessage message;

    public MessagePlaybackTask(IMMessage message) {
        // The message must carry an AudioAttachment, or the cast throws. Path and duration are
        // read once here, so later changes to the attachment are not seen.
        super(((AudioAttachment) message.getAttachment()).getPath(), ((AudioAttachment) message.getAttachment()).getDuration());
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
