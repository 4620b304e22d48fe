package app.core.message;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

/**
 * Sends messages and robot requests into the customer-service session of a shop; the session keeps them.
 */
public class MessageSender {

    /** Sends a request (card, order list, evaluation ...); the callback gets 200, or 414 when no session is open. */
    public static InvocationFuture<Void> send(Object request, String sessionId, boolean resend) {
        // A session id of 0 means the shop has no open session; the request is then not added
        // anywhere.
        boolean open = SessionManager.getInstance().getSessionId(sessionId) != 0;
        if (open) {
            SessionManager.getInstance().addMessage(sessionId, request);
        }
        // The open check is taken at send time, not when a callback is set; the callback always
        // runs on the main thread.
        return callback -> {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (open) {
                        callback.onSuccess(null);
                    } else {
                        callback.onFailed(414);
                    }
                });
            }
        };
    }

    /** Sends a message into its session. */
    public static void send(IMMessage message) {
        SessionManager.getInstance().addMessage(message.getSessionId(), message);
    }

    /** 2 for a message of a customer-service session, else 1. */
    public static int getSessionType(IMMessage message) {
        // Every session type other than Ysf counts as 1.
        return message.getSessionType() == SessionTypeEnum.Ysf ? 2 : 1;
    }

    /** Whether a customer-service session is open to send into. */
    public static boolean canSend(boolean notify) {
        return SessionManager.getInstance().hasOpenSession();
    }
}
