// Stand-in for the NetEase NIM SDK's TeamService.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * The Block-suffixed queries return directly, while queryMemberList returns a future.
 */
public interface TeamService {
    List<Team> queryTeamListBlock();

    Team queryTeamBlock(String teamId);

    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    TeamMember queryTeamMemberBlock(String teamId, String account);
}
