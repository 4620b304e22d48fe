/*
 * Shows a robot card list as a chat message bubble and, through showPopup, as a bottom popup
 * window with pull-up paging. bindData fills the inline list and the footer from the message's
 * CardLayout. showPopup builds and dims the window, fills the popup list through initPopupViews
 * and starts observing custom notifications. onLoadMore sends a CardRequest with the current
 * requestKey and requestValue. A successful send sets dataLoaded, so the observer accepts the next
 * robot CardLayout and appends its cards. Dismissing undoes the dimming, stops observing and
 * clears dataLoaded.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.botorder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.CardRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.RobotAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayout;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.CardPopupActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh.PullableListView;

import app.ysf.unicorn.sdk.core.ui.message.MessageItems;
import app.core.util.ScreenUtils;
import app.core.util.ToastUtils;
import app.core.util.ViewUtils;

import app.core.message.MessageSender;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表气泡
 */

public class BotListPopup extends MessageItems.BaseItem implements View.OnClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener, PullToRefreshLayout.OnRefreshListener {

    /**
     * Card data of the bound message, set in bindData; initPopupViews reads its header without a
     * null check, so the popup needs a header to open.
     */
    public CardLayout attachment;

    public TextView titleView;
    public View footerLayout;
    public View closeButton;
    public View placeholderView;
    public TextView footerText;
    public ListView inlineList;
    public PopupWindow popupWindow;
    /**
     * inlineAdapter is built with showDividers true, which makes CardRenderer size content for a
     * bubble; the popup adapter uses false and is kept between openings.
     */
    public CardListAdapter inlineAdapter;
    public CardListAdapter adapter;
    public PullToRefreshLayout pullRefreshLayout;
    public PullableListView popupList;
    /**
     * Paging cursor for the next CardRequest: first taken from the message header in
     * initPopupViews, then replaced by the header of each accepted notification.
     */
    public String requestKey;
    public String requestValue;
    /**
     * True only between a successful CardRequest send and the first matching notification, so the
     * observer applies at most one page per request.
     */
    public boolean dataLoaded;

