/*
 * Declares the typed handle for the activity_profile layout. It holds 31 final view references
 * plus the bindable ProfileModel, and its static methods either inflate that layout or attach to a
 * view already inflated from it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_profile, and the shorter overloads supply DataBindingUtil's default component.
 * Subclasses must implement setProfile, and the view references are fixed once the constructor
 * runs.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.ProfileModel;

public abstract class ProfileBinding extends ViewDataBinding {
  /**
   * Current model for the layout, possibly null; the subclass setProfile writes it and getProfile
   * reads it back.
   */
  @Bindable
  public ProfileModel mProfile;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView distributorId;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView gender;

  /**
   * Unlike most neighbouring fields this is a LinearLayout, and the subclass casts bindings[1] to
   * that type, so the view in the layout at this id has to stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout headPortrait;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout socialAccountsLayout;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView memberIdTv;

  @NonNull
  public final TextView mobilePhoneTv;

  @NonNull
  public final TextView modifyTheAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView pleaseEnterYour;

  @NonNull
  public final TextView recommendEmail;

  @NonNull
  public final LinearLayout rlCountry;

  @NonNull
  public final LinearLayout rlDistributorId;

  @NonNull
  public final LinearLayout rlEmail;

  @NonNull
  public final LinearLayout rlGender;

  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final LinearLayout rlSponsorId;

  @NonNull
  public final TextView socialAccounts;

  @NonNull
  public final TextView sponsorId;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDistributor;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSocialAccounts;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView yourInvitor;

  /**
   * The views arrive in a fixed positional order that the subclass must match argument by
   * argument. _localFieldCount goes to ViewDataBinding as the number of model fields it observes.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountInfo, TextView country, TextView distributorId, TextView email,
      TextView gender, LinearLayout headPortrait, ImageView imgPic,
      LinearLayout socialAccountsLayout, TextView memberId, TextView memberIdTv,
      TextView mobilePhoneTv, TextView modifyTheAvatar, TextView name, TextView nickname,
      TextView phone, TextView pleaseEnterYour, TextView recommendEmail, LinearLayout rlCountry,
      LinearLayout rlDistributorId, LinearLayout rlEmail, LinearLayout rlGender,
      LinearLayout rlName, LinearLayout rlSponsorId, TextView socialAccounts, TextView sponsorId,
      TextView tvCountry, TextView tvDistributor, TextView tvGender, TextView tvSocialAccounts,
      TextView tvSponsor, TextView yourInvitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfo = accountInfo;
    this.country = country;
    this.distributorId = distributorId;
    this.email = email;
    this.gender = gender;
    this.headPortrait = headPortrait;
    this.imgPic = imgPic;
    this.socialAccountsLayout = socialAccountsLayout;
    this.memberId = memberId;
    this.memberIdTv = memberIdTv;
    this.mobilePhoneTv = mobilePhoneTv;
    this.modifyTheAvatar = modifyTheAvatar;
    this.name = name;
    this.nickname = nickname;
    this.phone = phone;
    this.pleaseEnterYour = pleaseEnterYour;
    this.recommendEmail = recommendEmail;
    this.rlCountry = rlCountry;
    this.rlDistributorId = rlDistributorId;
    this.rlEmail = rlEmail;
    this.rlGender = rlGender;
    this.rlName = rlName;
    this.rlSponsorId = rlSponsorId;
    this.socialAccounts = socialAccounts;
    this.sponsorId = sponsorId;
    this.tvCountry = tvCountry;
    this.tvDistributor = tvDistributor;
    this.tvGender = tvGender;
    this.tvSocialAccounts = tvSocialAccounts;
    this.tvSponsor = tvSponsor;
    this.yourInvitor = yourInvitor;
  }

  /**
   * Implementations decide whether assigning the model also marks the binding dirty or schedules a
   * rebind.
   */
  public abstract void setProfile(@Nullable ProfileModel profile);

  @Nullable
  public ProfileModel getProfile() {
    return mProfile;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root, while false uses root only for its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
  }

  public static ProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_profile.
    return (ProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
  }
}
