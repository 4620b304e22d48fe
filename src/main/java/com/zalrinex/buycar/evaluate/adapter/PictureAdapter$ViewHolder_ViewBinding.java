/*
 * Binds the single picture ImageView of a PictureAdapter row into its holder's img_picture field
 * and nulls it on unbind. A missing ID or wrong view type makes the constructor throw, and a
 * second unbind throws too.
 */
package com.zalrinex.buycar.evaluate.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.buycar.R;

public class PictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PictureAdapter.ViewHolder target;

  @UiThread
  public PictureAdapter$ViewHolder_ViewBinding(PictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img_picture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'img_picture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_picture = null;
  }
}
