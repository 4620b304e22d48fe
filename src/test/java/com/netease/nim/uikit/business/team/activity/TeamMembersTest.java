/*
 * Robolectric tests for a team's member grid and its member search. members() goes the way a user
 * does: it starts a team session, taps the "Group members" entry in the chat and launches the grid
 * screen. It then lets the member data load. The tests read the screens' fields directly, hand
 * results to onActivityResult and check the result the grid returns on back.
 */
package com.netease.nim.uikit.business.team.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mm.veldeno.AppRunner;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.adapter.TeamMemberNewAdapter;
import com.zalrinex.immodule.ImJobsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/** A team's members (AdvancedTeamMemberNewActivity) and the member search (AdvancedTeamMemberSearchActivity). */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test.
        AppRunner.startServer();
    }

    private static AdvancedTeamMemberNewActivity members() {
        // A plain host activity gives a context whose started activities can be read back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NimUIKit.startTeamSession(host, "30001");
        Activity chat = AppRunner.launch(shadowOf(host).getNextStartedActivity());
        ArrayList<View> entry = new ArrayList<>();
        // Finds the entry by its visible text; entry.get(0) throws if no view shows "Group
        // members".
        chat.getWindow().getDecorView().findViewsWithText(entry, "Group members", View.FIND_VIEWS_WITH_TEXT);
        entry.get(0).performClick();
        // The chat starts the grid for a result, so the intent is taken from the for-result queue.
        AdvancedTeamMemberNewActivity page = AppRunner.launch(shadowOf(chat).getNextStartedActivityForResult().intent);
        // Settles the server work, then idles the main looper so the loaded members are bound to
        // the grid.
        AppRunner.settle(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return page;
    }

    @Test
    public void theGridShowsEveryMemberOwnerAndAdminFirstWithTheirCount() {
        ImJobsTest.signedInMain("10001", "im-10001");
        AdvancedTeamMemberNewActivity page = members();

        // The count in the title must match the adapter's four items.
        assertEquals("Group members(4)", page.tv.getText().toString());
        assertEquals(4, page.teamInfoGridView.getAdapter().getItemCount());
        // The order is part of the contract: position 0 must be the owner and position 1 the
        // admin.
        View owner = page.teamInfoGridView.getLayoutManager().findViewByPosition(0);
        View admin = page.teamInfoGridView.getLayoutManager().findViewByPosition(1);
        assertEquals("Demo User", ((TextView) owner.findViewById(R.id.textViewName)).getText().toString());
        assertEquals(View.VISIBLE, owner.findViewById(R.id.imageViewOwner).getVisibility());
        assertEquals("Ally", ((TextView) admin.findViewById(R.id.textViewName)).getText().toString());
        assertEquals(View.VISIBLE, admin.findViewById(R.id.imageViewAdmin).getVisibility());

        page.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The default of true makes this check fail if the EXTRA_DATA extra is missing, not just
        // if it is true.
        assertEquals(false, shadowOf(page).getResultIntent().getBooleanExtra("EXTRA_DATA", true));
    }

    @Test
    public void aRemovedMemberStaysGoneWhenAnotherMemberIsMadeAdmin() {
        ImJobsTest.signedInMain("10001", "im-10001");
        AdvancedTeamMemberNewActivity page = members();

        // Two results with request code 11: the first removes 10003 and the second makes 10004
        // admin. Four members minus one leaves 3, and the admin update must not bring 10003 back.
        page.onActivityResult(11, Activity.RESULT_OK, new Intent().putExtra("EXTRA_ID", "10003").putExtra("EXTRA_ISREMOVE", true));
        page.onActivityResult(11, Activity.RESULT_OK, new Intent().putExtra("EXTRA_ID", "10004").putExtra("EXTRA_ISADMIN", true));

        assertEquals(3, page.teamInfoGridView.getAdapter().getItemCount());
        for (TeamMemberNewAdapter.TeamMemberItem item : page.dataSource) {
            assertNotEquals("10003", item.getAccount());
        }
    }

    @Test
    public void searchFindsMembersByTheirNameInTheTeamAndSaysWhenNoneMatch() {
        ImJobsTest.signedInMain("10001", "im-10001");
        AdvancedTeamMemberNewActivity page = members();
        page.ivSearch.performClick();
        AdvancedTeamMemberSearchActivity search = AppRunner.launch(shadowOf(page).getNextStartedActivity());
        AppRunner.settle(300);

        // "All" should match only the member shown as "Ally", whose account is 10002.
        search.etInput.setText("All");
        search.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, search.searchs.size());
        assertEquals("10002", search.searchs.get(0).getAccount());

        search.etInput.setText("zzz");
        // The second search goes through the clickable text view instead of the keyboard action.
        // Both paths must update searchs and the empty text.
        search.clickable_textview.performClick();
        assertEquals(View.VISIBLE, search.tvEmpty.getVisibility());
        assertEquals("No results for \"zzz\"", search.tvEmpty.getText().toString());
        assertTrue(search.searchs.isEmpty());
    }
}
