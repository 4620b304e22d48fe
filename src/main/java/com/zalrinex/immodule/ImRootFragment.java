/*
 * Builds the IM tab in code, with a button to the contact screen above a list of rows. Each load
 * queries the recent sessions and then appends every buddy and team, rebuilding three parallel
 * lists whose entries at one index describe one row. The adapter shows the labels list, and open
 * reads the id and type at the tapped position. Loads run on resume and whenever the
 * recent-contact observer fires; the observer is registered when the view is built and removed
 * when it is destroyed.
 */
package com.zalrinex.immodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.mm.common.utils.CommonUtil;
import com.netease.nim.demo.contact.activity.ContactActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM tab: the recent chats, then the buddies and the teams to start one with, and the way to the phone contacts.
 */
@Route(path = "/ImRoot/ImRootFragment")
public class ImRootFragment extends Fragment {
    /**
     * labels, sessionIds and sessionTypes must keep the same size and order. add is the only
     * method that grows them, and load clears all three together.
     */
    public final List<String> labels = new ArrayList<>();
    public final List<String> sessionIds = new ArrayList<>();
    public final List<SessionTypeEnum> sessionTypes = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    /**
     * Any change to the recent contacts triggers a full requery; the list passed in is not used.
     */
    public final Observer<List<RecentContact>> recentObserver = recents -> load();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button contacts = new Button(getContext());
        contacts.setText(CommonUtil.INSTANCE.getStringOfIM("im_01584"));
        contacts.setOnClickListener(v -> startActivity(new Intent(getContext(), ContactActivity.class)));
        root.addView(contacts);
        // Adds a top margin equal to the status bar height so the button sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(contacts);
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(position));
        // Height 0 with weight 1 lets the list fill the space left under the button.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // true registers the observer; the matching false call in onDestroyView removes it.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }

    public void load() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // No adapter means no view has been built yet, so there is nothing to refresh.
                if (adapter == null) {
                    return;
                }
                labels.clear();
                sessionIds.clear();
                sessionTypes.clear();
                // A null result is treated as no recent sessions.
                for (RecentContact recent : recents == null ? new ArrayList<RecentContact>() : recents) {
                    // Team sessions are named through teamName, which falls back to the team id;
                    // other sessions use the user's name.
                    String name = recent.getSessionType() == SessionTypeEnum.Team ? teamName(recent.getContactId())
                            : UserInfoHelper.getUserName(recent.getContactId());
                    // Empty or null text falls back to the message type in brackets, and an unread
                    // count above zero is appended. For example, text "hello" with 3 unread gives
                    // "name: hello (3)", while no text and 0 unread gives "name: [type]".
                    String content = recent.getContent() != null && !recent.getContent().isEmpty() ? recent.getContent()
                            : "[" + recent.getMsgType() + "]";
                    add(name + ": " + content + (recent.getUnreadCount() > 0 ? " (" + recent.getUnreadCount() + ")" : ""),
                            recent.getContactId(), recent.getSessionType());
                }
                // Buddies and teams come after the recent sessions, so a contact with a recent
                // chat can appear twice. The cast needs every item from this provider to be a
                // ContactItem.
                for (AbsContactItem item : new ContactDataProvider(ItemTypes.FRIEND, ItemTypes.TEAM).provide(null)) {
                    ContactItem contact = (ContactItem) item;
                    add(contact.getContact().getDisplayName(), contact.getContact().getContactId(),
                            item.getItemType() == ItemTypes.TEAM ? SessionTypeEnum.Team : SessionTypeEnum.P2P);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends one row to all three lists at once so the indexes stay aligned.
     */
    private void add(String label, String sessionId, SessionTypeEnum type) {
        labels.add(label);
        sessionIds.add(sessionId);
        sessionTypes.add(type);
    }

    private static String teamName(String tid) {
        Team team = NimUIKit.getTeamProvider().getTeamById(tid);
        return team == null ? tid : team.getName();
    }

    /**
     * position indexes the parallel lists. A team row opens a team session, and every other type
     * opens a one-to-one session.
     */
    public void open(int position) {
        if (sessionTypes.get(position) == SessionTypeEnum.Team) {
            SessionHelper.startTeamSession(getContext(), sessionIds.get(position));
        } else {
            SessionHelper.startP2PSession(getContext(), sessionIds.get(position));
        }
    }
}
