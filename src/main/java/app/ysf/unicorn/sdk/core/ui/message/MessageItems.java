package app.ysf.unicorn.sdk.core.ui.message;

import android.app.Activity;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayout;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import app.chat.holder.BaseMessageHolder;
import app.core.UnicornSdk;
import app.core.util.ImeUtils;

/**
 * Robot message items of the customer-service chat: the base of an item's view, and the handling of the
 * actions its cards carry.
 */
public class MessageItems {

    /** A row of the chat's message list whose content is the item's layout. */
    public abstract static class BaseItem extends BaseMessageHolder {
        /**
         * Each item owns one controller, built with the item itself, so its popup state always
         * points back to this item.
         */
        private final ChatController chatController = new ChatController(this);

        public abstract int getLayoutRes();

        public abstract void bindData();

        /**
         * The holder's layout hook is routed to the item's own layout.
         */
        @Override
        public int getContentLayoutId() {
            return getLayoutRes();
        }

        /**
         * The holder's bind hook is routed to the item's own bindData.
         */
        @Override
        public void bindContent() {
            bindData();
        }

        /**
         * Does nothing by default. A "popup" card action reaches here, so an item that offers a
         * popup must override this.
         */
        public void showPopup() {
        }

        /**
         * Does nothing by default. Card actions other than "popup" and "url" arrive here with
         * their request key and value.
         */
        public void onCardAction(String requestKey, String requestValue) {
        }

        public View findView(int id) {
            return findViewById(id);
        }

        /** Robot actions work while the message's session is open. */
        public boolean isReady() {
            // A session id of 0 counts as no open session, and then robot actions are not ready.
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
            // False when the context is not an Activity, or when the activity is finishing. Check
            // this before showing a popup.
            return item.context instanceof Activity && !((Activity) item.context).isFinishing();
        }

        public void onPopupShown() {
            // The cast assumes canShowPopup returned true. With a non-Activity context it throws
            // ClassCastException.
            ImeUtils.hideKeyboard((Activity) item.context);
        }
    }

    /** "popup" opens the item's full list, "url" goes to the host's link handler, others ask for the card. */
    public static class ActionHandler {
        public static void handle(Object action, BaseItem item) {
            // Anything that is not a card action, null included, is ignored.
            if (!(action instanceof CardLayout.CardAction)) {
                return;
            }
            CardLayout.CardAction cardAction = (CardLayout.CardAction) action;
            // The constant is compared first, so a null type does not throw. A null or unknown
            // type goes to the request branch.
            if ("popup".equals(cardAction.getType())) {
                item.showPopup();
            } else if ("url".equals(cardAction.getType())) {
                OnMessageItemClickListener listener = UnicornSdk.getInstance().onMessageItemClickListener;
                // With no listener set on the SDK, url actions do nothing.
                if (listener != null) {
                    listener.onUrlClicked(item.context, cardAction.getUrl());
                }
            } else {
                // Key and value are passed as the card gives them and may be null.
                item.onCardAction(cardAction.getRequestKey(), cardAction.getRequestValue());
            }
        }
    }
}
