/*
 * Robolectric tests for the mine tab on /UserCenter/MainPage and for the user centre's ARouter and
 * start-up services. Each test starts signed out on the local server with the US store. The
 * signed-in test calls UserCentre.signIn before opening the page, so that the page loads the
 * user's data. Taps are checked by the class name or extras of the next activity started.
 */
package com.mm.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commonapi.SayHelloIF;
import com.mm.usercenter.initializer.UserInitializer;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.startup.AppInitializer;

import app.startup2.UserApp;

/** The mine tab (here on the user centre's own page, /UserCenter/MainPage) and the user centre's services. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void signedOut() throws Exception {
        UserCentre.start();
        // The store code is set after UserCentre.start, which clears the saved base info.
        CommonUtil.INSTANCE.saveUsersStoreCode("US");
    }

    @Test
    public void signedOutTheTabAsksToLogInFirst() {
        Activity page = UserCentre.open("/UserCenter/MainPage");
        assertTrue(UserCentre.shown(page, R.id.ll_no_login));
        assertEquals("Log in", UserCentre.text(page, R.id.tv_no_login_sign));
        // Signed out, a service row leads to login instead of coupons.
        UserCentre.tap(page, R.id.tv_coupons);
        assertEquals("com.mm.usercenter.login.view.LoginActivity", UserCentre.started());
    }

    @Test
    public void signedInTheTabShowsTheUserOrdersGrowthAndWalletAndOpensEachRow() throws Exception {
        // Must come before open, since the page reads the account when it loads.
        UserCentre.signIn();
        Activity page = UserCentre.open("/UserCenter/MainPage");
        assertFalse(UserCentre.shown(page, R.id.ll_no_login));
        assertEquals("Demo User", UserCentre.text(page, R.id.tv_user_name));
        assertEquals("U10001", UserCentre.text(page, R.id.tv_invite_code));
        assertEquals("1126", UserCentre.text(page, R.id.tv_growth_value));
        assertEquals("150.50", UserCentre.text(page, R.id.tv_total_income));
        assertTrue(UserCentre.shown(page, R.id.fragment_mine_wallet_ll));

        UserCentre.tap(page, R.id.tv_coupons);
        assertEquals("com.mm.usercenter.coupon.view.NewCouponActivity", UserCentre.started());
        UserCentre.tap(page, R.id.tv_service_fans);
        assertEquals("com.mm.usercenter.invitefriends.view.InviteFriendsActivity", UserCentre.started());
        UserCentre.tap(page, R.id.iv_message);
        assertEquals("com.mm.usercenter.message.view.MessageCenterActivity", UserCentre.started());
        UserCentre.tap(page, R.id.tv_service_payment);
        assertEquals("com.jaldedex.profit.view.AddBankCardActivity", UserCentre.started());
        // The "wait to send" orders row opens the order list with status 2.
        UserCentre.tap(page, R.id.tv_mine_order_wait_send);
        Intent orders = UserCentre.next();
        assertEquals(2, orders.getIntExtra("status", 0));
    }

    @Test
    public void theServicesGreetStartTheUserTasksAndServeTheUserInfo() throws Exception {
        ((SayHelloIF) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserCenter/Comunication").navigation()).sayHello("Hi");
        // The greeting service shows a toast that is the given text followed by its own reply.
        assertEquals("Hi Nice to meet you!", UserCentre.toast());
        // Starting UserInitializer through androidx.startup must yield the same UserApp the class
        // keeps as its instance.
        UserApp app = AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(UserInitializer.class);
        assertEquals(UserApp.instance, app);
    }
}
