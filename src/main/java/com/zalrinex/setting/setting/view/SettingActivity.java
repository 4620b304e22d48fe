/*
 * Runs the settings menu: it labels each entry with custom strings, shows the app version, and
 * routes each tapped entry to its screen. Three observers tie it to shared state. A profile from
 * the view model is kept for the invitation-code entry. An action result of 0 clears stored user
 * info and posts a logged-out state. A logged-out state on the "login" event bus closes this
 * screen. Sign-out removes the push alias, resets the wallet flag and calls refresh on the view
 * model.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.setting.bean.ProfileBean;
import com.zalrinex.setting.setting.vm.SettingModel;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commondata.LoginState;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import app.setting.binding.ActivitySettingBinding;
import app.common.config.ParamBuilder;
import app.setting.BindingIds;

@Route(path = "/SettingRoot/SettingActivity")
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    public SettingModel viewModel;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.version)
    public TextView version;
    @BindView(R2.id.profile)
    public TextView profile;
    @BindView(R2.id.shippingaddress)
    public TextView shippingAddress;
    @BindView(R2.id.loginsecurity)
    public TextView loginsecurity;
    @BindView(R2.id.privacypolicy)
    public TextView privacypolicy;
    @BindView(R2.id.invitation_code)
    public TextView invitationCode;
    @BindView(R2.id.tv_about)
    public TextView tvAbout;
    @BindView(R2.id.sign_out)
    public SuperTextView signOut;
    @BindView(R2.id.billing_address)
    public TextView billingAddress;
    @BindView(R2.id.message_settings)
    public TextView messageSettings;
    @BindView(R2.id.message_settings_view)
    public View messageSettingsView;
    /**
     * Set only by the profile observer, and only with a non-null value; read by the
     * invitation-code click branch.
     */
    public ProfileBean profileBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Labels are looked up from CommonUtil by key at start-up instead of coming from the
        // layout text.
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_00001"));
        profile.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_profile"));
        shippingAddress.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_shipping_address"));
        loginsecurity.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_login_and_security"));
        privacypolicy.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_00002"));
        invitationCode.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00131"));
        tvAbout.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_about"));
        signOut.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_sign_out"));
        billingAddress.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00068"));
        messageSettings.setText(CommonUtil.INSTANCE.getStringOfCustom("order_message_settings"));
        String versionName = CommonUtil.getAppVersionName();
        // A null or empty version name shows nothing, while "1.2.0" shows as "V 1.2.0".
        version.setText(TextUtils.isEmpty(versionName)?"":"V "+versionName);
        LiveEventBus
            .get("login", LoginState.class)
            .observe(this, new Observer<LoginState>() {
                @Override
                public void onChanged(LoginState loginState) {
                    // Any logged-out state on this bus closes the screen, including the one this
                    // activity posts itself after a sign-out result of 0.
                    if (!loginState.isLogin()) {
                        finish();
                    }
                }
            });
        viewModel.getProfile().observe(this, new Observer<ProfileBean>() {
            @Override
            public void onChanged(ProfileBean profileBean) {
                // Offline emissions are only logged, so the last profile kept stays in use.
                // Online, a null profile closes the screen.
                boolean connected = NetworkUtils.isConnected();
                if (connected) {
                    if(profileBean!=null){
                        SettingActivity.this.profileBean = profileBean;
                    }else {
                        finish();
                    }
                } else {
                    Log.i("TAG", "register  : 当前网络不可用，请检查网络设置");
                }
            }
        });
        viewModel.getActionResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                boolean connected = NetworkUtils.isConnected();
                if (connected) {
                    // 0 is the only value acted on: stored base info is cleared and a logged-out
                    // state is posted, which the login observer above answers with finish().
                    if (integer==0){
                        CommonUtil.INSTANCE.clearBaseInfo();
                        LiveEventBus.get("login").post(new LoginState(false));
                    }
                } else {
                    Log.i("TAG", "register  : 当前网络不可用，请检查网络设置");
                }
            }
        });
    }

    /**
     * Each id listed is bound to this method, and the branches below compare the clicked view's id
     * against the matching R id.
     */
    @OnClick({R2.id.profile ,R2.id.shippingaddress ,R2.id.loginsecurity ,R2.id.privacypolicy ,R2.id.about ,R2.id.sign_out ,R2.id.invitation_code ,R2.id.billing_address ,R2.id.message_settings})
    public void onViewClicked(View view) {


        if (view.getId() == R.id.profile) {
            ARouter.getInstance().build("/SettingRoot/ProfileActivity").navigation();
        }else if (view.getId() == R.id.shippingaddress) {
            ARouter.getInstance().build("/buycar/AddressListActivity").navigation();
        }else if (view.getId() == R.id.loginsecurity) {
            ARouter.getInstance().build("/SettingRoot/LoginAndsecurityActivity").navigation();
        }else if (view.getId() == R.id.privacypolicy) {
            ARouter.getInstance().build("/SettingRoot/ProtocolActivity").navigation();

        }else if (view.getId() == R.id.invitation_code) {
            // Does nothing until a profile has arrived. A changeCheck of 1 routes to the modify
            // screen with state 4; any other value opens the invitation-code screen with the
            // user's recommend code.
            if(profileBean!=null){
                if(profileBean.getChangeCheck()==1){
                    ARouter.getInstance().build("/SettingRoot/ModifyActivity")
                            .withInt("state",4)
                            .navigation();
                }else {
                    ARouter.getInstance().build("/SettingRoot/InvitationCodeActivity")
                            .withString("invitationCode", profileBean.getRecommendUserCode())
                            .navigation();
                }
            }
        }else  if (view.getId() == R.id.about) {
            // the about entry has no action
        }else  if (view.getId() == R.id.sign_out) {
            // 推送取消绑定
                PushAgent.getInstance(this).deleteAlias(CommonUtil.INSTANCE.getUsersStoreCode()+"prod"+ CommonUtil.INSTANCE.getUserId(), "tiens_maya", new UTrack.ICallBack() {
                // The alias passed above is the store code, "prod" and the user id joined in that
                // order. Its result is only logged, and the steps below run without waiting for
                // it.
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    Log.e("TAG", "deleteAlias= isSuccess = " + isSuccess);
                    Log.e("TAG", "deleteAlias= message = " + message);
                }
            });
            // The wallet flag is cleared before the view model is asked to refresh. The screen
            // closes only once the action-result observer receives 0.
            CommonUtil.INSTANCE.saveUsersWallet(false);
            viewModel.refresh();
        }else if (view.getId() == R.id.billing_address) {
            // Reuses the shipping address list screen, with billingAddressFlag set to true.
            ARouter.getInstance().build("/buycar/AddressListActivity").withBoolean("billingAddressFlag",true).navigation();
        }else if (view.getId() == R.id.message_settings) {
            ARouter.getInstance().build("/SettingRoot/MessageSettingsActivity").navigation();
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(SettingModel.class);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        // The binding receives the view model set in initViewModel; before that call it would
        // receive null.
        return new ParamBuilder().put(BindingIds.VIEW_MODEL, viewModel);
    }
}
