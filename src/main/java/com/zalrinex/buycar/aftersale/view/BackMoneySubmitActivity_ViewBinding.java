/*
 * Connects BackMoneySubmitActivity's view fields to views found by id under a root view, and
 * routes clicks on the reason field and the submit button to its onViewClicked through debouncing
 * listeners. unbind sets all 20 bound fields to null, removes both click listeners, and can run
 * only once per instance.
 */
package com.zalrinex.buycar.aftersale.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.buycar.R;
import com.mm.common.customview.SuperTextView;

public class BackMoneySubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then sees null and throws.
   */
  public BackMoneySubmitActivity target;

  /**
   * Kept here so unbind can remove the click listener after the activity's own field has been
   * cleared.
   */
  public View viewChooseReason;

  public View viewApplyBackMoney;

  @UiThread
  public BackMoneySubmitActivity_ViewBinding(BackMoneySubmitActivity target) {
    // Searches the activity's window decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackMoneySubmitActivity_ViewBinding(final BackMoneySubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // One lookup serves both the field and the click listener, so the reason field and its
    // listener are the same view.
    view = Utils.findRequiredView(source, R.id.tv_choose_reason, "field 'tvChooseReason' and method 'onViewClicked'");
    target.tvChooseReason = Utils.castView(view, R.id.tv_choose_reason, "field 'tvChooseReason'", TextView.class);
    viewChooseReason = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not open the popup
    // or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etBackConnectPerson = Utils.findRequiredViewAsType(source, R.id.et_back_connect_person, "field 'etBackConnectPerson'", EditText.class);
    target.etBackConnectPhone = Utils.findRequiredViewAsType(source, R.id.et_back_connect_phone, "field 'etBackConnectPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_back_money, "field 'tvApplyBackMoney' and method 'onViewClicked'");
    target.tvApplyBackMoney = Utils.castView(view, R.id.tv_apply_back_money, "field 'tvApplyBackMoney'", SuperTextView.class);
    viewApplyBackMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNoReceiveGoods = Utils.findRequiredViewAsType(source, R.id.ll_no_receive_goods, "field 'llNoReceiveGoods'", LinearLayout.class);
    target.llContactperson = Utils.findRequiredViewAsType(source, R.id.ll_contactperson, "field 'llContactperson'", LinearLayout.class);
    target.llContactnumber = Utils.findRequiredViewAsType(source, R.id.ll_contactnumber, "field 'llContactnumber'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // Kept as a plain View, so no cast is needed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewButton = Utils.findRequiredView(source, R.id.view_button, "field 'viewButton'");
    target.orderReason = Utils.findRequiredViewAsType(source, R.id.order_reason, "field 'orderReason'", TextView.class);
    target.orderContactPerson = Utils.findRequiredViewAsType(source, R.id.order_contact_person, "field 'orderContactPerson'", TextView.class);
    target.orderContactNumber = Utils.findRequiredViewAsType(source, R.id.order_contact_number, "field 'orderContactNumber'", TextView.class);
    target.orderTips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'orderTips'", TextView.class);
    target.reasonTips = Utils.findRequiredViewAsType(source, R.id.reason_tips, "field 'reasonTips'", TextView.class);
    target.nameTips = Utils.findRequiredViewAsType(source, R.id.name_tips, "field 'nameTips'", TextView.class);
    target.phoneTips = Utils.findRequiredViewAsType(source, R.id.phone_tips, "field 'phoneTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackMoneySubmitActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.tvTitle = null;
    target.rlContent = null;
    target.tvChooseReason = null;
    target.etBackConnectPerson = null;
    target.etBackConnectPhone = null;
    target.tvApplyBackMoney = null;
    target.llNoReceiveGoods = null;
    target.llContactperson = null;
    target.llContactnumber = null;
    target.tips = null;
    target.viewTop = null;
    target.viewButton = null;
    target.orderReason = null;
    target.orderContactPerson = null;
    target.orderContactNumber = null;
    target.orderTips = null;
    target.reasonTips = null;
    target.nameTips = null;
    target.phoneTips = null;

    // Listeners are removed through the views held here because the activity's fields are already
    // null by this point.
    viewChooseReason.setOnClickListener(null);
    viewChooseReason = null;
    viewApplyBackMoney.setOnClickListener(null);
    viewApplyBackMoney = null;
  }
}
