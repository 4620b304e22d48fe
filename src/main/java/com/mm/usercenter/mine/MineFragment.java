/*
 * Runs the user-center "mine" screen: it shows a logged-out layout or the user's profile, growth
 * value, order badges, wallet totals and reward tiles, and routes each tap to another screen by
 * ARouter path. A MinePresenterImpl is built with this fragment as its view, and the show*
 * overrides fill the bound views from the results it hands back. Five loads are started together
 * from four places: pull-to-refresh, a "login" LiveEventBus event, becoming visible again and
 * onResume. The cached loginToken decides whether loads run at all. withdrawableAmount is shared
 * state: showRewardInfo writes it and showAccountSummary reads it to decide whether the wallet row
 * is shown.
 */
package com.mm.usercenter.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvp.BaseLazyFragment;
import com.mm.common.share.CommonRewardBean;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.R2;
import com.mm.usercenter.api.commondata.LoginState;
import com.mm.usercenter.mine.model.UserInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.image.ImageLoaderProxy;
import app.mine.contract.MineContract;
import app.mine.presenter.MinePresenterImpl;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The route path registers this fragment with ARouter so other modules can get an instance by path
 * instead of by class. Lifecycle hooks come from BaseLazyFragment, which calls getLayoutId,
 * bindViews, initViews, initData and lazyLoadData.
 */
@Route(path = "/UserCenter/MineFragment")
public class MineFragment extends BaseLazyFragment implements MineContract.MineView {
    
