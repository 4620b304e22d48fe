/*
 * Declares the views of one payment channel row in app_recycle_payment_chanle: a selection image,
 * an icon and a name text. It also holds a bindable channel bean and provides static factories
 * that inflate the layout or bind a view. A subclass implements setChannelBean and writes the bean
 * into the views. This class only stores the view references and the bean.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mm.veldeno.R;
import com.mm.veldeno.pay.bean.PayChanleBean;

public abstract class PaymentChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView imgChannelIcon;

  @NonNull
  public final TextView txtChannelName;

  /**
   * The last bean given to setChannelBean. It is null until set and is returned unchanged by
   * getChannelBean.
   */
  @androidx.databinding.Bindable
  public PayChanleBean channelBean;

  /**
   * Keeps the three view references passed in. The caller decides which inflated view fills each
   * parameter.
   */
  public PaymentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChannel, ImageView imgChannelIcon, TextView txtChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChannel = imgChannel;
    this.imgChannelIcon = imgChannelIcon;
    this.txtChannelName = txtChannelName;
  }

  /**
   * Implementations store the bean and schedule a rebind. A null bean is allowed.
   */
  public abstract void setChannelBean(@Nullable PayChanleBean channelBean);

  @Nullable
  public PayChanleBean getChannelBean() {
    return channelBean;
  }

  @NonNull
  public static PaymentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, via the overload that passes a null
    // root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This always inflates app_recycle_payment_chanle. The cast fails if inflateInternal returns another
    // binding class.
    return (PaymentChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_recycle_payment_chanle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PaymentChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_recycle_payment_chanle, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from app_recycle_payment_chanle for the
   * cast to hold.
   */
  public static PaymentChannelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentChannelBinding)ViewDataBinding.bind(component, view, R.layout.app_recycle_payment_chanle);
  }
}
