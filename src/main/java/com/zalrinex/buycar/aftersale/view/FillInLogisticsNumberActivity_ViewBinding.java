/*
 * Binds the logistics form's views into the activity's public fields and routes clicks on the
 * photo placeholder, confirm button and currency symbol to onViewClicked. The one-argument
 * constructor searches the activity's decor view. unbind reverses every assignment, detaches the
 * three listeners and can run only once.
 */
package com.zalrinex.buycar.aftersale.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.buycar.R;
import com.mm.common.customview.SuperTextView;

/**
 * Keeps the target plus the three clickable views so unbind can later detach their listeners.
 */
public class FillInLogisticsNumberActivity_ViewBinding implements Unbinder {
  public FillInLogisticsNumberActivity target;

  public View cameraPicRlView;

  public View confirmView;

  public View currencySymbolView;

  @UiThread
  public FillInLogisticsNumberActivity_ViewBinding(FillInLogisticsNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInLogisticsNumberActivity_ViewBinding(FillInLogisticsNumberActivity target,
      View source) {
    this.target = target;

    // Required lookups throw with the quoted description when the layout lacks the id, so a layout
    // change fails at bind time instead of later as a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.camera_pic_rl, "field 'cameraPicRl' and method 'onViewClicked'");
    target.cameraPicRl = Utils.castView(view, R.id.camera_pic_rl, "field 'cameraPicRl'", RelativeLayout.class);
    cameraPicRlView = view;
    // The debouncing wrapper ignores clicks that arrive before the previous one's reset runs on
    // the main thread, so a fast double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", SuperTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", SuperTextView.class);
    target.logisticsCompany = Utils.findRequiredViewAsType(source, R.id.logistics_company, "field 'logisticsCompany'", EditText.class);
    target.trackingNumber = Utils.findRequiredViewAsType(source, R.id.tracking_number, "field 'trackingNumber'", EditText.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    // The currency symbol has no field; only its click is bound, and the view is kept so unbind
    // can clear that listener.
    view = Utils.findRequiredView(source, R.id.currency_symbol, "method 'onViewClicked'");
    currencySymbolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInLogisticsNumberActivity target = this.target;
    // The target is cleared right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cameraPicRl = null;
    target.confirm = null;
    target.cancel = null;
    target.logisticsCompany = null;
    target.trackingNumber = null;
    target.currency = null;
    target.amount = null;
    target.invoice = null;
    target.tvTitle = null;

    cameraPicRlView.setOnClickListener(null);
    cameraPicRlView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    currencySymbolView.setOnClickListener(null);
    currencySymbolView = null;
  }
}
