/*
 * Fills the activity's six view fields by finding each required view by id in a source view and
 * casting it to the field's type. unbind clears them again and can run only once.
 */
package com.jaldedex.profit.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.profit.R;

public class ProfitProtocalActivity_ViewBinding implements Unbinder {
  public ProfitProtocalActivity target;

  @UiThread
  public ProfitProtocalActivity_ViewBinding(ProfitProtocalActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitProtocalActivity_ViewBinding(ProfitProtocalActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, and the quoted
    // field name identifies which binding failed.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.defaultLeftBtnTv = Utils.findRequiredViewAsType(source, R.id.default_left_btn_tv, "field 'defaultLeftBtnTv'", TextView.class);
    target.defaultRightBtnTv = Utils.findRequiredViewAsType(source, R.id.default_right_btn_tv, "field 'defaultRightBtnTv'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.containerProtocalLl = Utils.findRequiredViewAsType(source, R.id.container_protocal_ll, "field 'containerProtocalLl'", LinearLayout.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitProtocalActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding references to its views after unbinding.
    target.backBlack = null;
    target.defaultLeftBtnTv = null;
    target.defaultRightBtnTv = null;
    target.webContent = null;
    target.containerProtocalLl = null;
    target.tvTopbarTitle = null;
  }
}
