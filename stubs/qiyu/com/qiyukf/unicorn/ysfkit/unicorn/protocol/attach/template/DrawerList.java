// Stand-in for the Qiyu SDK's drawer-list template: the entries chosen for one card (card_id).
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.card.CardItem;

import java.util.ArrayList;
import java.util.List;

@MessageType("drawer_list")
public class DrawerList extends BaseTemplate {
    @AttachTag("card_id")
    private String id;
    @AttachTag("list")
    private List<CardItem> items = new ArrayList<>();

    public String getId() {
        return id;
    }

    public List<CardItem> getItems() {
        return items;
    }
}
