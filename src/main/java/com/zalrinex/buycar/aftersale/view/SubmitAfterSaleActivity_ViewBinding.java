/*
 * Connects SubmitAfterSaleActivity's view fields to its layout and sends its clicks to one
 * handler, following ButterKnife's binding pattern. The constructor finds each view by id under a
 * source view, casts it to the field's type and assigns it into the activity. Five views also get
 * a debounced listener that forwards to target.onViewClicked. unbind undoes all of this and may
 * run only once.
 */
package com.zalrinex.buycar.aftersale.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.buycar.R;
import com.mm.common.customview.SuperTextView;

/**
 * Binds the views of SubmitAfterSaleActivity and routes its five clickable views to onViewClicked.
 */
public class SubmitAfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how a second unbind is
   * detected.
   */
  public SubmitAfterSaleActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields. unbind nulls those fields
   * first and still needs these references to detach the listeners.
   */
  public View viewBackBlack;

  public View viewTvSubNum;

  public View viewTvAddNum;

  public View viewStvSubmit;

  public View viewLlChooseReason;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public SubmitAfterSaleActivity_ViewBinding(SubmitAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Uses required-view helpers throughout. A missing id or a view of the wrong type throws at bind
   * time with the field name in the message, instead of leaving a null field.
   */
  @UiThread
  public SubmitAfterSaleActivity_ViewBinding(final SubmitAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found once as a plain View. It is cast into the activity's field and
    // saved here, and that same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onViewClicked'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    viewBackBlack = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same method, which must tell the views apart by the
        // view it is given.
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and cast in one step. No separate reference is kept
    // because unbind has nothing to detach from them.
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardImg'", CardView.class);
    target.ivGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_good_pic, "field 'ivGoodPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Bound exactly like back_black: saved for unbinding and given its own forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_sub_num, "field 'tvSubNum' and method 'onViewClicked'");
    target.tvSubNum = Utils.castView(view, R.id.tv_sub_num, "field 'tvSubNum'", TextView.class);
    viewTvSubNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_good_num, "field 'tvApplyGoodNum'", TextView.class);
    // Same pattern again. Each clickable view gets its own listener instance, but every instance
    // calls the same handler.
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
    target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    viewTvAddNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // Field names do not always match their ids, so etConnectPerson is bound from
    // et_back_connect_person. Renaming a field or id means editing this line.
    target.etConnectPerson = Utils.findRequiredViewAsType(source, R.id.et_back_connect_person, "field 'etConnectPerson'", EditText.class);
    target.etConnectPhone = Utils.findRequiredViewAsType(source, R.id.et_back_connect_phone, "field 'etConnectPhone'", EditText.class);
    // The submit view is cast to SuperTextView, so the layout must declare that class at this id
    // or binding throws.
    view = Utils.findRequiredView(source, R.id.stv_submit, "field 'stvSubmit' and method 'onViewClicked'");
    target.stvSubmit = Utils.castView(view, R.id.stv_submit, "field 'stvSubmit'", SuperTextView.class);
    viewStvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The picture list is bound here only. Any adapter or layout manager for it is set elsewhere.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    // tvUploadMsg reads from id tv_msg, another case where the field and id names differ.
    target.tvUploadMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvUploadMsg'", TextView.class);
    // The reason row is the fifth and last clickable view, and the whole LinearLayout is the click
    // target.
    view = Utils.findRequiredView(source, R.id.ll_choose_reason, "field 'llChooseReason' and method 'onViewClicked'");
    target.llChooseReason = Utils.castView(view, R.id.ll_choose_reason, "field 'llChooseReason'", LinearLayout.class);
    viewLlChooseReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining tip and label views are plain lookups with no listeners.
    target.contentTips = Utils.findRequiredViewAsType(source, R.id.content_tips, "field 'contentTips'", TextView.class);
    target.reasonTips = Utils.findRequiredViewAsType(source, R.id.reason_tips, "field 'reasonTips'", TextView.class);
    target.nameTips = Utils.findRequiredViewAsType(source, R.id.name_tips, "field 'nameTips'", TextView.class);
    target.phoneTips = Utils.findRequiredViewAsType(source, R.id.phone_tips, "field 'phoneTips'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // etContentNumber is bound as a TextView, not an EditText.
    target.etContentNumber = Utils.findRequiredViewAsType(source, R.id.et_content_number, "field 'etContentNumber'", TextView.class);
    target.linUpload = Utils.findRequiredViewAsType(source, R.id.lin_upload, "field 'linUpload'", LinearLayout.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderReason = Utils.findRequiredViewAsType(source, R.id.order_reason, "field 'orderReason'", TextView.class);
    target.orderAftersaleTips = Utils.findRequiredViewAsType(source, R.id.order_aftersale_tips, "field 'orderAftersaleTips'", TextView.class);
    target.orderContactPerson = Utils.findRequiredViewAsType(source, R.id.order_contact_person, "field 'orderContactPerson'", TextView.class);
    target.orderContactNumber = Utils.findRequiredViewAsType(source, R.id.order_contact_number, "field 'orderContactNumber'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this method too.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubmitAfterSaleActivity target = this.target;
    // A second call finds the target already cleared and throws IllegalStateException instead of
    // returning silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first. A local copy is used for the field nulling below, so the
    // binding stops holding the activity.
    this.target = null;

    // Nulling each field releases the activity's references to the views, so the views can be
    // collected even if the activity object lives on.
    target.backBlack = null;
    target.cardImg = null;
    target.ivGoodPic = null;
    target.tvGoodName = null;
    target.tvTitle = null;
    target.tvGoodPrice = null;
    target.tvGoodNum = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.tvNum = null;
    target.tvSubNum = null;
    target.tvApplyGoodNum = null;
    target.tvAddNum = null;
    target.tvReason = null;
    target.etConnectPerson = null;
    target.etConnectPhone = null;
    target.stvSubmit = null;
    target.rvPic = null;
    target.tvUploadMsg = null;
    target.llChooseReason = null;
    target.contentTips = null;
    target.reasonTips = null;
    target.nameTips = null;
    target.phoneTips = null;
    target.etContent = null;
    target.etContentNumber = null;
    target.linUpload = null;
    target.orderNumber = null;
    target.orderReason = null;
    target.orderAftersaleTips = null;
    target.orderContactPerson = null;
    target.orderContactNumber = null;

    // Listeners are removed before the saved views are dropped. Each listener captures the
    // activity, so a view that outlived it would otherwise keep calling back into it.
    viewBackBlack.setOnClickListener(null);
    viewBackBlack = null;
    viewTvSubNum.setOnClickListener(null);
    viewTvSubNum = null;
    viewTvAddNum.setOnClickListener(null);
    viewTvAddNum = null;
    viewStvSubmit.setOnClickListener(null);
    viewStvSubmit = null;
    viewLlChooseReason.setOnClickListener(null);
    viewLlChooseReason = null;
  }
}
