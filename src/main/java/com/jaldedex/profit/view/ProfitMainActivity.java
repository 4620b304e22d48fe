/*
 * Runs the wallet screen: it shows the balance, income, withdrawal and pending totals, the sales
 * figures for one time period, an optional reward block and an optional protocol block, and it
 * links to the detail, withdraw and protocol screens. onCreate binds the views, fills the labels,
 * then creates a ProfitMainPresenter and starts its loads. The presenter reports back through
 * showValue, showValueList, showReward, showPolicy and showBankList. The period list is cached in
 * profitValueList, so tab clicks redraw from memory. A "withdraw_success" event on LiveEventBus
 * reloads the balance and the list.
 */
package com.jaldedex.profit.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.popup.LoadingDialog;
import com.jaldedex.profit.R;
import com.jaldedex.profit.R2;
import com.jaldedex.profit.bean.ListBean;
import com.jaldedex.profit.bean.ProfitBankBean;
import com.jaldedex.profit.bean.ProfitValueBean;
import com.jaldedex.profit.bean.ProfitValueListBean;
import profit.contract.ProfitMainContract;
import profit.presenter.ProfitMainPresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.share.CommonRewardBean;
import com.mm.common.utils.CommonUtil;
import app.ui.statusbar.util.StatusBarUtil;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * 钱包
 */
@Route(path = "/ProfitRoot/ProfitMainActivity")
public class ProfitMainActivity extends CommonBaseActivity implements ProfitMainContract.View2, View.OnClickListener {
    /**
     * 共用标题，刷新
     */
    @BindView(R2.id.tv_refresh)
    public TextView tvRefresh;
    /**
     * 我的收益文案
     */
    @BindView(R2.id.profit_main)
    public TextView profitMain;
    /**
     * 提现按钮
     */
    @BindView(R2.id.profit_withdraw_btn)
    public TextView profitWithdrawBtn;
    /**
     * 我的收益：收益
     */
    @BindView(R2.id.income)
    public TextView income;
    /**
     * 我的收益：提现
     */
    @BindView(R2.id.withdraw)
    public TextView withdraw;
    /**
     * 待到账收益
     */
    @BindView(R2.id.pending)
    public TextView pending;
    /**
     * 收益数值
     */
    @BindView(R2.id.income_price)
    public TextView incomePrice;
    /**
     * 提现数值
     */
    @BindView(R2.id.withdraw_price)
    public TextView withdrawPrice;
    /**
     * 待到账数值
     */
    @BindView(R2.id.pending_price)
    public TextView pendingPrice;
    /**
     * 余额明细文字
     */
    @BindView(R2.id.btn_balance)
    public TextView btnBalance;
    /**
     * 提现明细文字
     */
    @BindView(R2.id.btn_withdraw)
    public TextView btnWithdraw;
    /**
     * 收益明细文字
     */
    @BindView(R2.id.btn_income)
    public TextView btnIncome;
    /**
     * 销售统计文字
     */
    @BindView(R2.id.tv_profit)
    public TextView tvProfit;
    /**
     * 今日文字
     */
    @BindView(R2.id.today)
    public TextView today;
    /**
     * 上月文字
     */
    @BindView(R2.id.last_month)
    public TextView lastMonth;
    /**
     * 本月文字
     */
    @BindView(R2.id.this_month)
    public TextView thisMonth;
    /**
     * 今年文字
     */
    @BindView(R2.id.this_year)
    public TextView thisYear;
    /**
     * 今日：分享奖励
     */
    @BindView(R2.id.sharing_txt)
    public TextView sharingTxt;
    /**
     * 销售奖励
     */
    @BindView(R2.id.sales_txt)
    public TextView salesTxt;
    /**
     * 培训补贴
     */
    @BindView(R2.id.training_txt)
    public TextView trainingTxt;
    /**
     * 分享奖励
     */
    @BindView(R2.id.arard_price)
    public TextView arardPrice;
    /**
     * 销售奖励
     */
    @BindView(R2.id.sales_price)
    public TextView salesPrice;
    /**
     * 培训补贴
     */
    @BindView(R2.id.trainingg_price)
    public TextView traininggPrice;

