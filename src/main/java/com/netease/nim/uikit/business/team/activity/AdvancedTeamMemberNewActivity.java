/*
 * Shows a team's members in a five-column grid, marks the owner and admins, and reports back
 * whether that list changed. onCreate reads the team id, builds the empty lists and the adapter,
 * binds the views and then fetches the members behind a loading dialog. A successful fetch is
 * sorted into members, memberAccounts and managerList, and a delayed rebuild turns memberAccounts
 * into adapter rows before the dialog closes. Coming back from a member's detail screen can
 * promote, demote or remove that member, and pressing back returns EXTRA_DATA true if any such
 * change happened.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.common.utils.CommonUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.team.adapter.TeamMemberNewAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import com.blankj.utilcode.util.BarUtils;
import ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdvancedTeamMemberNewActivity extends UI
        implements TAdapterDelegate, TeamMemberNewAdapter.RemoveMemberCallback,
        TeamMemberNewAdapter.AddMemberCallback, TeamMemberHolder.TeamMemberHolderEventListener {
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_DATA = "EXTRA_DATA";

    public RecyclerView teamInfoGridView;
    public TeamMemberNewAdapter adapter;

    public String teamId;
    /**
     * Sorted with TeamHelper.teamMemberComparator on each load. updateTeamMemberDataSource returns
     * early while it is empty.
     */
    public List<TeamMember> members;   // 群成员
    /**
     * Holds the accounts of members in the same sorted order. Rows are built from this list, not
     * from members.
     */
    public List<String> memberAccounts;

    public UserInfoObserver userInfoObserver;

    /**
     * The adapter is given this list in initAdapter. After that it is only cleared and refilled,
     * never reassigned.
     */
    public List<TeamMemberNewAdapter.TeamMemberItem> dataSource;

    // 是否是管理身份
    public boolean isSelfAdmin = false;
    /**
     * These flags are only ever set to true while loading and are never reset to false here.
     */
    public boolean isSelfManager = false;

    // 群主
    public String creator;
    // 管理员列表
    public List<String> managerList;

    /**
     * Set to true by an admin change or a removal, and sent back as EXTRA_DATA from onBackPressed.
     */
    public boolean isMemberChange = false;

    public TextView tv;


    /**
     * Puts the team id under the same key that parseIntentData reads through EXTRA_ID.
     */
    public static void startActivityForResult(Activity activity, String tid, int request) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID", tid);
        intent.setClass(activity, AdvancedTeamMemberNewActivity.class);
        activity.startActivityForResult(intent, request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 11) {
            boolean isAdmin = data.getBooleanExtra("EXTRA_ISADMIN",false);
            boolean isRemove = data.getBooleanExtra("EXTRA_ISREMOVE",false);
            String account = data.getStringExtra("EXTRA_ID");
            // Runs before removeMember, which then drops the account from dataSource and
            // memberAccounts, so a rebuild here cannot bring a removed member back.
            refreshAdmin(isAdmin, account);

            if (isRemove) {
                removeMember(account);  // 删除成员
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", isMemberChange);
        this.setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Each branch rebuilds rows only when managerList really changes, so promoting an existing
     * admin or demoting a non-admin does nothing and leaves isMemberChange unchanged.
     */
    private void refreshAdmin(boolean isAdmin, String account) {
        if (isAdmin) {
            if (managerList.contains(account)) {
                return;
            }
            managerList.add(account);
            isMemberChange = true;
            updateTeamMemberDataSource();
        } else {
            if (managerList.contains(account)) {
                managerList.remove(account);
                isMemberChange = true;
                updateTeamMemberDataSource();
            }
        }
    }

    private void removeMember(String account) {
        // Covers null and "" alike. In that case the method returns before it notifies the
        // adapter.
        if (TextUtils.isEmpty(account)) {
            return;
        }

        for (TeamMemberNewAdapter.TeamMemberItem item : dataSource) {
            if (item.getAccount() != null) {
                if (item.getAccount().equals(account)) {
                    // Breaking right after the remove keeps the for-each from touching the
                    // modified list again. At most one item goes. dataSource and memberAccounts
                    // drop the account; members keeps it.
                    dataSource.remove(item);
                    memberAccounts.remove(account);
                    isMemberChange = true;
                    break;
                }
            }
        }

        // Runs even when no row matched the account.
        adapter.notifyDataSetChanged();
    }

    public LoadingDialog dialog;

    private void requestData() {
        // The dialog is dismissed after the data source is rebuilt. A failed or empty fetch
        // dismisses it at once.
        dialog = new LoadingDialog(this);
        dialog.show();

        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // A null result, an empty result or a failure all take the dismiss branch, so the
                // dialog never waits on a rebuild that will not come.
                if (success && result != null && !result.isEmpty()) {
                    updateTeamMember(result);
                } else if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void parseIntentData() {
        teamId = getIntent().getStringExtra(EXTRA_ID);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_member_new_layout);
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.color_f4f4f4));
        BarUtils.setStatusBarLightMode(this,true);
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.toolbar));
        NimToolBarOptions options = new NimToolBarOptions();
        setToolBarCenter(R.id.toolbar , options);

        // The order matters here. teamId has to be read before loadTeamInfo, and the adapter has
        // to exist before findViews attaches it and before the observer callback uses it. tv is
        // also assigned in findViews, before requestData can lead to updateTeamMember writing the
        // count.
        parseIntentData();
        loadTeamInfo();
        initAdapter();
        findViews();
        registerUserInfoChangedObserver(true);

        requestData();
    }

    private void loadTeamInfo() {
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            // This gives a creator for the identity check before any fetch. addTeamMembers later
            // overwrites it with the current account if that account is the owner.
            creator = team.getCreator();
        }
    }

    // 初始化群成员信息
    private void initAdapter() {
        memberAccounts = new ArrayList<>();
        members = new ArrayList<>();
        dataSource = new ArrayList<>();
        managerList = new ArrayList<>();

        adapter = new TeamMemberNewAdapter(this, dataSource, this , this , this);
        adapter.setEventListener(this);
    }

    public View ivSearch;

    private void findViews() {
        tv = findViewById(R.id.tvBarTitle);
        tv.setText(CommonUtil.INSTANCE.getStringOfIM("im_00452"));

        teamInfoGridView = (RecyclerView) findViewById(R.id.team_member_grid);
        // The grid has five columns, one member cell per column.
        teamInfoGridView.setLayoutManager(new GridLayoutManager(this, 5));
        teamInfoGridView.setAdapter(adapter);

        ivSearch = findViewById(R.id.rootSearch);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvancedTeamMemberSearchActivity.startActivity(AdvancedTeamMemberNewActivity.this,teamId);
            }
        });

        TextView tv = findViewById(R.id.tvSerch);
        tv.setText(CommonUtil.INSTANCE.getStringOfIM("im_00335"));

    }

    /**
     * One observer instance is created and kept in the field, so registering and unregistering
     * pass the same object. Any user info change redraws every row.
     */
    private void registerUserInfoChangedObserver(boolean register) {
        if (register) {
            if (userInfoObserver == null) {
                userInfoObserver = new UserInfoObserver() {
                    @Override
                    public void onUserInfoChanged(List<String> accounts) {
                        adapter.notifyDataSetChanged();
                    }
                };
            }
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
        } else {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    @Override
    public void onDestroy() {
        // Removing pending callbacks stops the delayed rebuild and the delayed dialog dismiss from
        // running after the activity is destroyed.
        registerUserInfoChangedObserver(false);
        if (mHanlder != null){
            mHanlder.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int i) {
        return TeamMemberHolder.class;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    private void updateTeamMember(List<TeamMember> members) {
        // An empty list stops here before the title changes. For example, a fetch of 12 members
        // sets the title to the string for "im_00452" followed by "(12)".
        if (members != null && members.isEmpty()) {
            return;
        }

        addTeamMembers(members, true);
        tv.setText(CommonUtil.INSTANCE.getStringOfIM("im_00452") + "(" + members.size() + ")");
    }

    /**
     * With notifyDataChange true, the cached lists are cleared first, so the fetch replaces them.
     * With false, new members are merged in and any account already in memberAccounts is skipped.
     * In both cases memberAccounts and managerList are rebuilt afterwards from the sorted members,
     * so they follow the sorted order.
     */
    private void addTeamMembers(List<TeamMember> members, boolean notifyDataChange) {
        if (members == null || members.isEmpty()) {
            return;
        }

        // 清空上次缓存
        if (notifyDataChange) {
            this.members.clear();
            this.memberAccounts.clear();
        }

        // 合并新成员
        if (this.members.isEmpty()) {
            this.members.addAll(members);
        } else {
            for (TeamMember member : members) {
                if (this.memberAccounts.contains(member.getAccount())) {
                    continue;
                }
                this.members.add(member);
            }
        }
        // 集合排序
        Collections.sort(this.members, TeamHelper.teamMemberComparator);

        this.memberAccounts.clear();
        managerList.clear();

        for (TeamMember member : this.members) {
            initManagerList(member);

            if (member.getAccount().equals(NimUIKit.getAccount())) {
                // 是否是管理者
                if (member.getType() == TeamMemberType.Manager) {
                    isSelfManager = true;
                } else if (member.getType() == TeamMemberType.Owner) {
                    // Owner sets isSelfAdmin, while Manager sets isSelfManager.
                    isSelfAdmin = true;
                    creator = NimUIKit.getAccount();
                }
            }

            this.memberAccounts.add(member.getAccount());
        }

        // The rebuild runs 200 ms later through mHanlder. The Handler is built with the activity,
        // so it posts to the looper of the thread that created the activity.
        mHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateTeamMemberDataSource();
            }
        }, 200);
    }

    /**
     * Field initializers run when the activity is constructed, so this Handler exists before
     * onCreate, even though it is declared below the methods that use it.
     */
    public Handler mHanlder = new Handler();

    /**
     * Only members of type Manager are listed. The owner is kept apart in creator.
     */
    private void initManagerList(TeamMember member) {
        if (member.getType() == TeamMemberType.Manager) {
            managerList.add(member.getAccount());
        }
    }

    // 更新成员列表数据
    private void updateTeamMemberDataSource() {
        // Returns early while no members are loaded, so an admin change made before the fetch
        // leaves the rows as they are.
        if (members.size() <= 0) {
            return;
        }

        dataSource.clear();

        for (String account : this.memberAccounts) {

            // Every row gets the NORMAL tag. Only the identity string tells owner, admin and
            // ordinary members apart.
            TeamMemberNewAdapter.TeamMemberItem item = new TeamMemberNewAdapter.TeamMemberItem(TeamMemberNewAdapter.TeamMemberItemTag.NORMAL, teamId, account, initMemberIdentity(account));

            dataSource.add(item);
        }

        adapter.notifyDataSetChanged();

        // The dialog is dismissed 100 ms after the rows are refreshed, and only if requestData
        // created it.
        mHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, 100);

    }

    /**
     * The creator check comes first, so an account that is both creator and in managerList gets
     * "owner". Ordinary members get null.
     */
    private String initMemberIdentity(String account) {
        if (creator != null && creator.equals(account)) {
            return "owner";
        }

        if (managerList.contains(account)) {
            return "admin";
        }

        return null;
    }

    @Override
    public boolean enabled(int i) {
        return false;
    }

    @Override
    public void onHeadImageViewClick(String account) {
        // onActivityResult acts on the result of this screen only when the result code is
        // RESULT_OK and the request code is 11.
        AdvancedTeamMemberInfoActivity.startActivityForResult(this, account, teamId);
    }

    @Override
    public void onAddMember() {
    }

    @Override
    public void onRemoveMember(String account) {
    }
}
