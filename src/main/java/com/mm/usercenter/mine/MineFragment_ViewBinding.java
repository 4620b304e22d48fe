/*
 * Connects the views of the fragment's inflated layout to fields on the fragment and sends taps on
 * 25 of them to the fragment's single onViewClicked handler through ButterKnife's debouncing
 * listener. The constructor looks up each id under source, checks the view's type, and stores it
 * on target. Every clickable view is also kept in its own viewSource field, so that unbind can
 * later remove its listener. unbind undoes all of this exactly once: it drops the fragment
 * reference, nulls every bound fragment field and detaches each listener. The constructor must run
 * after the layout exists, and unbind must run once when that layout is discarded.
 */
package com.mm.usercenter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.usercenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fulfils ButterKnife's Unbinder contract: the fragment keeps this object and calls unbind when
 * its view is destroyed, and nothing else here needs to be called.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets it to null and treats a null value as proof that
   * unbind has already run.
   */
  public MineFragment target;

  /**
   * Each viewSourceN holds one clickable view, numbered in binding order: this one is ivCountry,
   * viewSource13 is tvMyOrder, and viewSource25 is minereward_ll; unbind needs these references
   * because the matching fragment fields are already null when it removes the listeners.
   */
  public View viewSource;

  public View viewSource2;

  public View viewSource3;

  public View viewSource4;

  public View viewSource5;

  public View viewSource6;

  public View viewSource7;

  public View viewSource8;

  public View viewSource9;

  public View viewSource10;

  public View viewSource11;

  public View viewSource12;

  public View viewSource13;

  public View viewSource14;

  public View viewSource15;

  public View viewSource16;

  public View viewSource17;

  public View viewSource18;

  public View viewSource19;

  public View viewSource20;

  public View viewSource21;

  public View viewSource22;

  public View viewSource23;

  public View viewSource24;

  public View viewSource25;

  /**
   * Must run on the main thread and only once source holds the full layout; every lookup here is
   * required, so one absent id or mismatched view type throws and stops the constructor, leaving
   * the fields and listeners set before it in place.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored first so unbind can reach the fragment; the listeners below do not read this field,
    // because they capture the final parameter instead.
    this.target = target;

    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'rlTopBg'", RelativeLayout.class);
    // One local is reused for each clickable view, so the same instance fills the fragment field,
    // the viewSource field and the listener.
    View view;
    // The description string names both the field and the handler method; ButterKnife puts it in
    // the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_country, "field 'ivCountry' and method 'onViewClicked'");
    // Lookup and cast are split so the raw View is available for viewSource while the cast still
    // fails loudly if the layout's view is not an ImageView.
    target.ivCountry = Utils.castView(view, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    viewSource = view;
    // ButterKnife's debouncing listener keeps one enabled flag shared by all its instances and
    // only re-enables it in a task posted to the main thread, so two taps on any of these views
    // within the same pass produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 25 listeners call the same method with the tapped view, so onViewClicked must tell
        // them apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A container layout is made clickable here, so a tap anywhere inside it reaches onViewClicked
    // with llNoLogin as the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin' and method 'onViewClicked'");
    target.llNoLogin = Utils.castView(view, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The avatar and user name are bound for display only; no listener is set, so taps on them are
    // not routed here.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_level, "field 'ivUserLevel' and method 'onViewClicked'");
    target.ivUserLevel = Utils.castView(view, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvGrowthValue shows the value, while the surrounding llGrowthValue below is what receives
    // taps.
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_growth_value, "field 'tvGrowthValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_growth_value, "field 'llGrowthValue' and method 'onViewClicked'");
    target.llGrowthValue = Utils.castView(view, R.id.ll_growth_value, "field 'llGrowthValue'", LinearLayout.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The image bound here is separate from the TextView drawAwardsTitle bound later from a
    // different id; only the image gets a listener.
    view = Utils.findRequiredView(source, R.id.usercenter_img_draw_aware, "field 'usercenterImgDrawAware' and method 'onViewClicked'");
    target.usercenterImgDrawAware = Utils.castView(view, R.id.usercenter_img_draw_aware, "field 'usercenterImgDrawAware'", ImageView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onViewClicked'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Assigned with no cast, so the field takes the view as a plain View and any view type at
    // view_line is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llGrowthInfo = Utils.findRequiredViewAsType(source, R.id.ll_growth_info, "field 'llGrowthInfo'", LinearLayout.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tvFavorite' and method 'onViewClicked'");
    target.tvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons' and method 'onViewClicked'");
    target.tvCoupons = Utils.castView(view, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The wallet's texts are display-only; taps on the wallet area are handled through llWallet,
    // bound further down.
    target.tvWalletSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_wallet_subtitle, "field 'tvWalletSubtitle'", TextView.class);
    target.tvWalletT1 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_t1, "field 'tvWalletT1'", TextView.class);
    target.tvWalletT2 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_t2, "field 'tvWalletT2'", TextView.class);
    target.tvWalletT3 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_t3, "field 'tvWalletT3'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvPendingIncome = Utils.findRequiredViewAsType(source, R.id.tv_pending_income, "field 'tvPendingIncome'", TextView.class);
    // Despite the field name, castView requires the view at tv_my_order to be a LinearLayout, so
    // the layout must keep that type for this id.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", LinearLayout.class);
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    // Each order-status entry is a clickable TextView followed by a display-only count text: wait
    // pay, wait send, wait receive, then complete.
    view = Utils.findRequiredView(source, R.id.tv_mine_order_wait_pay, "field 'tvMineOrderWaitPay' and method 'onViewClicked'");
    target.tvMineOrderWaitPay = Utils.castView(view, R.id.tv_mine_order_wait_pay, "field 'tvMineOrderWaitPay'", TextView.class);
    viewSource14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWaitPayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_order_num, "field 'tvWaitPayOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_order_wait_send, "field 'tvMineOrderWaitSend' and method 'onViewClicked'");
    target.tvMineOrderWaitSend = Utils.castView(view, R.id.tv_mine_order_wait_send, "field 'tvMineOrderWaitSend'", TextView.class);
    viewSource15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWaitSendOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_send_order_num, "field 'tvWaitSendOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_order_wait_receive, "field 'tvMineOrderWaitReceive' and method 'onViewClicked'");
    target.tvMineOrderWaitReceive = Utils.castView(view, R.id.tv_mine_order_wait_receive, "field 'tvMineOrderWaitReceive'", TextView.class);
    viewSource16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWaitReceiveOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive_order_num, "field 'tvWaitReceiveOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_order_complete, "field 'tvMineOrderComplete' and method 'onViewClicked'");
    target.tvMineOrderComplete = Utils.castView(view, R.id.tv_mine_order_complete, "field 'tvMineOrderComplete'", TextView.class);
    viewSource17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCompleteOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_complete_order_num, "field 'tvCompleteOrderNum'", TextView.class);
    // The service-center container and help-center text get no listener, unlike the service
    // entries from tvServiceEvaluate to tvServiceCall.
    target.llServiceCenter = Utils.findRequiredViewAsType(source, R.id.ll_service_center, "field 'llServiceCenter'", LinearLayout.class);
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_evaluate, "field 'tvServiceEvaluate' and method 'onViewClicked'");
    target.tvServiceEvaluate = Utils.castView(view, R.id.tv_service_evaluate, "field 'tvServiceEvaluate'", TextView.class);
    viewSource18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_questions, "field 'tvServiceQuestions' and method 'onViewClicked'");
    target.tvServiceQuestions = Utils.castView(view, R.id.tv_service_questions, "field 'tvServiceQuestions'", TextView.class);
    viewSource19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_fans, "field 'tvServiceFans' and method 'onViewClicked'");
    target.tvServiceFans = Utils.castView(view, R.id.tv_service_fans, "field 'tvServiceFans'", TextView.class);
    viewSource20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_fansmanegement, "field 'tvServiceFansmanegement' and method 'onViewClicked'");
    target.tvServiceFansmanegement = Utils.castView(view, R.id.tv_service_fansmanegement, "field 'tvServiceFansmanegement'", TextView.class);
    viewSource21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_payment, "field 'tvServicePayment' and method 'onViewClicked'");
    target.tvServicePayment = Utils.castView(view, R.id.tv_service_payment, "field 'tvServicePayment'", TextView.class);
    viewSource22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_call, "field 'tvServiceCall' and method 'onViewClicked'");
    target.tvServiceCall = Utils.castView(view, R.id.tv_service_call, "field 'tvServiceCall'", TextView.class);
    viewSource23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The refresh container is only bound here; its refresh callbacks, if any, are set up by the
    // fragment itself.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvNoLoginSign = Utils.findRequiredViewAsType(source, R.id.tv_no_login_sign, "field 'tvNoLoginSign'", TextView.class);
    target.tvGrowthValueDesc = Utils.findRequiredViewAsType(source, R.id.tv_growth_value_desc, "field 'tvGrowthValueDesc'", TextView.class);
    // The field name differs from the id it is bound from, rl_top_btn; only the id matters for the
    // lookup.
    target.topBtn = Utils.findRequiredViewAsType(source, R.id.rl_top_btn, "field 'topBtn'", RelativeLayout.class);
    // The wallet container's id carries the fragment_mine prefix, unlike most ids here; a layout
    // change must keep this id or the required lookup throws.
    view = Utils.findRequiredView(source, R.id.fragment_mine_wallet_ll, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.fragment_mine_wallet_ll, "field 'llWallet'", LinearLayout.class);
    viewSource24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.containerWallNo = Utils.findRequiredViewAsType(source, R.id.container_wall_no, "field 'containerWallNo'", LinearLayout.class);
    target.layoutDrawBody = Utils.findRequiredViewAsType(source, R.id.layout_draw_body, "field 'layoutDrawBody'", ConstraintLayout.class);
    target.drawAwardsTitle = Utils.findRequiredViewAsType(source, R.id.usercenter_txt_draw_aware, "field 'drawAwardsTitle'", TextView.class);
    // This field takes the raw View with no castView step, so any view type at
    // fragment_mine_reward_ll is accepted.
    view = Utils.findRequiredView(source, R.id.fragment_mine_reward_ll, "field 'minereward_ll' and method 'onViewClicked'");
    target.minereward_ll = view;
    viewSource25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field names and ids do not match here: tvBonusPrice comes from tv_t_price, infactPrice from
    // tv_t2_price and rewardCount from tv_t3_price.
    target.tvBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_t_price, "field 'tvBonusPrice'", TextView.class);
    target.infactPrice = Utils.findRequiredViewAsType(source, R.id.tv_t2_price, "field 'infactPrice'", TextView.class);
    target.rewardCount = Utils.findRequiredViewAsType(source, R.id.tv_t3_price, "field 'rewardCount'", TextView.class);
    target.tv_reward_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_reward_subtitle, "field 'tv_reward_subtitle'", TextView.class);
    target.tv_prize_pool = Utils.findRequiredViewAsType(source, R.id.tv_prize_pool, "field 'tv_prize_pool'", TextView.class);
    target.tv_re_tt = Utils.findRequiredViewAsType(source, R.id.tv_re_tt, "field 'tv_re_tt'", TextView.class);
    target.tv_re_t3 = Utils.findRequiredViewAsType(source, R.id.tv_re_t3, "field 'tv_re_t3'", TextView.class);
    target.tv_tf_price = Utils.findRequiredViewAsType(source, R.id.tv_tf_price, "field 'tv_tf_price'", TextView.class);
    target.tv_re_t4 = Utils.findRequiredViewAsType(source, R.id.tv_re_t4, "field 'tv_re_t4'", TextView.class);
    // This is the last required lookup; the constructor only returns after all of them have
    // succeeded.
    target.container_reward_no = Utils.findRequiredViewAsType(source, R.id.container_reward_no, "field 'container_reward_no'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version, as CallSuper marks, or the fields and
   * listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local before the field is cleared, so the clearing below still
    // works after this.target becomes null.
    MineFragment target = this.target;
    // A second call throws instead of doing nothing, which turns a double unbind into a visible
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so if a later step threw, a retry would report the
    // bindings as already cleared.
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be collected while the fragment
    // lives on; after this, fragment code that reads these fields gets null.
    target.rlTopBg = null;
    target.ivCountry = null;
    target.ivSetting = null;
    target.ivMessage = null;
    target.llNoLogin = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.ivUserLevel = null;
    target.llUserInfo = null;
    target.tvGrowthValue = null;
    target.llGrowthValue = null;
    target.usercenterImgDrawAware = null;
    target.tvCopyCode = null;
    target.viewLine = null;
    target.llGrowthInfo = null;
    target.tvInviteCode = null;
    target.tvFavorite = null;
    target.tvCoupons = null;
    target.tvHistory = null;
    target.tvWalletSubtitle = null;
    target.tvWalletT1 = null;
    target.tvWalletT2 = null;
    target.tvWalletT3 = null;
    target.tvTotalIncome = null;
    target.tvWithdraw = null;
    target.tvPendingIncome = null;
    target.tvMyOrder = null;
    target.tvOrderDesc = null;
    target.tvMineOrderWaitPay = null;
    target.tvWaitPayOrderNum = null;
    target.tvMineOrderWaitSend = null;
    target.tvWaitSendOrderNum = null;
    target.tvMineOrderWaitReceive = null;
    target.tvWaitReceiveOrderNum = null;
    target.tvMineOrderComplete = null;
    target.tvCompleteOrderNum = null;
    target.llServiceCenter = null;
    target.tvHelpCenter = null;
    target.tvServiceEvaluate = null;
    target.tvServiceQuestions = null;
    target.tvServiceFans = null;
    target.tvServiceFansmanegement = null;
    target.tvServicePayment = null;
    target.tvServiceCall = null;
    target.srlRefresh = null;
    target.tvNoLoginSign = null;
    target.tvGrowthValueDesc = null;
    target.topBtn = null;
    target.llWallet = null;
    target.containerWallNo = null;
    target.layoutDrawBody = null;
    target.drawAwardsTitle = null;
    target.minereward_ll = null;
    target.tvBonusPrice = null;
    target.infactPrice = null;
    target.rewardCount = null;
    target.tv_reward_subtitle = null;
    target.tv_prize_pool = null;
    target.tv_re_tt = null;
    target.tv_re_t3 = null;
    target.tv_tf_price = null;
    target.tv_re_t4 = null;
    target.container_reward_no = null;

    // Removing the listener breaks the link from the view back to the fragment, because each
    // listener captured target; clearing only this.target above would not remove that link.
    viewSource.setOnClickListener(null);
    viewSource = null;
    // The remaining pairs repeat the same two steps, removing the listener and then dropping the
    // reference, for each viewSource field in binding order.
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
    viewSource14.setOnClickListener(null);
    viewSource14 = null;
    viewSource15.setOnClickListener(null);
    viewSource15 = null;
    viewSource16.setOnClickListener(null);
    viewSource16 = null;
    viewSource17.setOnClickListener(null);
    viewSource17 = null;
    viewSource18.setOnClickListener(null);
    viewSource18 = null;
    viewSource19.setOnClickListener(null);
    viewSource19 = null;
    viewSource20.setOnClickListener(null);
    viewSource20 = null;
    viewSource21.setOnClickListener(null);
    viewSource21 = null;
    viewSource22.setOnClickListener(null);
    viewSource22 = null;
    viewSource23.setOnClickListener(null);
    viewSource23 = null;
    viewSource24.setOnClickListener(null);
    viewSource24 = null;
    // The last clickable view, minereward_ll, is released here; after this line the object holds
    // no views and no fragment.
    viewSource25.setOnClickListener(null);
    viewSource25 = null;
  }
}
