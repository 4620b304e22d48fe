/*
 * Robolectric tests for the chat extensions, run with user 10001 signed in. chat() starts a
 * session through NimUIKit and launches the last activity intent that was started. action() and
 * views() find buttons by their text. last() reads back the newest message of a team session
 * through the blocking MsgService query. The tests send share cards and check how they are drawn
 * and where a tap on one leads. They send a read-receipt message through its compose page and
 * check who its detail lists as not having read it. They also open a user profile and start a chat
 * from it.
 */
package com.netease.nim.demo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.veldeno.AppRunner;
import com.netease.nim.demo.session.activity.AckMsgInfoActivity;
import com.netease.nim.demo.session.activity.SendAckMsgActivity;
import com.netease.nim.demo.session.extension.SharArticalAttachment;
import com.netease.nim.demo.session.extension.SharGoodsAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.zalrinex.immodule.ImJobsTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The chat extensions: the share and read-receipt actions, their messages' views, the read-receipt detail. */
@RunWith(RobolectricTestRunner.class)
public class ChatExtensionsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void signedIn() {
        // Each test signs in again, so the message service and the chat screens have an account.
        ImJobsTest.signedInMain("10001", "im-10001");
    }

    private static Activity chat(SessionTypeEnum type, String id) {
        if (type == SessionTypeEnum.P2P) {
            NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), id);
        } else {
            NimUIKit.startTeamSession(RuntimeEnvironment.getApplication(), id);
        }
        Intent intent = null;
        // The loop drains every queued started intent and keeps only the last, so intents started
        // before the session call are skipped.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = next;
        }
        return AppRunner.launch(intent);
    }

    /**
     * Takes the first Button, parent before children, whose text equals the title. If there is
     * none, it fails with the title as the message.
     */
    private static Button action(Activity chat, String title) {
        for (View view : views(chat.getWindow().getDecorView())) {
            if (view instanceof Button && title.equals(((Button) view).getText().toString())) {
                return (Button) view;
            }
        }
        throw new AssertionError(title);
    }

    /**
     * Flattens the tree depth-first, each parent before its children.
     */
    private static List<View> views(View root) {
        List<View> all = new java.util.ArrayList<>();
        all.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    private static IMMessage last(String id) {
        // The query always uses the Team session type and asks for a single message, and get(0)
        // throws if the session has none.
        List<IMMessage> list = NIMClient.getService(MsgService.class).queryMessageListExBlock(
                MessageBuilder.createEmptyMessage(id, SessionTypeEnum.Team, 0), QueryDirectionEnum.QUERY_OLD, 1, true);
        return list.get(0);
    }

    @Test
    public void theShareActionsSendTheirCardsAndTheChatDrawsThem() {
        Activity team = chat(SessionTypeEnum.Team, "30001");
        // "Family" is the team's title; the other three are the extension actions shown in the
        // team chat.
        assertTrue(AppRunner.texts(team).containsAll(java.util.Arrays.asList("Family", "Share goods", "Share article", "Read receipt")));

        action(team, "Share article").performClick();
        // The sent message is read back at once, without a settle.
        assertTrue(last("30001").getAttachment() instanceof SharArticalAttachment);
        action(team, "Share goods").performClick();
        assertTrue(last("30001").getAttachment() instanceof SharGoodsAttachment);
        AppRunner.settle(300);

        // The first RecyclerView found is taken as the message list.
        RecyclerView list = (RecyclerView) views(team.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof RecyclerView).findFirst().get();
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        int count = list.getAdapter().getItemCount();
        // The goods card was sent last, so it sits at the last adapter position.
        View goods = list.getLayoutManager().findViewByPosition(count - 1);
        assertTrue(goods.findViewById(com.zalrinex.immodule.R.id.ivImag) != null);
        goods.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith("GoodsDetailActivity"));
    }

    @Test
    public void aReadReceiptMessageIsWrittenSentAndItsDetailListsWhoHasNotReadIt() {
        Activity team = chat(SessionTypeEnum.Team, "30001");
        action(team, "Read receipt").performClick();
        // The action opens the compose page for a result instead of sending directly.
        org.robolectric.shadows.ShadowActivity.IntentForResult compose = shadowOf(team).getNextStartedActivityForResult();
        assertEquals(SendAckMsgActivity.class.getName(), compose.intent.getComponent().getClassName());
        shadowOf(team).receiveResult(compose.intent, Activity.RESULT_CANCELED, null);
        // Robolectric only records the started intent, so the compose page is created here from
        // that intent.
        SendAckMsgActivity page = AppRunner.launch(compose.intent);
        page.input.setText("Please read");
        action(page, "Read receipt").performClick();
        // Handing the compose page's result code and intent back to the chat, as Android would,
        // lets the chat send the message.
        shadowOf(team).receiveResult(compose.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        IMMessage sent = last("30001");
        assertEquals("Please read", sent.getContent());
        assertTrue(sent.needMsgAck());

        // The sent message is passed as a serializable extra, which the detail page reads to list
        // its readers.
        ARouter.getInstance().build("/ImRoot/AckMsgInfoActivity").withSerializable(AckMsgInfoActivity.EXTRA_MESSAGE, sent).navigation();
        AckMsgInfoActivity info = AppRunner.launch(AppRunner.runUntilNextActivity(1000, 0));
        AppRunner.settle(300);
        // The detail is expected to list three members as not having read the message: Ally, Bob
        // and Carol.
        assertEquals(3, info.unreadItems.size());
        assertTrue(AppRunner.texts(info).containsAll(java.util.Arrays.asList("Unread", "Read", "Ally", "Bob", "Carol")));
    }

    @Test
    public void aUserProfileOpensTheChatWithThatUser() {
        // The profile route takes the user id as the "account" extra, and the chat intent is
        // expected to carry the same value.
        ARouter.getInstance().build("/ImRoot/UserProfileActivity").withString("account", "10003").navigation();
        Activity profile = AppRunner.launch(AppRunner.runUntilNextActivity(1000, 0));
        assertTrue(AppRunner.texts(profile).contains("Bob"));

        action(profile, "Send message").performClick();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals("10003", chat.getStringExtra("account"));
    }
}
