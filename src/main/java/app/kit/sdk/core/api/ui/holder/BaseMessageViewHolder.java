/*
 * The common base for robot message views in the customer-service chat. The base holder calls
 * getContentLayoutId, initViews and bindContent, and these forward to the subclass's
 * getContentResId, inflateContentView and bindContentView. bindContent copies the bound message
 * into imMessage first, so subclasses and the event listener can read it. The listener lets robot
 * views hide the keyboard, check whether sending is allowed and send through MessageSender.
 */
package app.kit.sdk.core.api.ui.holder;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import app.chat.holder.BaseMessageHolder;
import app.core.message.MessageSender;
import app.core.util.ImeUtils;

/**
 * The base of a robot message's view in the customer-service chat, and what the chat lets it do.
 */
public abstract class BaseMessageViewHolder extends BaseMessageHolder {
    public IMMessage imMessage;
    /**
     * One adapter, and through it one event listener, per holder.
     */
    private final MessageAdapter adapter = new MessageAdapter();

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    @Override
    public int getContentLayoutId() {
        return getContentResId();
    }

    @Override
    public void initViews() {
        inflateContentView();
    }

    @Override
    public void bindContent() {
        // Set before bindContentView so the subclass sees the current message. isMessageValid
        // reads it too, so it must not be called before the first bind.
        imMessage = message;
        bindContentView();
    }

    /** Robot actions work while the message's session is open. */
    public boolean isMessageValid() {
        // A session id of 0 from SessionManager means the session is not open.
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
            // Only an Activity context has a focused window whose keyboard can be closed.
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
