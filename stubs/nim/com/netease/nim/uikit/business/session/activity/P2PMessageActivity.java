// Stand-in for the NIM UI kit's chat screen: the session's kept messages, each drawn by its view holder, and the
// session's actions in a bar below them; a team's chat opens its members from below the title.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.common.utils.CommonUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamMemberNewActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class P2PMessageActivity extends UI {
    private static final int REQUEST_MEMBERS = 1;
    protected String sessionId;
    private final List<IMMessage> messages = new ArrayList<>();
    private BaseMultiItemFetchLoadAdapter adapter;
    private List<BaseAction> actions = new ArrayList<>();
    private final Observer<IMMessage> statusObserver = message -> reload();

    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra("account");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setPadding(24, 24, 24, 24);
        title.setText(getSessionType() == SessionTypeEnum.Team ? teamName() : UserInfoHelper.getUserName(sessionId));
        root.addView(title);
        if (getSessionType() == SessionTypeEnum.Team) {
            Button members = new Button(this);
            members.setText(CommonUtil.INSTANCE.getStringOfIM("im_00452"));
            members.setOnClickListener(v ->
                    AdvancedTeamMemberNewActivity.startActivityForResult(this, sessionId, REQUEST_MEMBERS));
            root.addView(members);
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseMultiItemFetchLoadAdapter(messages);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        SessionCustomization customization = NimUIKit.getCustomization(getSessionType());
        if (customization != null && customization.actions != null) {
            actions = customization.actions;
        }
        Container container = new Container(this, sessionId, getSessionType(), msg -> {
            NIMClient.getService(MsgService.class).sendMessage(msg, false);
            return true;
        });
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setContainer(container);
            action.setIndex(i);
            Button button = new Button(this);
            button.setText(CommonUtil.INSTANCE.getStringOfIM(action.getTitleId()));
            button.setOnClickListener(v -> action.onClick());
            bar.addView(button);
        }
        root.addView(bar);
        setContentView(root);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, getSessionType());
        reload();
    }

    private String teamName() {
        Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        return team == null ? sessionId : team.getName();
    }

    private void reload() {
        messages.clear();
        messages.addAll(NIMClient.getService(MsgService.class).queryMessageListExBlock(
                MessageBuilder.createEmptyMessage(sessionId, getSessionType(), 0), QueryDirectionEnum.QUERY_OLD, 100, true));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = (requestCode >> 8) - 1;
        if (resultCode == RESULT_OK && index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        super.onDestroy();
    }
}
