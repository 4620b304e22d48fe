/*
 * Maps layout resource ids to the data-binding classes of sixteen setting screens for the androidx
 * data-binding runtime. A layout id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag and builds the matching binding. getLayoutId runs the other way, from tag string to layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString resolves binding variable ids through
 * InnerBrLookup. collectDependencies returns three further mappers from other packages.
 */
package app.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.setting.binding.ActivityAgreementDisplayBindingImpl;
import app.setting.binding.ActivityChangePasswordBindingImpl;
import app.setting.binding.ActivitySettingBindingImpl;
import app.setting.binding.ActivitySocialAccountsBindingImpl;
import app.setting.binding.CountryActivityBindingImpl;
import app.setting.binding.CountrySettingActivityBindingImpl;
import app.setting.binding.CurrencySettingActivityBindingImpl;
import app.setting.binding.FeedbackActivityBindingImpl;
import app.setting.binding.LanCountryBindingImpl;
import app.setting.binding.LanguageActivityBindingImpl;
import app.setting.binding.LanguageSettingBindingImpl;
import app.setting.binding.LoginSecurityBindingImpl;
import app.setting.binding.MessageSettingsBindingImpl;
import app.setting.binding.ModifyBindingImpl;
import app.setting.binding.ProfileBindingImpl;
import app.setting.binding.ProtocolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Internal numbers run from 1 to 16 without gaps. 0 is left free because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as an unknown layout. A new
   * layout needs a new number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP and in
   * InnerLayoutIdLookup, and a case in the switch.
   */
  public static final int LAYOUT_ACTIVITYAGREEMENTDISPLAY = 1;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  public static final int LAYOUT_ACTIVITYCOUNTRY = 3;

  public static final int LAYOUT_ACTIVITYCOUNTRYSETTING = 4;

  public static final int LAYOUT_ACTIVITYCURRENCYSETTING = 5;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  public static final int LAYOUT_ACTIVITYLANCOUNTRYSETTING = 7;

  public static final int LAYOUT_ACTIVITYLANGUAGESETTING = 8;

  public static final int LAYOUT_ACTIVITYLOGINANDSECURITY = 9;

  public static final int LAYOUT_ACTIVITYMESSAGESETTINGS = 10;

  public static final int LAYOUT_ACTIVITYMODIFY = 11;

  public static final int LAYOUT_ACTIVITYPROFILE = 12;

  public static final int LAYOUT_ACTIVITYPROTOCOL = 13;

  public static final int LAYOUT_ACTIVITYSETTING = 14;

  public static final int LAYOUT_ACTIVITYSOCIALACCOUNTS = 15;

  public static final int LAYOUT_IMACTIVITYLANGUAGESETTING = 16;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. The initial capacity
   * of 16 matches the entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put must use a distinct layout id. A repeated key would overwrite the earlier mapping
    // and leave one internal number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_agreement_display, LAYOUT_ACTIVITYAGREEMENTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_country_setting, LAYOUT_ACTIVITYCOUNTRYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_currency_setting, LAYOUT_ACTIVITYCURRENCYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_lan_country_setting, LAYOUT_ACTIVITYLANCOUNTRYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_login_andsecurity, LAYOUT_ACTIVITYLOGINANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_message_settings, LAYOUT_ACTIVITYMESSAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_modify, LAYOUT_ACTIVITYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.activity_social_accounts, LAYOUT_ACTIVITYSOCIALACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrinex.setting.R.layout.im_activity_language_setting, LAYOUT_IMACTIVITYLANGUAGESETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that was never put yields 0, so the method goes straight to return
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root view has no tag is
      // treated as an error, not as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its own layout and throws
      // IllegalArgumentException for any other tag. This stops a view inflated from a different
      // layout from being bound by the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGREEMENTDISPLAY: {
          if ("layout/activity_agreement_display_0".equals(tag)) {
            return new ActivityAgreementDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRY: {
          // Binding class names do not always mirror layout names: activity_country builds
          // CountryActivityBindingImpl, and activity_country_setting builds
          // CountrySettingActivityBindingImpl.
          if ("layout/activity_country_0".equals(tag)) {
            return new CountryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSETTING: {
          if ("layout/activity_country_setting_0".equals(tag)) {
            return new CountrySettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCYSETTING: {
          if ("layout/activity_currency_setting_0".equals(tag)) {
            return new CurrencySettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANCOUNTRYSETTING: {
          // activity_lan_country_setting is bound by LanCountryBindingImpl, which is easy to miss
          // when adding or renaming layouts.
          if ("layout/activity_lan_country_setting_0".equals(tag)) {
            return new LanCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lan_country_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTING: {
          // activity_language_setting uses LanguageSettingBindingImpl, while
          // im_activity_language_setting further down uses LanguageActivityBindingImpl. They are
          // separate layouts and must not be swapped.
          if ("layout/activity_language_setting_0".equals(tag)) {
            return new LanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINANDSECURITY: {
          if ("layout/activity_login_andsecurity_0".equals(tag)) {
            return new LoginSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_andsecurity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESETTINGS: {
          if ("layout/activity_message_settings_0".equals(tag)) {
            return new MessageSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFY: {
          if ("layout/activity_modify_0".equals(tag)) {
            return new ModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALACCOUNTS: {
          if ("layout/activity_social_accounts_0".equals(tag)) {
            return new ActivitySocialAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYLANGUAGESETTING: {
          if ("layout/im_activity_language_setting_0".equals(tag)) {
            return new LanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_language_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup, since every known case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several views, so every path that does not throw returns
    // null, known layout or not.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check. For example, "layout/activity_modify_0"
    // yields R.layout.activity_modify, while "layout/activity_modify" without the suffix yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so callers receive null for
    // unknown variable ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding fresh mapper instances is built on every call. The initial capacity of
    // 3 matches the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new app.common.AppDataBinderMapper());
    return result;
  }

  /**
   * Binding variable ids: 0 maps to the name "_all" and 1 to the name vm.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Every tag string accepted by a switch case appears
   * here with its layout id, and the two tables must be kept in step.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_agreement_display_0", com.zalrinex.setting.R.layout.activity_agreement_display);
      sKeys.put("layout/activity_change_password_0", com.zalrinex.setting.R.layout.activity_change_password);
      sKeys.put("layout/activity_country_0", com.zalrinex.setting.R.layout.activity_country);
      sKeys.put("layout/activity_country_setting_0", com.zalrinex.setting.R.layout.activity_country_setting);
      sKeys.put("layout/activity_currency_setting_0", com.zalrinex.setting.R.layout.activity_currency_setting);
      sKeys.put("layout/activity_feedback_0", com.zalrinex.setting.R.layout.activity_feedback);
      sKeys.put("layout/activity_lan_country_setting_0", com.zalrinex.setting.R.layout.activity_lan_country_setting);
      sKeys.put("layout/activity_language_setting_0", com.zalrinex.setting.R.layout.activity_language_setting);
      sKeys.put("layout/activity_login_andsecurity_0", com.zalrinex.setting.R.layout.activity_login_andsecurity);
      sKeys.put("layout/activity_message_settings_0", com.zalrinex.setting.R.layout.activity_message_settings);
      sKeys.put("layout/activity_modify_0", com.zalrinex.setting.R.layout.activity_modify);
      sKeys.put("layout/activity_profile_0", com.zalrinex.setting.R.layout.activity_profile);
      sKeys.put("layout/activity_protocol_0", com.zalrinex.setting.R.layout.activity_protocol);
      sKeys.put("layout/activity_setting_0", com.zalrinex.setting.R.layout.activity_setting);
      sKeys.put("layout/activity_social_accounts_0", com.zalrinex.setting.R.layout.activity_social_accounts);
      sKeys.put("layout/im_activity_language_setting_0", com.zalrinex.setting.R.layout.im_activity_language_setting);
    }
  }
}
