/*
 * Connects AdvertiseActivity's three view fields to views in its layout, and clears them again on
 * unbind.
 */
package com.mm.veldeno.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.veldeno.R;

public class AdvertiseActivity_ViewBinding implements Unbinder {

  public AdvertiseActivity target;

  @UiThread
  public AdvertiseActivity_ViewBinding(AdvertiseActivity target) {
    // When no source view is given, lookups search the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertiseActivity_ViewBinding(AdvertiseActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.immediatelyBuyBtn = Utils.findRequiredView(source, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference; setting the
    // fields to null releases the views the activity holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.img = null;
    target.immediatelyBuyBtn = null;
  }
}
