/*
 * Typed handle for the activity_protocol layout, holding the bindable ProtocolModel and that
 * layout's single RecyclerView. Its static inflate and bind overloads all end in ViewDataBinding
 * with R.layout.activity_protocol, and the shorter ones add DataBindingUtil's default component.
 * Subclasses supply setProtocol.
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
import com.zalrinex.setting.setting.vm.ProtocolModel;

public abstract class ProtocolBinding extends ViewDataBinding {
  /**
   * Current model, possibly null; the subclass setProtocol sets it and getProtocol returns it.
   */
  @Bindable
  public ProtocolModel mProtocol;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of model fields it observes.
   */
  public ProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setProtocol(@Nullable ProtocolModel protocol);

  @Nullable
  public ProtocolModel getProtocol() {
    return mProtocol;
  }

  @NonNull
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false uses root only for its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<ProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, bindingComponent);
  }

  public static ProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_protocol.
    return (ProtocolBinding)bind(bindingComponent, view, R.layout.activity_protocol);
  }
}
