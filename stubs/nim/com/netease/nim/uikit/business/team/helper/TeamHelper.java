// Stand-in for the NIM UI kit's TeamHelper.
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Comparator;

public class TeamHelper {
    /** Owner first, then managers, then the others. */
    public static final Comparator<TeamMember> teamMemberComparator = (a, b) -> rank(a.getType()) - rank(b.getType());

    private static int rank(TeamMemberType type) {
        return type == TeamMemberType.Owner ? 0 : type == TeamMemberType.Manager ? 1 : 2;
    }

    /** The member's team nickname, else the user's name. */
    public static String getTeamMemberDisplayName(String tid, String account) {
        TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, account);
        return member != null && !TextUtils.isEmpty(member.getTeamNick()) ? member.getTeamNick() : UserInfoHelper.getUserName(account);
    }
}
