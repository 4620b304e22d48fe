package app.kit.sdk.core.api.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import app.core.message.MessageSender;
import app.core.util.ImeUtils;

/**
 * The base of a robot message's view in the customer-service chat, and what the chat lets it do.
 */
public abstract class BaseMessageViewHolder {
    public IMMessage imMessage;
    public Context context;
    public View view;
    private final MessageAdapter adapter = new MessageAdapter();

    /** Inflates the content layout into the parent's params and binds the message to it. */
    public View bind(Context context, IMMessage message, ViewGroup parent) {
        this.context = context;
        this.imMessage = message;
        view = LayoutInflater.from(context).inflate(getContentResId(), parent, false);
        inflateContentView();
        bindContentView();
        return view;
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /** Robot actions work while the message's session is open. */
    public boolean isMessageValid() {
        return SessionManager.getInstance().getSessionId(imMessage.getSessionId()) != 0;
    }

    public MessageAdapter getMessageAdapter() {
        return adapter;
    }

    public class MessageAdapter {
        private final EventListener listener = new EventListener();

        public EventListener getEventListener() {
            return listener;
        }
    }

    public class EventListener {
        public void onPopupShow() {
            if (context instanceof Activity) {
                ImeUtils.hideKeyboard((Activity) context);
            }
        }

        public boolean isAllowSendMessage() {
            return isMessageValid();
        }

        public void sendMessage(IMMessage message) {
            MessageSender.send(message);
        }
    }
}
