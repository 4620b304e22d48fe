/*
 * Looks up ProfitMainActivity's views by id and stores them in the activity's fields, then clears
 * them again on unbind. The one-argument constructor forwards to the two-argument one with the
 * window's decor view as the search root, so the content view has to be set first. Each lookup
 * throws if its id is absent or, for typed lookups, if the view is of another class. unbind may
 * run only once: it drops the target and nulls the same fields, in the same order, that the
 * constructor set.
 */
package com.jaldedex.profit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.profit.R;

/**
 * Binds the views of ProfitMainActivity (its clicks are set by the activity itself).
 */
public class ProfitMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays non-null until unbind, which uses it as a flag so that a second
   * unbind call fails.
   */
  public ProfitMainActivity target;

  /**
   * Uses the window's decor view as the root for every lookup, so it has to run after the activity
   * has set its content view; before that the ids are not found and the first lookup throws.
   */
  @UiThread
  public ProfitMainActivity_ViewBinding(ProfitMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitMainActivity_ViewBinding(ProfitMainActivity target, View source) {
    // The target is stored before the lookups, so if one lookup throws, the fields assigned before
    // it stay set on the activity and the rest keep their old values.
    this.target = target;

    // Each findRequiredViewAsType searches source for the id, throws IllegalStateException naming
    // the quoted field if the id is absent, and casts the view to the given class, throwing in the
    // same way on a mismatch; the result goes straight into the activity's field.
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.profitMain = Utils.findRequiredViewAsType(source, R.id.profit_main, "field 'profitMain'", TextView.class);
    target.profitWithdrawBtn = Utils.findRequiredViewAsType(source, R.id.profit_withdraw_btn, "field 'profitWithdrawBtn'", TextView.class);
    // Labels and their amounts are separate fields (income with incomePrice, withdraw with
    // withdrawPrice, pending with pendingPrice), so a label and its figure are updated through two
    // different fields.
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.pending = Utils.findRequiredViewAsType(source, R.id.pending, "field 'pending'", TextView.class);
    target.incomePrice = Utils.findRequiredViewAsType(source, R.id.income_price, "field 'incomePrice'", TextView.class);
    target.withdrawPrice = Utils.findRequiredViewAsType(source, R.id.withdraw_price, "field 'withdrawPrice'", TextView.class);
    target.pendingPrice = Utils.findRequiredViewAsType(source, R.id.pending_price, "field 'pendingPrice'", TextView.class);
    target.btnBalance = Utils.findRequiredViewAsType(source, R.id.btn_balance, "field 'btnBalance'", TextView.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    target.btnIncome = Utils.findRequiredViewAsType(source, R.id.btn_income, "field 'btnIncome'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.lastMonth = Utils.findRequiredViewAsType(source, R.id.last_month, "field 'lastMonth'", TextView.class);
    target.thisMonth = Utils.findRequiredViewAsType(source, R.id.this_month, "field 'thisMonth'", TextView.class);
    target.thisYear = Utils.findRequiredViewAsType(source, R.id.this_year, "field 'thisYear'", TextView.class);
    target.sharingTxt = Utils.findRequiredViewAsType(source, R.id.sharing_txt, "field 'sharingTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.sales_txt, "field 'salesTxt'", TextView.class);
    target.trainingTxt = Utils.findRequiredViewAsType(source, R.id.training_txt, "field 'trainingTxt'", TextView.class);
    target.arardPrice = Utils.findRequiredViewAsType(source, R.id.arard_price, "field 'arardPrice'", TextView.class);
    target.salesPrice = Utils.findRequiredViewAsType(source, R.id.sales_price, "field 'salesPrice'", TextView.class);
    target.traininggPrice = Utils.findRequiredViewAsType(source, R.id.trainingg_price, "field 'traininggPrice'", TextView.class);
    // findRequiredView returns a plain View with no cast, so these four indicator ids may point at
    // any view class in the layout; only their presence is checked.
    target.blackIndicator = Utils.findRequiredView(source, R.id.black_indicator, "field 'blackIndicator'");
    target.blackIndicator2 = Utils.findRequiredView(source, R.id.black_indicator_2, "field 'blackIndicator2'");
    target.blackIndicator3 = Utils.findRequiredView(source, R.id.black_indicator_3, "field 'blackIndicator3'");
    target.blackIndicator4 = Utils.findRequiredView(source, R.id.black_indicator_4, "field 'blackIndicator4'");
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    target.agressTv = Utils.findRequiredViewAsType(source, R.id.agress_tv, "field 'agressTv'", TextView.class);
    // Besides TextView, this part binds RelativeLayout and ImageView fields; the class passed must
    // match both the layout element and the type of the field being assigned.
    target.containerRl = Utils.findRequiredViewAsType(source, R.id.container_rl, "field 'containerRl'", RelativeLayout.class);
    target.txtRightBtn = Utils.findRequiredViewAsType(source, R.id.txt_right_btn, "field 'txtRightBtn'", TextView.class);
    target.orderSeachIv = Utils.findRequiredViewAsType(source, R.id.order_seach_iv, "field 'orderSeachIv'", ImageView.class);
    // Bound untyped like the indicators, so the field receiving it can only be declared as View.
    target.backBlack = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack'");
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", RelativeLayout.class);
    target.profitMainLl = Utils.findRequiredViewAsType(source, R.id.profit_main_ll, "field 'profitMainLl'", LinearLayout.class);
    target.rlLastMonth = Utils.findRequiredViewAsType(source, R.id.rl_last_month, "field 'rlLastMonth'", RelativeLayout.class);
    target.rlThisYear = Utils.findRequiredViewAsType(source, R.id.rl_this_year, "field 'rlThisYear'", RelativeLayout.class);
    target.rlToday = Utils.findRequiredViewAsType(source, R.id.rl_today, "field 'rlToday'", RelativeLayout.class);
    target.rlThisMonth = Utils.findRequiredViewAsType(source, R.id.rl_this_month, "field 'rlThisMonth'", RelativeLayout.class);
    // The id today_tv is looked up as a LinearLayout, so the layout element with that id must be a
    // LinearLayout or a subclass of it, or the cast check throws.
    target.todayLl = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'todayLl'", LinearLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.containerProtocalLl = Utils.findRequiredViewAsType(source, R.id.container_protocal_ll, "field 'containerProtocalLl'", LinearLayout.class);
    target.tvProtocal = Utils.findRequiredViewAsType(source, R.id.tv_protocal, "field 'tvProtocal'", TextView.class);
    target.tvProtocalTw = Utils.findRequiredViewAsType(source, R.id.tv_protocal_tw, "field 'tvProtocalTw'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus, "field 'bonus'", TextView.class);
    target.bonus_price = Utils.findRequiredViewAsType(source, R.id.bonus_price, "field 'bonus_price'", TextView.class);
    target.reward_main = Utils.findRequiredViewAsType(source, R.id.reward_main, "field 'reward_main'", TextView.class);
    target.total_reward_price = Utils.findRequiredViewAsType(source, R.id.total_reward_price, "field 'total_reward_price'", TextView.class);
    target.raffles = Utils.findRequiredViewAsType(source, R.id.raffles, "field 'raffles'", TextView.class);
    target.raffles_price = Utils.findRequiredViewAsType(source, R.id.raffles_price, "field 'raffles_price'", TextView.class);
    target.friend = Utils.findRequiredViewAsType(source, R.id.friend, "field 'friend'", TextView.class);
    target.friend_count = Utils.findRequiredViewAsType(source, R.id.friend_count, "field 'friend_count'", TextView.class);
    target.btn_mon_record = Utils.findRequiredViewAsType(source, R.id.btn_mon_record, "field 'btn_mon_record'", TextView.class);
    target.btn_mon_retwo = Utils.findRequiredViewAsType(source, R.id.btn_mon_retwo, "field 'btn_mon_retwo'", TextView.class);
    // Another untyped lookup: reward_profit_rl only has to exist, whatever its class.
    target.reward_profit_rl = Utils.findRequiredView(source, R.id.reward_profit_rl, "field 'reward_profit_rl'");
    target.totalProfitPrice = Utils.findRequiredViewAsType(source, R.id.total_profit_price, "field 'totalProfitPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local, checked and cleared first, so a repeated call throws
    // IllegalStateException before touching any field.
    ProfitMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the order they were bound, so the activity stops holding view references
    // after teardown; code that reads these fields after unbind sees null. A new binding in the
    // constructor needs a matching line here.
    target.tvRefresh = null;
    target.profitMain = null;
    target.profitWithdrawBtn = null;
    target.income = null;
    target.withdraw = null;
    target.pending = null;
    target.incomePrice = null;
    target.withdrawPrice = null;
    target.pendingPrice = null;
    target.btnBalance = null;
    target.btnWithdraw = null;
    target.btnIncome = null;
    target.tvProfit = null;
    target.today = null;
    target.lastMonth = null;
    target.thisMonth = null;
    target.thisYear = null;
    target.sharingTxt = null;
    target.salesTxt = null;
    target.trainingTxt = null;
    target.arardPrice = null;
    target.salesPrice = null;
    target.traininggPrice = null;
    target.blackIndicator = null;
    target.blackIndicator2 = null;
    target.blackIndicator3 = null;
    target.blackIndicator4 = null;
    target.tvAdvice = null;
    target.agressTv = null;
    target.containerRl = null;
    target.txtRightBtn = null;
    target.orderSeachIv = null;
    target.backBlack = null;
    target.tvTopbarTitle = null;
    target.shareImgbtn = null;
    target.rel_no_netWork = null;
    target.profitMainLl = null;
    target.rlLastMonth = null;
    target.rlThisYear = null;
    target.rlToday = null;
    target.rlThisMonth = null;
    target.todayLl = null;
    target.tvClose = null;
    target.llContainer = null;
    target.containerProtocalLl = null;
    target.tvProtocal = null;
    target.tvProtocalTw = null;
    target.bonus = null;
    target.bonus_price = null;
    target.reward_main = null;
    target.total_reward_price = null;
    target.raffles = null;
    target.raffles_price = null;
    target.friend = null;
    target.friend_count = null;
    target.btn_mon_record = null;
    target.btn_mon_retwo = null;
    target.reward_profit_rl = null;
    target.totalProfitPrice = null;
  }
}
