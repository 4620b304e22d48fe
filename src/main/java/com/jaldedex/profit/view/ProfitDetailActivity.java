/*
 * Shows one paged list of profit records chosen by the "type" intent extra in profitType:
 * withdrawals, balance changes, income, or one of two reward kinds. That type picks both the title
 * and the single adapter that gets created. onCreate binds views; initView fills labels and builds
 * the loading dialog and date picker; initData then creates the adapter and presenter and asks for
 * page 1. The presenter answers through showList, showMessage, setError and the loading callbacks.
 * page, loadMorePending, startDate and endDate are shared by the refresh listeners, the date panel
 * in onClick and those callbacks, so a failed load-more can undo its page step.
 */
package com.jaldedex.profit.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldedex.profit.R;
import com.jaldedex.profit.R2;
import profit.adapter.BalanceAdapter;
import profit.adapter.GivenAdapter;
import profit.adapter.RewardAdapter;
import profit.adapter.WithdrawAdapter;
import com.jaldedex.profit.bean.ProfitBalanceBean;
import com.jaldedex.profit.bean.ProfitGivenBean;
import com.jaldedex.profit.bean.ProfitRewardBean;
import com.jaldedex.profit.bean.ProfitWithdrawBean;
import profit.contract.ProfitListContract;
import profit.presenter.ProfitListPresenter;
import app.ui.popup.LoadingDialog;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收益明细列表
 * type：1 提现明细  2 余额明细  3 收入明细  4、5 奖励明细
 */
@Route(path = "/ProfitRoot/ProfitDetailActivity")
public class ProfitDetailActivity extends CommonBaseActivity implements ProfitListContract.View2 {


    @BindView(R2.id.tv_topbar_title)
    public TextView tv_topbar_title;
    @BindView(R2.id.rv_grow_value)
    public RecyclerView rv_grow_value;
    @BindView(R2.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;
    @BindView(R2.id.rel_no_netWork)
    public RelativeLayout rel_no_netWork;
    @BindView(R2.id.tv_month)
    public TextView tv_month;
    @BindView(R2.id.rl_content)
    public RelativeLayout rl_content;
    @BindView(R2.id.lin_choice_date)
    public LinearLayout lin_choice_date;
    //开始时间 结束时间
    @BindView(R2.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R2.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R2.id.txt_right_btn)
    public TextView txt_right_btn;
    @BindView(R2.id.back_black)
    public ImageView back_black;
    @BindView(R2.id.classic_footer)
    public ClassicsFooter classic_footer;

    @BindView(R2.id.tv_total)
    public TextView tv_total;
    @BindView(R2.id.tv_total_growth)
    public TextView tv_total_growth;//总增长值
    @BindView(R2.id.tv_self_purchase)
    public TextView tv_self_purchase;

    /**
     * Created in initView; showLoading and hideLoading do nothing while it is still null.
     */
    public LoadingDialog loadingDialog;

    /**
     * Backing lists handed to the adapters by reference in initAdapter; showData changes them in
     * place and then notifies, so they must not be swapped for new list objects.
     */
    public List<ProfitBalanceBean.ListBean> balanceList = new ArrayList<>();
    public List<ProfitWithdrawBean.ListBean> withdrawList = new ArrayList<>();
    public List<ProfitGivenBean.ListBean> givenList = new ArrayList<>();
    public List<ProfitRewardBean.ListBean> rewardList = new ArrayList<>();

    /**
     * Only the adapter matching profitType is created by initAdapter; the other three stay null
     * for the life of the screen.
     */
    public ProfitListPresenter presenter;
    public BalanceAdapter balanceAdapter;
    public WithdrawAdapter withdrawAdapter;
    public GivenAdapter givenAdapter;
    public RewardAdapter rewardAdapter;
    public TimePickerView datePicker; // 时间选择器
    /**
     * Starts as today's date but is overwritten on every pick, and is only used to fill the start
     * or end label.
     */
    public String selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date()); //当前选择的日期
    /**
     * One-based page sent to the presenter; reset to 1 on refresh and raised before each load-more
     * request.
     */
    public int page = 1;
    /**
     * A reply with fewer items than this is taken as the last page.
     */
    public int pageSize = 10;
    /**
     * Tells the shared picker's callback which label to fill; onClick sets it just before showing
     * the picker.
     */
    public boolean pickingStart = true; //是否在选择开始时间
    /**
     * True from a load-more request until showList or rollBackLoadMore clears it, so only an error
     * that answers a load-more steps page back.
     */
    private boolean loadMorePending = false;


