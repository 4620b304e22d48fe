/*
 * Exercises the settings hub and the account screens against the started server. The demo account
 * is signed in once for the class, and its profile is read before any test runs. Each test changes
 * the account through a screen, then reads it back with Settings.profile, Settings.call or
 * Settings.code, so assertions check what the server stored and not only what the screen shows.
 * Changes other classes would see are undone: restore writes saved profile fields back after all
 * tests, the password test resets the password, the sign-out test signs in again, and the message
 * test turns its switch back on.
 */
package com.zalrinex.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.AppRunner;
import com.zalrinex.setting.setting.view.ChangePasswordActivity;
import com.zalrinex.setting.setting.view.CountryActivity;
import com.zalrinex.setting.setting.view.InvitationCodeActivity;
import com.zalrinex.setting.setting.view.LoginAndsecurityActivity;
import com.zalrinex.setting.setting.view.MessageSettingsActivity;
import com.zalrinex.setting.setting.view.ModifyActivity;
import com.zalrinex.setting.setting.view.ProfileActivity;
import com.zalrinex.setting.setting.view.SettingActivity;
import com.zalrinex.setting.setting.view.SocialAccountsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The settings hub and the account screens behind it: profile, modify, password, country, social account, security, messages. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * Profile snapshot taken right after the class's sign-in; restore() writes fields from it
     * back.
     */
    private static JSONObject before;

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
        // Signing in first makes every later Settings.call, and the snapshot below, act on the
        // demo account.
        Settings.call("user/web/app/login/accountPwdLogin", "{\"account\":\"demo@example.com\",\"password\":\"Demo1234\",\"loginType\":1}");
        before = Settings.profile();
    }

    /** The account is the one other test classes use too: put back what these tests change. */
    @AfterClass
    public static void restore() throws Exception {
        // Only these eight keys are copied from the snapshot; a key the snapshot lacks is put as
        // null.
        JSONObject back = new JSONObject();
        for (String key : new String[]{"nickName", "sex", "headUrl", "countryCode", "countryName", "socialMediaType", "socialMediaNo", "socialMediaStatus"}) {
            back.put(key, before.get(key));
        }
        Settings.call("user/web/app/info/modifyCommon", back.toJSONString());
    }

    @Before
    public void setUp() {
        Settings.setUp();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsHubShowsItsRowsOpensProfileAndSignsOut() throws Exception {
        AppRunner.signIn();
        SettingActivity hub = Settings.open("/SettingRoot/SettingActivity");
        // Besides the texts, the hub must have loaded the profile from the server.
        assertTrue(AppRunner.texts(hub).containsAll(List.of("Settings", "Profile", "Shipping address", "Login and security", "Privacy policy", "Sign out")));
        assertNotNull(hub.profileBean);

        hub.profile.performClick();
        assertEquals(ProfileActivity.class.getName(), Settings.startedClass());
        idle();
        // The earlier queued work is run by idle() first, so only the sign-out's own effects are
        // checked after the wait.
        hub.signOut.performClick();
        Settings.settle(1500);
        assertTrue(hub.isFinishing());
        // Signing out leaves an empty login token stored.
        assertEquals("", CommonUtil.INSTANCE.getLoginToken());
        // signing out ended the server's account: the other tests go on as the demo user
        Settings.call("user/web/app/login/accountPwdLogin", "{\"account\":\"demo@example.com\",\"password\":\"Demo1234\",\"loginType\":1}");
    }

    @Test
    public void profileShowsTheAccountAndSavesGenderAndAvatar() throws Exception {
        // The server is set to sex 1 before the screen opens, so "Male" is shown whatever earlier
        // tests left.
        Settings.call("user/web/app/info/modifyCommon", "{\"sex\":1}");
        ProfileActivity profile = Settings.open("/SettingRoot/ProfileActivity");
        assertEquals(Settings.profile().getString("nickName"), profile.nickName.getText().toString());
        assertEquals("Male", profile.gender.getText().toString());

        profile.findViewById(R.id.rl_gender).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing picker item 1 and confirming stores sex 2 and shows "Female".
        shadowOf(picker).clickOnItem(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Settings.settle(1000);
        assertEquals("Female", profile.gender.getText().toString());
        assertEquals(2, Settings.profile().getIntValue("sex"));

        idle();
        // Tapping the head opens a popup; its photo option starts a GET_CONTENT pick for a result.
        profile.findViewById(R.id.head_portrait).performClick();
        profile.popupWindow.getContentView().findViewById(R.id.tv_photo).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(profile.getCacheDir(), "me.png");
        // A small file is written to the cache; its length is what the uploaded copy must match.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The pick is answered with the file's URI, which makes the screen upload it and store the
        // new headUrl.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Settings.settle(2000);
        String head = Settings.profile().getString("headUrl");
        assertTrue(head, head.contains("cloud/storage/files/"));
        // The stored URL is fetched, and its seven bytes confirm that the whole file was uploaded.
        try (java.io.InputStream in = new java.net.URL(head).openStream()) {
            assertEquals(7, in.readAllBytes().length);
        }
    }

    /**
     * Opens ModifyActivity with an int "state" extra. The tests use 1 to edit the name and 3 to
     * edit the ids, and the hub itself sends 4 to edit the inviter.
     */
    private static ModifyActivity modify(int state) {
        Bundle extras = new Bundle();
        extras.putInt("state", state);
        return Settings.open("/SettingRoot/ModifyActivity", extras);
    }

    @Test
    public void modifySavesTheNameChecksTheIdsAndSetsTheInviterOnce() throws Exception {
        ModifyActivity name = modify(1);
        name.name.setText("Sam Tester");
        name.done.performClick();
        Settings.settle(1000);
        assertTrue(name.isFinishing());
        assertEquals("Sam Tester", Settings.profile().getString("nickName"));

        ModifyActivity ids = modify(3);
        // State 3 shows the distributor row.
        assertEquals(View.VISIBLE, ids.llDistributor.getVisibility());
        ids.distributor.setText("U99999");
        ids.sponsor.setText("U10001");
        ids.done.performClick();
        Settings.settle(1000);
        // The first pair of ids is rejected: the tips view shows and the form stays open.
        assertEquals(View.VISIBLE, ids.tips.getVisibility());
        assertFalse(ids.isFinishing());
        ids.distributor.setText("U20006");
        idle();
        ids.done.performClick();
        Settings.settle(1000);
        // After the distributor is changed, the form saves and the new id is stored as
        // straightUserId.
        assertTrue(ids.isFinishing());
        assertEquals("U20006", Settings.profile().getString("straightUserId"));

        // the invitation row edits the inviter while the account may still change it, and only shows it afterwards
        Settings.call("user/web/app/info/modifyCommon", "{\"changeCheck\":1}");
        SettingActivity hub = Settings.open("/SettingRoot/SettingActivity");
        hub.invitationCode.performClick();
        Intent edit = Settings.next();
        assertEquals(ModifyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(4, edit.getIntExtra("state", 0));
        ModifyActivity inviter = AppRunner.launch(edit);
        inviter.name.setText("U20004");
        inviter.done.performClick();
        Settings.settle(1000);
        assertTrue(inviter.isFinishing());
        // Saving the inviter sets changeCheck to 0 on the server.
        assertEquals(0, Settings.profile().getIntValue("changeCheck"));

        // Once changeCheck is 0, the same row opens InvitationCodeActivity instead, which shows
        // the inviter just saved.
        hub = Settings.open("/SettingRoot/SettingActivity");
        hub.invitationCode.performClick();
        Intent show = Settings.next();
        assertEquals(InvitationCodeActivity.class.getName(), show.getComponent().getClassName());
        InvitationCodeActivity code = AppRunner.launch(show);
        assertTrue(AppRunner.texts(code).contains("U20004"));
    }

    @Test
    public void changePasswordChecksItsRuleBeforeSaving() throws Exception {
        ChangePasswordActivity screen = Settings.open("/SettingRoot/ChangePasswordActivity");
        screen.password.setText("abcdef");
        screen.done.performClick();
        // "abcdef" has no upper case or digit, so the rule's toast appears and nothing is saved.
        assertEquals("Use 6-20 letters and digits, mixing upper and lower case", Settings.toast());
        idle();
        screen.password.setText("Newpass123");
        screen.confirmPassword.setText("Newpass1234");
        screen.done.performClick();
        // Passwords that pass the rule but differ show the confirmation hint instead of saving.
        assertEquals(View.VISIBLE, screen.tipsPasswordAgain.getVisibility());
        idle();
        screen.confirmPassword.setText("Newpass123");
        screen.done.performClick();
        Settings.settle(1000);
        assertTrue(screen.isFinishing());
        String login = "{\"account\":\"demo@example.com\",\"password\":\"%s\",\"loginType\":1}";
        // Settings.code returns the reply's code: 0 means the new password signs in.
        assertEquals(0, Settings.code("user/web/app/login/accountPwdLogin", String.format(login, "Newpass123")));
        // The old password is put back, after which the new one gets code 1701030.
        Settings.call("user/web/app/info/resetPassword", "{\"password\":\"Demo1234\"}");
        assertEquals(1701030, Settings.code("user/web/app/login/accountPwdLogin", String.format(login, "Newpass123")));
    }

    @Test
    public void profileCountryAndSocialAccountAreSaved() throws Exception {
        CountryActivity countries = Settings.open("/SettingRoot/CountryActivity");
        assertTrue(countries.countries.size() >= 7);
        // The item-click listener is called directly for position 0, which is expected to be
        // Germany.
        countries.adapter.getOnItemClickListener().onItemClick(countries.adapter, countries.rv_country, 0);
        Settings.settle(1000);
        assertTrue(countries.isFinishing());
        assertEquals("Germany", Settings.profile().getString("countryName"));

        Bundle extras = new Bundle();
        extras.putString("socialMediaType", "VK");
        extras.putString("socialMediaNo", "old");
        SocialAccountsActivity social = Settings.open("/SettingRoot/SocialAccountsActivity", extras);
        // An empty account name is rejected with a toast before anything is sent.
        social.binding.accountNameEdit.setText("");
        social.binding.preservationButton.performClick();
        assertEquals("Please fill in all the fields", Settings.toast());
        social.binding.accountNameEdit.setText("sam.tester");
        // lineLayout is clicked before saving, and the stored socialMediaStatus is then 1.
        social.binding.lineLayout.performClick();
        social.binding.preservationButton.performClick();
        Settings.settle(1000);
        assertTrue(social.isFinishing());
        JSONObject saved = Settings.profile();
        assertEquals("sam.tester", saved.getString("socialMediaNo"));
        assertEquals(1, saved.getIntValue("socialMediaStatus"));
    }

    @Test
    public void loginAndSecurityShowsTheAccountAndOpensThePasswordScreen() throws Exception {
        LoginAndsecurityActivity security = Settings.open("/SettingRoot/LoginAndsecurityActivity");
        // The email shown must equal the profile's email on the server.
        assertEquals(Settings.profile().getString("email"), security.binding.emailTv.getText().toString());
        security.binding.changePasswordTv.performClick();
        assertEquals(ChangePasswordActivity.class.getName(), Settings.startedClass());
    }

    @Test
    public void messageSettingsListTheShownTypesAndSaveASwitch() throws Exception {
        MessageSettingsActivity messages = Settings.open("/SettingRoot/MessageSettingsActivity");
        // Six flags are loaded, and the screen must show its listed types and must not show the
        // one label checked as absent.
        assertEquals(6, messages.flags.size());
        assertTrue(AppRunner.texts(messages).containsAll(List.of("Order and delivery updates", "Promotions", "Coupons")));
        assertFalse(AppRunner.texts(messages).contains("系统通知"));
        // The switch in row 1 is tapped, and the server's flags at index 1 are read back after
        // each tap.
        View row = messages.binding.recyclerView.getLayoutManager().findViewByPosition(1);
        row.findViewById(R.id.rel_is_show_phone_num).performClick();
        Settings.settle(800);
        assertFalse(((JSONObject) ((com.alibaba.fastjson.JSONArray) Settings.call("user/web/app/common/queryUserMsgPushFlags", "{}")).get(1)).getBooleanValue("flag"));
        // a second tap on the same row switches it back on
        row.findViewById(R.id.rel_is_show_phone_num).performClick();
        Settings.settle(800);
        assertTrue(((JSONObject) ((com.alibaba.fastjson.JSONArray) Settings.call("user/web/app/common/queryUserMsgPushFlags", "{}")).get(1)).getBooleanValue("flag"));
        // msgType 2 is set back on directly, so the account ends with it on whatever the taps did.
        Settings.call("user/web/app/common/setUserMsgPushFlag", "{\"msgType\":2,\"flag\":true}");
    }
}
