package com.mm.usercenter;

import android.app.Activity;
import com.mm.veldeno.AppRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchP5Test {
    @Test
    public void t() throws Exception {
        UserCentre.start();
        Activity login = UserCentre.open("/UserCenter/LoginPage");
        AppRunner.screenshot(login, "p5-login");
        UserCentre.signIn();
        com.mm.common.utils.CommonUtil.INSTANCE.saveUsersStoreCode("US");
        Activity mine = UserCentre.open("/UserCenter/MainPage");
        AppRunner.screenshot(mine, "p5-mine");
        Activity c = UserCentre.open("/UserCenter/CouponActivity");
        AppRunner.screenshot(c, "p5-coupons");
        Activity r = UserCentre.open("/UserCenter/RegisterActivity");
        AppRunner.screenshot(r, "p5-register");
        Activity i = UserCentre.open("/UserCenter/InviteFriendsActivity");
        AppRunner.screenshot(i, "p5-invite");
    }
}