    /**
     * ButterKnife fills these public fields from the inflated fragment_mine layout. They hold no
     * data of their own: every show method and the logout branch write straight into them.
     */
    @BindView(R2.id.iv_user_head)
    public ImageView ivUserHead;
    @BindView(R2.id.iv_user_level)
    public ImageView ivUserLevel;
    @BindView(R2.id.iv_country)
    public ImageView ivCountry;
    @BindView(R2.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;
    @BindView(R2.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R2.id.ll_user_info)
    public LinearLayout llUserInfo;
    @BindView(R2.id.tv_no_login_sign)
    public TextView tvNoLoginSign;
    @BindView(R2.id.iv_setting)
    public ImageView ivSetting;
    @BindView(R2.id.iv_message)
    public ImageView ivMessage;
    @BindView(R2.id.tv_growth_value)
    public TextView tvGrowthValue;
    @BindView(R2.id.ll_growth_value)
    public LinearLayout llGrowthValue;
    @BindView(4787)
    public RelativeLayout rlTopBg;
    @BindView(R2.id.tv_invite_code)
    public TextView tvInviteCode;
    @BindView(R2.id.tv_copy_code)
    public TextView tvCopyCode;
    @BindView(R2.id.view_line)
    public View viewLine;
    @BindView(R2.id.ll_growth_info)
    public LinearLayout llGrowthInfo;
    @BindView(R2.id.tv_growth_value_desc)
    public TextView tvGrowthValueDesc;
    @BindView(R2.id.tv_favorite)
    public TextView tvFavorite;
    @BindView(R2.id.tv_coupons)
    public TextView tvCoupons;
    @BindView(R2.id.tv_history)
    public TextView tvHistory;
    @BindView(R2.id.tv_total_income)
    public TextView tvTotalIncome;
    @BindView(R2.id.tv_withdraw)
    public TextView tvWithdraw;
    @BindView(R2.id.tv_pending_income)
    public TextView tvPendingIncome;
    @BindView(R2.id.tv_my_order)
    public LinearLayout tvMyOrder;
    @BindView(R2.id.tv_mine_order_wait_pay)
    public TextView tvMineOrderWaitPay;
    @BindView(R2.id.tv_mine_order_wait_send)
    public TextView tvMineOrderWaitSend;
    @BindView(R2.id.tv_mine_order_wait_receive)
    public TextView tvMineOrderWaitReceive;
    @BindView(R2.id.tv_mine_order_complete)
    public TextView tvMineOrderComplete;
    @BindView(R2.id.tv_wait_pay_order_num)
    public TextView tvWaitPayOrderNum;
    @BindView(R2.id.tv_wait_send_order_num)
    public TextView tvWaitSendOrderNum;
    @BindView(R2.id.tv_wait_receive_order_num)
    public TextView tvWaitReceiveOrderNum;
    @BindView(R2.id.tv_complete_order_num)
    public TextView tvCompleteOrderNum;
    @BindView(R2.id.tv_service_questions)
    public TextView tvServiceQuestions;
    @BindView(R2.id.tv_service_fans)
    public TextView tvServiceFans;
    @BindView(R2.id.tv_service_evaluate)
    public TextView tvServiceEvaluate;
    @BindView(R2.id.tv_service_call)
    public TextView tvServiceCall;
    @BindView(4586)
    public ConstraintLayout layoutDrawBody;
    @BindView(R2.id.fragment_mine_wallet_ll)
    public LinearLayout llWallet;
    @BindView(R2.id.tv_wallet_t1)
    public TextView tvWalletT1;
    @BindView(R2.id.tv_wallet_t2)
    public TextView tvWalletT2;
    @BindView(R2.id.tv_wallet_t3)
    public TextView tvWalletT3;
    @BindView(R2.id.tv_wallet_subtitle)
    public TextView tvWalletSubtitle;
    @BindView(4405)
    public LinearLayout containerWallNo  ;
    @BindView(R2.id.tv_order_desc)
    public TextView tvOrderDesc;
    @BindView(R2.id.tv_service_fansmanegement)
    public TextView tvServiceFansmanegement;
    @BindView(R2.id.tv_service_payment)
    public TextView tvServicePayment;
    @BindView(R2.id.tv_help_center)
    public TextView tvHelpCenter;
    @BindView(R2.id.tv_re_tt)
    public TextView tv_re_tt;
    @BindView(5060)
    public TextView tvBonusPrice;
    @BindView(5057)
    public TextView infactPrice;
    @BindView(R2.id.tv_prize_pool)
    public TextView tv_prize_pool;
    @BindView(R2.id.tv_re_t3)
    public TextView tv_re_t3;
    @BindView(R2.id.tv_re_t4)
    public TextView tv_re_t4;
    @BindView(R2.id.tv_tf_price)
    public TextView tv_tf_price;
    @BindView(R2.id.fragment_mine_reward_ll)
    public View minereward_ll;
    @BindView(R2.id.container_reward_no)
    public LinearLayout container_reward_no;
    @BindView(5058)
    public TextView rewardCount;
    @BindView(R2.id.ll_service_center)
    public LinearLayout llServiceCenter;
    @BindView(R2.id.tv_reward_subtitle)
    public TextView tv_reward_subtitle;
    @BindView(5128)
    public TextView drawAwardsTitle;
    @BindView(R2.id.usercenter_img_draw_aware)
    public ImageView usercenterImgDrawAware;
    @BindView(4788)
    public RelativeLayout topBtn;
    /**
     * Built in bindViews with this fragment as its view. It must exist before any load call, so
     * bindViews has to run before initViews' listeners, onResume or onHiddenChanged can fire.
     */
    public MinePresenterImpl presenter;
    /**
     * Cached copy of the stored login token. It gates the reloads in refresh, onHiddenChanged and
     * onResume, and is re-read from CommonUtil on every login event. The click handler does not
     * use this cache; it reads the token fresh on each tap.
     */
    public String loginToken;
    /**
     * Last withdrawable reward amount parsed in showRewardInfo. showAccountSummary reads it, so
     * wallet visibility depends on which callback arrived last. If rewards are never loaded
     * because isShowReward is false, it stays 0 and only income or pending amounts can show the
     * wallet.
     */
    public double withdrawableAmount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }
    
