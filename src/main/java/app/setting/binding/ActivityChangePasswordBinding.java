/*
 * Typed access to the activity_change_password layout. It holds nine views as final fields, among
 * them the two password EditTexts, their tip TextViews and the SuperTextView done button, plus a
 * bindable ChangePasswordModel. The subclass passes the views positionally to the constructor and
 * implements the model setter; the getter only returns the stored field. Instances come from the
 * inflate overloads, which inflate the layout by id, or from bind, which wraps a view already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.ChangePasswordModel;
import com.mm.common.customview.SuperTextView;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final SuperTextView doneButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView pleaseEnterTextView;

  @NonNull
  public final TextView tipsNameView;

  @NonNull
  public final TextView tipsPasswordAgainView;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View topBarView;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordAgain;

  @Bindable
  public ChangePasswordModel changePasswordModel;

  /**
   * Arguments are positional, from confirmPasswordEdit first to tvPasswordAgain last. Most of them
   * are TextViews, so two swapped arguments still compile and quietly put the wrong view into a
   * field.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText confirmPasswordEdit, SuperTextView doneButton,
      EditText passwordEdit, TextView pleaseEnterTextView, TextView tipsNameView,
      TextView tipsPasswordAgainView, View topBarView, TextView tvPassword,
      TextView tvPasswordAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.doneButton = doneButton;
    this.passwordEdit = passwordEdit;
    this.pleaseEnterTextView = pleaseEnterTextView;
    this.tipsNameView = tipsNameView;
    this.tipsPasswordAgainView = tipsPasswordAgainView;
    this.topBarView = topBarView;
    this.tvPassword = tvPassword;
    this.tvPasswordAgain = tvPasswordAgain;
  }

  /**
   * The subclass implements this and also routes setVariable for BindingIds.model through it.
   */
  public abstract void setChangePasswordModel(
      @Nullable ChangePasswordModel changePasswordModel);

  @Nullable
  public ChangePasswordModel getChangePasswordModel() {
    return changePasswordModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_change_password, because the lookup is keyed by that layout
   * id.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_change_password);
  }
}
