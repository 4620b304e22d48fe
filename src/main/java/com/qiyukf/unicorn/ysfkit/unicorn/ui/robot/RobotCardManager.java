package com.qiyukf.unicorn.ysfkit.unicorn.ui.robot;

import android.content.Context;

import b.i0.a.a_2;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.RobotAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.card.CardItem;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.BubbleList;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.DrawerList;

import app.ui.product.ProductBlockDialog;
import app.ysf.unicorn.sdk.core.ui.product.ProductCard;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理机器人消息商品卡片信息
 */

public class RobotCardManager extends a_2 {

    public final String sessionId;

    public final Context context;

    public final List<CardItem> items;

    public List<ProductCard> cards = new ArrayList<>(5);

    public ProductBlockDialog.OnProductSelectedListener listener;

    public RobotCardManager(Context context, List<CardItem> items, String sessionId) {
        this.context = context;
        this.items = items;
        this.sessionId = sessionId;
        // Registration happens in the constructor, so each new instance stays registered until
        // observeNotifications(false) is called with the same observer.
        observeNotifications(true);
    }

    public void setListener(ProductBlockDialog.OnProductSelectedListener listener) {
        this.listener = listener;
    }

    public void observeNotifications(boolean enable) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, enable);
    }

    /**
     * Handles only Ysf-session custom notifications whose content parses to a RobotAttachment
     * carrying a DrawerList or BubbleList payload; everything else is dropped silently.
     */
    public Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification notification) {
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
            if (!(robotAttachment.getPayload() instanceof DrawerList) && !(robotAttachment.getPayload() instanceof BubbleList)) {
                return;
            }
            if (robotAttachment.getPayload() instanceof DrawerList) {
                DrawerList drawerList = (DrawerList) robotAttachment.getPayload();
                onCardUpdate(drawerList);
            } else if (robotAttachment.getPayload() instanceof BubbleList) {
                BubbleList bubbleList = (BubbleList) robotAttachment.getPayload();
                // A bubble selection carries only a title and target, so a CardItem is built from
                // those two fields alone.
                CardItem cardItem = new CardItem();
                cardItem.setTitle(bubbleList.getTitle());
                cardItem.setTarget(bubbleList.getTarget());
                // Bubble selections always go to the first card, and only when it is still active;
                // with no cards the selection is ignored.
                if (cards.size() > 0 && cards.get(0).isActive()) {
                    cards.get(0).select(cardItem);
                }
            }


        }
    };


    /**
     * Picks the item whose id equals the drawer id; if several match, the last one wins. Only
     * active cards with the same id receive it.
     */
    private void onCardUpdate(DrawerList drawerList) {
        String cardId = drawerList.getId();
        CardItem cardItem = null;
        for (CardItem item : drawerList.getItems()) {
            // Throws if an item has a null id.
            if (item.getId().equals(cardId)) {
                cardItem = item;
            }
        }
        if (cardItem == null) {
            return;
        }
        for (ProductCard card : cards) {
            if (card.getId().equals(cardId)) {
                if (card.isActive()) {
                    card.select(cardItem);
                }
            }
        }
    }


}
