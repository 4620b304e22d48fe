/*
 * Gives typed access to the views of the activity_back_money_progress layout and to one
 * RefundOnlyModel variable. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload reaches the base bind. Both fall back to
 * DataBindingUtil's default component when none is given. The concrete subclass collects the views
 * and passes them to the constructor. The model is kept in a public field, read through the getter
 * and set through the abstract setter.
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

import com.zalrinex.buycar.aftersale.vm.RefundOnlyModel;
import com.mm.common.customview.SuperTextView;

public abstract class ActivityBackMoneyProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView orderOrderId;

  @NonNull
  public final TextView orderRefundStatus;

  @NonNull
  public final TextView refundDetails;

  /**
   * Plain View type, so view-specific methods need a cast.
   */
  @NonNull
  public final View relNoNetwork;

  /**
   * RecyclerView field; nothing in the binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBackState;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final TextView tvBackPrice;

  @NonNull
  public final TextView tvBackState;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayType;

  /**
   * Null until setRefundOnlyModel stores a model; the getter returns exactly this field.
   */
  @Bindable
  public RefundOnlyModel mRefundOnlyModel;

  /**
   * The eleven views land in the fields in parameter order; the caller is responsible for putting
   * each found view in its slot.
   */
  public ActivityBackMoneyProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linear, TextView orderOrderId, TextView orderRefundStatus,
      TextView refundDetails, View relNoNetwork, RecyclerView rvBackState,
      SuperTextView stvCancel, TextView tvBackPrice, TextView tvBackState, TextView tvOrderNum,
      TextView tvPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
    this.orderOrderId = orderOrderId;
    this.orderRefundStatus = orderRefundStatus;
    this.refundDetails = refundDetails;
    this.relNoNetwork = relNoNetwork;
    this.rvBackState = rvBackState;
    this.stvCancel = stvCancel;
    this.tvBackPrice = tvBackPrice;
    this.tvBackState = tvBackState;
    this.tvOrderNum = tvOrderNum;
    this.tvPayType = tvPayType;
  }

  public abstract void setRefundOnlyModel(@Nullable RefundOnlyModel RefundOnlyModel);

  @Nullable
  public RefundOnlyModel getRefundOnlyModel() {
    return mRefundOnlyModel;
  }

  /**
   * Parentless inflate with the default component.
   */
  @NonNull
  public static ActivityBackMoneyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToParent false lets the caller add the root later.
   */
  @NonNull
  public static ActivityBackMoneyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-aware overload funnels into this variant, and the parentless overloads call the
   * twin below.
   */
  @Deprecated
  @NonNull
  public static ActivityBackMoneyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackMoneyProgressBinding>inflateInternal(inflater, com.zalrinex.buycar.R.layout.activity_back_money_progress, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBackMoneyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackMoneyProgressBinding>inflateInternal(inflater, com.zalrinex.buycar.R.layout.activity_back_money_progress, null, false, component);
  }

  /**
   * For a view that is already inflated, using the default component.
   */
  public static ActivityBackMoneyProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackMoneyProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ties the lookup to activity_back_money_progress; a view from another layout does not produce
    // this binding type.
    return (ActivityBackMoneyProgressBinding)bind(component, view, com.zalrinex.buycar.R.layout.activity_back_money_progress);
  }
}
