/*
 * Typed handle on the activity_agreement_display layout: it exposes the layout's WebView as a
 * final field and carries the bindable AgreementDisplayModel. Callers get an instance by inflating
 * the layout through an inflate overload or by wrapping an already inflated view with bind. Each
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by this layout
 * id, and those without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies the view and implements the model setter.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.AgreementDisplayModel;

public abstract class ActivityAgreementDisplayBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps, so it refers to the same WebView
   * for the whole life of the binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * The field is public and mutable. The subclass setter writes it, and the getter returns it
   * unchanged, which is null until a model is set.
   */
  @Bindable
  public AgreementDisplayModel agreementDisplayModel;

  public ActivityAgreementDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setAgreementDisplayModel(
      @Nullable AgreementDisplayModel agreementDisplayModel);

  @Nullable
  public AgreementDisplayModel getAgreementDisplayModel() {
    return agreementDisplayModel;
  }

  @NonNull
  public static ActivityAgreementDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_display, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root comes back detached and without
   * layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAgreementDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_display, null, false, component);
  }

  /**
   * The view must come from activity_agreement_display, because the lookup is keyed by that layout
   * id.
   */
  public static ActivityAgreementDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreementDisplayBinding)ViewDataBinding.bind(component, view, R.layout.activity_agreement_display);
  }
}
