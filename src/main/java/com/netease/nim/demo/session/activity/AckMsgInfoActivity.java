/*
 * Shows which team members have read a receipt-requesting team message, split across a two-tab
 * pager. onCreate takes the message from the EXTRA_MESSAGE extra and fetches the team's member
 * list asynchronously. The callback fills unreadItems with everyone except the sender. The tab
 * fragments read these public lists straight from this activity, so the adapter is attached to the
 * pager only once the lists hold their final content.
 */
package com.netease.nim.demo.session.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.demo.session.adapter.AckMsgDetailAdapter;
import com.netease.nim.demo.session.adapter.AckMsgTabPagerAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.zalrinex.immodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Who has and who has not read a team message sent with a read receipt ("EXTRA_MESSAGE"). The IM service keeps no
 * receipts from other devices, so every member but the sender is listed as not having read it.
 */
@Route(path = "/ImRoot/AckMsgInfoActivity")
public class AckMsgInfoActivity extends AppCompatActivity {
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    /**
     * AckMsgTabFragment.onCreateView picks one of these two lists by its tab, so they must be
     * filled before the pager creates its fragments.
     */
    public final List<AckMsgDetailAdapter.AckMsgDetailItem> unreadItems = new ArrayList<>();
    public final List<AckMsgDetailAdapter.AckMsgDetailItem> readItems = new ArrayList<>();
    public AckMsgTabPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ack_msg_info_layout);
        IMMessage message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        ViewPager pager = findViewById(R.id.ack_msg_viewpager);
        adapter = new AckMsgTabPagerAdapter(getSupportFragmentManager(), this, pager);
        // Keeps as many pages alive off-screen as adapter.getCacheCount reports, so tabs are not
        // rebuilt when the user switches between them.
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        // With no message, the adapter is still attached, so both tabs show empty lists instead of
        // a blank pager.
        if (message == null) {
            pager.setAdapter(adapter);
            return;
        }
        NimUIKit.getTeamProvider().fetchTeamMemberList(message.getSessionId(), new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // A failed fetch is iterated as an empty list. For example, a failure with code
                // 408 leaves unreadItems empty, but the pager still gets its adapter.
                for (TeamMember member : success ? result : new ArrayList<TeamMember>()) {
                    // Comparing against the sender's account keeps the sender out of the list. A
                    // team of five members yields four rows.
                    if (!member.getAccount().equals(message.getFromAccount())) {
                        unreadItems.add(new AckMsgDetailAdapter.AckMsgDetailItem(member.getTid(), member.getAccount()));
                    }
                }
                // This is attached after the loop, so fragments created by setAdapter see the
                // complete list.
                pager.setAdapter(adapter);
            }
        });
    }
}