    @BindView(R2.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R2.id.txt_to)
    public TextView txtTo;
    public String profitType = "1";  //1 提现明细  2 余额明细  3 收入明细  4、5 奖励明细
    /**
     * Both dates start null and are passed to the presenter as they are until confirmed in
     * onClick; clearing the range sets them to empty strings, not null.
     */
    public String startDate;
    public String endDate;

    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {
        // Builds one dialog picker with year, month and day columns only. Its listener formats the
        // chosen date as yyyy-MM-dd and writes it into the label that pickingStart selects,
        // switching that label from the placeholder colour to the normal text colour.
        datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder
                (this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        if (pickingStart) {
                            tv_start_time.setTextColor(getResources().getColor(R.color.color_black33));
                            tv_start_time.setText(selectedDate);
                        } else {
                            tv_end_time.setTextColor(getResources().getColor(R.color.color_black33));
                            tv_end_time.setText(selectedDate);
                        }
                    }
                })
                .setCancelText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel"))
                .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("goods_complete"))
                .setCancelColor(getResources().getColor(R.color.color_black33))
                .setSubmitColor(getResources().getColor(R.color.color_black33))
                .setLineSpacingMultiplier(2.5f)
                .setLabel(CommonUtil.INSTANCE.getStringOfCustom("userCenter_year"), CommonUtil.INSTANCE.getStringOfCustom("userCenter_month"), CommonUtil.INSTANCE.getStringOfCustom("userCenter_day"), "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .isCenterLabel(false)
                .build();
    }

    /**
     * Single handler for every bound click, and for the back key through onKeyDown. The month
     * label opens the date panel and swaps the title. Back closes the panel if it is open and
     * otherwise finishes. The clear icon resets the labels and the range but does not reload.
     */
    @OnClick({R2.id.tv_month, R2.id.tv_refresh, R2.id.tv_start_time, R2.id.tv_end_time
            , R2.id.back_black, R2.id.txt_right_btn, R2.id.img_del_date})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_month) {
            lin_choice_date.setVisibility(View.VISIBLE);
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_date_selection"));
            txt_right_btn.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_refresh) {
            //刷新
            sl_refresh.autoRefresh();
        } else if (view.getId() == R.id.tv_start_time) {
            //选择开始时间
            pickingStart = true;
            datePicker.show();
        } else if (view.getId() == R.id.tv_end_time) {
            //选择结束时间
            pickingStart = false;
            datePicker.show();
        } else if (view.getId() == R.id.back_black) {
            if (lin_choice_date.getVisibility() == View.VISIBLE) {
                lin_choice_date.setVisibility(View.GONE);
                updateTitle();
                txt_right_btn.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else if (view.getId() == R.id.txt_right_btn) {

            // Checks run only if at least one label differs from its placeholder. Example: with a
            // start picked but the end still showing its placeholder, this is true, the start
            // check passes, and the end toast stops here with the panel still open. With both
            // placeholders the block is skipped, so the panel closes and the list reloads with the
            // range unchanged.
            if (!CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time").equals(tv_start_time.getText().toString().trim())
                    || !CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time").equals(tv_end_time.getText().toString().trim())) {
                if (StringUtils.isEmpty(tv_start_time.getText().toString().trim())
                        || CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time").equals(tv_start_time.getText().toString().trim())) {
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_select_start_time"));
                    return;
                }

                if (StringUtils.isEmpty(tv_end_time.getText().toString().trim())
                        || CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time").equals(tv_end_time.getText().toString().trim())) {
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_select_end_time"));
                    return;
                }
                // The confirmed range is read back from the labels, so the yyyy-MM-dd text written
                // by the picker is what the presenter receives.
                startDate = tv_start_time.getText().toString().trim();
                endDate = tv_end_time.getText().toString().trim();
                tv_month.setText(startDate + " " + CommonUtil.INSTANCE.getStringOfCustom("userCenter_to") + " " + endDate);
            }

            // Reached when both labels are placeholders or both dates passed the checks;
            // autoRefresh fires the refresh listener, which resets page to 1.
            lin_choice_date.setVisibility(View.GONE);
            updateTitle();
            txt_right_btn.setVisibility(View.GONE);
            sl_refresh.autoRefresh();
        } else if (view.getId() == R.id.img_del_date) {
            //清除选择
            tv_month.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_date_selection"));
            tv_start_time.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_end_time.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_start_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time"));
            tv_end_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time"));
            // Only the stored range is cleared here; the list keeps its rows until the next
            // refresh.
            startDate = "";
            endDate = "";
        }
    }

    /**
     * 更新标题
     */
    private void updateTitle() {
        // Any profitType outside 1 to 5 leaves the current title text as it is; the typeface is
        // reset to normal either way.
        if ("1".equals(profitType)) {
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw_details"));
        } else if ("2".equals(profitType)) {
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_balance_details"));
        } else if ("3".equals(profitType)) {
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_income_details"));
        } else if ("4".equals(profitType)) {
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00141"));
        } else if ("5".equals(profitType)) {
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00140"));
        }
        tv_topbar_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Branches on the runtime class of data and uses that branch's adapter, which exists only if
     * initAdapter made it for the matching profitType. Each branch clears its list on page 1,
     * appends the page and closes the footer. With pageSize 10, a page of 7 rows marks no more
     * data, while exactly 10 rows leaves load-more open, so the next pull asks for another page.
     */
    private void showData(Object data) {
        // A new empty view is inflated on each call and handed to the adapter, which shows it
        // while its list is empty.
        View emptyView = LayoutInflater.from(ProfitDetailActivity.this).inflate(R.layout.common_empty_view, null);
        TextView tv_empty_desc = emptyView.findViewById(R.id.tv_empty_desc);
        if (data instanceof ProfitBalanceBean) {
            ProfitBalanceBean profitHistoryBean = (ProfitBalanceBean) data;
            // A missing list returns before the list, adapter or footer are touched.
            if (profitHistoryBean == null || profitHistoryBean.getList() == null) {
                return;
            }
            if (page == 1) {
                balanceList.clear();
            }

            if (profitHistoryBean.getList().size() < pageSize) {
                sl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                sl_refresh.finishLoadMore();
            }
            balanceList.addAll(profitHistoryBean.getList());
            balanceAdapter.notifyDataSetChanged();

            tv_empty_desc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_no_data"));
            balanceAdapter.setEmptyView(emptyView);
        } else if (data instanceof ProfitWithdrawBean) {
            ProfitWithdrawBean profitHistoryBean = (ProfitWithdrawBean) data;
            if (profitHistoryBean == null || profitHistoryBean.getList() == null) {
                return;
            }
            if (page == 1) {
                withdrawList.clear();
            }

            if (profitHistoryBean.getList().size() < pageSize) {
                sl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                sl_refresh.finishLoadMore();
            }
            withdrawList.addAll(profitHistoryBean.getList());
            withdrawAdapter.notifyDataSetChanged();

            tv_empty_desc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_no_data"));
            withdrawAdapter.setEmptyView(emptyView);
        } else if (data instanceof ProfitGivenBean) {
            ProfitGivenBean profitHistoryBean = (ProfitGivenBean) data;
            if (profitHistoryBean == null || profitHistoryBean.getList() == null) {
                return;
            }
            if (page == 1) {
                givenList.clear();
            }

            if (profitHistoryBean.getList().size() < pageSize) {
                sl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                sl_refresh.finishLoadMore();
            }
            givenList.addAll(profitHistoryBean.getList());
            givenAdapter.notifyDataSetChanged();

            tv_empty_desc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_no_data"));
            givenAdapter.setEmptyView(emptyView);
        } else if (data instanceof ProfitRewardBean) {
            ProfitRewardBean profitHistoryBean = (ProfitRewardBean) data;
            if (profitHistoryBean == null || profitHistoryBean.getList() == null) {
                return;
            }
            if (page == 1) {
                rewardList.clear();
            }

            if (profitHistoryBean.getList().size() < pageSize) {
                sl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                sl_refresh.finishLoadMore();
            }
            // Reward rows also take the type and the currency; a null currency is passed as an
            // empty string.
            rewardAdapter.setAssetInfo(profitType, profitHistoryBean.getCurrency() == null ? "" : profitHistoryBean.getCurrency());
            rewardList.addAll(profitHistoryBean.getList());
            rewardAdapter.notifyDataSetChanged();

            tv_empty_desc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_no_data"));
            rewardAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // Every type uses the same item layout; a type outside 1 to 5 creates no adapter at all.
        if ("2".equals(profitType)) { //余额明细
            balanceAdapter = new BalanceAdapter(R.layout.profit_item_det, balanceList);
            rv_grow_value.setLayoutManager(new LinearLayoutManager(this));
            rv_grow_value.setAdapter(balanceAdapter);

        } else if ("1".equals(profitType)) { //提现明细
            withdrawAdapter = new WithdrawAdapter(R.layout.profit_item_det, withdrawList);
            rv_grow_value.setLayoutManager(new LinearLayoutManager(this));
            rv_grow_value.setAdapter(withdrawAdapter);
        } else if ("3".equals(profitType)) { //赠送明细
            givenAdapter = new GivenAdapter(R.layout.profit_item_det, givenList);
            rv_grow_value.setLayoutManager(new LinearLayoutManager(this));
            rv_grow_value.setAdapter(givenAdapter);
        } else if ("4".equals(profitType) || "5".equals(profitType)) {
            rewardAdapter = new RewardAdapter(R.layout.profit_item_det, rewardList);
            rv_grow_value.setLayoutManager(new LinearLayoutManager(this));
            rv_grow_value.setAdapter(rewardAdapter);
        }
    }

    /**
     * The adapter must exist before the first load, because the reply reaches showData, which uses
     * it.
     */
    private void initData() {
        initAdapter();
        presenter = new ProfitListPresenter(this);
        presenter.loadList(page, pageSize, startDate, endDate, profitType);
        showLoading();

        sl_refresh.setOnRefreshListener(refreshLayout -> {
            // A refresh drops any pending load-more, so a later error does not roll back the reset
            // page.
            loadMorePending = false;
            page = 1;
            presenter.loadList(page, pageSize, startDate, endDate, profitType);
        });

        sl_refresh.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before the request. A failed load rolls the page back.
            page++;
            // Marks this request so showMessage or a network setError can step page back. Example:
            // a failed page 2 returns page to 1, so the next pull asks for page 2 again.
            loadMorePending = true;
            presenter.loadList(page, pageSize, startDate, endDate, profitType);
        });

    }

    /**
     * Must run before initData. It builds loadingDialog, which showLoading in initData needs, and
     * the date picker. It also writes the placeholder strings into the start and end labels that
     * onClick compares against.
     */
    private void initView() {
        updateTitle();
        txt_right_btn.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_confirm"));
        tv_month.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_date_selection"));
        loadingDialog = new LoadingDialog(this);
        initDatePicker();
        classic_footer.setTextSizeTitle(11.0f);
        tvRefresh.setVisibility(View.VISIBLE);
        txtTo.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_to"));
        tv_start_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time"));
        tv_end_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time"));
    }


    @Override
    public void showList(Object data) {
        // Cleared before the guard, so even a null or late reply ends the pending load-more.
        loadMorePending = false;
        if (isDestroyed() || isFinishing() || data == null) {
            return;
        }
        showData(data);
    }

    @Override
    public void showMessage(String message) {
        // Rolled back before the footer is finished, so page again matches the rows already shown.
        rollBackLoadMore();
        sl_refresh.finishRefresh();
        sl_refresh.finishLoadMore();
        ToastUtils.showShort(message);
    }

    private void rollBackLoadMore() {
        if (loadMorePending) {
            loadMorePending = false;
            // The guard keeps page at 1 or above.
            if (page > 1) {
                page--;
            }
        }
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
     * Only a network error rolls back a load-more and swaps the list for the no-network panel; any
     * other error shows the list again with page unchanged.
     */
    @Override
    public void setError(boolean isNetError) {
        sl_refresh.finishLoadMore();
        sl_refresh.finishRefresh();
        if (isNetError) {
            rollBackLoadMore();
            rel_no_netWork.setVisibility(View.VISIBLE);
            rv_grow_value.setVisibility(View.GONE);
        } else {
            rel_no_netWork.setVisibility(View.GONE);
            rv_grow_value.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profit_activity_det);
        ButterKnife.bind(this);
        // A missing or empty extra keeps the default type "1".
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("type"))) {
            profitType = getIntent().getStringExtra("type");
            updateTitle();
        }

        initView();
        initData();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through the back-arrow branch of onClick, so it first closes an open date
        // panel instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClick(back_black);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
