/*
 * Registers the routes of the UserCenter group: loadInto fills the given map with one RouteMeta
 * per path, keyed by the path string used in navigation. Each entry pairs a route type with the
 * class to open or create, so the router can resolve a path to its destination without any other
 * lookup. The fourteen entries are one provider, one fragment and twelve activities. Adding a
 * screen means adding one more put with a unique key, since a repeated key replaces the earlier
 * entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import app.usercenter.service.CommunicationService;
import com.mm.usercenter.MainPageActivity;
import com.mm.usercenter.coupon.view.CouponHistoryActivity;
import com.mm.usercenter.coupon.view.GetCouponActivity;
import com.mm.usercenter.coupon.view.NewCouponActivity;
import com.mm.usercenter.invitefriends.view.InviteFriendsActivity;
import com.mm.usercenter.login.view.ForgetThePasswordActivity;
import com.mm.usercenter.login.view.LoginActivity;
import com.mm.usercenter.login.view.RegisterActivity;
import com.mm.usercenter.login.view.SuccessActivity;
import com.mm.usercenter.message.view.MessageCenterActivity;
import com.mm.usercenter.message.view.MessageListActivity;
import com.mm.usercenter.message.view.MessageSetActivity;
import com.mm.usercenter.mine.MineFragment;

import java.util.Map;

/**
 * Group UserCenter, in the generated form, from the @Route annotations of the user-centre part. */
public class ARouter$$Group$$UserCenter implements IRouteGroup {
  /**
   * The caller owns the map and may pass one that already holds other groups' routes; entries are
   * only added or replaced here, never removed.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments are, in order: route type, target class, a lower-cased copy of the path,
    // the group name, null for no declared parameter types, then -1 and Integer.MIN_VALUE as
    // priority and extra flags. The map key keeps the mixed-case form, and that is the form a
    // lookup by path has to match.
    atlas.put("/UserCenter/Comunication", RouteMeta.build(RouteType.PROVIDER, CommunicationService.class, "/usercenter/comunication", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, NewCouponActivity.class, "/usercenter/couponactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/CouponHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, CouponHistoryActivity.class, "/usercenter/couponhistoryactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/ForgetThePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetThePasswordActivity.class, "/usercenter/forgetthepasswordactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/GetCouponActivity", RouteMeta.build(RouteType.ACTIVITY, GetCouponActivity.class, "/usercenter/getcouponactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/InviteFriendsActivity", RouteMeta.build(RouteType.ACTIVITY, InviteFriendsActivity.class, "/usercenter/invitefriendsactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/LoginPage", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/usercenter/loginpage", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/MainPage", RouteMeta.build(RouteType.ACTIVITY, MainPageActivity.class, "/usercenter/mainpage", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/MessageCenter", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/usercenter/messagecenter", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/MessageList", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/usercenter/messagelist", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/MessageSet", RouteMeta.build(RouteType.ACTIVITY, MessageSetActivity.class, "/usercenter/messageset", "usercenter", null, -1, Integer.MIN_VALUE));
    // FRAGMENT route: navigating to this path yields a MineFragment instance instead of starting
    // an activity.
    atlas.put("/UserCenter/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/usercenter/minefragment", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/usercenter/registeractivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserCenter/SuccessActivity", RouteMeta.build(RouteType.ACTIVITY, SuccessActivity.class, "/usercenter/successactivity", "usercenter", null, -1, Integer.MIN_VALUE));
  }
}
