/*
 * Registers the SettingRoot route group with ARouter. The router calls loadInto when a path of
 * this group is first needed, and loadInto fills the shared atlas with one RouteMeta per path.
 * Each RouteMeta names the target class and its route type (activity, fragment or provider), and
 * carries a lower-cased copy of the path and the group name "settingroot". It also holds no
 * parameter-type map, priority -1 and Integer.MIN_VALUE extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import app.setting.impl.PrivacyAgreementImpl;
import app.setting.impl.SystemSettingImpl;
import com.zalrinex.setting.servicecenter.view.CustomerServiceActivity;
import com.zalrinex.setting.servicecenter.view.CustomerServiceCenterActivity;
import com.zalrinex.setting.servicecenter.view.FansManageActivity;
import com.zalrinex.setting.servicecenter.view.FavoritesListActivity;
import com.zalrinex.setting.servicecenter.view.FeedbackActivity;
import com.zalrinex.setting.servicecenter.view.GrowValueActivity;
import com.zalrinex.setting.servicecenter.view.HelpCenterActivity;
import com.zalrinex.setting.servicecenter.view.HelpCenterFragment;
import com.zalrinex.setting.servicecenter.view.QuestionDetailsActivity;
import com.zalrinex.setting.servicecenter.view.ViewRecordActivity;
import com.zalrinex.setting.setting.view.AgreementDisplayActivity;
import com.zalrinex.setting.setting.view.ChangePasswordActivity;
import com.zalrinex.setting.setting.view.CountryActivity;
import com.zalrinex.setting.setting.view.CountrySettingActivity;
import com.zalrinex.setting.setting.view.CurrencySettingActivity;
import com.zalrinex.setting.setting.view.IMLanCountrySettingActivity;
import com.zalrinex.setting.setting.view.InvitationCodeActivity;
import com.zalrinex.setting.setting.view.LanCountrySettingActivity;
import com.zalrinex.setting.setting.view.LanguageSettingActivity;
import com.zalrinex.setting.setting.view.LoginAndsecurityActivity;
import com.zalrinex.setting.setting.view.MessageSettingsActivity;
import com.zalrinex.setting.setting.view.ModifyActivity;
import com.zalrinex.setting.setting.view.ProfileActivity;
import com.zalrinex.setting.setting.view.ProtocolActivity;
import com.zalrinex.setting.setting.view.SettingActivity;
import com.zalrinex.setting.setting.view.SocialAccountsActivity;

import java.util.Map;

/**
 * Group SettingRoot, in the generated form, from the @Route annotations of the settings part. */
public class ARouter$$Group$$SettingRoot implements IRouteGroup {
  /**
   * Keys are the paths exactly as callers write them, mixed case included, while each RouteMeta
   * keeps a lower-cased path. A put with a key that is already present replaces the earlier entry,
   * so the order of these lines matters only if two keys were equal.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter-type map means no typed parameters are recorded for this route. Priority -1
    // and Integer.MIN_VALUE extras are the same for every entry in the group.
    atlas.put("/SettingRoot/AgreementDisplayActivity", RouteMeta.build(RouteType.ACTIVITY, AgreementDisplayActivity.class, "/settingroot/agreementdisplayactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/settingroot/changepasswordactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/CountryActivity", RouteMeta.build(RouteType.ACTIVITY, CountryActivity.class, "/settingroot/countryactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/CountrySettingActivity", RouteMeta.build(RouteType.ACTIVITY, CountrySettingActivity.class, "/settingroot/countrysettingactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/CurrencySettingActivity", RouteMeta.build(RouteType.ACTIVITY, CurrencySettingActivity.class, "/settingroot/currencysettingactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/CustomerServiceActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/settingroot/customerserviceactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/CustomerServiceCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceCenterActivity.class, "/settingroot/customerservicecenteractivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/FansManageActivity", RouteMeta.build(RouteType.ACTIVITY, FansManageActivity.class, "/settingroot/fansmanageactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/FavoritesListActivity", RouteMeta.build(RouteType.ACTIVITY, FavoritesListActivity.class, "/settingroot/favoriteslistactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/settingroot/feedbackactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/GrowValueActivity", RouteMeta.build(RouteType.ACTIVITY, GrowValueActivity.class, "/settingroot/growvalueactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/HelpCenterActivity", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/settingroot/helpcenteractivity", "settingroot", null, -1, Integer.MIN_VALUE));
    // The only FRAGMENT route here: navigating to it yields a fragment instance instead of
    // starting an activity, and the caller must attach it itself.
    atlas.put("/SettingRoot/HelpCenterFragment", RouteMeta.build(RouteType.FRAGMENT, HelpCenterFragment.class, "/settingroot/helpcenterfragment", "settingroot", null, -1, Integer.MIN_VALUE));
    // IMLanCountrySettingActivity and LanCountrySettingActivity are separate classes under
    // separate paths; a caller picks between them by the exact key.
    atlas.put("/SettingRoot/IMLanCountrySettingActivity", RouteMeta.build(RouteType.ACTIVITY, IMLanCountrySettingActivity.class, "/settingroot/imlancountrysettingactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/InvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationCodeActivity.class, "/settingroot/invitationcodeactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/LanCountrySettingActivity", RouteMeta.build(RouteType.ACTIVITY, LanCountrySettingActivity.class, "/settingroot/lancountrysettingactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/LanguageSettingActivity", RouteMeta.build(RouteType.ACTIVITY, LanguageSettingActivity.class, "/settingroot/languagesettingactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    // The key keeps the class's mixed casing, with a lower-case "s" in "security", and map lookups
    // are case-sensitive, so callers must write it exactly like this.
    atlas.put("/SettingRoot/LoginAndsecurityActivity", RouteMeta.build(RouteType.ACTIVITY, LoginAndsecurityActivity.class, "/settingroot/loginandsecurityactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/MessageSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSettingsActivity.class, "/settingroot/messagesettingsactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/ModifyActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyActivity.class, "/settingroot/modifyactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route: ARouter creates the implementation, initialises it and keeps that instance
    // for later lookups of the same path, so it is not rebuilt on each request.
    atlas.put("/SettingRoot/PrivacyAgreementImpl", RouteMeta.build(RouteType.PROVIDER, PrivacyAgreementImpl.class, "/settingroot/privacyagreementimpl", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/ProfileActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/settingroot/profileactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/ProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/settingroot/protocolactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/QuestionDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailsActivity.class, "/settingroot/questiondetailsactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/settingroot/settingactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    atlas.put("/SettingRoot/SocialAccountsActivity", RouteMeta.build(RouteType.ACTIVITY, SocialAccountsActivity.class, "/settingroot/socialaccountsactivity", "settingroot", null, -1, Integer.MIN_VALUE));
    // The path ends in SystemSettingIF while the class is SystemSettingImpl; lookups go by this
    // path string, not by the class name.
    atlas.put("/SettingRoot/SystemSettingIF", RouteMeta.build(RouteType.PROVIDER, SystemSettingImpl.class, "/settingroot/systemsettingif", "settingroot", null, -1, Integer.MIN_VALUE));
    // Entries are sorted by path, so a route added here keeps that order for whoever reads or
    // regenerates the group.
    atlas.put("/SettingRoot/ViewRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ViewRecordActivity.class, "/settingroot/viewrecordactivity", "settingroot", null, -1, Integer.MIN_VALUE));
  }
}
