package app.chat;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Host callbacks of the chat kit for taps on a message's avatar.
 */
public interface KitOptions {
    /**
     * Called with the message whose avatar was tapped or long-pressed.
     */
    void onAvatarClick(Context context, IMMessage message);

    void onAvatarLongClick(Context context, IMMessage message);
}
