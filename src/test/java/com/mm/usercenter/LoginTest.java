/*
 * Robolectric tests for password login on the login page against the server replacement. Each test
 * starts the user centre without signing in, so it begins logged out. The first test records every
 * LoginState on the "login" event bus before the page opens, logs in by phone, and checks the
 * tokens stored through CommonUtil. The second checks the empty-field hints, the switch to email
 * login, and a refused password. The third follows the page's links and checks the goldToken extra
 * that the page was opened with.
 */
package com.mm.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commondata.LoginState;
import com.mm.usercenter.login.view.LoginActivity;
import com.mm.veldeno.AppRunner;

import usercenter.databinding.ActivityLoginBindingImpl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The login page (/UserCenter/LoginPage): password login by phone or email, its checks and its links. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void signedOut() throws Exception {
        // No signIn here, unlike the coupon tests, so the stored login token starts out empty.
        UserCentre.start();
    }

    @Test
    public void aPhoneAndPasswordLogInStoreTheTokensAndTellTheOtherScreens() throws Exception {
        List<LoginState> events = new ArrayList<>();
        // The observer is added before the page opens so that the login event posted by the tap is
        // not missed.
        LiveEventBus.get("login", LoginState.class).observeForever(events::add);
        LoginActivity page = UserCentre.open("/UserCenter/LoginPage");
        // The area code shown before any country is chosen is "+1".
        assertEquals("+1", UserCentre.text(page, R.id.add_new_address_area_code_tv));

        UserCentre.type(page, R.id.mobile_phone, "5550100");
        UserCentre.type(page, R.id.password, "Demo1234");
        UserCentre.tap(page, R.id.log_in);

        // Only the prefix of the token is checked.
        assertTrue(CommonUtil.INSTANCE.getLoginToken().startsWith("token-10001"));
        assertEquals("10001", CommonUtil.INSTANCE.getUserId());
        assertEquals("im-10001", CommonUtil.INSTANCE.getLoginImToken());
        // Only the most recent event counts, so events posted earlier do not affect the result.
        assertTrue(events.get(events.size() - 1).isLogin());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anEmailLoginWithAWrongPasswordIsRefusedAndEmptyFieldsAreNamed() throws Exception {
        LoginActivity page = UserCentre.open("/UserCenter/LoginPage");
        // Tapping log in with both fields empty fills both error hints at once.
        UserCentre.tap(page, R.id.log_in);
        assertEquals("Please enter a valid phone number", UserCentre.text(page, R.id.tips_name));
        assertEquals("Please enter your password", UserCentre.text(page, R.id.tips_password));

        // The switch replaces the phone row with the email field.
        UserCentre.tap(page, R.id.account_switch);
        assertTrue(UserCentre.shown(page, R.id.name));
        assertFalse(UserCentre.shown(page, R.id.mobile_phone_rl));
        UserCentre.type(page, R.id.name, "demo@example.com");
        UserCentre.type(page, R.id.password, "wrong1A");
        UserCentre.tap(page, R.id.log_in);

        assertEquals("Wrong account or password", UserCentre.toast());
        UserCentre.tap(page, R.id.facebook);
        // The tap on the Facebook button must not store a token, and after the refused login the
        // page stays open.
        assertEquals("", CommonUtil.INSTANCE.getLoginToken());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theLinksOpenRegisterWithTheGoldTokenForgotPasswordAndCountrySettings() throws Exception {
        // The goldToken extra given to the login page is expected on the register intent below.
        LoginActivity page = UserCentre.open(ARouter.getInstance().build("/UserCenter/LoginPage").withString("goldToken", "G1"));
        // mboundView1 is a field of the generated binding for a view without an id, so the cast to
        // the Impl class is needed to reach it.
        UserCentre.tap(((ActivityLoginBindingImpl) page.binding).mboundView1);
        assertEquals("com.zalrinex.setting.setting.view.CountrySettingActivity", UserCentre.started());
        UserCentre.tap(page, R.id.forget_password);
        assertEquals("com.mm.usercenter.login.view.ForgetThePasswordActivity", UserCentre.started());
        UserCentre.tap(page, R.id.register);
        // The whole register intent is taken here so its extra can be read; started() is compared
        // only with a class name.
        Intent register = UserCentre.next();
        assertEquals("com.mm.usercenter.login.view.RegisterActivity", register.getComponent().getClassName());
        assertEquals("G1", register.getStringExtra("goldToken"));
        assertTrue(page.isFinishing());
    }
}
