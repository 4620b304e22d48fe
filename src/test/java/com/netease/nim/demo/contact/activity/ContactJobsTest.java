/*
 * Robolectric tests for the phone contact list opened from the IM tab. ContactsFixture is
 * registered under the contacts authority before each test, so the page reads its three fixed
 * rows. openFromImTab signs in as user 10001, switches the main screen to tab index 2, taps "Phone
 * contacts", and launches the activity that tap starts. The tests check the pinyin order, the
 * match of one contact to user 10002, the letter index, and the invitation the server replacement
 * records in ImHandler.invitations.
 */
package com.netease.nim.demo.contact.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mm.server.ImHandler;
import com.mm.veldeno.AppRunner;
import com.mm.veldeno.main.view.MainActivity;
import com.netease.nim.demo.contact.viewholder.QuickIndexAdapter;
import com.zalrinex.immodule.ImJobsTest;
import com.zalrinex.immodule.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phone contacts (ContactActivity from the IM tab): sorted by pinyin, matched to users, invited by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    /** The device's address book. */
    public static class ContactsFixture extends ContentProvider {
        /**
         * Returning true reports the provider as loaded, so queries reach it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query gets the same rows, whatever its URI, projection, selection or sort
            // order. The rows are out of order on purpose, so the page's own sorting is what the
            // test sees.
            MatrixCursor cursor = new MatrixCursor(new String[]{"data1", "display_name"});
            cursor.addRow(new Object[]{"555 987 6543", "Zed"});
            // This is the one number that the tests expect the server to match to a user (10002).
            cursor.addRow(new Object[]{"138 0000 0002", "Alice Phone"});
            cursor.addRow(new Object[]{"555 123 4567", "Bea"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The page only queries the address book, so the type, insert, delete and update
            // methods do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void addressBook() {
        // Registering under "com.android.contacts" routes the page's address-book queries to the
        // fixture.
        Robolectric.setupContentProvider(ContactsFixture.class, "com.android.contacts");
    }

    private static ContactActivity openFromImTab() {
        MainActivity main = ImJobsTest.signedInMain("10001", "im-10001");
        // Setting index 2 selects the tab that holds the "Phone contacts" button; the 300 ms
        // settle lets that tab's views be created.
        main.mainModel.getIndexLiveData().setValue(2);
        AppRunner.settle(300);
        // find returns the first view whose text is exactly "Phone contacts", and the cast
        // requires that view to be a Button.
        Button contacts = (Button) find(main.getWindow().getDecorView(), "Phone contacts");
        contacts.performClick();
        // The tap only records an intent; the activity is created here, and the 1500 ms settle
        // lets the contacts be read and matched with the server.
        ContactActivity page = AppRunner.launch(AppRunner.runUntilNextActivity(1000, 0));
        AppRunner.settle(1500);
        return page;
    }

    /**
     * Searches depth-first, parent before children, for an exact text match and returns null when
     * nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theContactsAreSortedAndTheOneWhoIsAUserIsShownAsAFriend() {
        ContactActivity page = openFromImTab();

        assertEquals("Phone contacts", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // Pinyin order puts "Alice Phone" first, even though the fixture lists it second.
        assertEquals("Alice Phone", page.dataBeans.get(0).getConName());
        assertEquals("Bea", page.dataBeans.get(1).getConName());
        assertEquals("Zed", page.dataBeans.get(2).getConName());
        assertEquals("10002", page.dataBeans.get(0).getUserId());
        QuickIndexAdapter adapter = (QuickIndexAdapter) page.listView.getAdapter();
        View alice = adapter.getView(0, null, page.listView);
        // A matched contact's row shows the user's name with the "JTMM: " prefix, shows tv, and
        // hides the invite button. Bea, who is not matched, keeps her invite button.
        assertEquals("JTMM: Alice", ((TextView) alice.findViewById(R.id.tv_actunal_Name)).getText().toString());
        assertEquals(View.VISIBLE, alice.findViewById(R.id.tv).getVisibility());
        assertEquals(View.GONE, alice.findViewById(R.id.tv_invite).getVisibility());
        assertEquals(View.VISIBLE, adapter.getView(1, null, page.listView).findViewById(R.id.tv_invite).getVisibility());

        // Choosing "Z" selects Zed at position 2 and shows the letter in tvToast.
        page.onLetterUpdate("Z");
        assertEquals(2, page.listView.getSelectedItemPosition());
        assertEquals("Z", page.tvToast.getText().toString());
    }

    @Test
    public void inviteSendsTheContactAnSmsFromTheSignedInUser() {
        ContactActivity page = openFromImTab();
        // Counting the recorded invitations first makes the new one index before, even if earlier
        // tests have added entries.
        int before = ImHandler.invitations.size();
        QuickIndexAdapter adapter = (QuickIndexAdapter) page.listView.getAdapter();

        adapter.getView(2, null, page.listView).findViewById(R.id.tv_invite).performClick();
        AppRunner.settle(1500);

        assertEquals("Invitation sent", ImJobsTest.toast());
        JSONObject invitation = ImHandler.invitations.get(before);
        // The stored number is "555 987 6543" with its spaces removed, and the name is that of the
        // signed-in user, not the contact.
        assertEquals("5559876543", invitation.getString("phone"));
        assertEquals("Demo User", invitation.getString("name"));
        assertTrue(invitation.containsKey("inviteCode"));
    }
}
