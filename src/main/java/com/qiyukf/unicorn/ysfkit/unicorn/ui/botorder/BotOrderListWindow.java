/*
 * Renders a bot message that lists order groups with their goods, and can open a bottom popup
 * holding the full, pageable order list. The in-message list and the popup list use separate
 * instances of one adapter, which flattens groups and goods into alternating header and goods
 * rows. Opening the popup dims the activity window and registers a custom-notification observer. A
 * pull-up load sends an order-list request, and the next matching notification appends its page.
 * Dismissing the popup restores the window, unregisters the observer and clears the pending flag.
 * Clicking a goods row either hands its URL to the SDK click listener or sends a template message
 * built from the goods' payload.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.botorder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.ActionAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.template.BotTemplates.TemplateAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.OrderListRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.OrderNotificationAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.OrderAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh.PullableListView;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;

import app.core.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.OnMessageItemClickListener;
import app.core.message.MessageSender;
import app.kit.sdk.core.api.ui.holder.BaseMessageViewHolder;
import app.core.util.ScreenUtils;
import app.core.util.ToastUtils;
import app.core.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the message view holder and as the listener for footer and popup clicks, row clicks in
 * both lists, popup dismissal and pull-to-refresh events.
 */
public class BotOrderListWindow extends BaseMessageViewHolder implements View.OnClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener, PullToRefreshLayout.OnRefreshListener {

    /**
     * Backs the popup list; it is created lazily and reused each time the popup opens, and the
     * notification observer appends to it.
     */
    private OrderListAdapter adapter;
    /**
     * Backs the list shown inside the message bubble; it is created once per inflated view and
     * refilled on every bind.
     */
    private OrderListAdapter inlineAdapter;

    private TextView titleView;
    private ListView footerListView;
    private View footerLayout;
    private TextView footerText;

    private PopupWindow popupWindow;
    private View placeholderView;
    private View closeView;
    private PullToRefreshLayout refreshLayout;
    private PullableListView botListView;

    /**
     * Starts from the message's action when the popup opens and is replaced by the action of each
     * returned page, so every request names the latest bot.
     */
    private String botId;

    private String botName;

    // Set while a load-more request is waiting for its result notification
    private boolean loaded;

