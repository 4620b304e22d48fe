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
import com.mm.veldeno.pay.bean.PayBaseinfoBean;

/**
 * Base for the car list row binding, holding the row views and the bound card bean. The
 * layout-specific logic lives in the Impl.
 */
public abstract class PayCarListItemBinding extends ViewDataBinding {
  @g0
  public final ImageView imgCarlistBg;

  @g0
  public final ImageView imgCarlistIcon;

  @g0
  public final TextView txtName;

  @g0
  public final TextView txtPrice;

  @g0
  public final TextView txtTitle;

  @b.n.c_2
  public PayBaseinfoBean.PayCarListBean carListBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0.
   */
  public PayCarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCarlistBg, ImageView imgCarlistIcon, TextView txtName, TextView txtPrice,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCarlistBg = imgCarlistBg;
    this.imgCarlistIcon = imgCarlistIcon;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  public abstract void setCarListBean(@h0 PayBaseinfoBean.PayCarListBean carListBean);

  @h0
  public PayBaseinfoBean.PayCarListBean getCarListBean() {
    return carListBean;
  }

  @g0
  public static PayCarListItemBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot) {
    // The static inflate and bind overloads without a component use the default component from
    // m_2.i().
    return inflate(inflater, root, attachToRoot, b.n.m_2.i());
  }

  @g0
  public static PayCarListItemBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, b.n.m_2.i());
  }

  @Deprecated
  @g0
  public static PayCarListItemBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot, @h0 Object component) {
    // This casts whatever f0 returns for this layout. A layout not generated for this class would
    // throw ClassCastException here.
    return (PayCarListItemBinding)ViewDataBinding.f0(inflater, R.layout.app_recycle_item_pay_carlist, root, attachToRoot, component);
  }

  @Deprecated
  @g0
  public static PayCarListItemBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
    return (PayCarListItemBinding)ViewDataBinding.f0(inflater, R.layout.app_recycle_item_pay_carlist, null, false, component);
  }

  public static PayCarListItemBinding bind(@g0 View view) {
    return bind(view, b.n.m_2.i());
  }

  @Deprecated
  public static PayCarListItemBinding bind(@g0 View view, @h0 Object component) {
    // It fails with ClassCastException if the view was not inflated from this row layout.
    return (PayCarListItemBinding)ViewDataBinding.o(component, view, R.layout.app_recycle_item_pay_carlist);
  }
}
