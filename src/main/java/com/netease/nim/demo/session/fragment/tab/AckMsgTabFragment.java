/*
 * Renders one tab of the read-receipt detail as a ListView of team members. attachTabData tells
 * the fragment which tab it is. At view creation it takes the matching list from its hosting
 * AckMsgInfoActivity, so it works only inside that activity. The fragment also serves as its own
 * adapter delegate: one row type, MemberHolder, draws each member's avatar and team display name,
 * and every row is reported as disabled.
 */
package com.netease.nim.demo.session.fragment.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.demo.common.ui.viewpager.SlidingTabPagerAdapter;
import com.netease.nim.demo.session.activity.AckMsgInfoActivity;
import com.netease.nim.demo.session.adapter.AckMsgDetailAdapter;
import com.netease.nim.demo.session.model.AckMsgTab;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

/**
 * One tab of AckMsgInfoActivity: the team members in the tab's read state.
 */
public abstract class AckMsgTabFragment extends Fragment implements TAdapterDelegate {
    /**
     * The pager adapter this tab belongs to, stored by setState.
     */
    public SlidingTabPagerAdapter state;
    public AckMsgTab tab;

    public void setState(SlidingTabPagerAdapter state) {
        this.state = state;
    }

    /**
     * Must be called before the view is created, because onCreateView chooses the list from this
     * value.
     */
    public void attachTabData(AckMsgTab tab) {
        this.tab = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        AckMsgInfoActivity activity = (AckMsgInfoActivity) getActivity();
        // Only READ selects readItems. Any other value, including a null tab when attachTabData
        // was never called, falls back to unreadItems.
        List<AckMsgDetailAdapter.AckMsgDetailItem> items = tab == AckMsgTab.READ ? activity.readItems : activity.unreadItems;
        // The list itself is shared, not copied, so the adapter shows whatever the activity put
        // into it.
        list.setAdapter(new AckMsgDetailAdapter(getContext(), items, this));
        return list;
    }

    @Override
    public int getViewTypeCount() {
        // One view type fits the single holder class returned below for every position.
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return MemberHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        // Reports every row as disabled to the adapter, whatever the position.
        return false;
    }

    /**
     * These empty subclasses give each tab its own fragment class, which AckMsgTab refers to.
     */
    public static class Unread extends AckMsgTabFragment {
    }

    public static class Read extends AckMsgTabFragment {
    }

    /** A member: head and team name. */
    public static class MemberHolder extends TViewHolder {
        public HeadImageView head;
        public TextView name;

        @Override
        protected int getResId() {
            return R.layout.nim_team_member_new_item;
        }

        @Override
        protected void inflate() {
            head = findView(R.id.imageViewHeader);
            name = findView(R.id.textViewName);
        }

        @Override
        protected void refresh(Object item) {
            // Each item is an AckMsgDetailItem built by AckMsgInfoActivity from a team member. The
            // name is resolved within that team, using the tid together with the account.
            AckMsgDetailAdapter.AckMsgDetailItem member = (AckMsgDetailAdapter.AckMsgDetailItem) item;
            head.loadBuddyAvatar(member.getAccount());
            name.setText(TeamHelper.getTeamMemberDisplayName(member.getTid(), member.getAccount()));
        }
    }
}
