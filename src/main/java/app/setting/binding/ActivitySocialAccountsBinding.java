/*
 * Typed access to the activity_social_accounts layout. It holds eight views: the account name
 * EditText, a select check image with its text, the SuperTextView preservation button, a
 * LinearLayout, an included View and two TextViews. It also carries a bindable
 * SocialAccountsModel. The subclass fills the views once through the constructor and implements
 * the model setter. The inflate overloads inflate the layout by id, and bind wraps a view already
 * inflated from it; both use DataBindingUtil's default component when none is given.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.SocialAccountsModel;
import com.mm.common.customview.SuperTextView;

public abstract class ActivitySocialAccountsBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNameEdit;

  /**
   * Held as plain View, so its own API needs a cast.
   */
  @NonNull
  public final View includeView;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final SuperTextView preservationButton;

  @NonNull
  public final ImageView selectCheckImage;

  @NonNull
  public final TextView selectCheckText;

  @NonNull
  public final TextView socialAccountsTypeView;

  @NonNull
  public final TextView tvSocialAccounts;

  /**
   * Public and mutable. The subclass setter writes it and the getter returns it as stored, which
   * is null until set.
   */
  @Bindable
  public SocialAccountsModel socialAccountsModel;

  /**
   * Views are positional, from accountNameEdit first to tvSocialAccounts last. The trailing
   * TextView parameters share a type, so swapping them compiles but misassigns the fields.
   */
  public ActivitySocialAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountNameEdit, View includeView, LinearLayout lineLayout,
      SuperTextView preservationButton, ImageView selectCheckImage, TextView selectCheckText,
      TextView socialAccountsTypeView, TextView tvSocialAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameEdit = accountNameEdit;
    this.includeView = includeView;
    this.lineLayout = lineLayout;
    this.preservationButton = preservationButton;
    this.selectCheckImage = selectCheckImage;
    this.selectCheckText = selectCheckText;
    this.socialAccountsTypeView = socialAccountsTypeView;
    this.tvSocialAccounts = tvSocialAccounts;
  }

  /**
   * The subclass implements this; setVariable uses it for BindingIds.model.
   */
  public abstract void setSocialAccountsModel(@Nullable SocialAccountsModel socialAccountsModel);

  @Nullable
  public SocialAccountsModel getSocialAccountsModel() {
    return socialAccountsModel;
  }

  @NonNull
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal unchanged; the shorter overloads supply
   * DataBindingUtil's default here.
   */
  @NonNull
  @Deprecated
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_accounts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_accounts, null, false, component);
  }

  public static ActivitySocialAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_social_accounts, because the lookup is keyed by that layout
   * id.
   */
  @Deprecated
  public static ActivitySocialAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialAccountsBinding)ViewDataBinding.bind(component, view, R.layout.activity_social_accounts);
  }
}
