/*
 * Binds the views of one message-settings row into the holder's public fields, and clears them
 * again on unbind so the holder stops referencing that row's views.
 */
package com.zalrinex.setting.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;

public class MessageSettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MessageSettingsAdapter.ViewHolder target;

  @UiThread
  public MessageSettingsAdapter$ViewHolder_ViewBinding(MessageSettingsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source, so the row layout must contain all six
    // views; name is bound from name_tv, and view is kept as a plain View.
    target.rel_is_show_phone_num = Utils.findRequiredViewAsType(source, R.id.rel_is_show_phone_num, "field 'rel_is_show_phone_num'", RelativeLayout.class);
    target.img_is_not_show = Utils.findRequiredViewAsType(source, R.id.img_is_not_show, "field 'img_is_not_show'", ImageView.class);
    target.img_is_show = Utils.findRequiredViewAsType(source, R.id.img_is_show, "field 'img_is_show'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.relative_layout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relative_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null before it resets the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_is_show_phone_num = null;
    target.img_is_not_show = null;
    target.img_is_show = null;
    target.name = null;
    target.view = null;
    target.relative_layout = null;
  }
}
