/*
 * Declares the view references and the ProfileModel slot for the activity_login_andsecurity
 * layout. These are two row layouts and five text views for password, phone and email entries.
 * Static bind and inflate factories produce the binding; the overloads without a component
 * argument use DataBindingUtil's default component. Subclasses supply setModel.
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
import com.zalrinex.setting.setting.vm.ProfileModel;

public abstract class LoginSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePasswordTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView mobilePhoneTv;

  @NonNull
  public final RelativeLayout mobilePhoneRl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout emailRl;

  @NonNull
  public final TextView emailLabel;

  /**
   * The getter reads this public field; only the subclass's setModel assigns it.
   */
  @Bindable
  public ProfileModel model;

  /**
   * Views arrive already cast by the subclass in this parameter order. Reordering the parameters
   * here requires the same change in the subclass's super call.
   */
  public LoginSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePasswordTv, TextView emailTv, TextView mobilePhoneTv,
      RelativeLayout mobilePhoneRl, TextView phoneTv, RelativeLayout emailRl, TextView emailLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordTv = changePasswordTv;
    this.emailTv = emailTv;
    this.mobilePhoneTv = mobilePhoneTv;
    this.mobilePhoneRl = mobilePhoneRl;
    this.phoneTv = phoneTv;
    this.emailRl = emailRl;
    this.emailLabel = emailLabel;
  }

  @Nullable
  public ProfileModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable ProfileModel model);

  /**
   * The view must have been inflated from activity_login_andsecurity, because that layout id is
   * what the component overload hands to ViewDataBinding.bind.
   */
  public static LoginSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginSecurityBinding)bind(component, view, R.layout.activity_login_andsecurity);
  }

  @NonNull
  public static LoginSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the inflated layout is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (LoginSecurityBinding)inflateInternal(inflater, R.layout.activity_login_andsecurity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LoginSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginSecurityBinding)inflateInternal(inflater, R.layout.activity_login_andsecurity, null, false, component);
  }
}
