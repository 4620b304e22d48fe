/*
 * Declares the views of one row in the card list layout app_recycle_item_pay_carlist, plus its
 * bindable card bean. It also offers static factories that inflate that layout or bind an existing
 * view. The constructor stores view references, and a subclass implements setCarListBean to write
 * bean data into them. Every factory ends in ViewDataBinding with this layout id and casts the
 * result to this type.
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
import com.mm.veldeno.pay.bean.PayBaseinfoBean;

public abstract class PayCarListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCarlistBg;

  @NonNull
  public final ImageView imgCarlistIcon;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the bean last passed to setCarListBean. It is null until one is set, and getCarListBean
   * returns it unchanged.
   */
  @androidx.databinding.Bindable
  public PayBaseinfoBean.PayCarListBean carListBean;

  /**
   * Stores the five views in the order given. The implementation decides which bindings slot feeds
   * each parameter.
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

  /**
   * Implementations record the bean, mark it dirty and request a rebind. A null bean is accepted.
   */
  public abstract void setCarListBean(@Nullable PayBaseinfoBean.PayCarListBean carListBean);

  @Nullable
  public PayBaseinfoBean.PayCarListBean getCarListBean() {
    return carListBean;
  }

  @NonNull
  public static PayCarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The static inflate and bind overloads without a component use the default component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayCarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, through the component overload that
    // passes a null root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayCarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This casts whatever inflateInternal returns for this layout. A layout not generated for this class would
    // throw ClassCastException here.
    return (PayCarListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_recycle_item_pay_carlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayCarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PayCarListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_recycle_item_pay_carlist, null, false, component);
  }

  /**
   * Binds an existing view tree, which must have been inflated from app_recycle_item_pay_carlist
   * for the cast to succeed.
   */
  public static PayCarListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayCarListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayCarListItemBinding)ViewDataBinding.bind(component, view, R.layout.app_recycle_item_pay_carlist);
  }
}
