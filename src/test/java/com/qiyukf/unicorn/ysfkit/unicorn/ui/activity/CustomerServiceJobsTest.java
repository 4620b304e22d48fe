/*
 * Drives the customer-service chat and its helper screens under Robolectric against a local
 * server, whose base URL each test saves first. Screens are opened through their start methods,
 * and each started intent is taken back from the application's queue and launched, so the queue
 * must be empty before a test runs. Main-looper work and background replies get real time through
 * settle. After that the test checks the holder of the last list row, the dialogs, and singleton
 * managers such as SessionManager and EvaluationManager. Messages and server notifications built
 * here go straight into the session or an observer to reach the code that reacts to them.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.AppRunner;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ysfkit.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.CardRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.response.RobotAnswerAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.response.SessionEndAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.template.BotTemplates.ProductList;
import com.qiyukf.unicorn.ysfkit.unicorn.template.BotTemplates.TemplateAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.botorder.BotListPopup;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.botorder.BotOrderListWindow;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.robot.RobotCardManager;
import com.qiyukf.unicorn.ysfkit.uikit.common.util.storage.StorageUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.holder.ImageMessageHolder;
import app.chat.holder.TextMessageHolder;
import app.chat.message.item.EvaluationHolder;
import app.ui.product.ProductListDialog;
import app.ysf.session.NotifierUserInfoProvider;
import evaluation.EvaluationManager;

/** Customer service (the Qiyu kit on its stand-in session), its robot templates and the evaluation entry. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceJobsTest {
    /**
     * The application context; a start from it needs FLAG_ACTIVITY_NEW_TASK, which the first test
     * checks.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The returned URL becomes the users' base URL before any screen makes a request.
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        // Empties the queue of started activities left by earlier work, so next() inside a test
        // returns only the intents that test started.
        while (next() != null) {
            CommonUtil.lastClickTime = 0;
        }
    }

    /**
     * Pops the oldest started intent not yet taken, or returns null when none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Alternates a 50 ms step of the paused main looper with a 25 ms real sleep until the
     * wall-clock time has passed, so replies posted from server threads can run. For settle(300)
     * each round takes at least 25 ms, so there are at most about 12 rounds, moving the looper
     * clock up to about 600 ms.
     */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Opens the chat for a shop the way a host app would, launches the queued intent and waits for
     * the session to open.
     */
    private ServiceMessageActivity chat(String shopId) {
        ConsultSource source = new ConsultSource("https://shop/item/1", "Item 1", null);
        source.shopId = shopId;
        ServiceMessageActivity.start(app, "Help desk", source);
        ServiceMessageActivity chat = AppRunner.launch(next());
        settle(300);
        return chat;
    }

    /** The holder that draws the message list's last row. */
    private static Object lastRow(ServiceMessageActivity chat) {
        // Settles first so rows for just-added messages are laid out; with an empty list
        // getChildAt(-1) returns null and reading its tag fails.
        settle(300);
        ListView list = chat.findViewById(R.id.message_list_view);
        return list.getChildAt(list.getChildCount() - 1).getTag();
    }

    private static Activity host() {
        // A plain activity, created, started and resumed, that serves as the context for dialogs
        // and starts that need one.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static IMMessage robotMessage(String shopId, String templateJson) {
        // The JSON is parsed into a template by its id, then wrapped as a custom message addressed
        // to the shop's session.
        BaseTemplate template = BaseTemplate.parse(JSONHelper.parse(templateJson));
        return MessageBuilder.createCustomMessage(shopId, SessionTypeEnum.Ysf, template);
    }

    private static CustomNotification notification(String content) {
        // Only the session type and content are set; the content is the JSON that the observers
        // parse.
        CustomNotification notification = new CustomNotification();
        notification.setSessionType(SessionTypeEnum.Ysf);
        notification.setContent(content);
        return notification;
    }

    @Test
    public void chatOpensASessionKeepsWhatIsSentAndClosesWhenTheSessionEnds() {
        ConsultSource source = new ConsultSource("https://shop/item/1", "Item 1", null);
        source.shopId = "Shop1";
        ServiceMessageActivity.start(app, "Help desk", source);
        Intent intent = next();
        // The start came from the application context, so the intent must carry the new-task flag.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ServiceMessageActivity chat = AppRunner.launch(intent);
        settle(300);
        // The shop was given as "Shop1" but is looked up as "shop1", so this passes only if the
        // shop id is matched without regard to case.
        assertTrue(SessionManager.getInstance().getSessionId("shop1") > 0);
        assertEquals("Help desk", chat.getTitle().toString());

        chat.fragment.inputPanel.editText.setText("Where is my order?");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // Sending adds the typed text as the list's newest row.
        assertTrue(lastRow(chat) instanceof TextMessageHolder);
        assertTrue(AppRunner.texts(chat).contains("Where is my order?"));

        // Ending the session from the manager must also finish the open chat screen.
        SessionManager.getInstance().endSession("shop1");
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aNotificationReopensTheChatOfItsShop() {
        IMMessage message = MessageBuilder.createTextMessage("shop2", SessionTypeEnum.Ysf, "Your parcel left");
        // No start() here: the intent carries only the notified message under the notifier's extra
        // key, and the shop must come from the message's session id.
        ServiceMessageActivity chat = AppRunner.launch(new Intent(app, ServiceMessageActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", message));
        settle(300);
        assertEquals("shop2", chat.fragment.getShopId());
        assertTrue(SessionManager.getInstance().getSessionId("shop2") > 0);
    }

    @Test
    public void fileDownloadFetchesTheFileAndThenOpensIt() {
        FileAttachment file = new FileAttachment();
        file.setDisplayName("avatar.png");
        // The file is served by the local server, so the download really goes over HTTP.
        file.setUrl(AppRunner.startServer() + "static/avatar.png");
        FileDownloadActivity.start(host(), MessageBuilder.createCustomMessage("shop3", SessionTypeEnum.Ysf, file));
        FileDownloadActivity download = AppRunner.launch(next());
        assertEquals("Download", download.downloadButton.getText().toString());

        download.downloadButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        if (confirm != null && confirm.isShowing()) { // a mobile network asks first
            confirm.findViewById(R.id.ysf_dialog_btn_left).performClick();
        }
        // Gives the download time to finish; the button label turns from Download to Open once the
        // file is on disk.
        settle(1500);
        assertEquals("Open", download.downloadButton.getText().toString());
        assertTrue(new File(file.getPath()).length() > 0);

        // A second click opens the downloaded file through an ACTION_VIEW intent pointing at its
        // local path.
        download.downloadButton.performClick();
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(file.getPath(), open.getData().getPath());
    }

    @Test
    public void anImageMessageOpensThePreviewWhichSavesThePicture() {
        ServiceMessageActivity chat = chat("shop3");
        List<String> urls = new ArrayList<>();
        for (String name : new String[] {"a.png", "b.png"}) {
            File picture = new File(app.getCacheDir(), name);
            // The two image messages are added in order, so a.png is index 0 and b.png, the last
            // row, is index 1.
            SessionManager.getInstance().addMessage("shop3", MessageBuilder.createImageMessage("shop3", SessionTypeEnum.Ysf, picture, name));
            urls.add("file://" + picture.getPath());
        }
        ((ImageMessageHolder) lastRow(chat)).contentLayout.performClick();
        UrlImagePreviewActivity preview = AppRunner.launch(next());
        assertEquals(urls, preview.urlList);
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.ysf_image_preview_view_pager)).getCurrentItem());

        // Saving needs the storage permission, which is granted to the application before the menu
        // choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Choice 0 is the first menu entry; an 8 by 8 bitmap is enough to write a non-empty file.
        new SaveMenuListener(preview, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).onChoice(0);
        // Only files named with the img_ prefix are counted, so other files in the save directory
        // don't change the count.
        File[] saved = new File(StorageUtil.getImageSaveDir(preview)).listFiles((dir, name) -> name.startsWith("img_"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void botCardListShowsItsRowsAndItsPopupLoadsMoreThroughTheSession() {
        ServiceMessageActivity chat = chat("shop4");
        // A row template with one %s for its text; String.format parses only this string, so an
        // argument such as "10% off" goes in unchanged.
        String row = "{\"rows\":[[{\"type\":\"text\",\"content\":\"%s\",\"align\":\"left\"}]],\"action\":{\"type\":\"url\",\"url\":\"https://shop/x\"}}";
        SessionManager.getInstance().addMessage("shop4", robotMessage("shop4", "{\"id\":\"card_layout\",\"title\":\"Your coupons\",\"header\":{\"type\":\"popup\",\"label\":\"All coupons\","
                + "\"footer_text\":\"More\",\"request_key\":\"coupons\",\"request_value\":\"page1\"},\"list\":[" + String.format(row, "10% off") + "," + String.format(row, "Free shipping") + "]}"));
        // The card is the last row; it shows its two inline rows and the header's footer text.
        BotListPopup item = (BotListPopup) lastRow(chat);
        assertEquals("Your coupons", item.titleView.getText().toString());
        assertEquals(2, item.inlineAdapter.getCount());
        assertEquals("More", item.footerText.getText().toString());

        // The footer opens the popup, and loading more from it asks the session for the next page
        // with the header's request key and value.
        item.footerText.performClick();
        assertTrue(item.popupWindow.isShowing());
        item.pullRefreshLayout.loadMore();
        settle(200);
        // Index 0 is the card itself, so the request must be the message right after it.
        assertTrue(SessionManager.getInstance().getMessages("shop4").get(1) instanceof CardRequest);

        // The server's reply arrives as a notification holding a new template: its one row is
        // appended, so 2 + 1 gives 3, and its request value page2 replaces page1 for the next
        // load.
        item.notificationObserver.onEvent(notification("{\"cmd\":65,\"template\":{\"id\":\"card_layout\",\"header\":{\"type\":\"popup\","
                + "\"request_key\":\"coupons\",\"request_value\":\"page2\"},\"list\":[" + String.format(row, "Gift card") + "]}}"));
        assertEquals(3, item.adapter.getCount());
        assertEquals("page2", item.requestValue);
    }

    @Test
    public void anOrderWithoutALinkSendsItsActionIntoTheSession() {
        ServiceMessageActivity chat = chat("shop5");
        // The payload is a JSON string inside the JSON: the triple backslashes leave \" in the
        // JSON text, so the payload decodes to {"label":"Order 1001"}.
        SessionManager.getInstance().addMessage("shop5", robotMessage("shop5", "{\"id\":\"order_list\",\"label\":\"Your orders\",\"action\":{\"bot_id\":\"b1\",\"label\":\"All\"},"
                + "\"list\":[{\"s_name\":\"Demo shop\",\"s_status\":\"Shipped\",\"goods\":[{\"p_name\":\"Phone A\",\"p_price\":\"199\",\"p_count\":\"x1\","
                + "\"target\":\"order\",\"params\":\"1001\",\"payload\":\"{\\\"label\\\":\\\"Order 1001\\\"}\"}]}]}"));
        BotOrderListWindow window = (BotOrderListWindow) lastRow(chat);
        ListView list = window.findViewById(R.id.ysf_lv_bot_list);
        // One shop with one goods entry fills the list with two rows.
        assertEquals(2, list.getAdapter().getCount());

        // The row at position 1 is clicked; its goods carry the target "order" and no URL, so its
        // payload's label is sent as a template message after the order list itself, at index 1.
        list.performItemClick(null, 1, 1);
        IMMessage sent = SessionManager.getInstance().getIMMessages("shop5").get(1);
        assertEquals("Order 1001", ((TemplateAttachment) sent.getAttachment()).getLabel());
    }

    @Test
    public void productPagesShowEachTabAndTheRobotsChoicePicksAProduct() {
        // TypeToken keeps the generic list type, so Gson builds ProductList.Tab objects rather
        // than maps.
        List<ProductList.Tab> tabs = new Gson().fromJson("[{\"id\":\"t1\",\"label\":\"Phones\",\"list\":[{\"showType\":\"0\",\"title\":\"Phone A\"}]},"
                + "{\"id\":\"t2\",\"label\":\"Cases\",\"list\":[]}]", new TypeToken<List<ProductList.Tab>>() { }.getType());
        ProductList.Product[] chosen = new ProductList.Product[1];
        ProductListDialog dialog = new ProductListDialog(host(), tabs, "Products", "Nothing here");
        dialog.setOnProductSelectedListener(product -> chosen[0] = product);
        dialog.show();
        settle(200);
        // Each tab becomes one page, the empty Cases tab included.
        RobotCardManager pages = (RobotCardManager) ((ViewPager) dialog.findViewById(R.id.ysf_vp_dialog_product_list)).getAdapter();
        assertEquals(2, pages.getCount());

        // The format takes the card id and then the product id; the observer picks a product only
        // when the card id matches a shown tab.
        String drawer = "{\"cmd\":65,\"template\":{\"id\":\"drawer_list\",\"card_id\":\"%s\",\"list\":[{\"id\":\"%s\",\"title\":\"Phone A\"}]}}";
        pages.notificationObserver.onEvent(notification(String.format(drawer, "t9", "t9")));
        assertNull("a choice for no shown card picks nothing", chosen[0]);
        // With t1 the choice matches the Phones tab, and its Phone A reaches the listener.
        pages.notificationObserver.onEvent(notification(String.format(drawer, "t1", "t1")));
        assertEquals("Phone A", chosen[0].getTitle());
    }

    @Test
    public void evaluationMenuOpensTheDialogAndASentScoreEndsTheEvaluation() {
        List<Integer> states = new ArrayList<>();
        // The manager is a singleton, so this listener records every state change made during the
        // test until it is removed.
        EvaluationManager.getInstance().setListener(new EvaluationManager.EvaluationListener() {
            @Override
            public void onEvaluationChanged(int state) {
                states.add(state);
            }
        });
        ServiceMessageActivity chat = chat("shop6");
        // The clickable entry is the parent of the menu icon, not the icon itself.
        View entry = (View) chat.findViewById(R.id.ysf_action_menu_icon).getParent();
        assertTrue(entry.isEnabled());
        // Opening the chat must already have reported state 1 as the first change.
        assertEquals(Integer.valueOf(1), states.get(0));

        entry.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ysf_evaluation_rating)).setRating(4);
        dialog.findViewById(R.id.ysf_evaluation_submit).performClick();
        // The listener is removed before the asserts, so a failing assert still leaves none on the
        // singleton.
        EvaluationManager.getInstance().setListener(null);
        assertEquals(2, SessionManager.getInstance().getEvaluationState("shop6"));
        assertTrue(!dialog.isShowing());
        assertEquals(Integer.valueOf(2), states.get(states.size() - 1));
        assertTrue(lastRow(chat) instanceof EvaluationHolder);
    }

    @Test
    public void theNotifierFindsACachedShopUnderAnyCaseOfItsAccount() {
        // An anonymous shop whose account is mixed case, "ShopA".
        ShopInfo shop = new ShopInfo() {
            public String getAccount() {
                return "ShopA";
            }

            public String getName() {
                return "Shop A";
            }

            public String getAvatar() {
                return null;
            }
        };
        NotifierUserInfoProvider provider = new NotifierUserInfoProvider();
        provider.cacheShopInfo(shop);
        // Cached under ShopA, the very same object comes back when looked up as SHOPA.
        assertSame(shop, provider.findShopInfo("SHOPA"));
        // The provider is set on the static client for the notifier lookup and cleared afterwards,
        // so later tests don't see it.
        NIMClient.setUserInfoProvider(provider);
        // An all-lower-case account also resolves to the cached shop's name.
        assertEquals("Shop A", provider.getDisplayNameForMessageNotifier("shopa", "shopa", SessionTypeEnum.Ysf));
        NIMClient.setUserInfoProvider(null);
    }

    @Test
    public void robotMessagesParseByTheirCommandAndWriteTheirFlags() {
        // answer_list is a string that holds a JSON array, so it is parsed a second time; the
        // answer's markup is dropped, turning <b>In 2 days</b> into In 2 days.
        RobotAnswerAttachment answer = (RobotAnswerAttachment) BaseAttachment.parse("{\"cmd\":60,\"answer_list\":"
                + "\"[{\\\"id\\\":7,\\\"question\\\":\\\"When?\\\",\\\"answer\\\":\\\"<b>In 2 days</b>\\\"}]\"}");
        assertEquals("In 2 days", answer.getText(app));
        assertEquals(7, answer.getRobotAnswers().get(0).id);

        SessionEndAttachment end = (SessionEndAttachment) BaseAttachment.parse("{\"cmd\":6,\"message\":\"Bye\"}");
        // The flag set here must come back in the JSON under isclickrerequest.
        end.setClickRerequest(true);
        assertTrue(end.toJson(false).optBoolean("isclickrerequest"));
        assertNull("an unknown command is no attachment", BaseAttachment.parse("{\"cmd\":9999}"));
    }

    @Test
    public void theListDialogReportsTheRowChosenAndItsCancelRowOnlyCloses() {
        List<Integer> chosen = new ArrayList<>();
        CharSequence[] rows = {"Save to device", "取消"};
        // Each chosen row is reported by its index through chosen::add.
        ysf.dialog.Dialogs.showListDialog(host(), "Picture", null, rows, true, chosen::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cancel row closes the dialog without reporting any index.
        row(dialog.getWindow().getDecorView(), "取消").performClick();
        assertTrue(chosen.isEmpty());
        assertTrue(!dialog.isShowing());
        // A fresh dialog is needed because the first one was dismissed.
        ysf.dialog.Dialogs.showListDialog(host(), "Picture", null, rows, true, chosen::add);
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Save to device").performClick();
        // The first row reports index 0.
        assertEquals(Arrays.asList(0), chosen);
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string, or null if none does.
     */
    private static View row(View view, String text) {
        // contentEquals compares characters, so styled text with the same characters also matches.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
