package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.b.g0;
import b.b.h0;

import com.mm.veldeno.R;
import com.mm.veldeno.pay.bean.PayChanleBean;

/**
 * Base for a payment channel row, holding the channel icons, name and the bound channel bean.
 */
public abstract class PaymentChannelBinding extends ViewDataBinding {
  @g0
  public final ImageView imgChannel;

  @g0
  public final ImageView imgChannelIcon;

  @g0
  public final TextView txtChannelName;

  /**
   * PayChanleBean is the bean's actual class name. The generated setter and variable id follow
   * this field name.
   */
  @b.n.c_2
  public PayChanleBean channelBean;

  public PaymentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChannel, ImageView imgChannelIcon, TextView txtChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChannel = imgChannel;
    this.imgChannelIcon = imgChannelIcon;
    this.txtChannelName = txtChannelName;
  }

  public abstract void setChannelBean(@h0 PayChanleBean channelBean);

  @h0
  public PayChanleBean getChannelBean() {
    return channelBean;
  }

  @g0
  public static PaymentChannelBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use m_2.i() as the binding component.
    return inflate(inflater, root, attachToRoot, b.n.m_2.i());
  }

  @g0
  public static PaymentChannelBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, b.n.m_2.i());
  }

  @Deprecated
  @g0
  public static PaymentChannelBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot, @h0 Object component) {
    // This always inflates app_recycle_payment_chanle. The cast fails if f0 returns another
    // binding class.
    return (PaymentChannelBinding)ViewDataBinding.f0(inflater, R.layout.app_recycle_payment_chanle, root, attachToRoot, component);
  }

  @Deprecated
  @g0
  public static PaymentChannelBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
    return (PaymentChannelBinding)ViewDataBinding.f0(inflater, R.layout.app_recycle_payment_chanle, null, false, component);
  }

  public static PaymentChannelBinding bind(@g0 View view) {
    return bind(view, b.n.m_2.i());
  }

  @Deprecated
  public static PaymentChannelBinding bind(@g0 View view, @h0 Object component) {
    // This casts whatever o returns, and fails if the view was not inflated from this layout.
    return (PaymentChannelBinding)ViewDataBinding.o(component, view, R.layout.app_recycle_payment_chanle);
  }
}
