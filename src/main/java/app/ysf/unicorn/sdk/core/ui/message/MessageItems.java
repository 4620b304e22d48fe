package app.ysf.unicorn.sdk.core.ui.message;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayout;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import app.core.UnicornSdk;
import app.core.util.ImeUtils;

/**
 * Robot message items of the customer-service chat: the base of an item's view, and the handling of the
 * actions its cards carry.
 */
public class MessageItems {

    public abstract static class BaseItem {
        public IMMessage message;
        public Context context;
        public View view;
        private final ChatController chatController = new ChatController(this);

        /** Inflates the item's layout into the parent's params and binds the message to it. */
        public View bind(Context context, IMMessage message, ViewGroup parent) {
            this.context = context;
            this.message = message;
            view = LayoutInflater.from(context).inflate(getLayoutRes(), parent, false);
            initViews();
            bindData();
            return view;
        }

        public abstract int getLayoutRes();

        public abstract void initViews();

        public abstract void bindData();

        public void showPopup() {
        }

        public void onCardAction(String requestKey, String requestValue) {
        }

        public View findView(int id) {
            return view.findViewById(id);
        }

        /** Robot actions work while the message's session is open. */
        public boolean isReady() {
            return SessionManager.getInstance().getSessionId(message.getSessionId()) != 0;
        }

        public ChatController getChatController() {
            return chatController;
        }
    }

    public static class ChatController {
        private final PopupState popupState;

        ChatController(BaseItem item) {
            popupState = new PopupState(item);
        }

        public PopupState getPopupState() {
            return popupState;
        }
    }

    /** Popups show over a chat screen that is still open; the keyboard goes away when one shows. */
    public static class PopupState {
        private final BaseItem item;

        PopupState(BaseItem item) {
            this.item = item;
        }

        public boolean canShowPopup() {
            return item.context instanceof Activity && !((Activity) item.context).isFinishing();
        }

        public void onPopupShown() {
            ImeUtils.hideKeyboard((Activity) item.context);
        }
    }

    /** "popup" opens the item's full list, "url" goes to the host's link handler, others ask for the card. */
    public static class ActionHandler {
        public static void handle(Object action, BaseItem item) {
            if (!(action instanceof CardLayout.CardAction)) {
                return;
            }
            CardLayout.CardAction cardAction = (CardLayout.CardAction) action;
            if ("popup".equals(cardAction.getType())) {
                item.showPopup();
            } else if ("url".equals(cardAction.getType())) {
                OnMessageItemClickListener listener = UnicornSdk.getInstance().onMessageItemClickListener;
                if (listener != null) {
                    listener.onUrlClicked(item.context, cardAction.getUrl());
                }
            } else {
                item.onCardAction(cardAction.getRequestKey(), cardAction.getRequestValue());
            }
        }
    }
}
