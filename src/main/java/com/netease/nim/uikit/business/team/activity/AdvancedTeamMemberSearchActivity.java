/*
 * Lets the user search one team's members by display name and shows the matches in a five-column
 * grid. onCreate reads the team id from the intent, builds the adapter over the shared `searchs`
 * list, wires the views and starts an asynchronous fetch that stores the team's members in
 * `members`. A search starts from the keyboard's search action or from the right-hand action text
 * while the input is non-empty. searchByKey refills `searchs` in place with members whose display
 * name contains the key, and updateTeamMember then shows either the no-result notice or a delayed
 * grid refresh. Tapping an avatar opens that member's info screen for this team.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.common.utils.CommonUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.team.adapter.TeamMemberSearchAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.team.model.TeamMember;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AdvancedTeamMemberSearchActivity extends UI implements TeamMemberHolder.TeamMemberHolderEventListener {
    public static final String EXTRA_ID = "EXTRA_ID";

    public RecyclerView teamInfoGridView;
    public TeamMemberSearchAdapter adapter;
    public EditText etInput;
    public TextView clickable_textview;
    public TextView tvEmpty;

    public String teamId;
    public String key;

    /**
     * Stays null until the fetch in requestData succeeds with a non-empty list. After that it
     * holds the last such list, and searchByKey reads it on every search.
     */
    public List<TeamMember> members;
    /**
     * The adapter is given this same list instance. searchByKey therefore clears and refills it in
     * place rather than replacing it, so the adapter sees each new result after a notify.
     */
    public List<TeamMember> searchs = new ArrayList<>();
    /**
     * Created during field initialisation on the thread that builds the activity, so the delayed
     * refresh posted through it runs on that thread's looper.
     */
    public Handler mHanlder=new Handler();

    /**
     * The team id is carried in EXTRA_ID and read back by parseIntentData when the screen is
     * created.
     */
    public static void startActivity(Activity activity, String tid) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, tid);
        intent.setClass(activity, AdvancedTeamMemberSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_member_search_layout);

        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_f4f4f4));
        BarUtils.setStatusBarLightMode(this, true);
        // The top margin goes on the back button's parent so the header sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight((View) findViewById(R.id.flback).getParent());
        // The order matters. teamId must be set before requestData uses it, and the adapter must
        // exist before findViews attaches it to the grid.
        parseIntentData();
        initAdapter();
        findViews();
        requestData();
    }

    private void requestData() {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // A failed, null or empty result leaves `members` unchanged, so a search made
                // before a successful fetch finds nothing.
                if (success && result != null && !result.isEmpty()) {
                    members = result;
                    Log.e("Tag","---------mlistsize="+members.size());
                }
            }
        });
    }

    private void parseIntentData() {
        teamId = getIntent().getStringExtra(EXTRA_ID);
    }

    private void initAdapter() {
        adapter = new TeamMemberSearchAdapter(this, searchs);
        adapter.setEventListener(this);
    }

    private void findViews() {
        findViewById(R.id.flback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        teamInfoGridView = (RecyclerView) findViewById(R.id.team_member_grid);
        teamInfoGridView.setLayoutManager(new GridLayoutManager(this, 5));
        teamInfoGridView.setAdapter(adapter);
        etInput = findViewById(R.id.etInput);
        tvEmpty = findViewById(R.id.tvEmpty);
        tvEmpty.setVisibility(View.GONE);
        clickable_textview = findViewById(R.id.action_bar_right_clickable_textview);

        etInput.setHint(CommonUtil.INSTANCE.getStringOfIM("im_00335"));
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    clickable_textview.setText(CommonUtil.INSTANCE.getStringOfIM("im_00332"));
                    clickable_textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                } else {
                    clickable_textview.setText(CommonUtil.INSTANCE.getStringOfIM("im_00335"));
                    clickable_textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //搜索
                            searchByKey();
                        }
                    });
                }
            }
        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The emptiness check uses the untrimmed text. Whitespace-only input such as "  "
                // therefore still searches, with a trimmed key of "", and an empty pattern finds a
                // match in every non-empty name.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //OnKey 回车键
                    if (TextUtils.isEmpty(etInput.getText().toString())) {
                        return true;
                    }
                    searchByKey();
                    return true;
                }
                return false;
            }
        });

        // Starts in the same state as empty input, with the action that closes the screen.
        clickable_textview.setText(CommonUtil.INSTANCE.getStringOfIM("im_00332"));
    }

    private void searchByKey() {
        // The key is kept in a field so updateTeamMember can quote it in the no-result notice.
        key = etInput.getText().toString().trim();
        Log.e("Tag","-------key="+key);
        if (searchs != null) {
            searchs.clear();
        }
        // With no members loaded, the search stops after clearing the results, without refreshing
        // the grid or the notice.
        if (members == null || members.isEmpty()) {
            return;
        }

        // the key is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.DOTALL);

        // find() matches anywhere in the name and is case-sensitive. For example, the key "an"
        // matches "Banana" but not "ANNA".
        for (TeamMember item : members) {
            Log.e("Tag","-------nickname1="+item.getTeamNick());
            // Matching uses the display name resolved by TeamHelper from the team id and account.
            // Members whose name resolves empty are skipped.
            String nick = TeamHelper.getTeamMemberDisplayName(item.getTid(), item.getAccount());
            if (!TextUtils.isEmpty(nick) && pattern.matcher(nick).find()) {
                Log.e("Tag","-------nickname2="+item.getTeamNick());
                searchs.add(item);
            }
        }
        updateTeamMember(searchs);
    }

    /**
     * The parameter hides the `members` field. Callers pass the search results here, not the full
     * member list.
     */
    private void updateTeamMember(List<TeamMember> members) {
        if (members != null) {
            if (members.isEmpty()) {
                tvEmpty.setVisibility(View.VISIBLE);
                // The key is wrapped in double quotes and formatted into the notice text, so a
                // search for ab shows it as "ab".
                tvEmpty.setText(String.format(CommonUtil.INSTANCE.getStringOfIM("im_00603"), "\"" + key + "\""));
                adapter.notifyDataSetChanged();
                return;
            }
        }
        tvEmpty.setVisibility(View.GONE);
        // The adapter is refreshed 200 ms later. On the empty path it is refreshed at once, so
        // rows from an earlier search are removed under the notice.
        mHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        },200);
    }

    @Override
    public void onHeadImageViewClick(String account) {
        // Opens the member info screen for the tapped account within this team.
        AdvancedTeamMemberInfoActivity.startActivityForResult(this, account, teamId);
    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed refresh so it cannot run on the adapter after the activity is
        // gone.
        if(mHanlder!=null){
            mHanlder.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
