/*
 * Declares the view references and the model slot for the activity_language_setting layout, plus
 * static factories that produce a binding for it. bind attaches to a view that is already
 * inflated, while the inflate overloads inflate the layout first. The overloads without a
 * component argument pass DataBindingUtil's default component. Subclasses must supply setModel.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.LanguageModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topBar;

  /**
   * The getter reads this public field, while assignment is left to the subclass's setModel.
   */
  @Bindable
  public LanguageModel model;

  /**
   * Receives views the subclass has already located. localFieldCount is passed through to
   * ViewDataBinding as the number of observed fields.
   */
  public LanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Nullable
  public LanguageModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable LanguageModel model);

  /**
   * The view must come from the activity_language_setting layout, because the component overload
   * passes that layout id to ViewDataBinding.bind.
   */
  public static LanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LanguageSettingBinding)bind(component, view, R.layout.activity_language_setting);
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the inflated layout is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (LanguageSettingBinding)inflateInternal(inflater, R.layout.activity_language_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LanguageSettingBinding)inflateInternal(inflater, R.layout.activity_language_setting, null, false, component);
  }
}
