/*
 * Walks the registration, password reset and success screens against the server's account state.
 * UserCentre.state() exposes that state as JSON with accounts, codes and current entries.
 * Verification codes are read back from the codes map so the tests can type the code the server
 * issued. The keys are the typed phone number with a leading 1, as in 15551234 for 5551234. The
 * @After method drops the current session and puts the first account's password back, so the reset
 * test does not leave it changed for the next test.
 */
package com.mm.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.login.view.ForgetThePasswordActivity;
import com.mm.usercenter.login.view.RegisterActivity;
import com.mm.usercenter.login.view.SuccessActivity;
import com.mm.veldeno.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register, forgot password and the success page, against the server's accounts and the codes it sends. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void signedOut() throws Exception {
        UserCentre.start();
    }

    @After
    public void demoBack() throws Exception {
        UserCentre.state().remove("current");
        ((JSONObject) UserCentre.state().getJSONArray("accounts").get(0)).put("password", "Demo1234");
    }

    /**
     * Returns the code stored for that key, or null if the codes map has no entry for it.
     */
    private static String code(String account) throws Exception {
        return UserCentre.state().getJSONObject("codes").getString(account);
    }

    @Test
    public void aPhoneRegistersWithTheCodeSentAndAPasswordThenIsSignedIn() throws Exception {
        RegisterActivity page = UserCentre.open("/UserCenter/RegisterActivity");
        // On this screen one log_in button moves each step on. Phone plus inviter code asks for a
        // verification code and shows the code hint.
        UserCentre.type(page, R.id.mobile_phone, "5551234");
        UserCentre.type(page, R.id.code_id, "U10001");
        UserCentre.tap(page, R.id.log_in);
        assertTrue(UserCentre.shown(page, R.id.tips_cpde));

        // On these screens the verification code is typed into R.id.name.
        UserCentre.type(page, R.id.name, code("15551234"));
        UserCentre.tap(page, R.id.log_in);
        assertTrue(UserCentre.shown(page, R.id.password_again));
        UserCentre.type(page, R.id.password, "Abc123");
        UserCentre.type(page, R.id.password_again, "Abc123");
        UserCentre.tap(page, R.id.log_in);

        assertEquals(SuccessActivity.class.getName(), UserCentre.started());
        assertFalse(CommonUtil.INSTANCE.getLoginToken().isEmpty());
        // The new account is added after the existing account at index 0.
        assertEquals("5551234", UserCentre.state().getJSONArray("accounts").getJSONObject(1).getString("mobile"));
    }

    @Test
    public void registeringNamesATakenAccountAnUnknownInviterAndAWrongCode() throws Exception {
        RegisterActivity page = UserCentre.open("/UserCenter/RegisterActivity");
        UserCentre.type(page, R.id.mobile_phone, "5550100");
        UserCentre.type(page, R.id.code_id, "U10001");
        UserCentre.tap(page, R.id.log_in);
        // 5550100 is the phone number of the existing account, so the error appears at the first
        // step.
        assertEquals("This phone number is already registered", UserCentre.text(page, R.id.tips_name));

        UserCentre.type(page, R.id.mobile_phone, "5557777");
        UserCentre.type(page, R.id.code_id, "NOBODY");
        UserCentre.tap(page, R.id.log_in);
        // Errors about the inviter show in tips_password_again, and no code step follows while the
        // inviter is unknown.
        assertEquals("This invitation code does not exist", UserCentre.text(page, R.id.tips_password_again));
        assertFalse(UserCentre.shown(page, R.id.tips_cpde));

        UserCentre.type(page, R.id.code_id, "U10001");
        UserCentre.tap(page, R.id.log_in);
        // Picks a six-digit code that differs from whichever code the server sent, so the
        // wrong-code branch is always taken.
        UserCentre.type(page, R.id.name, "000000".equals(code("15557777")) ? "111111" : "000000");
        UserCentre.tap(page, R.id.log_in);
        assertEquals("The verification code is wrong", UserCentre.toast());
        assertFalse(UserCentre.shown(page, R.id.password));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeAndThePasswordRules() throws Exception {
        ForgetThePasswordActivity page = UserCentre.open("/UserCenter/ForgetThePasswordActivity");
        UserCentre.type(page, R.id.mobile_phone, "5559999");
        // An unknown phone number is rejected with a toast before any code step.
        UserCentre.tap(page, R.id.log_in);
        assertEquals("This account is not registered", UserCentre.toast());

        UserCentre.type(page, R.id.mobile_phone, "5550100");
        UserCentre.tap(page, R.id.log_in);
        UserCentre.type(page, R.id.name, code("15550100"));
        UserCentre.tap(page, R.id.log_in);
        // onlylower has no upper case letters and no digits, so the password rule message appears
        // in tips_name.
        UserCentre.type(page, R.id.password, "onlylower");
        UserCentre.tap(page, R.id.log_in);
        assertEquals("Use 6-20 letters and digits with upper and lower case", UserCentre.text(page, R.id.tips_name));

        UserCentre.type(page, R.id.password, "Newpass1");
        UserCentre.type(page, R.id.password_again, "Newpass1");
        UserCentre.tap(page, R.id.log_in);
        // The reset leads to the success page with state 1, and the first account's stored
        // password becomes Newpass1 until the @After method restores it.
        Intent success = UserCentre.next();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("1", success.getStringExtra("state"));
        assertEquals("Newpass1", UserCentre.state().getJSONArray("accounts").getJSONObject(0).getString("password"));
    }

    @Test
    public void theSuccessPageAfterAResetLeadsToLoginAndShowsTheLuckyDraw() throws Exception {
        // State 1 is the reset case. The success text names the changed password, the lucky-draw
        // view is shown, and determine leads to login.
        SuccessActivity page = UserCentre.open(ARouter.getInstance().build("/UserCenter/SuccessActivity").withString("state", "1"));
        assertEquals("Your password has been changed", UserCentre.text(page, R.id.success));
        assertTrue(UserCentre.shown(page, R.id.common_luck_draw));
        UserCentre.tap(page, R.id.determine);
        assertEquals("com.mm.usercenter.login.view.LoginActivity", UserCentre.started());
    }
}
