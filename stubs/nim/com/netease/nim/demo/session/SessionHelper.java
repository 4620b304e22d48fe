// Stand-in for the NIM demo's SessionHelper: registers the app's chat extensions with the UI kit and opens chats.
package com.netease.nim.demo.session;

import android.content.Context;

import com.netease.nim.demo.session.action.AckMessageAction;
import com.netease.nim.demo.session.action.ShareArticalAction;
import com.netease.nim.demo.session.action.ShareGoodsAction;
import com.netease.nim.demo.session.extension.SharArticalAttachment;
import com.netease.nim.demo.session.extension.SharGoodsAttachment;
import com.netease.nim.demo.session.viewholder.MsgViewHolderShareArtical;
import com.netease.nim.demo.session.viewholder.MsgViewHolderShareGood;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

public class SessionHelper {
    public static void init() {
        NimUIKit.registerMsgItemViewHolder(SharGoodsAttachment.class, MsgViewHolderShareGood.class);
        NimUIKit.registerMsgItemViewHolder(SharArticalAttachment.class, MsgViewHolderShareArtical.class);
        NimUIKit.setCommonP2PSessionCustomization(customization(false));
        NimUIKit.setCommonTeamSessionCustomization(customization(true));
    }

    private static SessionCustomization customization(boolean team) {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ShareGoodsAction());
        actions.add(new ShareArticalAction());
        if (team) {
            actions.add(new AckMessageAction());
        }
        customization.actions = actions;
        return customization;
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startP2PSession(Context context, String account, boolean fromShare) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }

    public static void startTeamSession(Context context, String tid, boolean fromShare) {
        NimUIKit.startTeamSession(context, tid);
    }
}
