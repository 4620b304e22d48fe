/*
 * Message type 211 carries a list of BotItem entries under the tagged key bot; getBots returns
 * that same list object, which is null when it has not been filled.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.response;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.item.BotItem;

import java.util.List;

@MessageType.Type(value = 211)
public class BotListAttachment extends BaseAttachment {

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("bot")
    public List<BotItem> bots;

    public List<BotItem> getBots() {
        return bots;
    }
}
