/*
 * Connects a fragment to the views of its VIP member screen. The constructor looks up each view by
 * id under a given root and stores it in a field of the fragment. It also attaches click listeners
 * to the login and copy views that both forward to the fragment's onViewClicked. unbind reverses
 * all of this and may run only once, after the constructor.
 */
package com.zalrinex.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.home.R;

public class VipCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public VipCenterFragment target;

  /**
   * Kept, along with copyView, only so unbind can detach the click listener without a further
   * lookup.
   */
  public View loginView;

  public View copyView;

  @UiThread
  public VipCenterFragment_ViewBinding(final VipCenterFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing under source or the view has another type; the quoted
    // text names the field in that error.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    View view;
    // Fetched once as a plain View so the same instance serves as the typed field, the listener
    // host and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    // The debouncing listener ignores rapid repeat taps; both listeners share onViewClicked, so
    // the fragment must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.progressGrowth = Utils.findRequiredViewAsType(source, R.id.progress_growth, "field 'progressGrowth'", ProgressBar.class);
    target.tvGrowth = Utils.findRequiredViewAsType(source, R.id.tv_grow, "field 'tvGrowth'", TextView.class);
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_growth_value, "field 'tvGrowthValue'", TextView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.rvMemberLevel = Utils.findRequiredViewAsType(source, R.id.rv_member_level, "field 'rvMemberLevel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterFragment target = this.target;
    // A second call fails here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails on the check above.
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvLogin = null;
    target.ivUserLevel = null;
    target.tvInvitation = null;
    target.tvInvitationCode = null;
    target.ivCopy = null;
    target.progressGrowth = null;
    target.tvGrowth = null;
    target.tvMemberLevel = null;
    target.tvGrowthValue = null;
    target.tvInviteNum = null;
    target.rvMemberLevel = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reference it.
    loginView.setOnClickListener(null);
    loginView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
