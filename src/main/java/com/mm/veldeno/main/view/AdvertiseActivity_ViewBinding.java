package com.mm.veldeno.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.i_2;
import b.b.u0;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.veldeno.R;

/**
 * Binds the splash views by id; every view is required, so a layout without one throws at bind
 * time.
 */
public class AdvertiseActivity_ViewBinding implements Unbinder {

  public AdvertiseActivity target;

  @u0
  public AdvertiseActivity_ViewBinding(AdvertiseActivity target) {
    // The binding source is the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @u0
  public AdvertiseActivity_ViewBinding(AdvertiseActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.immediatelyBuyBtn = Utils.findRequiredView(source, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn'");
  }

  @Override
  @i_2
  public void unbind() {
    AdvertiseActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drop the target before clearing fields so this binding cannot reach the activity again.
    this.target = null;

    target.tvTime = null;
    target.img = null;
    target.immediatelyBuyBtn = null;
  }
}
