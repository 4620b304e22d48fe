/*
 * Gives typed access to the views of the activity_aftersale_detail layout and to one
 * AftersaleDetailModel variable. The inflate overloads build the binding through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated. Both
 * use that layout id and use DataBindingUtil's default component when none is given. The concrete
 * subclass locates the views and passes them to the constructor in parameter order. The model is
 * exposed through getAftersaleDetailModel and changed only through the abstract setter, so what a
 * new model triggers is left to the subclass.
 */
package app.aftersale.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.aftersale.vm.AftersaleDetailModel;
import com.mm.common.customview.SuperTextView;

public abstract class ActivityAftersaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llBackAddress;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView refundDetails;

  @NonNull
  public final TextView refundStatus;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View relNoNetwork;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final SuperTextView stvAddInfo;

  @NonNull
  public final SuperTextView stvCancel;

  /**
   * Declared as TextView, not SuperTextView like the other stv fields, so SuperTextView methods
   * are not available on it.
   */
  @NonNull
  public final TextView stvCopy;

  @NonNull
  public final SuperTextView stvInputDelivery;

  @NonNull
  public final TextView tvBackAddress;

  @NonNull
  public final TextView tvBackMoney;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvBackNum;

  @NonNull
  public final TextView tvBackPhone;

  @NonNull
  public final TextView tvBackType;

  @NonNull
  public final TextView tvPayType;

  /**
   * Last model passed to setAftersaleDetailModel, or null before any call.
   */
  @Bindable
  public AftersaleDetailModel mAftersaleDetailModel;

  /**
   * The eighteen views are stored in the exact order of the parameters; swapping two views of the
   * same type would compile but put each view in the wrong field.
   */
  public ActivityAftersaleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linear, LinearLayout llBackAddress, TextView orderId,
      TextView refundDetails, TextView refundStatus, View relNoNetwork, RecyclerView rvDetails,
      SuperTextView stvAddInfo, SuperTextView stvCancel, TextView stvCopy,
      SuperTextView stvInputDelivery, TextView tvBackAddress, TextView tvBackMoney,
      TextView tvBackName, TextView tvBackNum, TextView tvBackPhone, TextView tvBackType,
      TextView tvPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
    this.llBackAddress = llBackAddress;
    this.orderId = orderId;
    this.refundDetails = refundDetails;
    this.refundStatus = refundStatus;
    this.relNoNetwork = relNoNetwork;
    this.rvDetails = rvDetails;
    this.stvAddInfo = stvAddInfo;
    this.stvCancel = stvCancel;
    this.stvCopy = stvCopy;
    this.stvInputDelivery = stvInputDelivery;
    this.tvBackAddress = tvBackAddress;
    this.tvBackMoney = tvBackMoney;
    this.tvBackName = tvBackName;
    this.tvBackNum = tvBackNum;
    this.tvBackPhone = tvBackPhone;
    this.tvBackType = tvBackType;
    this.tvPayType = tvPayType;
  }

  /**
   * The implementing class decides whether a new model changes any view.
   */
  public abstract void setAftersaleDetailModel(@Nullable AftersaleDetailModel AftersaleDetailModel);

  @Nullable
  public AftersaleDetailModel getAftersaleDetailModel() {
    return mAftersaleDetailModel;
  }

  /**
   * Inflates without a parent or attachment, with the default component filled in.
   */
  @NonNull
  public static ActivityAftersaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, the root is returned unattached and the caller adds it later.
   */
  @NonNull
  public static ActivityAftersaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads funnel into this one or its parentless twin below.
   */
  @Deprecated
  @NonNull
  public static ActivityAftersaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAftersaleDetailBinding>inflateInternal(inflater, com.zalrinex.buycar.R.layout.activity_aftersale_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAftersaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAftersaleDetailBinding>inflateInternal(inflater, com.zalrinex.buycar.R.layout.activity_aftersale_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ActivityAftersaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAftersaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from, or the result will not
    // be this binding type.
    return (ActivityAftersaleDetailBinding)bind(component, view, com.zalrinex.buycar.R.layout.activity_aftersale_detail);
  }
}
