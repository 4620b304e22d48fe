/*
 * Connects AddInfoActivity's view fields to the views found under a root view, and routes taps on
 * the submit button to onViewClicked. The constructor looks up each required view by id and casts
 * it to the field's type, and unbind reverses every assignment. The one-argument constructor uses
 * the activity window's decor view as the root.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.buycar.R;
import com.mm.common.customview.SuperTextView;

public class AddInfoActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind sets it to null.
   */
  public AddInfoActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  public View submitView;

  @UiThread
  public AddInfoActivity_ViewBinding(AddInfoActivity target) {
    // Delegates with the decor view, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInfoActivity_ViewBinding(final AddInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has a
    // different type.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.linUpload = Utils.findRequiredViewAsType(source, R.id.lin_upload, "field 'linUpload'", LinearLayout.class);
    target.orderAftersaleTips = Utils.findRequiredViewAsType(source, R.id.order_aftersale_tips, "field 'orderAftersaleTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.stv_submit, "field 'submit'", SuperTextView.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.tvTitle = null;
    target.rlContent = null;
    target.etContent = null;
    target.tvMsg = null;
    target.rvPic = null;
    target.linUpload = null;
    target.orderAftersaleTips = null;
    target.submit = null;

    // Removing the listener stops the submit view from referencing the activity after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
