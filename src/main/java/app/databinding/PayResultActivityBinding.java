/*
 * Declares the abstract binding for the pay_result layout. It exposes ten views (root, a
 * LinearLayout, a ConstraintLayout, top and bottom views, a list and four text views) together
 * with the bound PayReslutModel. Static factories inflate the layout or attach to a view already
 * inflated from it. The overloads without a component forward DataBindingUtil's default component,
 * so every path uses the same layout id. A concrete subclass implements setPayReslutModel to
 * deliver the model to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.veldeno.R;
import com.mm.veldeno.pay.vm.PayReslutModel;

public abstract class PayResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Written by the subclass setter and read back by getPayReslutModel; null until set.
   */
  @Bindable
  public PayReslutModel payReslutModel;

  /**
   * Takes the views in the same order as the fields it assigns; a subclass must pass them in
   * exactly this order, since views of the same type would compile in any order.
   */
  public PayResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, LinearLayout linearLayout, ConstraintLayout constraintLayout, View topView,
      View bottomView, RecyclerView recyclerView, TextView titleText, TextView amountText,
      TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.topView = topView;
    this.bottomView = bottomView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  public abstract void setPayReslutModel(@Nullable PayReslutModel payReslutModel);

  @Nullable
  public PayReslutModel getPayReslutModel() {
    return payReslutModel;
  }

  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PayResultActivityBinding>inflateInternal(inflater, R.layout.app_activity_pay_result, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach: the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<PayResultActivityBinding>inflateInternal(inflater, R.layout.app_activity_pay_result, null, false, _bindingComponent);
  }

  public static PayResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayResultActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind returns a plain ViewDataBinding; the cast narrows it to this layout's binding
    // type.
    return (PayResultActivityBinding)bind(_bindingComponent, view, R.layout.app_activity_pay_result);
  }
}