    @Override
    public void initViews() {
        // A pull does nothing when logged out; the refresh is normally disabled in that state
        // anyway. The spinner is stopped by showUserInfo or showError, not by this listener, so it
        // stays spinning until one of them runs.
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                
                if (!TextUtils.isEmpty(loginToken)) {
                    // Rewards are requested only when CommonUtil allows the reward feature. The
                    // other four loads always run together, in the same order as at the other
                    // three call sites.
                    if (CommonUtil.INSTANCE.isShowReward()){
                        presenter.loadRewardInfo();
                    }
                    presenter.loadUserInfo();
                    presenter.loadOrderCount();
                    presenter.loadMainInfo();
                    presenter.loadAccountSummary();
                }
                
            }
        });
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle. showError also posts to this channel, so a session failure ends up in the
        // logged-out branch below.
        LiveEventBus.get("login", LoginState.class).observe(this, new Observer<LoginState>() {
            @Override
            public void onChanged(LoginState s) {
                if (s.isLogin()) {
                    // The token is re-read here rather than taken from the event, because the
                    // event carries only a login flag.
                    loginToken = CommonUtil.INSTANCE.getLoginToken();
                    srlRefresh.setEnableRefresh(true);
                    if (CommonUtil.INSTANCE.isShowReward()){
                        presenter.loadRewardInfo();
                    }
                    presenter.loadUserInfo();
                    presenter.loadOrderCount();
                    presenter.loadMainInfo();
                    presenter.loadAccountSummary();
                
                } else {
                
                    // Resets every logged-in view to its empty state: the grey header, the login
                    // prompt, "--" wallet totals and hidden order badges. The reward tile is not
                    // hidden here; only onResume hides it when there is no token.
                    srlRefresh.setEnableRefresh(false);
                
                    loginToken = CommonUtil.INSTANCE.getLoginToken();
                    rlTopBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.usercenter_777777));
                    llNoLogin.setVisibility(View.VISIBLE);
                    llUserInfo.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    llGrowthInfo.setVisibility(View.GONE);
                    tvTotalIncome.setText("--");
                    tvWithdraw.setText("--");
                    tvPendingIncome.setText("--");
                    llWallet.setVisibility(View.GONE);
                    tvWaitPayOrderNum.setVisibility(View.GONE);
                    tvWaitSendOrderNum.setVisibility(View.GONE);
                    tvWaitReceiveOrderNum.setVisibility(View.GONE);
                    tvCompleteOrderNum.setVisibility(View.GONE);
                }
            }
        });
    }
    
    
    @Override
    public void initData() {
    
    }
    
    
    @Override
    public boolean isViewActive() {
        // The presenter can query this to skip delivering results once the fragment is no longer
        // attached.
        return isAdded();
    }
    
    @Override
    public void lazyLoadData() {

    }
    
    @Override
    public void bindViews(View view) {
        // The token read here decides the initial refresh state. initViews' login observer later
        // keeps both the token and the refresh state in step.
        presenter = new MinePresenterImpl(this);
        loginToken = CommonUtil.INSTANCE.getLoginToken();
        if (TextUtils.isEmpty(loginToken)) {
            srlRefresh.setEnableRefresh(false);
        }
        // Pushes the top button row down by the status bar height so it is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(topBtn);
        initTexts();
    }
    
    /**
     * Every label text comes from CommonUtil.getStringOfCustom by key rather than from Android
     * string resources. The keys are used exactly as they are stored, including the doubled
     * underscore in userCenter_total__income.
     */
    private void initTexts() {
        tvNoLoginSign.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_login"));
        tvGrowthValueDesc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_growth_value"));
        tvCopyCode.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_invitation_code"));
        tvFavorite.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_wish_list"));
        tvCoupons.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_coupons"));
        tvHistory.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_viewed"));
        tvWalletSubtitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_wallet"));
        tvWalletT1.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_total__income"));
        tvWalletT2.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw"));
        tvWalletT3.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_pending_income"));
        tvOrderDesc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_orders"));
        tvMineOrderWaitPay.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_unpaid"));
        tvMineOrderWaitSend.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_to_be_shipped"));
        tvMineOrderWaitReceive.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_shipped"));
        tvMineOrderComplete.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_completed"));
        tvHelpCenter.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_my_service"));
        tvServiceEvaluate.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_evaluate"));
        tvServiceQuestions.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_guestions_answers"));
        tvServiceFans.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_invite_friends"));
        tvServiceFansmanegement.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_fans_management"));
        tvServicePayment.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_payments"));
        tvServiceCall.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_customer_service"));
        drawAwardsTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00115"));
        tv_reward_subtitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00134"));
        tv_prize_pool.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00133"));
        tv_re_tt.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00135"));
        tv_re_t3.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00136"));
        tv_re_t4.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00137"));
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched by show/hide do not get onResume, so coming back into view repeats
        // the same login-gated reload as onResume.
        if (!hidden) {
            if (!TextUtils.isEmpty(loginToken)) {
                srlRefresh.setEnableRefresh(true);
                if (CommonUtil.INSTANCE.isShowReward()){
                    presenter.loadRewardInfo();
                }
                presenter.loadUserInfo();
                presenter.loadOrderCount();
                presenter.loadMainInfo();
                presenter.loadAccountSummary();
            } else {
                srlRefresh.setEnableRefresh(false);
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The wallet and reward placeholders are toggled only for the RU store code, following the
        // user's wallet flag. For any other store they keep whatever visibility they already had.
        if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")){
            if (CommonUtil.INSTANCE.getUsersWallet()){
                //钱包&奖励
                containerWallNo.setVisibility(View.VISIBLE);
                container_reward_no.setVisibility(View.VISIBLE);
            }else {
                containerWallNo.setVisibility(View.GONE);
                container_reward_no.setVisibility(View.GONE);
            }
        }
        // For country code DE, a bundled icon is loaded and cropped to a circle. Every other
        // country loads its flag from CommonUtil's URL, with an empty-goods placeholder and full
        // disk caching.
        if ("DE".equals(CommonUtil.INSTANCE.getUsersCountryCode())) {
            Glide.with(getActivity()).asBitmap().load(R.mipmap.de_icon).into(new BitmapImageViewTarget(ivCountry) {
                @Override public void setResource(Bitmap b) {
                    // The Glide callback can arrive after the fragment is detached, when
                    // getResources would throw. The isAdded check drops the image in that case.
                    if (MineFragment.this.isAdded()) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(MineFragment.this.getResources(), b);
                        drawable.setCircular(true);
                        ivCountry.setImageDrawable(drawable);
                    }
                }
            });
        } else {
            ImageLoaderProxy.getInstance().loadWithPlaceholders(getActivity(), CommonUtil.INSTANCE.getUsersCountryFlag(), R.mipmap.empty_goods, R.mipmap.empty_goods,
                    ivCountry,
                    DiskCacheStrategy.ALL);
        }
        // Without a token, the reward tile is hidden and pull-to-refresh is switched off. Nothing
        // else is reset here; the logged-out layout comes from the login event.
        if (!TextUtils.isEmpty(loginToken)) {
            srlRefresh.setEnableRefresh(true);
            if (CommonUtil.INSTANCE.isShowReward()){
                presenter.loadRewardInfo();
            }
            presenter.loadUserInfo();
            presenter.loadOrderCount();
            presenter.loadMainInfo();
            presenter.loadAccountSummary();
        } else {
            minereward_ll.setVisibility(View.GONE);
            srlRefresh.setEnableRefresh(false);
        }
    }
    
    @Override
    public void showError(int code) {
        // Stops any running pull-to-refresh whatever the code is. Only code 900 also clears stored
        // base info and posts a logged-out LoginState, so the login observer switches the screen
        // to its logged-out layout.
        srlRefresh.finishRefresh();
        if (code == 900) {
            CommonUtil.INSTANCE.clearBaseInfo();
            LiveEventBus.get("login").post(new LoginState(false));
        }
    }
    
    @Override
    public void showOrderCount(JSONObject model) {
        if (isAdded()) {
            // A missing key reads as null and is counted as 0. Each count then drives one badge:
            // for example pendingPaymentNum 3 shows the wait-pay badge with "3", while 0, a
            // negative number or a missing key hides it and blanks its text.
            int num1 = model.getInteger("pendingPaymentNum") == null ? 0 : model.getInteger("pendingPaymentNum");
            int num2 = model.getInteger("stayDeliveryNum") == null ? 0 : model.getInteger("stayDeliveryNum");
            int num3 = model.getInteger("stayTakeDelivery") == null ? 0 : model.getInteger("stayTakeDelivery");
            int num4 = model.getInteger("completeNum") == null ? 0 : model.getInteger("completeNum");
        
            if (num1 > 0) {
                tvWaitPayOrderNum.setVisibility(View.VISIBLE);
                tvWaitPayOrderNum.setText(num1 + "");
            } else {
                tvWaitPayOrderNum.setVisibility(View.GONE);
                tvWaitPayOrderNum.setText("");
            }
            if (num2 > 0) {
                tvWaitSendOrderNum.setVisibility(View.VISIBLE);
                tvWaitSendOrderNum.setText(num2 + "");
            } else {
                tvWaitSendOrderNum.setVisibility(View.GONE);
                tvWaitSendOrderNum.setText("");
            }
            if (num3 > 0) {
                tvWaitReceiveOrderNum.setVisibility(View.VISIBLE);
                tvWaitReceiveOrderNum.setText(num3 + "");
            } else {
                tvWaitReceiveOrderNum.setVisibility(View.GONE);
                tvWaitReceiveOrderNum.setText("");
            }
            if (num4 > 0) {
                tvCompleteOrderNum.setVisibility(View.VISIBLE);
                tvCompleteOrderNum.setText(num4 + "");
            } else {
                tvCompleteOrderNum.setVisibility(View.GONE);
                tvCompleteOrderNum.setText("");
            }
        }
        
    }
    
    @Override
    public void showMainInfo(JSONObject model) {
        if (isAdded()) {
            String growthValue = model.getString("growthValue");
            // A null or empty growthValue shows a blank. Any other value is shown after
            // CommonUtil.removeLastZero.
            tvGrowthValue.setText(TextUtils.isEmpty(growthValue) ? "" : CommonUtil.INSTANCE.removeLastZero(growthValue));
        }
    }
    
    @Override
    public void showRewardInfo(CommonRewardBean result) {
        if (isAdded()) {
            // Both amount strings must be non-null before anything is parsed. Otherwise the reward
            // tile is hidden, but the red-packet and gold-coin counts below are still written.
            if (result.getWithdrawableAmount() != null && result.getWithdrawAmount() !=null){
                try {
                    // Nested conditionals: an empty amount shows "-", a null currency shows the
                    // bare amount, and otherwise the currency text is prefixed, for example a
                    // currency of "$" with amount "12.5" gives "$12.5".
                    tvBonusPrice.setText(TextUtils.isEmpty(result.getWithdrawableAmount()) ? "-" : result.getCurrency() == null ? ""+result.getWithdrawableAmount() : result.getCurrency() + result.getWithdrawableAmount());
                    withdrawableAmount = Double.parseDouble(result.getWithdrawableAmount());
                    // The tile shows if any of the four values is positive. For example
                    // withdrawable "0.00", withdrawn "5", 0 packets and 0 coins gives 0 > 0 false,
                    // then 5 > 0 true, so the tile is visible. A non-numeric amount string throws,
                    // and the catch hides the tile.
                    if(withdrawableAmount > 0 || Double.parseDouble(result.getWithdrawAmount())>0 || result.getRedPacketCount()>0 || result.getGoldCoin()>0) {
                        minereward_ll.setVisibility(View.VISIBLE);
                    } else{
                        minereward_ll.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    minereward_ll.setVisibility(View.GONE);
                }
                // Runs after the try block, so the withdrawn amount is written even when parsing
                // failed. It uses the same "-" and currency-prefix rules as the bonus price.
                infactPrice.setText(TextUtils.isEmpty(result.getWithdrawAmount())? "-" : result.getCurrency() == null?""+result.getWithdrawAmount():result.getCurrency()+result.getWithdrawAmount());
            }else {
                minereward_ll.setVisibility(View.GONE);
            }
            
            
            rewardCount.setText(""+result.getRedPacketCount());
            tv_tf_price.setText(""+result.getGoldCoin());
            
        }
        
    }
    
    @Override
    public void showUserInfo(UserInfoBean model) {
        if (isAdded()) {
            // A successful user-info result both ends the refresh spinner and switches the header
            // to the logged-in layout and colour. The other show methods leave the spinner alone.
            srlRefresh.finishRefresh();
            rlTopBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.usercenter_373333));
            llNoLogin.setVisibility(View.GONE);
            llUserInfo.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            llGrowthInfo.setVisibility(View.VISIBLE);
            ImageLoaderProxy.getInstance().loadWithPlaceholders(getContext(), model.getHeadUrl(), R.mipmap.icon_user_center_default_head,
                    R.mipmap.icon_user_center_default_head, ivUserHead, null);
            // The avatar URL is stored in CommonUtil as well, so other screens can read it without
            // reloading user info.
            CommonUtil.INSTANCE.setHeadUrl(model.getHeadUrl());
            // Shows the nickname, falling back to the user name when the nickname is null or
            // empty.
            tvUserName.setText(TextUtils.isEmpty(model.getNickName()) ? model.getUserName() : model.getNickName());
            tvInviteCode.setText(model.getUserCode());
            String levelCode = model.getLevelCode();
            // With no level code, the method returns before the user code and uid are saved to
            // CommonUtil and before the level icon changes. The name, avatar and invite code above
            // are already set by then.
            if (levelCode == null) {
                return;
            } else {
                if (!TextUtils.isEmpty(model.getUserCode())) {
                    CommonUtil.INSTANCE.setUserCode(model.getUserCode());
                }
                if (!TextUtils.isEmpty(model.getUid())) {
                    CommonUtil.INSTANCE.setUserId(model.getUid());
                }
                if (!TextUtils.isEmpty(model.getLevelCode())) {
                    // The level code is stored as an int, so it must be numeric text to reach the
                    // switch below.
                    CommonUtil.INSTANCE.setUserLeveCode(Integer.parseInt(model.getLevelCode()));
                }
                // Each known level string selects one small badge icon. An unknown code leaves the
                // icon as it was, since the default branch changes nothing.
                switch (levelCode) {
                    case "1010":
                        ivUserLevel.setImageResource(R.mipmap.icon_small_customer);
                        break;
                    case "1020":
                        ivUserLevel.setImageResource(R.mipmap.icon_small_vip);
                        break;
                    case "1030":
                        ivUserLevel.setImageResource(R.mipmap.icon_small_ruby);
                        break;
                    case "1050":
                        ivUserLevel.setImageResource(R.mipmap.icon_small_emerald);
                        break;
                    case "1070":
                        ivUserLevel.setImageResource(R.mipmap.icon_small_diamond);
                        break;
                    case "1090":
                        ivUserLevel.setImageResource(R.mipmap.icon_small_blue_diamond);
                        break;
                    default:
                        break;
                }
                
            }
        }
    }
    
    @Override
    public void showAccountSummary(JSONObject model) {
        if (isAdded()) {
            // Made visible first, then possibly hidden again below once the store code and the
            // amounts are checked.
            llWallet.setVisibility(View.VISIBLE);
            String incomeAmount = model.getString("incomeSum");
            String withdrawAmount = model.getString("cashWithdrawalSum");
            String unsettledAmount = model.getString("unsettledAmount");
            // A null or empty field shows "-", and any other value is shown as received.
            tvTotalIncome.setText(TextUtils.isEmpty(incomeAmount) ? "-" : incomeAmount);
            tvWithdraw.setText(TextUtils.isEmpty(withdrawAmount) ? "-" : withdrawAmount);
            tvPendingIncome.setText(TextUtils.isEmpty(unsettledAmount) ? "-" : unsettledAmount);
        
            // Store code LA hides the wallet regardless of the amounts.
            if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("LA")){
                llWallet.setVisibility(View.GONE);
            }else {
                try {
                    // A null field makes parseDouble throw, and the catch hides the wallet. For
                    // example income "0", pending "0" and a cached withdrawableAmount of 0 hide
                    // it, while income "12.30" shows it.
                    double income = Double.parseDouble(incomeAmount);
                    double pending = Double.parseDouble(unsettledAmount);
                    if(income > 0 || pending > 0 || withdrawableAmount > 0){
                        llWallet.setVisibility(View.VISIBLE);
                    }else {
                        llWallet.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    llWallet.setVisibility(View.GONE);
                    LogUtils.e(e.getMessage());
                }
            }
        }
    }
    
    
    /**
     * ButterKnife needs R2 constants in annotations in a library module, while the comparisons
     * below use the runtime R.id values.
     */
    @OnClick({
            R2.id.iv_country,
            R2.id.iv_setting,
            R2.id.iv_message,
            R2.id.ll_no_login,
            R2.id.ll_user_info,
            R2.id.iv_user_level,
            R2.id.tv_copy_code,
            R2.id.tv_favorite,
            R2.id.tv_coupons,
            R2.id.tv_history,
            R2.id.tv_my_order,
            R2.id.tv_mine_order_wait_pay,
            R2.id.tv_mine_order_wait_send,
            R2.id.tv_mine_order_wait_receive,
            R2.id.tv_mine_order_complete,
            R2.id.tv_service_questions,
            R2.id.tv_service_fans,
            R2.id.tv_service_fansmanegement,
            R2.id.tv_service_payment,
            R2.id.tv_service_evaluate,
            R2.id.tv_service_call,
            R2.id.fragment_mine_wallet_ll,
            R2.id.ll_growth_value,
            R2.id.usercenter_img_draw_aware,
            R2.id.fragment_mine_reward_ll
    
    })
    public void onViewClicked(View view) {
        // Drops a tap that CommonUtil counts as a double click, so one fast double tap cannot open
        // the same screen twice.
        if (CommonUtil.isDoubleClick()) {
            return;
        }
        // Most branches check the token fresh from CommonUtil and open the login page when it is
        // empty. The exceptions are the country flag and the draw-award image, which navigate
        // without that check, ll_no_login, which always opens login, and ll_user_info, which does
        // nothing.
        int i = view.getId();
        if (i == R.id.iv_country) {
            ARouter.getInstance().build("/SettingRoot/LanCountrySettingActivity").navigation();
        } else if (i == R.id.iv_setting) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/SettingRoot/SettingActivity").navigation();
            }
        } else if (i == R.id.iv_message) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/UserCenter/MessageCenter").navigation();
            }
        } else if (i == R.id.ll_no_login) {
            ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
        } else if (i == R.id.ll_user_info) {
        
        } else if (i == R.id.iv_user_level) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/HomeRoot/VipCenterActivity").navigation();
            }
        } else if (i == R.id.tv_copy_code) {
            // Copies only when the invite-code view shows text. The toast is centred by setting
            // the default maker's gravity first.
            if (!TextUtils.isEmpty(tvInviteCode.getText())) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", tvInviteCode.getText());
                cm.setPrimaryClip(mClipData);
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_copied_successfully"));
            }
        } else if (i == R.id.tv_favorite) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/SettingRoot/FavoritesListActivity").navigation();
            }
        } else if (i == R.id.tv_coupons) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/UserCenter/CouponActivity").navigation();
            }
        } else if (i == R.id.tv_history) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/SettingRoot/ViewRecordActivity").navigation();
            }
        } else if (i == R.id.tv_my_order) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                // 我的订单
                ARouter.getInstance().build("/buycar/OrderListActivity").navigation();
            }
        } else if (i == R.id.tv_mine_order_wait_pay) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                // 待付款
                navigateToOrderList(1);
            }
        } else if (i == R.id.tv_mine_order_wait_send) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                // 待发货
                navigateToOrderList(2);
            }
        } else if (i == R.id.tv_mine_order_wait_receive) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                // 待收货
                navigateToOrderList(3);
            }
        } else if (i == R.id.tv_mine_order_complete) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                // 已完成
                navigateToOrderList(5);
            }
        } else if (i == R.id.tv_service_questions) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/SettingRoot/CustomerServiceCenterActivity").navigation();
            }
        } else if (i == R.id.tv_service_fans) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/UserCenter/InviteFriendsActivity").navigation();
            }
        } else if (i == R.id.tv_service_fansmanegement) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/SettingRoot/FansManageActivity").navigation();
            }
        } else if (i == R.id.tv_service_payment) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                // Payments open no screen directly; the presenter's bank-card check handles the
                // next step.
                presenter.checkBankCardStatus();
            }
        } else if (i == R.id.tv_service_evaluate) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/buycar/EvaluationCenterActivity").navigation();
            }
        } else if (i == R.id.tv_service_call) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/SettingRoot/CustomerServiceActivity").navigation();
            }
        } else if (i == R.id.fragment_mine_wallet_ll) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                if (!CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                    // 如果店铺不是俄罗斯职位的话那么就直接进入钱包首页
                    ARouter.getInstance().build("/ProfitRoot/ProfitMainActivity").navigation();
                }else{
                    // For store code RU, the wallet flag decides the route: main profit screen
                    // when it is set, the protocol screen when it is not. The reward tile below
                    // uses the same rule.
                    if (CommonUtil.INSTANCE.getUsersWallet()) {
                        ARouter.getInstance().build("/ProfitRoot/ProfitMainActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/ProfitRoot/ProfitProtocalActivity").navigation();
                    }
                }
            }
        } else if (i == R.id.ll_growth_value) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                ARouter.getInstance().build("/SettingRoot/GrowValueActivity").navigation();
            }
        } else if (i == R.id.fragment_mine_reward_ll) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                if (!CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                    // 如果店铺不是俄罗斯职位的话那么就直接进入钱包首页
                    ARouter.getInstance().build("/ProfitRoot/ProfitMainActivity").navigation();
                }else {
                    if (CommonUtil.INSTANCE.getUsersWallet()) {
                        ARouter.getInstance().build("/ProfitRoot/ProfitMainActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/ProfitRoot/ProfitProtocalActivity").navigation();
                    }
                }
                
            }
        
        
        } else if (i == R.id.usercenter_img_draw_aware) {
            Bundle bundle = new Bundle();
            // The web page URL is the stored wap base URL with "goodLuck" appended, passed to the
            // web view activity as the "url" extra.
            bundle.putString("url", CommonUtil.INSTANCE.getUsersWapUrl() + "goodLuck");
            ARouter.getInstance().build("/HomeRoot/HomeWebViewActivity").with(bundle).navigation();
        }
    }
    
    /**
     * Opens the order list with an int "status" extra. The order tiles pass 1, 2, 3 and 5, while
     * the "my order" tile opens the same route with no extra.
     */
    private void navigateToOrderList(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        ARouter.getInstance().build("/buycar/OrderListActivity").with(bundle).navigation();
    }
}
