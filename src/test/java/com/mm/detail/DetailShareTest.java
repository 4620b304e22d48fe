/*
 * Tests the goods detail share sheet and the ShareHelper calls that other screens use, in
 * Robolectric against the local server. Each test resets to a signed-in user with the token
 * "token" and opens product P009 with SKU SKU009 through Detail.open. share opens the sheet, whose
 * view lives in PopupManager's popup window. Channels are known by numeric ids and tapped by
 * calling the sheet adapter's item listener at the index of the id.
 */
package com.mm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mm.detail.view.activity.GoodsDetailActivity;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.base.widget.ShareChannelAdapter;
import app.common.base.widget.ShareChannelItem;
import app.popup.PopupManager;
import app.share.ShareCallback;
import app.share.ShareHelper;

/** The share sheet as the goods detail page opens it, and the ShareSDK helpers that other screens use. */
@RunWith(RobolectricTestRunner.class)
public class DetailShareTest {

    @BeforeClass
    public static void server() {
        // Starts the server once before the first test of the class.
        AppRunner.startServer();
    }

    @Before
    public void signedIn() {
        Detail.reset("token");
    }

    /** The detail page's share button: photo and storage access first, then the sheet. */
    private static View share(GoodsDetailActivity page) {
        page.binding.imgGoodsPrimary.performClick();
        // Robolectric shows no permission dialog, so the page's result for request 1009 is called
        // directly, with every result 0, PackageManager.PERMISSION_GRANTED.
        page.onRequestPermissionsResult(1009, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new int[]{0, 0, 0});
        AppRunner.settle(500);
        // The sheet's view is read from the PopupManager singleton, so a sheet that did not open
        // fails here.
        return PopupManager.getInstance().popupWindow.getContentView();
    }

    private static ShareChannelAdapter channels(View sheet) {
        return (ShareChannelAdapter) ((RecyclerView) sheet.findViewById(R.id.rv_content)).getAdapter();
    }

    private static List<Integer> ids(View sheet) {
        List<Integer> ids = new ArrayList<>();
        for (ShareChannelItem item : channels(sheet).getData()) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static void tap(View sheet, int id) {
        ShareChannelAdapter adapter = channels(sheet);
        // The sheet view is passed as the clicked view; the position is the id's index in the
        // current list, which changes after the QR tap.
        adapter.getOnItemClickListener().onItemClick(adapter, sheet, ids(sheet).indexOf(id));
        AppRunner.settle(1000);
    }

    @Test
    public void theSheetCopiesTheGoodsLinkShowsItsQrPosterAndSavesIt() {
        // External storage is reported as mounted so that the poster can be saved by channel
        // 10008.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        View sheet = share(page);
        assertEquals("Facebook, Instagram, WhatsApp, Messenger, chat, QR code, copy", List.of(10009, 10010, 10012, 10013, 10014, 10007, 10006), ids(sheet));
        List<String> labels = new ArrayList<>();
        for (ShareChannelItem item : channels(sheet).getData()) {
            labels.add(item.label);
        }
        assertEquals(List.of("Facebook", "Instagram", "WhatsApp", "Messenger", "Chat", "QR code", "Copy link"), labels);

        tap(sheet, 10006);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link ends with the product and SKU path and carries the signed-in user's
        // invitation code, U10001.
        assertTrue(link, link.endsWith("GoodsDetail/P009/SKU009?isMallApp=1&cps_id=10001&p=2&invitationCode=U10001"));
        assertEquals("Link copied, share it now", Detail.toast());

        // Channel 10007 shows the QR poster and swaps the QR and copy entries for the save entry
        // 10008.
        tap(sheet, 10007);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layout_share_qr_code).getVisibility());
        List<String> poster = new ArrayList<>();
        Detail.collect(sheet.findViewById(R.id.layout_share_qr_code), poster);
        // The poster shows only its visible non-empty texts: price with symbol, title, then
        // "JTMM".
        assertEquals(List.of("69.9$", "Cotton T-Shirt", "JTMM"), poster);
        assertEquals("the save item replaces QR and copy", List.of(10009, 10010, 10012, 10013, 10008), ids(sheet));
        tap(sheet, 10008);
        // One insert statement on the content resolver means the poster was saved to the media
        // store once.
        assertEquals(1, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size());

        tap(sheet, 10012);
        // The popup closes after this channel, so PopupManager.instance is null.
        assertEquals("ShareSDK answers that WhatsApp is not installed", "Not installed: WhatsApp", Detail.toast());
        assertTrue(PopupManager.instance == null);
    }

    @Test
    public void theChatChannelSendsTheGoodsCardToTheChat() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        // Channel 10014 starts the chat contact screen with the goods card instead of sharing
        // outside the app.
        tap(share(page), 10014);
        Intent chat = Detail.next();
        assertEquals("com.netease.nim.demo.contact.activity.GroupBuddyActivity", chat.getComponent().getClassName());
        // 101 is checked both as the intent's message type and as messageType inside the JSON
        // body.
        assertEquals(101, chat.getIntExtra("KEY_MSG_TYPE", 0));
        JSONObject card = JSON.parseObject(chat.getStringExtra("KEY_MSG_BODY"));
        assertEquals(101, card.getIntValue("messageType"));
        assertEquals("P009", card.getString("ID"));
        assertEquals("SKU009", card.getString("skuID"));
        assertEquals("Cotton T-Shirt", card.getString("title"));
    }

    @Test
    public void theShareHelperNamesItsPlatformsAndReportsThatNoneIsSignedIn() {
        assertEquals(List.of("Facebook", "FacebookMessenger", "Instagram", "VKontakte", "WhatsApp"), List.of(ShareHelper.getFacebookName(),
                ShareHelper.getFacebookMessengerName(), ShareHelper.getInstagramName(), ShareHelper.getVKontakteName(), ShareHelper.getWhatsAppName()));
        List<String> answers = new ArrayList<>();
        // The callbacks collect into answers, and the list is checked right after login returns,
        // so exactly one callback must have run by then.
        ShareHelper.login(ShareHelper.getFacebookName(), new ShareCallback() {
            @Override
            public void onComplete(String userId, HashMap<String, Object> userInfo) {
                answers.add("signed in " + userId);
            }

            @Override
            public void onError(Throwable t) {
                answers.add(t.getMessage());
            }

            @Override
            public void onCancel(int action) {
                answers.add("cancelled");
            }
        });
        // With no account signed in, login answers through onError with this message.
        assertEquals(List.of("Facebook is not signed in"), answers);
        // Called with the application context; the result is read from the toast.
        ShareHelper.shareToMessenger(RuntimeEnvironment.getApplication(), "hello");
        assertEquals("Not installed: FacebookMessenger", Detail.toast());
    }
}
