/*
 * Robolectric tests for the user centre's message screens and the invite page, opened by ARouter
 * path with a signed-in user. They open each screen through UserCentre and tap rows or views,
 * which also settles the server replies. They then read the next started intent, the toast or the
 * clipboard. The failed-reload test swaps the base URL to an unreachable port and back to check
 * that an old row no longer starts anything.
 */
package com.mm.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.AppRunner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre, a message list with its jumps, the message settings, and inviting friends. */
@RunWith(RobolectricTestRunner.class)
public class MessageInviteTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void signedIn() throws Exception {
        // UserCentre.start signs out and loads the English texts; signing in afterwards gives the
        // screens a user. The user code set here is the invite code the tests expect.
        UserCentre.start();
        UserCentre.signIn();
        CommonUtil.INSTANCE.setUserCode("U10001");
    }

    private static void tapRow(Activity page, int position) {
        RecyclerView rows = page.findViewById(R.id.rv_message);
        // Measuring and laying out the list creates the view holder for the row that will be
        // tapped.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        UserCentre.tap(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theCentreListsTheMessageTypesAndOpensOne() {
        Activity page = UserCentre.open("/UserCenter/MessageCenter");
        assertTrue(AppRunner.texts(page).containsAll(java.util.List.of("Order notices", "Order 880001 is on its way.")));
        tapRow(page, 1);
        Intent list = UserCentre.next();
        // Row 1 is the promotions type, which opens the message list with type 4 and its title.
        assertEquals(4, list.getIntExtra("messageType", 0));
        assertEquals("Promotions", list.getStringExtra("title"));
    }

    @Test
    public void aFailedReloadOfTheCentreLeavesNoStaleRowToTap() {
        Activity page = UserCentre.open("/UserCenter/MessageCenter");
        RecyclerView rows = page.findViewById(R.id.rv_message);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        // The row view is kept from before the reload, so that the test can tap it after the list
        // has been refreshed without data.
        View promotions = rows.findViewHolderForAdapterPosition(1).itemView;
        String server = CommonUtil.INSTANCE.getUsersBaseUrl();
        CommonUtil.INSTANCE.saveUsersBaseUrl("http://127.0.0.1:1/"); // the network is down
        ((SmartRefreshLayout) page.findViewById(R.id.refresh)).autoRefresh();
        AppRunner.settle(1200);
        // The base URL is restored before the tap, so that any jump the tap might start could
        // still reach the server.
        CommonUtil.INSTANCE.saveUsersBaseUrl(server);
        UserCentre.tap(promotions);
        // next returns null here because the stale row started no activity.
        assertNull(UserCentre.next());
    }

    @Test
    public void aListShowsItsMessagesAndJumpsByTheirType() {
        // The list is opened with the same type and title the centre passes to it.
        Activity page = UserCentre.open(ARouter.getInstance().build("/UserCenter/MessageList").withInt("messageType", 4).withString("title", "Promotions"));
        assertTrue(AppRunner.texts(page).contains("A coupon is waiting"));
        tapRow(page, 0);
        // Each message jumps by its own type: row 0 opens coupons, and row 1 opens a web page
        // under the wap base URL.
        assertEquals("com.mm.usercenter.coupon.view.NewCouponActivity", UserCentre.started());
        tapRow(page, 1);
        assertEquals(CommonUtil.INSTANCE.getUsersWapUrl() + "static/h5.html", UserCentre.next().getStringExtra("url"));
    }

    @Test
    public void theSettingsOpenTheSystemNotificationSettings() {
        Activity page = UserCentre.open("/UserCenter/MessageSet");
        assertEquals("New message notifications", UserCentre.text(page, R.id.tv_push));
        UserCentre.tap(page, R.id.rl_system_message_setting);
        // The settings row leaves the app for the system's notification settings for it.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", UserCentre.next().getAction());
    }

    @Test
    public void inviteFriendsShowsTheCodeAndThePostersAndCopiesTheCode() {
        Activity page = UserCentre.open("/UserCenter/InviteFriendsActivity");
        assertEquals("U10001", UserCentre.text(page, R.id.tv_invite_code));
        assertTrue(AppRunner.texts(page).contains("Invite friends to Veldeno"));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_share_pic)).getAdapter().getItemCount());
        // Copying puts the invite code on the system clipboard and shows the "Copied" toast.
        UserCentre.tap(page, R.id.tv_copy_code);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("U10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", UserCentre.toast());
    }
}
