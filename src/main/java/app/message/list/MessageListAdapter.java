/*
 * Backs the chat message list and decides which messages carry a time tag. The UUIDs of tagged
 * messages are kept in a set, and an anchor message serves as the reference time. addMessages runs
 * a batch through shouldShowTimeTag and moves its reference forward at each tagged message.
 * removeMessage deletes a message and passes its tag, and if needed the anchor, on through
 * updateAnchorAfterRemove. On bind, an interceptor registered for the message may mark an unread
 * message read and save the status through MsgService. It also holds upload progress per UUID and
 * the listeners the list reports to.
 */
package app.message.list;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.SendImageHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model.AutoWorksheet;

import app.chat.holder.MessageHolderRegistry;
import app.common.adapter.AdapterEventListener;
import app.common.adapter.BaseMessageAdapter;
import messageprocessors.MessageInterceptor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageListAdapter extends BaseMessageAdapter<IMMessage> {

    /**
     * The tagged message that later time tags are measured against.
     */
    public IMMessage anchorMessage;

    /**
     * Membership in this set is what isTimeTagged checks.
     */
    public Set<String> timeTagUuids = new HashSet<>();

    public MessageOperationListener listener;
    public ScrollListener scrollListener;
    /**
     * Progress keyed by message UUID; getProgress gives 0 for a message with no entry.
     */
    public Map<String, Float> progressMap = new HashMap<>();

    public MessageListAdapter(Context context, List<IMMessage> items, AdapterEventListener eventListener) {
        super(context, items, eventListener);
    }

    /**
     * Moves the time tag and the anchor message after a time-tagged message was removed.
     */
    private void updateAnchorAfterRemove(IMMessage removed, int index) {
        // Only the removal of a tagged message needs the tag or anchor moved.
        if (!isTimeTagged(removed)) {
            return;
        }

        this.markTimeTag(removed, false);
        if (getCount() <= 0) {
            this.anchorMessage = null;
            return;
        }

        IMMessage updatedAnchor;
        // The message is already out of the list, so index now holds its successor. When index
        // equals the count the removed message was last, and the one before it is used: after
        // removing index 5 of 6, item 4.
        if (index == getCount()) {
            // the removed message was the last one
            updatedAnchor = getItem(index - 1);
        } else {
            updatedAnchor = getItem(index);
        }

        // Notifications never keep a tag. If the removed message was the anchor, the list is
        // scanned from newest to oldest for a tagged message. If none is found, the anchor stays
        // null.
        if (isNotificationMessage(updatedAnchor)) {
            this.markTimeTag(updatedAnchor, false);
            if (anchorMessage != null && anchorMessage.isTheSame(removed)) {
                anchorMessage = null;
                for (int i = getCount() - 1; i >= 0; i--) {
                    updatedAnchor = getItem(i);
                    if (isTimeTagged(updatedAnchor)) {
                        anchorMessage = updatedAnchor;
                        return;
                    }
                }
            }
        } else {
            // The successor takes over the tag, and it becomes the anchor when there was none or
            // when the removed message was the anchor.
            this.markTimeTag(updatedAnchor, true);
            if (anchorMessage == null || anchorMessage != null && anchorMessage.isTheSame(removed)) {
                anchorMessage = updatedAnchor;
            }
        }
    }

    /**
     * The set is keyed by UUID, so marking the same message twice has no further effect.
     */
    private void markTimeTag(IMMessage message, boolean tag) {
        if (tag) {
            this.timeTagUuids.add(message.getUuid());
        } else {
            this.timeTagUuids.remove(message.getUuid());
        }
    }

    /**
     * Notification messages never get a time tag; other messages get one when there is no anchor
     * or when they are at least five minutes newer than the anchor.
     */
    private boolean shouldShowTimeTag(IMMessage current, IMMessage anchor) {
        if (isNotificationMessage(current)) {
            this.markTimeTag(current, false);
            return false;
        } else {
            boolean showTimeTag = true;
            if (anchor == null) {
                markTimeTag(current, true);
            } else {
                // 300000 ms is five minutes. With the anchor at time 1,000,000, a message at
                // 1,200,000 differs by 200,000 and gets no tag; one at 1,300,000 is tagged.
                if (current.getTime() - anchor.getTime() < 300000L) {
                    showTimeTag = false;
                    this.markTimeTag(current, false);
                } else {
                    this.markTimeTag(current, true);
                }
            }
            return showTimeTag;
        }
    }

    private boolean isNotificationMessage(IMMessage message) {
        switch (message.getMsgType()) {
            case notification:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onBindItem(int position) {
        super.onBindItem(position);
        IMMessage message = getItem(position);
        // Only messages whose type has a registered interceptor are checked here.
        MessageInterceptor viewModel = MessageHolderRegistry.getMessageViewModel(message);
        if (viewModel != null) {
            boolean alreadyRead = message.getStatus() == MsgStatusEnum.read;
            // intercept reports whether the message should count as read. The status is changed
            // and saved only when it was not read before, so read messages cause no extra writes.
            boolean isMarkedRead = viewModel.intercept(context, message, alreadyRead);
            if (!alreadyRead && isMarkedRead) {
                message.setStatus(MsgStatusEnum.read);
                NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            }
        }
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void removeMessage(IMMessage removed) {
        if (removed == null) {
            return;
        }

        int index = 0;

        // Linear search by isTheSame. If no message matches, index ends equal to the count.
        for (IMMessage message : getItems()) {
            if (!message.isTheSame(removed)) {
                index++;
            } else {
                break;
            }
        }

        // A message not in the list changes nothing and triggers no refresh.
        if (index < getCount()) {
            getItems().remove(index);

            // This runs after the removal, so getItem already sees the shifted list.
            updateAnchorAfterRemove(removed, index);

            notifyDataSetChanged();
        }
    }

    public void setProgress(IMMessage message, float progress) {
        this.progressMap.put(message.getUuid(), progress);
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setListener(MessageOperationListener listener) {
        this.listener = listener;
    }

    public void addMessages(List<IMMessage> messages, boolean isInitialLoad, boolean isEarlierMessages) {

        // An initial load starts with no reference, so its first non-notification message is
        // tagged.
        IMMessage currentAnchor = isInitialLoad ? null : this.anchorMessage;

        for (IMMessage message : messages) {
            if (shouldShowTimeTag(message, currentAnchor)) {
                // Each tagged message becomes the reference for the messages after it in the
                // batch.
                currentAnchor = message;
            }
        }

        // Only loads of earlier messages store the final reference as the anchor; other batches
        // leave anchorMessage unchanged.
        if (isEarlierMessages) {
            this.anchorMessage = currentAnchor;
        }
    }

    public float getProgress(IMMessage message) {
        Float progress = this.progressMap.get(message.getUuid());
        // A missing entry yields 0 instead of unboxing null.
        return progress == null ? 0.0F : progress;
    }

    public MessageOperationListener getListener() {
        return this.listener;
    }

    public boolean isTimeTagged(IMMessage message) {
        return this.timeTagUuids.contains(message.getUuid());
    }

    /**
     * Callbacks the list raises for actions taken on single messages and on the input area.
     */
    public interface MessageOperationListener {
        void onLoadMore();

        boolean isInputEnabled();

        void onImageSend(SendImageHelper.Callback callback);

        void onSendMessage(AutoWorksheet worksheet, IMMessage message, RequestCallback<String> callback);

        boolean onMessageLongClick(View bubble, View view, IMMessage message);

        void onResend(IMMessage message);

        void onInputClosed();

        void onMessageRecall(IMMessage message);

        /** A message changed its height (a robot answer rated useless shows its feedback row). */
        void onStatusChanged();

        /** Sends a message the list made (a robot option chosen). */
        void sendMessage(IMMessage message);
    }

    /**
     * Callbacks for reaching either end of the list, and for queue and connection actions.
     */
    public interface ScrollListener {
        void onScrollTop();

        void onScrollBottom();

        /** The user cancelled waiting in the queue. */
        void onCancelQueue();

        /** The user asked to connect again after the connection failed. */
        void onRetry();
    }
}
