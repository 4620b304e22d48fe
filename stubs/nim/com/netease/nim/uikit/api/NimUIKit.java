// Stand-in for the NIM UI kit's NimUIKit: login and teams go to the IM SDK stand-in; chats open the kit's plain
// message screen, which draws each message with the view holder registered for its attachment.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NimUIKit {
    private static String account;
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization teamCustomization;

    private static final TeamProvider teamProvider = new TeamProvider() {
        @Override
        public Team getTeamById(String teamId) {
            return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        }

        @Override
        public List<Team> getAllTeams() {
            return NIMClient.getService(TeamService.class).queryTeamListBlock();
        }

        @Override
        public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
            NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallback<List<TeamMember>>() {
                @Override
                public void onSuccess(List<TeamMember> result) {
                    callback.onResult(true, result, 200);
                }

                @Override
                public void onFailed(int code) {
                    callback.onResult(false, null, code);
                }

                @Override
                public void onException(Throwable exception) {
                    callback.onResult(false, null, 1000);
                }
            });
        }
    };

    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo result) {
                account = result.getAccount();
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attach) {
        return viewHolders.get(attach);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        p2pCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        teamCustomization = customization;
    }

    public static SessionCustomization getCustomization(SessionTypeEnum sessionType) {
        return sessionType == SessionTypeEnum.Team ? teamCustomization : p2pCustomization;
    }

    public static void startP2PSession(Context context, String account) {
        start(context, P2PMessageActivity.class, account);
    }

    public static void startTeamSession(Context context, String tid) {
        start(context, TeamMessageActivity.class, tid);
    }

    private static void start(Context context, Class<?> screen, String sessionId) {
        Intent intent = new Intent(context, screen).putExtra("account", sessionId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
