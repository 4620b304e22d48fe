/*
 * Robolectric tests of the IM start-up that MainActivity performs after a login, driven against
 * the local server. signedInMain is the shared path. It loads the English IM texts, points the app
 * at the server, signs in, stores the IM token and user id, launches MainActivity, posts a login
 * event and waits. The tests then read the NIM SDK's status, account and stored token, the unread
 * dot and the IM tab's lists. A notification intent is also handed to onNewIntent to see which
 * chat it opens.
 */
package com.zalrinex.immodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commondata.LoginState;
import com.mm.veldeno.AppRunner;
import com.mm.veldeno.main.view.MainActivity;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.BeforeClass;

import setting.network.SettingRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IM start-up MainActivity runs (login, unread count, notification intents) and the IM tab. */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** The English IM texts, as the language setting loads them. */
    public static void imTexts() {
        // Without these texts the IM tab's labels such as Phone contacts would not be the English
        // ones the tests look for.
        SettingRepository.getInstance().loadImBackupLanguageFromAssets("im_strings_en.json");
    }

    /** The text of the latest toast, also when it shows a view of its own (utilcode's ToastUtils). */
    public static String toast() {
        AppRunner.settle(0);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // A toast without a custom view is read through Robolectric's text of the latest toast.
        if (toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        // Every TextView in the custom view is gathered depth first and the first one is returned,
        // even when its text is empty.
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    /**
     * Button and EditText extend TextView, so their text is gathered too; other views that are not
     * ViewGroups add nothing.
     */
    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The token and user id are stored before MainActivity is launched, and the login event is
     * posted only after it is running; the wait of 1500 ms covers the IM login that follows.
     */
    public static MainActivity signedInMain(String uid, String imToken) {
        imTexts();
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        AppRunner.signIn();
        CommonUtil.INSTANCE.setLoginImToken(imToken);
        CommonUtil.INSTANCE.setUserId(uid);
        MainActivity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        LiveEventBus.get("login", LoginState.class).post(new LoginState(true));
        AppRunner.settle(1500);
        return main;
    }

    @Test
    public void aLoginLogsIntoImShowsTheUnreadDotAndTheImTabListsChatsFriendsAndTeams() {
        MainActivity main = signedInMain("10001", "im-10001");

        // Token im-10001 matches account 10001 on the server, so the SDK reaches LOGINED and the
        // token is kept in Preferences.
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals("10001", NimUIKit.getAccount());
        assertEquals("im-10001", Preferences.getUserToken());
        assertEquals("the seeded friend request is unread", View.VISIBLE, main.msgTip.getVisibility());

        // Setting the main model's index to 2 switches MainActivity to the IM tab, whose seeded
        // contacts and team are then on screen.
        main.mainModel.getIndexLiveData().setValue(2);
        AppRunner.settle(500);
        assertTrue(AppRunner.texts(main).containsAll(java.util.Arrays.asList("Phone contacts", "Alice", "Bob", "Family")));
    }

    @Test
    public void aWrongImTokenIsRefusedAndALogoutEventLogsOut() {
        // A token the server does not accept for 10002 leaves the SDK at UNLOGIN and no token
        // stored.
        signedInMain("10002", "im-forged");
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        assertNull(Preferences.getUserToken());

        // A second signedInMain in the same test launches a new MainActivity with the right token.
        signedInMain("10002", "im-10002");
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        // A false LoginState on the login channel logs the SDK out and clears the UIKit account.
        LiveEventBus.get("login", LoginState.class).post(new LoginState(false));
        AppRunner.settle(300);
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        assertNull(NimUIKit.getAccount());
    }

    @Test
    public void aNotificationIntentOpensTheChatWithItsSender() {
        MainActivity main = signedInMain("10001", "im-10001");
        // The message is put under the NIM notify-content key; its sender 10002 is the account the
        // chat is expected to open for.
        Intent notification = new Intent(main, MainActivity.class).putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT",
                MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "hi"));

        main.onNewIntent(notification);

        // The chat is started from the activity itself, so it is read from the activity's shadow
        // rather than the application's.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra("account"));
    }
}
