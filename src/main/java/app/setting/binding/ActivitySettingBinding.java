/*
 * Typed access to the activity_setting layout. It holds twelve views: mostly TextView menu
 * entries, plus the about RelativeLayout, a divider View and the SuperTextView sign-out button. It
 * also carries a bindable SettingModel. The subclass passes every view to the constructor once and
 * implements the model setter. Instances come from inflate, which inflates the layout by id, or
 * from bind for a view already inflated from it. Overloads without a component argument fall back
 * to DataBindingUtil's default component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.SettingModel;
import com.mm.common.customview.SuperTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final TextView billingAddressView;

  @NonNull
  public final TextView invitationCodeView;

  @NonNull
  public final TextView loginSecurityView;

  @NonNull
  public final TextView messageSettingsView;

  /**
   * Typed as plain View, unlike the TextView entries around it, so a cast is needed to use
   * anything beyond View methods.
   */
  @NonNull
  public final View messageSettingsDivider;

  @NonNull
  public final TextView privacyPolicyView;

  @NonNull
  public final TextView profileView;

  @NonNull
  public final TextView shippingAddressView;

  @NonNull
  public final SuperTextView signOutView;

  @NonNull
  public final TextView aboutTitleView;

  @NonNull
  public final TextView versionView;

  /**
   * Public and mutable. The subclass setter writes it and getSettingModel returns it as stored,
   * which is null before any model is set.
   */
  @Bindable
  public SettingModel settingModel;

  /**
   * Twelve views in a fixed order, from aboutLayout first to versionView last. Several
   * neighbouring parameters share the TextView type, so swapped arguments compile and silently put
   * a view in the wrong field.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutLayout, TextView billingAddressView, TextView invitationCodeView,
      TextView loginSecurityView, TextView messageSettingsView, View messageSettingsDivider,
      TextView privacyPolicyView, TextView profileView, TextView shippingAddressView,
      SuperTextView signOutView, TextView aboutTitleView, TextView versionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.billingAddressView = billingAddressView;
    this.invitationCodeView = invitationCodeView;
    this.loginSecurityView = loginSecurityView;
    this.messageSettingsView = messageSettingsView;
    this.messageSettingsDivider = messageSettingsDivider;
    this.privacyPolicyView = privacyPolicyView;
    this.profileView = profileView;
    this.shippingAddressView = shippingAddressView;
    this.signOutView = signOutView;
    this.aboutTitleView = aboutTitleView;
    this.versionView = versionView;
  }

  /**
   * The subclass implements this; it is also what setVariable calls for BindingIds.model.
   */
  public abstract void setSettingModel(@Nullable SettingModel settingModel);

  @Nullable
  public SettingModel getSettingModel() {
    return settingModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must come from activity_setting, because the lookup is keyed by that layout id.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
