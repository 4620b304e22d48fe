/*
 * Shows one team member's name, account and role as text, and reports a result to the caller when
 * the user leaves with back. startActivityForResult passes the account and team id as EXTRA_ID and
 * EXTRA_TID. onCreate looks the member up in the team service and keeps it in a field so
 * onBackPressed can build the result.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

/**
 * A team member's card: name, account and role. Going back returns the member (EXTRA_ID) with whether they are an
 * admin (EXTRA_ISADMIN) and whether they were removed (EXTRA_ISREMOVE).
 */
public class AdvancedTeamMemberInfoActivity extends AppCompatActivity {
    /**
     * The caller compares this request code in onActivityResult to recognise the result.
     */
    public static final int REQ_CODE_REMOVE_MEMBER = 11;

    public TeamMember member;
    public String account;

    public static void startActivityForResult(Activity activity, String account, String tid) {
        Intent intent = new Intent(activity, AdvancedTeamMemberInfoActivity.class);
        intent.putExtra("EXTRA_ID", account);
        intent.putExtra("EXTRA_TID", tid);
        activity.startActivityForResult(intent, REQ_CODE_REMOVE_MEMBER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra("EXTRA_ID");
        String tid = getIntent().getStringExtra("EXTRA_TID");
        // The lookup can return null. The role line and the admin flag both check for that case.
        member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, account);
        TextView text = new TextView(this);
        // The role line is added only when the member was found. For example, a Manager gets a
        // third line showing its member type.
        text.setText(TeamHelper.getTeamMemberDisplayName(tid, account) + "\n" + account
                + (member == null ? "" : "\n" + member.getType()));
        setContentView(text);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("EXTRA_ID", account);
        // Admin is true only when the member was found and its type is Manager; a null member
        // reports false.
        data.putExtra("EXTRA_ISADMIN", member != null && member.getType() == TeamMemberType.Manager);
        // This screen offers no way to remove a member, so the removal flag sent back is always
        // false.
        data.putExtra("EXTRA_ISREMOVE", false);
        setResult(RESULT_OK, data);
        // The result is set before super.onBackPressed finishes the activity. Setting it
        // afterwards would not reach the caller.
        super.onBackPressed();
    }
}