    // Receives the next page of orders requested in onLoadMore
    private Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // The observer sees every custom notification while the popup is open, so each check
            // returns early without clearing the flag; only an order notification ends the pending
            // request.
            if (!loaded) {
                return;
            }
            if (notification.getSessionType() != SessionTypeEnum.Ysf) {
                return;
            }
            BaseAttachment attachment = BaseAttachment.parse(notification.getContent());
            if (attachment == null) {
                return;
            }
            if (!(attachment instanceof OrderNotificationAttachment)) {
                return;
            }
            OrderNotificationAttachment notificationAttachment = (OrderNotificationAttachment) attachment;
            if (!(notificationAttachment.getTemplate() instanceof OrderAttachment)) {
                return;
            }
            loaded = false;
            OrderAttachment orderAttachment = (OrderAttachment) notificationAttachment.getTemplate();
            // A page with no action or no orders turns pulling off and finishes loading with
            // status 2; a filled page finishes with 0.
            if (orderAttachment.getAction() == null || orderAttachment.getOrders().isEmpty()) {
                botListView.setPullEnabled(false, false);
                refreshLayout.loadMoreFinish(2);
                return;
            }
            botId = orderAttachment.getAction().getBotId();
            botName = orderAttachment.getAction().getBotName();
            // Without the notify call the list would not redraw the rows appended here.
            adapter.appendOrders(orderAttachment.getOrders());
            adapter.notifyDataSetChanged();
            refreshLayout.loadMoreFinish(0);
        }
    };

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_bot_list;
    }

    @Override
    public void inflateContentView() {
        titleView = (TextView) findViewById(R.id.ysf_tv_bot_list_title);
        footerListView = (ListView) findViewById(R.id.ysf_lv_bot_list);
        footerLayout = findViewById(R.id.ysf_bot_footer_layout);
        footerText = (TextView) findViewById(R.id.ysf_bot_footer_text);

        inlineAdapter = new OrderListAdapter();
    }

    @Override
    public void bindContentView() {
        // The cast assumes this holder is only bound to messages whose attachment is an
        // OrderAttachment.
        OrderAttachment attachment = (OrderAttachment) imMessage.getAttachment();
        titleView.setText(attachment.getLabel());
        inlineAdapter.setOrders(attachment.getOrders());
        footerListView.setAdapter(inlineAdapter);
        footerListView.setOnItemClickListener(this);

        // The footer, the only route to the popup, appears only when there is an action and at
        // least three groups. Two groups hide it; three with an action show it with the action's
        // label. initPopupViews can therefore read the action's bot id.
        if (attachment.getAction() == null || attachment.getOrders().size() < 3) {
            new OrderAttachment.Empty();
            footerLayout.setVisibility(View.GONE);
        } else {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText(attachment.getAction().getLabel());
            footerText.setOnClickListener(this);
        }
    }

    /**
     * A new PopupWindow is built on each call. Its height is 80% of the screen, so a 2000 px
     * screen gives 1600 px.
     */
    private void showPopup() {
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight((int) (ScreenUtils.getScreenHeight() * 0.8));
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.ysf_popup_window_bot_list, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(this);
        popupWindow.setAnimationStyle(R.style.ysf_dialog_window_animation_style);
        // The popup is anchored to the activity's content view, so context must be an Activity or
        // the cast throws.
        View parent = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The dimming set here is undone in onDismiss.
        ViewUtils.setWindowAlpha(((Activity) context).getWindow(), 0.3f);
        // Views are looked up after the content view is set. The observer is registered next so
        // that load-more replies can be received.
        initPopupViews();
        observeNotification(true);

        getMessageAdapter().getEventListener().onPopupShow();
    }

    private void initPopupViews() {
        // Every lookup goes through the popup's content view, not the message item's view.
        placeholderView = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_placeholder);
        TextView titleVew = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_title);
        closeView = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_close);
        refreshLayout = popupWindow.getContentView().findViewById(R.id.ysf_ptr_layout_bot_list);
        botListView = popupWindow.getContentView().findViewById(R.id.ysf_lv_bot_list);

        titleVew.setText(R.string.ysf_bot_order_list_title);

        placeholderView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        botListView.setOnItemClickListener(this);

        OrderAttachment attachment = (OrderAttachment) imMessage.getAttachment();
        botId = attachment.getAction().getBotId();
        botName = attachment.getAction().getBotName();

        // setOrders resets the reused adapter to the message's own orders, which drops pages
        // appended during an earlier popup session.
        adapter = ensureAdapter();
        adapter.setOrders(attachment.getOrders());
        botListView.setAdapter(adapter);
        // Restores the pull setting that an empty page switches off in the observer.
        botListView.setPullEnabled(false, true);

        refreshLayout.setOnRefreshListener(this);
    }

    private OrderListAdapter ensureAdapter() {
        if (adapter == null) {
            adapter = new OrderListAdapter();
        }
        return adapter;
    }

    /**
     * Registers or unregisters the same observer instance; showPopup and onDismiss must stay
     * paired so it is not left registered.
     */
    private void observeNotification(boolean observe) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, observe);
    }

    @Override
    public void onClick(View v) {
        // The footer opens the popup only for a valid message, and only when the event listener
        // allows sending. Close and placeholder clicks dismiss it.
        if (v == footerText) {
            if (!isMessageValid()) {
                ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                return;
            }
            if (getMessageAdapter().getEventListener().isAllowSendMessage()) {
                showPopup();
            }
        } else if (v == closeView || v == placeholderView) {
            // popupWindow is set here because these two views get their listener only in
            // initPopupViews.
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Clearing the flag as well keeps a later popup session from accepting a reply to an older
        // request.
        ViewUtils.setWindowAlpha(((Activity) context).getWindow(), 1.0f);
        observeNotification(false);
        loaded = false;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // do nothing
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // When SessionManager returns 0 for this message's session, no request is sent. Loading
        // ends with status 1 and a toast is shown.
        if (SessionManager.getInstance().getSessionId(imMessage.getSessionId()) == 0) {
            refreshLayout.loadMoreFinish(1);
            ToastUtils.showToast(R.string.ysf_bot_load_more_disabled);
            return;
        }
        OrderListRequest orderListRequest = new OrderListRequest();
        orderListRequest.setBotId(botId);
        orderListRequest.setBotName(botName);
        orderListRequest.setType("order_list");
        // The callback only reports whether sending worked; the orders arrive later as a
        // notification. A 200 arms the observer through the flag, and any other code ends loading
        // with status 1.
        MessageSender.send(orderListRequest, imMessage.getSessionId(), false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code == 200) {
                            loaded = true;
                        } else {
                            loaded = false;
                            refreshLayout.loadMoreFinish(1);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only goods rows are enabled, so header rows never reach this click handler and the cast
        // holds.
        OrderAttachment.OrderGroup.OrderGoods goods = (OrderAttachment.OrderGroup.OrderGoods) parent.getAdapter().getItem(position);
        // A goods row with a URL is handed to the SDK's click listener, if one is set. Otherwise a
        // template is built from the row's payload, given an action with the row's target and
        // params and the template's label, and sent in the message's Ysf session.
        if (goods.getUrl() != null) {
            OnMessageItemClickListener listener = UnicornSdk.getInstance().onMessageItemClickListener;
            if (listener != null) {
                listener.onUrlClicked(context, goods.getUrl());
            }
        } else {
            if (!isMessageValid()) {
                ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                return;
            }
            TemplateAttachment template = new TemplateAttachment();
            template.fromJson(goods.getPayload());
            ActionAttachment action = new ActionAttachment();
            action.setTarget(goods.getTarget());
            action.setParams(goods.getParams());
            action.setLabel(template.getLabel());
            template.setAttachment(action);
            IMMessage message = MessageBuilder.createCustomMessage(imMessage.getSessionId(), SessionTypeEnum.Ysf, template);
            getMessageAdapter().getEventListener().sendMessage(message);
        }
        // Only clicks in the popup list close the popup; clicks in the message's list leave it
        // alone.
        if (parent == botListView) {
            popupWindow.dismiss();
        }
    }

    /**
     * Flattens each group into a header row followed by its goods rows. Groups A (two goods) and B
     * (one) become [A, a1, a2, B, b1], a count of 5.
     */
    private static class OrderListAdapter extends BaseAdapter {

        private List<Object> items = new ArrayList<>();

        /**
         * Replaces all rows; appendOrders adds after the existing ones and keeps the group order.
         */
        public void setOrders(List<OrderAttachment.OrderGroup> orders) {
            items.clear();
            appendOrders(orders);
        }

        public void appendOrders(List<OrderAttachment.OrderGroup> orders) {
            int size = orders.size();
            for (int i = 0; i < size; i++) {
                OrderAttachment.OrderGroup orderGroup = orders.get(i);
                items.add(orderGroup);
                // The goods list is added after its group, so a header always comes before its
                // goods.
                items.addAll(orderGroup.getGoodsList());
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Type 0 is a header and 1 is goods. ListView recycles a convertView only within the same
         * type, which keeps the tag casts in getView valid.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof OrderAttachment.OrderGroup ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            // Header rows are disabled, so they ignore clicks.
            return items.get(position) instanceof OrderAttachment.OrderGroup.OrderGoods;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);
            if (viewType == 0) {
                OrderHeaderViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_view_holder_order_list_order_header, null);
                    holder = new OrderHeaderViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (OrderHeaderViewHolder) convertView.getTag();
                }
                // The first header has no top padding and no divider.
                holder.bind((OrderAttachment.OrderGroup) items.get(position), position == 0);
            } else if (viewType == 1) {
                GoodsViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_view_holder_order_list_goods, null);
                    holder = new GoodsViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (GoodsViewHolder) convertView.getTag();
                }
                // With [A, a1, a2, B, b1]: a1 gets isLast false and nextIsHeader false, a2 gets
                // nextIsHeader true, and b1 gets isLast true. The position bound keeps b1 from
                // reading past the end.
                holder.bind((OrderAttachment.OrderGroup.OrderGoods) items.get(position), position == items.size() - 1, position < items.size() - 1 && items.get(position + 1) instanceof OrderAttachment.OrderGroup);
            }
            return convertView;
        }

        /**
         * Holds one header row's views so a recycled row skips the lookups.
         */
        private static class OrderHeaderViewHolder {

            private TextView shopNameView;

            private TextView headerStateView;

            private View contentView;

            private View headerDividerView;

            public OrderHeaderViewHolder(View view) {
                contentView = view.findViewById(R.id.ysf_order_list_order_header_content);
                headerDividerView = view.findViewById(R.id.ysf_order_list_header_divider);
                shopNameView = view.findViewById(R.id.ysf_tv_order_shop_name);
                headerStateView = view.findViewById(R.id.ysf_tv_order_state);
            }

            public void bind(OrderAttachment.OrderGroup group, boolean isFirst) {
                shopNameView.setText(group.getShopName());
                headerStateView.setText(group.getStatus());
                // Headers after the first get 10 dp of top padding plus a visible divider, which
                // separates groups.
                contentView.setPadding(0, isFirst ? 0 : ScreenUtils.dpToPx(10), 0, 0);
                headerDividerView.setVisibility(isFirst ? View.GONE : View.VISIBLE);
            }
        }

        private static class GoodsViewHolder {

            private ImageView imageView;

            private TextView nameView;

            private TextView skuView;

            private TextView priceView;

            private TextView countView;

            private TextView stateView;

            private View dividerView;

            public GoodsViewHolder(View view) {
                imageView = view.findViewById(R.id.ysf_iv_goods_img);
                nameView = view.findViewById(R.id.ysf_tv_goods_name);
                skuView = view.findViewById(R.id.ysf_tv_goods_sku);
                priceView = view.findViewById(R.id.ysf_tv_goods_price);
                countView = view.findViewById(R.id.ysf_tv_goods_count);
                stateView = view.findViewById(R.id.ysf_tv_goods_state);
                dividerView = view.findViewById(R.id.ysf_v_order_list_goods_divider);
            }

            /**
             * The image is requested at a 60 dp square. The divider is hidden on the final row.
             * Before a header the divider has no horizontal padding, so it spans the full width;
             * otherwise it is inset by 10 dp on each side.
             */
            public void bind(OrderAttachment.OrderGroup.OrderGoods goods, boolean isLast, boolean nextIsHeader) {
                int size = ScreenUtils.dpToPx(60);
                ImageLoadHelper.loadImage(goods.getImageUrl(), imageView, size, size);
                nameView.setText(goods.getName());
                skuView.setText(goods.getSku());
                priceView.setText(goods.getPrice());
                countView.setText(goods.getCount());
                stateView.setText(goods.getStatus());
                dividerView.setVisibility(isLast ? View.GONE : View.VISIBLE);
                int padding = nextIsHeader ? 0 : ScreenUtils.dpToPx(10);
                dividerView.setPadding(padding, 0, padding, 0);
            }
        }
    }
}
