/*
 * Declares the recycler view, toolbar and model slot for the activity_message_settings layout,
 * along with static bind and inflate factories. The overloads without a component argument
 * delegate with DataBindingUtil's default component. The inflate overload without a parent never
 * attaches. Subclasses supply setModel.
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
import com.zalrinex.setting.setting.vm.MessageSettingsModel;

public abstract class MessageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbar;

  /**
   * The getter reads this public field; the subclass's setModel assigns it.
   */
  @Bindable
  public MessageSettingsModel model;

  /**
   * Receives views already located by the subclass; localFieldCount is passed through to
   * ViewDataBinding.
   */
  public MessageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Nullable
  public MessageSettingsModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable MessageSettingsModel model);

  /**
   * The view must come from activity_message_settings, the layout id the component overload passes
   * to ViewDataBinding.bind.
   */
  public static MessageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageSettingsBinding)bind(component, view, R.layout.activity_message_settings);
  }

  @NonNull
  public static MessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (MessageSettingsBinding)inflateInternal(inflater, R.layout.activity_message_settings, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageSettingsBinding)inflateInternal(inflater, R.layout.activity_message_settings, null, false, component);
  }
}
