/*
 * Shows the user's profile screen and lets the user change the avatar and gender here, and the
 * name, country, distributor and social account through routed screens. Two LiveData streams from
 * the view model drive the UI. onResume calls loadProfile when shouldRefresh is set, and the
 * profile observer fills every field and caches the bean in profile. Picking an image goes popup,
 * picture selector, onActivityResult, then uploadPics, whose result only swaps the avatar. One
 * loading dialog is shown before each request and hidden by whichever observer fires next.
 */
package com.zalrinex.setting.setting.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.common.config.ParamBuilder;
import app.image.ImageLoaderProxy;
import app.ui.popup.CustomPopup;
import app.ui.popup.LoadingDialog;
import app.util.GlideImageEngine;
import app.setting.BindingIds;
import app.setting.binding.ProfileBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.setting.bean.GenderBean;
import com.zalrinex.setting.setting.bean.ProfileBean;
import com.zalrinex.setting.setting.bean.UploadPicBean;
import com.zalrinex.setting.setting.vm.ProfileModel;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/SettingRoot/ProfileActivity")
public class ProfileActivity extends BaseActivity<ProfileBinding> implements CustomPopup.ChildViewCallback {

    public static final String TAG = "ProfileActivity";

    /**
     * Obtained in initViewModel and handed to the layout binding; every load, upload and sex
     * update goes through it.
     */
    public ProfileModel viewModel;

    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.gender)
    public TextView gender;
    @BindView(R2.id.img_pic)
    public ImageView imgPic;
    @BindView(R2.id.email)
    public TextView email;
    @BindView(R2.id.nickname)
    public TextView nickName;
    @BindView(R2.id.country)
    public TextView countryName;
    @BindView(R2.id.distributor_id)
    public TextView distributorId;
    @BindView(R2.id.sponsor_id)
    public TextView sponsorId;
    @BindView(R2.id.member_id)
    public TextView memberId;
    @BindView(R2.id.recommend_email)
    public TextView recommendEmail;
    @BindView(R2.id.modify_the_avatar)
    public TextView modifyTheAvatar;

    @BindView(R2.id.memberid_tv)
    public TextView memberidTv;
    @BindView(R2.id.account_info)
    public TextView accountInfo;
    @BindView(R2.id.your_invitor)
    public TextView yourInvitor;
    @BindView(R2.id.name)
    public TextView name;
    @BindView(R2.id.tv_gender)
    public TextView tvGender;
    @BindView(R2.id.tv_country)
    public TextView tvCountry;
    @BindView(R2.id.please_enter_your)
    public TextView pleaseEnterYour;
    @BindView(R2.id.tv_distributor)
    public TextView tvDistributor;
    @BindView(R2.id.tv_sponsor)
    public TextView tvSponsor;
    @BindView(R2.id.mobile_phone_tv)
    public TextView mobilePhoneTv;
    @BindView(R2.id.phone)
    public TextView phone;
    @BindView(R2.id.tv_social_accounts)
    public TextView tv_social_accounts;
    @BindView(R2.id.social_accounts)
    public TextView social_accounts;

    @BindView(R2.id.ll_social_accounts)
    public LinearLayout ll_social_accounts;

    /**
     * Created in initViews; openPictureSelector does nothing while it is null.
     */
    public PictureSelector pictureSelector;
    public LoadingDialog loadingDialog;
    /**
     * Avatar source popup, kept so changeHeaderView can refuse to open a second one and so its
     * buttons can dismiss it.
     */
    public CustomPopup popupWindow;
    // Whether onResume reloads the profile; cleared while the picture selector is open
    public boolean shouldRefresh = true;
    /**
     * Three entries built on first use of the gender picker; a picker row index maps straight into
     * this list.
     */
    public List<GenderBean> genderList;
    /**
     * Built lazily once and reused, so its listener keeps reading the same genderList.
     */
    public OptionsPickerView genderPicker;
    /**
     * Latest profile from the view model, null until the first load arrives; the distributor,
     * sponsor and social-account rows do nothing while it is null.
     */
    public ProfileBean profile;

    @Override
    public ParamBuilder createBindingProvider() {
        // Exposes the view model to the layout under BindingIds.viewModel.
        return new ParamBuilder()
                .put(BindingIds.viewModel, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding must run before the labels below are set, since every annotated view field is
        // null until then.
        ButterKnife.bind(this);
        // Static labels come from the shared custom string lookup by key rather than from Android
        // string resources.
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_profile"));
        modifyTheAvatar.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00038"));
        memberidTv.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_member_id"));
        accountInfo.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_email"));
        yourInvitor.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_your_inviter"));
        name.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_name"));
        tvGender.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_gender"));
        tvCountry.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_country"));
        pleaseEnterYour.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_your_distributor"));
        tvDistributor.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_distributor_id"));
        tvSponsor.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_sponsor_id"));
        phone.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00003"));
        tv_social_accounts.setText(CommonUtil.INSTANCE.getStringOfCustom("m_market_00148"));
        // Selector and dialog are created before observing, so observer callbacks and the first
        // onResume can use them.
        pictureSelector = PictureSelector.create(this);
        loadingDialog = new LoadingDialog(this);
        observeViewModel();
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(ProfileModel.class);
    }


    /**
     * Both observers are tied to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    public void observeViewModel() {
        viewModel.getProfile().observe(this, new Observer<ProfileBean>() {
            @Override
            public void onChanged(ProfileBean bean) {
                // Hides the dialog first so it also closes on the early returns below.
                hideProgress();
                // When offline, the delivered value is dropped and the screen keeps what it showed
                // before.
                if (!NetworkUtils.isConnected()) {
                    Log.i(TAG, "register  : 当前网络不可用，请检查网络设置");
                    return;
                }
                if (bean == null)
                    return;
                // Cached for click handlers that need the distributor-change flag and the social
                // media data.
                profile = bean;
                loadAvatar(bean.getHeadUrl());
                memberId.setText(TextUtils.isEmpty(bean.getUid() + "") ? "" : bean.getUid() + "");
                email.setText(TextUtils.isEmpty(bean.getEmail()) ? "" : bean.getEmail());
                nickName.setText(TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName());
                countryName.setText(TextUtils.isEmpty(bean.getCountryName()) ? "" : bean.getCountryName());
                // Sex 1 shows male, 2 female and any other value the secret label; the picker
                // sends 3 for secret, which lands in that last branch.
                gender.setText(bean.getSex() == 1 ? CommonUtil.INSTANCE.getStringOfCustom("usercenter_user_sex_male")
                        : bean.getSex() == 2 ? CommonUtil.INSTANCE.getStringOfCustom("usercenter_user_sex_female") : CommonUtil.INSTANCE.getStringOfCustom("usercenter_user_sex_secret"));
                distributorId.setText(TextUtils.isEmpty(bean.getStraightUserId() + "") ? "" : bean.getStraightUserId());
                sponsorId.setText(TextUtils.isEmpty(bean.getStraightUpUserId() + "") ? "" : bean.getStraightUpUserId());
                recommendEmail.setText(TextUtils.isEmpty(bean.getRecommendUserName()) ? "" : bean.getRecommendUserName());
                mobilePhoneTv.setText(TextUtils.isEmpty(bean.getMobile()) ? "" : bean.getMobile());
                // With no social media type the label falls back to the default caption set in
                // initViews.
                tv_social_accounts.setText(TextUtils.isEmpty(bean.getSocialMediaType()) ? CommonUtil.INSTANCE.getStringOfCustom("m_market_00148") : bean.getSocialMediaType());
                social_accounts.setText(!TextUtils.isEmpty(bean.getSocialMediaNo()) ? bean.getSocialMediaNo() : "");
                // Type names are matched exactly and case-sensitively; an unlisted type gets no
                // leading icon but still gets the right arrow. When the type is empty no drawable
                // call is made, so the row keeps whatever it showed before.
                if (!TextUtils.isEmpty(bean.getSocialMediaType())) {
                    String str = bean.getSocialMediaType();
                    Drawable drawable = null;
                    if (str.equals("VK")) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(ProfileActivity.this, R.mipmap.setting_vk);
                    } else if (str.equals("linkedln")) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(ProfileActivity.this, R.mipmap.setting_linkedln);
                    } else if (str.equals("Facebook")) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(ProfileActivity.this, R.mipmap.setting_facebook);
                    } else if (str.equals("WhatsApp")) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(ProfileActivity.this, R.mipmap.setting_whatsapp);
                    } else if (str.equals("Instagram")) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(ProfileActivity.this, R.mipmap.setting_instagram);
                    }
                    social_accounts.setCompoundDrawablesWithIntrinsicBounds(drawable, null, androidx.core.content.ContextCompat.getDrawable(ProfileActivity.this, R.mipmap.icon_gray_right_arrow), null);
                }
            }
        });
        viewModel.getUploadPic().observe(this, new Observer<UploadPicBean>() {
            @Override
            public void onChanged(UploadPicBean bean) {
                // Same pattern as the profile observer: hide the dialog, drop the value when
                // offline or null, otherwise show the returned avatar URL without reloading the
                // whole profile.
                hideProgress();
                if (!NetworkUtils.isConnected()) {
                    Log.i(TAG, "register  : 当前网络不可用，请检查网络设置");
                    return;
                }
                if (bean == null)
                    return;
                loadAvatar(bean.getHeadUrl());

            }
        });
    }

    @Override
    public void getChildView(View view, int layoutResId, int position) {
        if (layoutResId == R.layout.popup_change_header) {
            TextView tvCamera = view.findViewById(R.id.tv_take_pic);
            tvCamera.setText(CommonUtil.INSTANCE.getStringOfCustom("common_00008"));
            tvCamera.setOnClickListener(v -> {
                popupWindow.dismiss();
                openPictureSelector(2);
                // Cleared so that returning from the selector does not trigger a profile reload in
                // onResume; the upload observer refreshes the avatar instead.
                shouldRefresh = false;
            });
            TextView tvPhoto = view.findViewById(R.id.tv_photo);
            tvPhoto.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_mobile_photo_album_selection"));
            tvPhoto.setOnClickListener(v -> {
                popupWindow.dismiss();
                openPictureSelector(1);
                shouldRefresh = false;
            });
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvCancel.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_cancel"));
            tvCancel.setOnClickListener(v -> {
                popupWindow.dismiss();
                // Cancel restores reloading on the next onResume.
                shouldRefresh = true;
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or captures are ignored, so no dialog is shown and no upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery and camera results go through the same path; these request codes are the
                // ones passed to forResult in openPictureSelector.
                case PictureConfig.CHOOSE_REQUEST:
                    handleSelectedPictures(data);
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    handleSelectedPictures(data);
                    break;
            }
        }
    }

    private void handleSelectedPictures(Intent data) {
        // The dialog stays up until the upload observer fires.
        showProgress();
        // Gallery mode limits selection to one image, so this list normally holds a single item.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        viewModel.uploadPics(ProfileActivity.this, selectList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes files in the picture selector's cache directory once the screen is gone.
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, such as after ModifyActivity or CountryActivity,
        // unless an image pick cleared the flag.
        if (shouldRefresh) {
            showProgress();
            viewModel.loadProfile();
        }
    }

    // 1 opens the gallery, 2 opens the camera
    @SuppressLint("WrongConstant")
    private void openPictureSelector(int type) {
        // Guards calls that arrive before initViews has created the selector.
        if (pictureSelector == null) {
            return;
        }
        // Values other than 1 and 2 open nothing.
        switch (type) {
            case 1:
                // Single-image gallery with a camera tile in the grid, no crop, compression at
                // quality 80 and four columns per row; the result comes back under CHOOSE_REQUEST.
                pictureSelector.openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageEngine.getInstance())
                        .theme(R.style.picture_default_style)
                        .isWeChatStyle(true)
                        .isUseCustomCamera(false)
                        .setLanguage(2)
                        .isPageStrategy(true)
                        .isWithVideoImage(true)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                        .imageSpanCount(4)
                        .isReturnEmpty(true)
                        .closeAndroidQChangeWH(true)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .compressQuality(80)
                        .synOrAsy(true)
                        .isGif(false)
                        .isOpenClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;

            case 2:
                // Camera capture with the same compression quality; the result comes back under
                // REQUEST_CAMERA.
                pictureSelector.openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .isCompress(true)
                        .compressQuality(80)
                        .isOpenClickSound(false)
                        .forResult(PictureConfig.REQUEST_CAMERA);
                break;
        }
    }

    private void showProgress() {
        // The null checks keep these helpers harmless if they are called before initViews.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void changeHeaderView(View v) {
        // Tapping the avatar again while the popup is open does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // setChildView registers this activity as the callback, so getChildView wires the popup's
        // buttons after inflation.
        popupWindow = new CustomPopup.CustomPopupBuilder(this)
                .setLayoutRes(R.layout.popup_change_header)
                .setDimAmount(0.7f)
                .setSize(-1, -2)
                .setChildView(this, 0)
                .setCancelableOnTouchOutside(true)
                .build();
        // Anchored to the bottom of the window that holds the tapped view.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    private void loadAvatar(String url) {
        // The default head image is used both while loading and on failure, so a null or bad URL
        // still shows a placeholder.
        ImageLoaderProxy.getInstance().loadNoCrossFade(this, url, R.mipmap.icon_user_center_default_head, R.mipmap.icon_user_center_default_head, imgPic, DiskCacheStrategy.ALL);
    }

    @OnClick({R2.id.head_portrait, R2.id.rl_name, R2.id.rl_gender, R2.id.rl_country,
            R2.id.rl_distributor_id, R2.id.rl_sponsor_id, R2.id.ll_social_accounts})
    public void onViewClicked(View view) {
        // The name, gender, country and (when navigation happens) distributor branches set
        // shouldRefresh, so the profile reloads when the user comes back; the avatar and
        // social-account branches leave it as is.
        if (view.getId() == R.id.head_portrait) {
            changeHeaderView(view);
        } else if (view.getId() == R.id.rl_name) {
            // Opened from the name row with state 1; the distributor and sponsor rows open the
            // same screen with state 3.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/SettingRoot/ModifyActivity")
                    .withInt("state", 1)
                    .navigation();
            shouldRefresh = true;
        } else if (view.getId() == R.id.rl_gender) {
            showGenderPicker();
            // The gender picker stays on this screen, so this only affects the next ordinary
            // resume.
            shouldRefresh = true;
        } else if (view.getId() == R.id.rl_country) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/SettingRoot/CountryActivity").navigation();
            shouldRefresh = true;
        } else if (view.getId() == R.id.rl_distributor_id || view.getId() == R.id.rl_sponsor_id) {
            // Editing is allowed only when the loaded profile's getStraightUserIsChange() is 1;
            // otherwise both rows ignore taps.
            if (profile != null&&profile.getStraightUserIsChange()==1){
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/SettingRoot/ModifyActivity")
                        .withInt("state", 3)
                        .navigation();
                shouldRefresh = true;
            }
        }else if (view.getId() == R.id.ll_social_accounts) {
            if(profile!=null){
                // Passes the cached social media number, type and status so the next screen starts
                // from the current values.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/SettingRoot/SocialAccountsActivity")
                        .withString("socialMediaNo", profile.getSocialMediaNo())
                        .withString("socialMediaType", profile.getSocialMediaType())
                        .withInt("socialMediaStatus", profile.getSocialMediaStatus())
                        .navigation();
            }
        }
    }

    private void initGenderList() {
        // The index values 1, 2 and 3 are what updateSex receives, and the labels match those used
        // by the profile observer.
        genderList = new ArrayList<>();
        genderList.add(new GenderBean(1, CommonUtil.INSTANCE.getStringOfCustom("usercenter_user_sex_male")));
        genderList.add(new GenderBean(2, CommonUtil.INSTANCE.getStringOfCustom("usercenter_user_sex_female")));
        genderList.add(new GenderBean(3, CommonUtil.INSTANCE.getStringOfCustom("usercenter_user_sex_secret")));
    }

    private void showGenderPicker() {
        if (genderPicker == null) {
            initGenderList();
            genderPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int cityOptions1, int options2, int options3, View v) {
                    // Guards the row index; choosing row 1 (female, index 2) calls updateSex("2").
                    // If the chosen label equals the one already shown, no request is made.
                    if (cityOptions1 < genderList.size()) {
                        if (!TextUtils.isEmpty(gender.getText().toString())
                                && gender.getText().toString().equals(genderList.get(cityOptions1).getSex())) {
                            return;
                        }
                        // The label changes at once, before the server answers.
                        gender.setText(genderList.get(cityOptions1).getSex());
                        viewModel.updateSex(String.valueOf(genderList.get(cityOptions1).getIndex()));
                    }
                }
            }).setCancelColor(Color.parseColor("#666666"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setCancelText(CommonUtil.INSTANCE.getStringOfCustom("usercenter_default_value_no"))
                    .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("usercenter_default_value_yes"))
                    .setSelectOptions(0)
                    .setOutSideCancelable(false)
                    .build();
        }
        // Options are reset on every show, using the list built on first use.
        genderPicker.setPicker(genderList);
        genderPicker.show();
    }
}
