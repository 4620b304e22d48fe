/*
 * Declares the abstract binding for the pay_ment layout, holding its root view, a WebView and the
 * bound PayMentModel. Static factories inflate the layout or attach to a view already inflated
 * from it. The component-free overloads forward DataBindingUtil's default component to the ones
 * that take it, so every path uses the same layout id. A concrete subclass implements
 * setPayMentModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.veldeno.R;
import com.mm.veldeno.pay.vm.PayMentModel;

public abstract class PayMentActivityBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final WebView webView;

  /**
   * Set through setPayMentModel and returned by getPayMentModel; null until set.
   */
  @Bindable
  public PayMentModel payMentModel;

  public PayMentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.webView = webView;
  }

  public abstract void setPayMentModel(@Nullable PayMentModel payMentModel);

  @Nullable
  public PayMentModel getPayMentModel() {
    return payMentModel;
  }

  @NonNull
  public static PayMentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayMentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayMentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PayMentActivityBinding>inflateInternal(inflater, R.layout.app_activity_pay_ment, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PayMentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PayMentActivityBinding>inflateInternal(inflater, R.layout.app_activity_pay_ment, null, false, _bindingComponent);
  }

  public static PayMentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayMentActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind returns a plain ViewDataBinding; the cast narrows it to this layout's binding
    // type.
    return (PayMentActivityBinding)bind(_bindingComponent, view, R.layout.app_activity_pay_ment);
  }
}
