/*
 * Pages product tabs in a ViewPager, one ProductCard per tab, and keeps the live cards in a list
 * so that robot notifications can update them. The constructor registers a NIM custom-notification
 * observer, which stays registered until observeNotifications(false) is called. A DrawerList
 * payload selects its matching item in every active card with the same id. A BubbleList payload
 * becomes a CardItem, which is selected in the first tracked card if that card is active.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.robot;

import android.content.Context;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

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

import com.qiyukf.unicorn.ysfkit.unicorn.template.BotTemplates.ProductList;

import app.ui.product.ProductBlockDialog;
import app.ysf.unicorn.sdk.core.ui.product.ProductCard;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理机器人消息商品卡片信息
 */

public class RobotCardManager extends PagerAdapter {

    public final String emptyText;

    public final Context context;

    public final List<ProductList.Tab> items;

    /**
     * Holds the pages currently instantiated, in creation order. Because the pager destroys and
     * recreates pages, index 0 is the oldest live page, not necessarily tab 0.
     */
    public List<ProductCard> cards = new ArrayList<>(5);

    /**
     * Each ProductCard receives the listener when it is created, so setListener affects only pages
     * built afterwards.
     */
    public ProductBlockDialog.OnProductSelectedListener listener;

    public RobotCardManager(Context context, List<ProductList.Tab> items, String emptyText) {
        this.context = context;
        this.items = items;
        this.emptyText = emptyText;
        observeNotifications(true);
    }

    public void setListener(ProductBlockDialog.OnProductSelectedListener listener) {
        this.listener = listener;
    }

    public void observeNotifications(boolean enable) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, enable);
    }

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
                // Only the title and target are copied into the new CardItem.
                CardItem cardItem = new CardItem();
                cardItem.setTitle(bubbleList.getTitle());
                cardItem.setTarget(bubbleList.getTarget());
                if (cards.size() > 0 && cards.get(0).isActive()) {
                    cards.get(0).select(cardItem);
                }
            }


        }
    };


    /**
     * Picks the item whose id equals the list's own id; if several match, the last one wins, and
     * if none match, nothing changes. Inactive cards with that id are left alone.
     */
    private void onCardUpdate(DrawerList drawerList) {
        String cardId = drawerList.getId();
        CardItem cardItem = null;
        for (CardItem item : drawerList.getItems()) {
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


    @Override
    public int getCount() {
        // A null tab list gives an empty pager.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their view, which is what instantiateItem returns.
        return view == object;
    }

    // One page per tab: its products, or the empty text.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ProductCard card = new ProductCard(context, items.get(position), emptyText, listener);
        cards.add(card);
        container.addView(card.getView());
        return card.getView();
    }

    /**
     * Walks backwards so that removing an entry does not skip the next one; every tracked card
     * with this view is dropped.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i).getView() == object) {
                cards.remove(i);
            }
        }
    }
}
