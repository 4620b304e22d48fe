/*
 * Binds the dialog's views by id from a source view into the target's fields and sends clicks on
 * five of them to target.onViewClicked. Each clickable view is also kept in a field here, so that
 * unbind can remove its listener after the target's fields are cleared. A second call to unbind
 * throws.
 */
package com.zalrinex.buycar.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class DeliveryInfoDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets this to null, which is how a second call is
   * detected.
   */
  public DeliveryInfoDialog target;

  public View ivChooseView;
  public View stvCancelView;
  public View stvSubmitView;
  public View rlRootView;
  public View rlContentView;

  @UiThread
  public DeliveryInfoDialog_ViewBinding(DeliveryInfoDialog target) {
    // Searches the dialog's own window decor; DeliveryInfoDialog instead calls
    // ButterKnife.bind(this, contentView), which supplies its inflated layout as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryInfoDialog_ViewBinding(final DeliveryInfoDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is not found in
    // source, and castView throws if the view has a different type.
    target.etDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.et_delivery_company, "field 'etDeliveryCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    ivChooseView = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // dispatched on the main thread, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDeliveryNum = Utils.findRequiredViewAsType(source, R.id.et_delivery_num, "field 'etDeliveryNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_cancel, "field 'stvCancel' and method 'onViewClicked'");
    target.stvCancel = Utils.castView(view, R.id.stv_cancel, "field 'stvCancel'", SuperTextView.class);
    stvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_submit, "field 'stvSubmit' and method 'onViewClicked'");
    target.stvSubmit = Utils.castView(view, R.id.stv_submit, "field 'stvSubmit'", SuperTextView.class);
    stvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_line has no click listener, so it is only looked up and assigned, not kept in a field
    // here.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onViewClicked'");
    target.rlRoot = Utils.castView(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onViewClicked'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_name=Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_yundan=Utils.findRequiredViewAsType(source, R.id.tv_yundan, "field 'tv_yundan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryInfoDialog target = this.target;
    // The null check makes a second unbind fail at once instead of working on a dialog it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeliveryCompany = null;
    target.ivChoose = null;
    target.etDeliveryNum = null;
    target.stvCancel = null;
    target.stvSubmit = null;
    target.viewLine = null;
    target.rvDelivery = null;
    target.rlRoot = null;
    target.rlContent = null;
    target.tvTitle = null;
    target.tv_name = null;
    target.tv_yundan = null;

    // Each anonymous listener holds the target, so removing the listeners along with nulling the
    // fields lets go of the dialog.
    ivChooseView.setOnClickListener(null);
    ivChooseView = null;
    stvCancelView.setOnClickListener(null);
    stvCancelView = null;
    stvSubmitView.setOnClickListener(null);
    stvSubmitView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
