/*
 * Gives typed access to the views of the activity_back_money_submit layout and to one
 * CancelOrderModel variable. The layout holds the input fields for a contact person and phone, a
 * reason chooser, tip texts and a submit control. All inflate and bind overloads pass that layout
 * id to the base ViewDataBinding helpers, with DataBindingUtil's default component filled in when
 * none is given. The concrete subclass finds the views and hands them to the constructor. The
 * model is stored in a public field, read with the getter and set through the abstract setter.
 */
package app.aftersale.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.buycar.aftersale.vm.CancelOrderModel;
import com.mm.common.customview.SuperTextView;

public abstract class ActivityBackMoneySubmitBinding extends ViewDataBinding {
  /**
   * Editable field for the contact person; any text the user enters stays in the view until read,
   * because the binding copies nothing into the model.
   */
  @NonNull
  public final EditText etBackConnectPerson;

  /**
   * Editable field for the contact phone; the binding itself adds no input checks.
   */
  @NonNull
  public final EditText etBackConnectPhone;

  @NonNull
  public final LinearLayout llContactNumber;

  @NonNull
  public final LinearLayout llContactPerson;

  @NonNull
  public final LinearLayout llNoReceiveGoods;

  @NonNull
  public final TextView nameTips;

  @NonNull
  public final TextView orderContactNumber;

  @NonNull
  public final TextView orderContactPerson;

  @NonNull
  public final TextView orderReason;

  @NonNull
  public final TextView orderTips;

  @NonNull
  public final TextView phoneTips;

  @NonNull
  public final TextView reasonTips;

  @NonNull
  public final TextView tips;

  /**
   * Declared as SuperTextView, unlike most of the other text fields here.
   */
  @NonNull
  public final SuperTextView tvApplyBackMoney;

  @NonNull
  public final TextView tvChooseReason;

  /**
   * Plain View type, as is viewTop below.
   */
  @NonNull
  public final View viewButton;

  @NonNull
  public final View viewTop;

  /**
   * Null until setCancelOrderModel stores a value.
   */
  @Bindable
  public CancelOrderModel mCancelOrderModel;

  /**
   * Seventeen views are stored in parameter order; two views of the same type passed in swapped
   * order would compile but land in the wrong fields.
   */
  public ActivityBackMoneySubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBackConnectPerson, EditText etBackConnectPhone,
      LinearLayout llContactNumber, LinearLayout llContactPerson, LinearLayout llNoReceiveGoods,
      TextView nameTips, TextView orderContactNumber, TextView orderContactPerson,
      TextView orderReason, TextView orderTips, TextView phoneTips, TextView reasonTips,
      TextView tips, SuperTextView tvApplyBackMoney, TextView tvChooseReason, View viewButton,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBackConnectPerson = etBackConnectPerson;
    this.etBackConnectPhone = etBackConnectPhone;
    this.llContactNumber = llContactNumber;
    this.llContactPerson = llContactPerson;
    this.llNoReceiveGoods = llNoReceiveGoods;
    this.nameTips = nameTips;
    this.orderContactNumber = orderContactNumber;
    this.orderContactPerson = orderContactPerson;
    this.orderReason = orderReason;
    this.orderTips = orderTips;
    this.phoneTips = phoneTips;
    this.reasonTips = reasonTips;
    this.tips = tips;
    this.tvApplyBackMoney = tvApplyBackMoney;
    this.tvChooseReason = tvChooseReason;
    this.viewButton = viewButton;
    this.viewTop = viewTop;
  }

  public abstract void setCancelOrderModel(@Nullable CancelOrderModel CancelOrderModel);

  @Nullable
  public CancelOrderModel getCancelOrderModel() {
    return mCancelOrderModel;
  }

  /**
   * Parentless inflate with the default component.
   */
  @NonNull
  public static ActivityBackMoneySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is added to parent during inflation.
   */
  @NonNull
  public static ActivityBackMoneySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parent-aware overloads reach inflateInternal here, with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityBackMoneySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackMoneySubmitBinding>inflateInternal(inflater, com.zalrinex.buycar.R.layout.activity_back_money_submit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBackMoneySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackMoneySubmitBinding>inflateInternal(inflater, com.zalrinex.buycar.R.layout.activity_back_money_submit, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated, using the default component.
   */
  public static ActivityBackMoneySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackMoneySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is bound to activity_back_money_submit, so only a view from that layout yields
    // this binding type.
    return (ActivityBackMoneySubmitBinding)bind(component, view, com.zalrinex.buycar.R.layout.activity_back_money_submit);
  }
}
