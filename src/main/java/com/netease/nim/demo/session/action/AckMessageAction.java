/*
 * Lets a team chat send a text message that asks for read receipts. onClick opens
 * SendAckMsgActivity to compose the text, and the result returns through onActivityResult. That
 * method builds a team text message to the container's account, marks it with setMsgAck and sends
 * it.
 */
package com.netease.nim.demo.session.action;

import android.content.Intent;

import com.zalrinex.immodule.R;
import com.netease.nim.demo.session.activity.SendAckMsgActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 插入已读回执消息
 */

public class AckMessageAction extends BaseAction {

    public AckMessageAction() {
        super(R.drawable.message_plus_ack_selector, "im_00155");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Matches the 8 that onClick hands to makeRequestCode.
            case 8:
                String content = data.getStringExtra("extra_content");
                IMMessage message = MessageBuilder.createTextMessage(getContainer().account, SessionTypeEnum.Team, content);
                message.setMsgAck();
                sendMessage(message);
                break;
        }
    }

    @Override
    public void onClick() {
        Team team = TeamDataCache.getInstance().getTeamById(getContainer().account);
        // Teams with more than 100 members are refused with a toast, so exactly 100 still passes;
        // a team missing from the cache (null) is let through.
        if (team != null && team.getMemberCount() > 100) {
            ToastHelper.showToast(getContainer().activity, "已读回执适用于小于100人的群");
            return;
        }
        SendAckMsgActivity.startActivity(getContainer().activity, getContainer().account, makeRequestCode(8));
    }
}