    public Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification notification) {
            if (!dataLoaded) {
                return;
            }
            if (notification.getSessionType() != SessionTypeEnum.Ysf) {
                return;
            }
            BaseAttachment attachment = BaseAttachment.parse(notification.getContent());
            if (attachment == null) {
                return;
            }
            if (!(attachment instanceof RobotAttachment)) {
                return;
            }
            RobotAttachment robotAttachment = (RobotAttachment) attachment;
            if (!(robotAttachment.getPayload() instanceof CardLayout)) {
                return;
            }

            // Cleared before the content checks, so even an empty answer ends the pending request.
            dataLoaded = false;
            CardLayout cardPopup = (CardLayout) robotAttachment.getPayload();
            // No header or no cards means there is no further page: pulling is switched off and
            // the layout goes to refresh state 2.
            if (cardPopup.getHeader() == null || cardPopup.getCards().isEmpty()) {
                popupList.setPullEnabled(false, false);
                pullRefreshLayout.setRefreshState(2);
                return;
            }
            requestKey = cardPopup.getHeader().getRequestKey();
            requestValue = cardPopup.getHeader().getRequestValue();
            // Appends to the rows already shown, e.g. 5 initial rows plus a page of 5 gives 10.
            adapter.addCards(cardPopup.getCards());
            adapter.notifyDataSetChanged();
            pullRefreshLayout.setRefreshState(0);
        }
    };

    /**
     * showPopup passes true and onDismiss passes false, so registration lasts exactly as long as
     * the popup is open.
     */
    private void observeNotifications(boolean enable) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, enable);
    }

    /**
     * Only the bubble's own views are bound here; the popup's views are looked up in
     * initPopupViews once its window exists.
     */
    @Override
    public void initViews() {
        titleView = (TextView) findView(R.id.ysf_tv_bot_list_title);
        inlineList = (ListView) findView(R.id.ysf_lv_bot_list);
        footerLayout = findView(R.id.ysf_bot_footer_layout);
        footerText = (TextView) findView(R.id.ysf_bot_footer_text);

        inlineAdapter = new CardListAdapter(true);
    }

    /**
     * Must run after showPopup has set the content view. The local titleView shadows the bubble's
     * field, so the bubble title is left unchanged.
     */
    private void initPopupViews() {
        placeholderView = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_placeholder);
        TextView titleView = (TextView) popupWindow.getContentView().findViewById(R.id.ysf_bot_list_title);
        closeButton = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_close);
        pullRefreshLayout = (PullToRefreshLayout) popupWindow.getContentView().findViewById(R.id.ysf_ptr_layout_bot_list);
        popupList = (PullableListView) popupWindow.getContentView().findViewById(R.id.ysf_lv_bot_list);

        titleView.setText(attachment.getHeader().getLabel());
        placeholderView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        popupList.setOnItemClickListener(this);

        requestKey = attachment.getHeader().getRequestKey();
        requestValue = attachment.getHeader().getRequestValue();
        // setCards clears the reused adapter, so each reopening starts again from the message's
        // own cards, not from pages loaded earlier.
        adapter = getOrCreateAdapter();
        adapter.setCards(attachment.getCards());
        popupList.setAdapter(adapter);
        popupList.setPullEnabled(false, true);
        pullRefreshLayout.setOnRefreshListener(this);

    }

    private CardListAdapter getOrCreateAdapter() {
        if (adapter == null) {
            adapter = new CardListAdapter(false);
        }
        return adapter;
    }

    /**
     * The message attachment must be a CardLayout or the cast throws. The footer, and with it the
     * footer action, appears only when the attachment has a header.
     */
    @Override
    public void bindData() {
        attachment = (CardLayout) message.getAttachment();


        titleView.setText(attachment.getTitle());
        inlineAdapter.setCards(attachment.getCards());
        inlineList.setAdapter(inlineAdapter);
        inlineList.setOnItemClickListener(this);
        if (attachment.getHeader() != null) {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText(attachment.getHeader().getFooterText());
            footerText.setOnClickListener(this);
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Only sends the request; the cards arrive later through notificationObserver once the
     * successful send has set dataLoaded.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {


        // A service id of 0 for this session stops paging here: refresh state 1, a toast, and no
        // request.
        if (SessionManager.getInstance().getServiceId(message.getSessionId()) == 0) {
            pullRefreshLayout.setRefreshState(1);
            ToastUtils.showToast(R.string.ysf_bot_load_more_disabled);
            return;
        }

        CardRequest request = new CardRequest();
        request.setRequestKey(requestKey);
        request.setRequestValue(requestValue);
        request.setType("card_layout");

        // Code 200 arms the observer; any other result leaves it disarmed and sets refresh state
        // 1.
        MessageSender.send(request, message.getSessionId(), false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    dataLoaded = true;
                } else {
                    dataLoaded = false;
                    pullRefreshLayout.setRefreshState(1);
                }
            }
        });
    }

    /**
     * Opens the card detail screen for the given key and value, unless the chat controller's popup
     * state forbids another popup.
     */
    @Override
    public void onCardAction(String requestKey, String requestValue) {
        if(!getChatController().getPopupState().canShowPopup()) {
            return;
        }
        CardPopupActivity.start(context, message.getSessionId(), requestKey, requestValue);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ysf_message_item_bot_list;
    }

    /**
     * context must be an Activity, because its window is read. The height is 80% of the screen,
     * e.g. 2000 px gives 1600. The window is shown and the activity dimmed to 0.3 alpha before the
     * views are wired, observing starts, and the popup is reported to the chat controller.
     */
    @Override
    public void showPopup() {
        if(!getChatController().getPopupState().canShowPopup()) {
            return;
        }
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight((int) (ScreenUtils.getScreenHeight() * 0.80));
        popupWindow.setContentView(LayoutInflater.from(context).inflate(R.layout.ysf_popup_window_bot_list, null));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(this);
        popupWindow.setAnimationStyle(R.style.ysf_dialog_window_animation_style);
        View rootView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ViewUtils.setWindowAlpha(((Activity) context).getWindow(), 0.3f);
        initPopupViews();
        observeNotifications(true);
        getChatController().getPopupState().onPopupShown();
    }

    /**
     * Footer actions need the item to be ready unless the header action type is url. The close
     * button and the placeholder area both dismiss the popup.
     */
    @Override
    public void onClick(View v) {
        if (v == footerText) {
            if (!isReady() && !attachment.getHeader().getType().equals("url")) {
                ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                return;
            }
            MessageItems.ActionHandler.handle(attachment.getHeader(), this);
        } else if (v == closeButton || v == placeholderView) {
            popupWindow.dismiss();
        }
    }

    /**
     * Undoes showPopup. Clearing dataLoaded means that, after a reopening, a page requested before
     * closing is dropped.
     */
    @Override
    public void onDismiss() {
        ViewUtils.setWindowAlpha(((Activity) context).getWindow(), 1.0f);
        observeNotifications(false);
        dataLoaded = false;
    }

    /**
     * Serves both lists by reading the adapter from the clicked parent. Non-url actions need the
     * item to be ready. Only popup-list clicks close the popup, and not when the action type is
     * popup.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CardLayout.CardAction action = ((CardListAdapter) parent.getAdapter()).getCard(position).getAction();
        if (!isReady() && !action.getType().equals("url")) {
            ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
            return;
        }
        MessageItems.ActionHandler.handle(action, this);
        if (parent == popupList && !TextUtils.equals(action.getType(), "popup")) {
            popupWindow.dismiss();
        }
    }

    /**
     * setCards replaces the rows and addCards appends them; callers call notifyDataSetChanged
     * themselves once the adapter is attached.
     */
    public static class CardListAdapter extends BaseAdapter {

        public List<CardLayout.CardRow> cards = new ArrayList<>();
        public boolean showDividers;

        public CardListAdapter(boolean showDividers) {
            this.showDividers = showDividers;
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public Object getItem(int position) {
            return getCard(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CardHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_view_holder_card, parent, false);
                holder = new CardHolder(convertView, showDividers);
                convertView.setTag(holder);
            } else {
                holder = (CardHolder) convertView.getTag();
            }
            CardLayout.CardRow cardRow = cards.get(position);
            holder.bindCards(cardRow);
            // Divider under every row except the last: with 3 rows, positions 0 and 1 show it and
            // position 2 hides it.
            holder.setDividerVisible(position < (cards.size() - 1));
            return convertView;
        }

        public CardLayout.CardRow getCard(int position) {
            return cards.get(position);
        }

        public void setCards(List<CardLayout.CardRow> cards) {
            this.cards.clear();
            addCards(cards);
        }

        public void addCards(List<CardLayout.CardRow> cards) {
            this.cards.addAll(cards);
        }
    }

    /**
     * Each inner text list of a CardRow becomes one inflated card layout inside container.
     */
    public static class CardHolder {
        public LinearLayout container;
        public View divider;
        public boolean showDivider;

        public CardHolder(View itemView, boolean showDividers) {
            showDivider = showDividers;
            container = (LinearLayout) itemView.findViewById(R.id.ysf_holder_card_container);
            divider = itemView.findViewById(R.id.ysf_holder_card_divider);
        }

        public void bindCards(CardLayout.CardRow rowData) {
            // Recycled views still hold the previous row's layouts, so those layouts are removed
            // first.
            container.removeAllViews();
            for (List<CardLayout.CardText> texts : rowData.getRows()) {
                LinearLayout cardItemView = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.ysf_message_item_card_layout, container, false);
                for (CardLayout.CardText cardText : texts) {
                    // Passing the list size as columns makes images on one line share its width,
                    // e.g. 3 entries get a third each.
                    CardRenderer.renderItem(cardText, cardItemView, texts.size(), showDivider);
                }
                container.addView(cardItemView);
            }
        }

        public void setDividerVisible(boolean visible) {
            divider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
