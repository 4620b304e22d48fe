/*
 * Connects a SettingActivity to its layout. It finds each required view, stores it in the
 * activity's fields, and gives each of the nine clickable entries a debouncing click listener that
 * forwards to onViewClicked. It also keeps references to those clickable views so that unbind can
 * detach their listeners. unbind clears the activity's fields, then removes each listener, and may
 * be called only once.
 */
package com.zalrinex.setting.setting.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.mm.common.customview.SuperTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * These hold the clickable views only so that unbind can remove their listeners; they are set in
   * the constructor and read nowhere else in this class.
   */
  public View profileView;
  public View shippingAddressView;
  public View loginSecurityView;
  public View privacyPolicyView;
  public View invitationCodeView;
  public View signOutView;
  public View billingAddressView;
  /**
   * Holds the message_settings row, unlike the activity's own messageSettingsView field, which
   * holds the separate message_settings_view.
   */
  public View messageSettingsView;
  /**
   * The about entry has no field on the activity and is kept here only for its click listener.
   */
  public View aboutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window decor view is used as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    View view;
    // findRequiredView fails with a message naming the field and method when the id is absent, so
    // each listed view must exist in the loaded layout.
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it to the activity's
    // field.
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", TextView.class);
    profileView = view;
    // The debouncing listener suppresses a click that follows too quickly after one already
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shippingaddress, "field 'shippingAddress' and method 'onViewClicked'");
    target.shippingAddress = Utils.castView(view, R.id.shippingaddress, "field 'shippingAddress'", TextView.class);
    shippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginsecurity, "field 'loginsecurity' and method 'onViewClicked'");
    target.loginsecurity = Utils.castView(view, R.id.loginsecurity, "field 'loginsecurity'", TextView.class);
    loginSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacypolicy, "field 'privacypolicy' and method 'onViewClicked'");
    target.privacypolicy = Utils.castView(view, R.id.privacypolicy, "field 'privacypolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_code, "field 'invitationCode' and method 'onViewClicked'");
    target.invitationCode = Utils.castView(view, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    invitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_about is bound only as text. Clicks on the about entry come from the separate about view
    // bound at the end.
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_out, "field 'signOut' and method 'onViewClicked'");
    // The sign-out view is cast to SuperTextView rather than TextView, matching the activity's
    // field type.
    target.signOut = Utils.castView(view, R.id.sign_out, "field 'signOut'", SuperTextView.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.billing_address, "field 'billingAddress' and method 'onViewClicked'");
    target.billingAddress = Utils.castView(view, R.id.billing_address, "field 'billingAddress'", TextView.class);
    billingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_settings, "field 'messageSettings' and method 'onViewClicked'");
    target.messageSettings = Utils.castView(view, R.id.message_settings, "field 'messageSettings'", TextView.class);
    messageSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain View with no cast or listener, stored on the activity and not in this class's field
    // of the same name.
    target.messageSettingsView = Utils.findRequiredView(source, R.id.message_settings_view, "field 'messageSettingsView'");
    // Bound only for the click, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; then each stored view has its listener removed and
    // its reference dropped.
    target.tvTitle = null;
    target.version = null;
    target.profile = null;
    target.shippingAddress = null;
    target.loginsecurity = null;
    target.privacypolicy = null;
    target.invitationCode = null;
    target.tvAbout = null;
    target.signOut = null;
    target.billingAddress = null;
    target.messageSettings = null;
    target.messageSettingsView = null;

    profileView.setOnClickListener(null);
    profileView = null;
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
    loginSecurityView.setOnClickListener(null);
    loginSecurityView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    invitationCodeView.setOnClickListener(null);
    invitationCodeView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    billingAddressView.setOnClickListener(null);
    billingAddressView = null;
    messageSettingsView.setOnClickListener(null);
    messageSettingsView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
