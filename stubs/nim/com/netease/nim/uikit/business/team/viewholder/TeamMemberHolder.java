// Stand-in for the NIM UI kit's TeamMemberHolder: one team member (head and name) in a TAdapter.
package com.netease.nim.uikit.business.team.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamMemberHolder extends TViewHolder {
    private HeadImageView headImageView;
    private TextView nameTextView;

    public interface TeamMemberHolderEventListener {
        void onHeadImageViewClick(String account);
    }

    @Override
    protected int getResId() {
        return R.layout.nim_team_member_new_item;
    }

    @Override
    protected void inflate() {
        headImageView = findView(R.id.imageViewHeader);
        nameTextView = findView(R.id.textViewName);
    }

    @Override
    protected void refresh(Object item) {
        TeamMember member = (TeamMember) item;
        nameTextView.setText(TeamHelper.getTeamMemberDisplayName(member.getTid(), member.getAccount()));
        headImageView.loadBuddyAvatar(member.getAccount());
    }
}
