/*
 * Tests sharing a goods card through the GroupBuddyActivity picker. sharePicker routes to it with
 * the same JSON body the detail screen sends; pick clicks a contact on the friends tab (0) or the
 * groups tab (1); last reads the newest message stored for a session so its attachment can be
 * checked. Each test signs in through ImJobsTest.signedInMain before opening the picker. After a
 * pick the picker returns its choice, the card is sent, and the chat for that contact or team
 * opens, even when sending fails.
 */
package com.netease.nim.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.mm.veldeno.AppRunner;
import com.netease.nim.demo.contact.activity.ContactsFragment;
import com.netease.nim.demo.contact.activity.GroupBuddyActivity;
import com.netease.nim.demo.session.extension.SharGoodsAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.zalrinex.immodule.ImJobsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Sharing goods from the detail screen to a friend or a group (GroupBuddyActivity, SendMessageUtil, the chat). */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** The body GoodsDetailModel.openChatWithSeller sends, then the picker the route opens. */
    private static GroupBuddyActivity sharePicker(String title) {
        // Passing true makes fastjson keep the keys in insertion order, so the body is serialized
        // in the order the fields are put in.
        JSONObject body = new JSONObject(true);
        body.put("title", title);
        body.put("subTitle", "");
        body.put("imageURL", AppRunner.startServer() + "static/avatar.png");
        body.put("AppIcon", "JTMM");
        body.put("AppName", "JTMM");
        body.put("messageType", 101);
        body.put("operationType", "");
        body.put("ID", "P100");
        body.put("skuID", "S100");
        body.put("AppType", 0);
        ARouter.getInstance().build("/ImRoot/GroupBuddyActivity").withString("KEY_MSG_BODY", body.toString())
                .withInt("KEY_MSG_TYPE", 101).withBoolean("KEY_MSG_FROM", false).navigation();
        return AppRunner.launch(AppRunner.runUntilNextActivity(1000, 0));
    }

    private static void pick(GroupBuddyActivity picker, int tab, String name) {
        // The adapter's item index is the tab index, and each ContactsFragment's root view is the
        // ListView itself.
        ContactsFragment fragment = (ContactsFragment) picker.adapter.getItem(tab);
        ListView list = (ListView) fragment.getView();
        for (int i = 0; i < list.getCount(); i++) {
            // Each list item is compared with the display name as a string; an item of any other
            // type never matches.
            if (name.equals(list.getItemAtPosition(i))) {
                // The click uses the row position as its id and needs no row view.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static IMMessage last(String sessionId, SessionTypeEnum type) {
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListExBlock(
                MessageBuilder.createEmptyMessage(sessionId, type, 0), QueryDirectionEnum.QUERY_OLD, 1, true);
        return messages.get(0);
    }

    @Test
    public void sharingGoodsWithAFriendSendsTheGoodsCardReturnsTheChoiceAndOpensTheChat() {
        ImJobsTest.signedInMain("10001", "im-10001");
        GroupBuddyActivity picker = sharePicker("Red shoes");
        assertTrue(AppRunner.texts(picker).containsAll(java.util.Arrays.asList("Friends", "Groups", "Alice", "Bob")));

        pick(picker, 0, "Alice");

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // RESULT_DATA carries the chosen account ids and RESULT_NAME carries their display names,
        // in the same order.
        assertEquals("10002", shadowOf(picker).getResultIntent().getStringArrayListExtra(GroupBuddyActivity.RESULT_DATA).get(0));
        assertEquals("Alice", shadowOf(picker).getResultIntent().getStringArrayListExtra(GroupBuddyActivity.RESULT_NAME).get(0));
        assertTrue(picker.isFinishing());
        // The message already sent to the chosen friend carries the title and ID from the share
        // body.
        SharGoodsAttachment goods = (SharGoodsAttachment) last("10002", SessionTypeEnum.P2P).getAttachment();
        assertEquals("Red shoes", goods.getTitle());
        assertEquals("P100", goods.getID());

        Intent chat = AppRunner.runUntilNextActivity(3000, 0);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        Activity screen = AppRunner.launch(chat);
        assertTrue(AppRunner.texts(screen).containsAll(java.util.Arrays.asList("Alice", "Red shoes", "JTMM")));
    }

    @Test
    public void sharingWithAGroupSendsToTheTeamAndOpensTheTeamChat() {
        ImJobsTest.signedInMain("10001", "im-10001");
        GroupBuddyActivity picker = sharePicker("Blue hat");

        pick(picker, 1, "Family");

        assertEquals("Blue hat", ((SharGoodsAttachment) last("30001", SessionTypeEnum.Team).getAttachment()).getTitle());
        Intent chat = AppRunner.runUntilNextActivity(3000, 0);
        assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("30001", chat.getStringExtra("account"));
    }

    @Test
    public void aShareThatFailsSaysSoAndStillOpensTheChat() {
        ImJobsTest.signedInMain("10001", "im-10001");
        GroupBuddyActivity picker = sharePicker("Green bag");
        // Logging out after the picker is open makes the send fail, while the pick itself still
        // works.
        NimUIKit.logout();

        pick(picker, 0, "Bob");
        AppRunner.settle(300);

        // The failure is shown as a toast, and the chat screen below opens anyway.
        assertEquals("Failed to send", ShadowToast.getTextOfLatestToast());
        assertEquals(P2PMessageActivity.class.getName(), AppRunner.runUntilNextActivity(3000, 0).getComponent().getClassName());
    }
}