    /**
     * 底部 今日到上月头部焦点
     */
    @BindView(R2.id.black_indicator)
    public View blackIndicator;
    /**
     * 底部 今日到上月头部焦点
     */
    @BindView(R2.id.black_indicator_2)
    public View blackIndicator2;
    /**
     * 底部 今日到上月头部焦点
     */
    @BindView(R2.id.black_indicator_3)
    public View blackIndicator3;
    /**
     * 底部 今日到上月头部焦点
     */
    @BindView(R2.id.black_indicator_4)
    public View blackIndicator4;
    /**
     * 底部收益统计tv
     */
    @BindView(R2.id.tv_advice)
    public TextView tvAdvice;
    @BindView(R2.id.agress_tv)
    public TextView agressTv;
    @BindView(R2.id.container_rl)
    public RelativeLayout containerRl;
    /**
     * 右侧按钮
     */
    @BindView(R2.id.txt_right_btn)
    public TextView txtRightBtn;
    @BindView(R2.id.order_seach_iv)
    public ImageView orderSeachIv;
    @BindView(R2.id.back_black)
    public View backBlack;
    /**
     * 标题
     */
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;
    @BindView(R2.id.share_imgbtn)
    public ImageView shareImgbtn;
    @BindView(R2.id.rel_no_netWork)
    public RelativeLayout rel_no_netWork;
    @BindView(R2.id.profit_main_ll)
    public LinearLayout profitMainLl;
    @BindView(R2.id.rl_last_month)
    public RelativeLayout rlLastMonth;
    @BindView(R2.id.rl_this_year)
    public RelativeLayout rlThisYear;
    @BindView(R2.id.rl_today)
    public RelativeLayout rlToday;
    @BindView(R2.id.rl_this_month)
    public RelativeLayout rlThisMonth;
    @BindView(R2.id.today_tv)
    public LinearLayout todayLl;
    @BindView(R2.id.tv_close)
    public TextView tvClose;
    @BindView(R2.id.ll_container)
    public LinearLayout llContainer;

    /**
     * 协议部分:container_protocal_ll,tv_protocal，tv_protocal_tw
     */
    @BindView(R2.id.container_protocal_ll)
    public LinearLayout containerProtocalLl;
    /**
     * 协议
     */
    @BindView(R2.id.tv_protocal)
    public TextView tvProtocal;
    /**
     * 第二份协议
     */
    @BindView(R2.id.tv_protocal_tw)
    public TextView tvProtocalTw;

    public LinearLayout spareLl;

    /**
     * Created in initData, so it is null until onCreate has run that far; the withdraw-success
     * observer and getPresenter can see it as null before then.
     */
    public ProfitMainPresenter presenter;

    /**
     * Created in initView; showLoading and hideLoading check for null, so a call before initView
     * quietly does nothing.
     */
    public LoadingDialog loadingDialog;

    /**
     * 交易量列表，保存起来，后面切换不会请求接口
     */
    public ProfitValueListBean profitValueList;

    @BindView(R2.id.bonus)
    public TextView bonus;
    @BindView(R2.id.bonus_price)
    public TextView bonus_price;
    @BindView(R2.id.reward_main)
    public TextView reward_main;
    @BindView(R2.id.total_reward_price)
    public TextView total_reward_price;
    @BindView(R2.id.raffles)
    public TextView raffles;
    @BindView(R2.id.raffles_price)
    public TextView raffles_price;
    @BindView(R2.id.friend)
    public TextView friend;
    @BindView(R2.id.friend_count)
    public TextView friend_count;

    @BindView(R2.id.btn_mon_record)
    public TextView btn_mon_record;
    @BindView(R2.id.btn_mon_retwo)
    public TextView btn_mon_retwo;

    /**
     * Parent of the bonus, gold-coin and red-packet views; initView shows it only when
     * isShowReward is true, the same flag that decides whether initData requests reward data.
     */
    @BindView(R2.id.reward_profit_rl)
    public View reward_profit_rl;

