/*
 * Connects ProfileActivity's annotated fields and click handler to its inflated views, and undoes
 * that wiring on unbind. The constructor looks up each required view by id and assigns it to the
 * activity field. For the seven clickable rows it also keeps the view and attaches a debouncing
 * listener that forwards to onViewClicked. unbind may run only once: it clears the target, nulls
 * every field and detaches each listener.
 */
package com.zalrinex.setting.setting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is how a second unbind is
   * detected.
   */
  public ProfileActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  public View llSocialAccountsView;
  public View headPortraitView;
  public View rlNameView;
  public View rlGenderView;
  public View rlCountryView;
  public View rlDistributorIdView;
  public View rlSponsorIdView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the search root explicitly, so views can be looked up under a view other than the decor
   * view.
   */
  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the view is missing or of another type,
    // instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickName'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryName'", TextView.class);
    target.distributorId = Utils.findRequiredViewAsType(source, R.id.distributor_id, "field 'distributorId'", TextView.class);
    target.sponsorId = Utils.findRequiredViewAsType(source, R.id.sponsor_id, "field 'sponsorId'", TextView.class);
    target.memberId = Utils.findRequiredViewAsType(source, R.id.member_id, "field 'memberId'", TextView.class);
    target.recommendEmail = Utils.findRequiredViewAsType(source, R.id.recommend_email, "field 'recommendEmail'", TextView.class);
    target.modifyTheAvatar = Utils.findRequiredViewAsType(source, R.id.modify_the_avatar, "field 'modifyTheAvatar'", TextView.class);
    target.memberidTv = Utils.findRequiredViewAsType(source, R.id.memberid_tv, "field 'memberidTv'", TextView.class);
    target.accountInfo = Utils.findRequiredViewAsType(source, R.id.account_info, "field 'accountInfo'", TextView.class);
    target.yourInvitor = Utils.findRequiredViewAsType(source, R.id.your_invitor, "field 'yourInvitor'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.pleaseEnterYour = Utils.findRequiredViewAsType(source, R.id.please_enter_your, "field 'pleaseEnterYour'", TextView.class);
    target.tvDistributor = Utils.findRequiredViewAsType(source, R.id.tv_distributor, "field 'tvDistributor'", TextView.class);
    target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tvSponsor'", TextView.class);
    target.mobilePhoneTv = Utils.findRequiredViewAsType(source, R.id.mobile_phone_tv, "field 'mobilePhoneTv'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tv_social_accounts = Utils.findRequiredViewAsType(source, R.id.tv_social_accounts, "field 'tv_social_accounts'", TextView.class);
    target.social_accounts = Utils.findRequiredViewAsType(source, R.id.social_accounts, "field 'social_accounts'", TextView.class);
    // This row is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_social_accounts, "field 'll_social_accounts' and method 'onViewClicked'");
    target.ll_social_accounts = Utils.castView(view, R.id.ll_social_accounts, "field 'll_social_accounts'", LinearLayout.class);
    llSocialAccountsView = view;
    // Debouncing listeners drop rapid repeat taps, so a double tap does not open two screens or
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining rows are click targets only and have no activity field.
    view = Utils.findRequiredView(source, R.id.head_portrait, "method 'onViewClicked'");
    headPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_country, "method 'onViewClicked'");
    rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_distributor_id, "method 'onViewClicked'");
    rlDistributorIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sponsor_id, "method 'onViewClicked'");
    rlSponsorIdView = view;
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
    ProfileActivity target = this.target;
    // A second unbind fails here rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gender = null;
    target.imgPic = null;
    target.email = null;
    target.nickName = null;
    target.countryName = null;
    target.distributorId = null;
    target.sponsorId = null;
    target.memberId = null;
    target.recommendEmail = null;
    target.modifyTheAvatar = null;
    target.memberidTv = null;
    target.accountInfo = null;
    target.yourInvitor = null;
    target.name = null;
    target.tvGender = null;
    target.tvCountry = null;
    target.pleaseEnterYour = null;
    target.tvDistributor = null;
    target.tvSponsor = null;
    target.mobilePhoneTv = null;
    target.phone = null;
    target.tv_social_accounts = null;
    target.social_accounts = null;
    target.ll_social_accounts = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // them.
    llSocialAccountsView.setOnClickListener(null);
    llSocialAccountsView = null;
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlCountryView.setOnClickListener(null);
    rlCountryView = null;
    rlDistributorIdView.setOnClickListener(null);
    rlDistributorIdView = null;
    rlSponsorIdView.setOnClickListener(null);
    rlSponsorIdView = null;
  }
}
