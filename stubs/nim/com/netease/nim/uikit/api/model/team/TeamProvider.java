// Stand-in for the NIM UI kit's TeamProvider.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamProvider {
    Team getTeamById(String teamId);

    List<Team> getAllTeams();

    void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback);
}