    /**
     * Holds the balance from showValue, shown as "-" when the balance is empty.
     */
    @BindView(R2.id.total_profit_price)
    public TextView totalProfitPrice;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the fields up in
        // the content view.
        setContentView(R.layout.profit_activity_main);
        ButterKnife.bind(this/* activity*/);
        // initView must run before initData: it creates loadingDialog, and initData's first step
        // is showLoading, which would skip the dialog if it were still null. initView also reads
        // the bound fields, so it must come after bind.
        initView();
        initData();
        bindClickListeners();
    }

    /*初始化请求数据*/
    private void initData() {
        // The dialog is shown once, before the first requests start.
        showLoading();
        presenter = new ProfitMainPresenter(this);
        presenter.loadValue();
        presenter.loadValueList();
        // The reward request is sent only when the reward section is visible, so showReward never
        // fills hidden views.
        if (CommonUtil.INSTANCE.isShowReward()) {
            presenter.loadRewardInfo();
        }
        // The store code is compared to "RU" ignoring case, so "ru" and "Ru" also match. The same
        // test in initView shows the protocol block, so policy text is only fetched when it can be
        // seen.
        if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
            presenter.loadPolicy();
        }
    }

    /*初始化界面*/
    private void initView() {
        loadingDialog = new LoadingDialog(ProfitMainActivity.this);
        tvRefresh.setVisibility(View.VISIBLE);
        // Every label comes from getStringOfCustom by key, not from Android string resources, so
        // the text depends on what that lookup returns for each key.
        tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_wallet"));
        profitMain.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_account_balance_income_homepage"));
        profitWithdrawBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw"));
        income.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_income"));
        withdraw.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw"));
        pending.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_pending_income"));
        btnBalance.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_balance_details"));
        btnWithdraw.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw_details"));
        btnIncome.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_income_details"));
        tvProfit.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_sales_statistics"));
        today.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_today"));
        lastMonth.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_last_month"));
        thisMonth.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_this_month"));
        thisYear.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_this_year"));
        sharingTxt.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_sharing_award"));
        salesTxt.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_sales_award"));
        trainingTxt.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_training_allowance"));
        tvAdvice.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00070"));
        agressTv.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00076"));
        // Placeholder protocol title in 《》 brackets; showPolicy overwrites both protocol titles
        // once the policy loads.
        tvProtocal.setText("《" + CommonUtil.INSTANCE.getStringOfCustom("userCenter_00077") + "》");

        reward_main.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00137"));
        bonus.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00133"));
        raffles.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00136"));

        btn_mon_record.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00139"));
        btn_mon_retwo.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00140"));

        // The protocol block stays GONE for every store code except "RU", whatever the case.
        if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
            containerProtocalLl.setVisibility(View.VISIBLE);
        } else {
            containerProtocalLl.setVisibility(View.GONE);
        }

        if (CommonUtil.INSTANCE.isShowReward()) {
            reward_profit_rl.setVisibility(View.VISIBLE);
        } else {
            reward_profit_rl.setVisibility(View.GONE);
        }
        // Colors the status bar with the profit module's red so it matches the screen header.
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(ProfitMainActivity.this, R.color.profit_color_E24C3F));
    }

    /**
     * Listeners are attached through findViewById on R.id values, not through the bound fields.
     * tv_refresh and txt_right_btn get no listener here, so their branches in onClick are not
     * reached from this registration.
     */
    private void bindClickListeners() {
        findViewById(R.id.rl_last_month).setOnClickListener(this);
        findViewById(R.id.rl_this_year).setOnClickListener(this);
        findViewById(R.id.rl_today).setOnClickListener(this);
        findViewById(R.id.rl_this_month).setOnClickListener(this);
        findViewById(R.id.profit_withdraw_btn).setOnClickListener(this);
        findViewById(R.id.btn_withdraw).setOnClickListener(this);
        findViewById(R.id.btn_balance).setOnClickListener(this);
        findViewById(R.id.btn_income).setOnClickListener(this);
        // back_black_ll is not a bound field; it is looked up only here, for the back action.
        findViewById(R.id.back_black_ll).setOnClickListener(this);
        findViewById(R.id.tv_protocal).setOnClickListener(this);
        findViewById(R.id.tv_protocal_tw).setOnClickListener(this);

        findViewById(R.id.btn_mon_record).setOnClickListener(this);
        findViewById(R.id.btn_mon_retwo).setOnClickListener(this);

        // Subscribes to the withdraw-success event after the click wiring; this runs once per
        // onCreate.
        observeWithdrawSuccess();
    }

    private void observeWithdrawSuccess() {
        // The activity is passed as lifecycle owner, so delivery follows this activity's lifecycle
        // and needs no manual unsubscribe.
        LiveEventBus.get("withdraw_success", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String noticeStr) {
                // Only the exact string "success" triggers a reload, and only once the presenter
                // exists. The reload fetches the balance and the period list, not the reward or
                // the policy, because a withdrawal changes only those figures.
                if ("success".equals(noticeStr) && null != presenter) {
                    showLoading();
                    presenter.loadValue();
                    presenter.loadValueList();
                }
            }
        });
    }

    @Override
    public void showValue(ProfitValueBean profitValueBean) {
        // A result can arrive after the user has left the screen; writing to views of a finishing
        // or destroyed activity is skipped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Each empty or null amount shows as "-". For example, incomeSum "" shows "-" and "12.50"
        // shows "12.50"; the + "" only turns the value into text.
        incomePrice.setText(TextUtils.isEmpty(profitValueBean.getIncomeSum()) ? "-" : profitValueBean.getIncomeSum() + "");
        withdrawPrice.setText(TextUtils.isEmpty(profitValueBean.getCashWithdrawalSum()) ? "-" : profitValueBean.getCashWithdrawalSum() + "");
        pendingPrice.setText(TextUtils.isEmpty(profitValueBean.getUnsettledAmount()) ? "-" : profitValueBean.getUnsettledAmount() + "");
        totalProfitPrice.setText(TextUtils.isEmpty(profitValueBean.getBalance()) ? "-" : profitValueBean.getBalance() + "");
    }

    @Override
    public void showReward(CommonRewardBean model) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The currency is put in front of the withdrawable amount, with a null currency giving no
        // prefix: currency "$" and amount "5" show "$5", amount "5" with no currency shows "5",
        // and an empty amount shows "-" whatever the currency.
        bonus_price.setText((TextUtils.isEmpty(model.getWithdrawableAmount()) ? "-" : (model.getCurrency() == null ? "" : model.getCurrency()) + "" + model.getWithdrawableAmount()));
        // Gold coins and red packets are turned into text as they are, with no "-" for empty
        // values.
        total_reward_price.setText(model.getGoldCoin() + "");
        raffles_price.setText(model.getRedPacketCount() + "");

    }

    @Override
    public void showPolicy(String policyInfoCN, String policyInfoHK) {
        // The loaded titles replace the placeholder from initView; both are wrapped in 《》 the same
        // way.
        tvProtocal.setText("《" + policyInfoCN + "》");
        tvProtocalTw.setText("《" + policyInfoHK + "》");
    }

    @Override
    public void setError(boolean isError) {

    }

    @Override
    public void showMessage(String message) {
        // Every presenter message is shown as a short toast.
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reached after checkWithdraw on the profit_withdraw_btn path. It opens the withdraw screen
     * only when at least one bank entry exists; a null or empty list leaves the user on this
     * screen, with no feedback from this method.
     */
    @Override
    public void showBankList(List<ProfitBankBean> bankList) {
        if (bankList != null && bankList.size() > 0) {
            ARouter.getInstance().build("/ProfitRoot/WithDrawActivity").navigation();//提现
        }
    }

    /*获取收益列表*/
    @Override
    public void showValueList(ProfitValueListBean profitValueListBean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (profitValueListBean != null) {
            this.profitValueList = profitValueListBean;
            // After each load, the today tab is selected and the figures for type "1" (today)
            // are shown, so the bold tab and indicator match the figures.
            selectTab(today, lastMonth, thisMonth,thisYear, blackIndicator, blackIndicator2, blackIndicator3,blackIndicator4, "1");
        }
    }

    /**
     * The first tab and mark are the selected pair: the tab turns bold and the mark visible. The
     * other three turn normal and INVISIBLE, so they keep their layout space. Their order among
     * themselves does not matter. The figures for type are then drawn from the cache.
     */
    private void selectTab(TextView tab, TextView tab2, TextView tab3,TextView tab4, View mark, View mark2, View mark3,View mark4, String type) {
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mark.setVisibility(View.VISIBLE);
        mark2.setVisibility(View.INVISIBLE);
        mark3.setVisibility(View.INVISIBLE);
        mark4.setVisibility(View.INVISIBLE);
        showProfitByType(type);
    }

    /**
     * Draws the three award amounts for one period from the cached list with no network call. With
     * no cache or an empty list it returns and leaves the previous amounts in place.
     */
    private void showProfitByType(String type) {
        if (profitValueList == null || profitValueList.getData() == null || profitValueList.getData().size() <= 0) {
            return;
        }
        List<ListBean> profitList = profitValueList.getData();
        // Linear search. Only the first entry whose timeSlotType equals type is shown, so a
        // repeated type uses the earlier entry, and a type with no entry leaves the amounts
        // unchanged.
        for (int i = 0; i < profitList.size(); i++) {
            if (type.equals(profitList.get(i).getTimeSlotType())) {
                // Each award is turned into text and passed through removeLastZero before display,
                // with "-" taken when the text is empty.
                arardPrice.setText(TextUtils.isEmpty(profitList.get(i).getShareTotalAward() + "") ? "-" : CommonUtil.INSTANCE.removeLastZero(profitList.get(i).getShareTotalAward() + ""));
                salesPrice.setText(TextUtils.isEmpty(profitList.get(i).getSellTotalAward() + "") ? "-" : CommonUtil.INSTANCE.removeLastZero(profitList.get(i).getSellTotalAward() + ""));
                traininggPrice.setText(TextUtils.isEmpty(profitList.get(i).getServiceTotalAward() + "") ? "-" : CommonUtil.INSTANCE.removeLastZero(profitList.get(i).getServiceTotalAward() + ""));
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Refresh and the right button are matched here but do nothing.
        if (v.getId() == R.id.tv_refresh) {//刷新
        } else if (v.getId() == R.id.back_black_ll) {//返回上一页
            onBackPressed();
        } else if (v.getId()==R.id.tv_protocal_tw) {//协议
            // Both protocol links open the same route; the "flag" extra, "isTwo" here and "isMain"
            // below, tells it which document to show.
            ARouter.getInstance().build("/ProfitRoot/ProfitProtocalActivity").withString("flag", "isTwo").navigation();
        } else if (v.getId() == R.id.txt_right_btn) {//右侧按钮
        } else if (v.getId() == R.id.tv_protocal) {//协议
            ARouter.getInstance().build("/ProfitRoot/ProfitProtocalActivity").withString("flag", "isMain").navigation();
        } else if (v.getId() == R.id.rl_today) {//今日
            // Period codes sent to selectTab: "1" today, "3" last month, "2" this month, "4" this
            // year. This month is "2" and last month is "3", so the codes do not follow screen
            // order.
            selectTab(today, lastMonth, thisMonth,thisYear, blackIndicator, blackIndicator2, blackIndicator3,blackIndicator4, "1");
        } else if (v.getId() == R.id.rl_last_month) {//上月
            // The clicked tab and its own indicator go first in the argument list; the rest can
            // come in any order.
            selectTab(lastMonth, today, thisMonth,thisYear, blackIndicator2, blackIndicator, blackIndicator3,blackIndicator4, "3");
        } else if (v.getId() == R.id.rl_this_month) {//本月
            selectTab(thisMonth, lastMonth, today,thisYear, blackIndicator3, blackIndicator2, blackIndicator,blackIndicator4, "2");
        }  else if (v.getId() == R.id.rl_this_year) {//本年
            selectTab(thisYear, lastMonth, thisMonth, today,blackIndicator4, blackIndicator2, blackIndicator3,blackIndicator, "4");
        }else if (v.getId() == R.id.btn_mon_record) {//月佣金记录
            // ProfitDetailActivity reads "type": "4" and "5" for the two month-record buttons, "1"
            // withdrawal details, "2" balance details, "3" income details.
            ARouter.getInstance().build("/ProfitRoot/ProfitDetailActivity").withString("type", "4").navigation();
        }else if (v.getId() == R.id.btn_mon_retwo) {
            ARouter.getInstance().build("/ProfitRoot/ProfitDetailActivity").withString("type", "5").navigation();
        }
        else if (v.getId() == R.id.btn_withdraw) {//提现明细
            ARouter.getInstance().build("/ProfitRoot/ProfitDetailActivity").withString("type", "1").navigation();
        } else if (v.getId() == R.id.btn_balance) {//余额明细
            ARouter.getInstance().build("/ProfitRoot/ProfitDetailActivity").withString("type", "2").navigation();//余额
        } else if (v.getId() == R.id.btn_income) {//收入明细
            ARouter.getInstance().build("/ProfitRoot/ProfitDetailActivity").withString("type", "3").navigation();
        } else if (v.getId() == R.id.profit_withdraw_btn) {//提现按钮
            //跳转提现页面/获取银行卡列表
            if (CommonUtil.INSTANCE.isShowPayeer()) {
                ARouter.getInstance().build("/ProfitRoot/WithDrawActivity").navigation();
            } else {
                presenter.checkWithdraw();//进行获取银行卡数据
            }
        }
    }

    /**
     * Static access to an activity's presenter; it returns null if that activity's onCreate has
     * not yet reached initData.
     */
    public static ProfitMainPresenter getPresenter(ProfitMainActivity activity) {
        return activity.presenter;
    }
}
