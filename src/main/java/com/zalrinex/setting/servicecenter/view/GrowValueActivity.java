/*
 * Shows a paged list of growth-value records plus totals, optionally filtered by a start and end
 * date. onCreate reads growthType from the intent. initView then sets the labels, the loading
 * dialog and the date picker, and initData wires the adapter and presenter and requests page 1.
 * The presenter answers through the view callbacks: showRecords replaces or appends rows,
 * showSummary fills the totals, and setErrorVisible swaps in the no-network panel. Pull-to-refresh
 * resets page to 1 and load-more increments it; both resend the current startDate and endDate.
 * Those dates are chosen in a panel that tv_month opens and back or confirm closes.
 */
package com.zalrinex.setting.servicecenter.view;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.jaldedex.profit.bean.GrowValueBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import setting.servicecenter.adapter.GrowthValueAdapter;
import app.servicecenter.contract.GrowValueContract;
import app.servicecenter.presenter.GrowValuePresenterImpl;
import app.ui.popup.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/SettingRoot/GrowValueActivity")
public class GrowValueActivity extends CommonBaseActivity implements GrowValueContract.GrowValueView {

    @BindView(R2.id.tv_topbar_title)  public TextView           tv_topbar_title;
    @BindView(R2.id.rv_grow_value)    public RecyclerView       rv_grow_value; // 成长值记录列表
    @BindView(R2.id.sl_refresh)       public SmartRefreshLayout sl_refresh; // 刷新、加载更多
    @BindView(R2.id.rel_no_netWork)   public RelativeLayout     rel_no_netWork;
    @BindView(R2.id.tv_month)         public TextView           tv_month;
    @BindView(R2.id.rl_content)       public RelativeLayout     rl_content; // 内容主体
    @BindView(R2.id.lin_choice_date)  public LinearLayout       lin_choice_date;
    @BindView(R2.id.tv_start_time)    public TextView           tv_start_time;
    @BindView(R2.id.tv_end_time)      public TextView           tv_end_time;
    @BindView(R2.id.txt_right_btn)    public TextView           txt_right_btn;
    @BindView(R2.id.back_black)       public ImageView          back_black;
    @BindView(R2.id.classic_footer)   public ClassicsFooter     classic_footer;
    @BindView(R2.id.tv_total)         public TextView           tv_total; // 消费总额
    @BindView(R2.id.tv_total_growth)  public TextView           tv_total_growth; // '累计成长值'
    @BindView(R2.id.tv_self_purchase) public TextView           tv_self_purchase; // '累计自购成长值'
    @BindView(R2.id.tv_refresh)       public TextView           tvRefresh;
    @BindView(R2.id.tx_to)            public TextView           txTo;
    @BindView(R2.id.tv_self_txt)      public TextView           tvSelfTxt;
    @BindView(R2.id.tv_total_txt)     public TextView           tvTotalTxt;
    @BindView(R2.id.tv_grow_txt)      public TextView           tvGrowTxt;

    /**
     * Rows shown by the list. initData hands this list to the adapter, and showRecords clears or
     * extends it before calling notifyDataSetChanged.
     */
    public List<GrowValueBean.Records> records           = new ArrayList<>();
    public LoadingDialog              loadingDialog;
    public TimePickerView                        timePicker;
    public GrowValuePresenterImpl     presenter;
    public GrowthValueAdapter         adapter;
    /**
     * Starts as today in yyyy-MM-dd form and is overwritten by every picker selection; it only
     * feeds the start or end label.
     */
    public String                     selectedDate       = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    public String                     startDate;
    public String                     endDate;
    /**
     * One-based page index. Refresh sets it back to 1 and load-more increments it before each
     * request. showRecords reads it to decide whether to clear the list first.
     */
    public int                        page               = 1;
    public int                        pageSize           = 10;
    /**
     * Set by the tv_start_time or tv_end_time click just before the picker opens. The shared
     * picker's callback reads it to know which label receives the chosen date.
     */
    public boolean                    isSelectingStart   = true;

    /**
     * 用于区分获取数据的类型
     */
    public String growthType = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up every id in
        // the window's decor view.
        setContentView(R.layout.activity_grow_value);
        ButterKnife.bind(this);
        tv_month.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_date_selection"));
        // The intent value replaces the default "1" only when it is not empty. Otherwise
        // the default stays.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("growthType"))) {
            growthType = getIntent().getStringExtra("growthType");
        }
        // initView runs first so the dialog, picker and labels exist before initData fires the
        // first request.
        initView();
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back is routed through the same handler as the on-screen back arrow, so it
        // first closes an open date panel. Returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClick(back_black);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Single handler for all seven bound ids. It is reached from the click listeners and, for
     * back_black, directly from onKeyDown.
     */
    @OnClick({R2.id.tv_month, R2.id.tv_refresh, R2.id.tv_start_time, R2.id.tv_end_time, R2.id.back_black, R2.id.txt_right_btn, R2.id.img_del_date})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_month) { // 选择年月
            // Opening the date panel also changes the title and shows the confirm button; the back
            // and confirm branches undo all three.
            lin_choice_date.setVisibility(View.VISIBLE);
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_date_selection"));
            txt_right_btn.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_refresh) {
            sl_refresh.autoRefresh();
        } else if (v.getId() == R.id.tv_start_time) {
            isSelectingStart = true;
            timePicker.show();
        } else if (v.getId() == R.id.tv_end_time) {
            isSelectingStart = false;
            timePicker.show();
        } else if (v.getId() == R.id.back_black) {
            // Back closes the date panel if it is open and only finishes the activity when it is
            // already hidden.
            if (lin_choice_date.getVisibility() == View.VISIBLE) {
                lin_choice_date.setVisibility(View.GONE);
                tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_growth_value_record"));
                txt_right_btn.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.txt_right_btn) {
            // Validation runs only when at least one label differs from its placeholder. If both
            // still show placeholders, confirm just closes the panel and reloads with the previous
            // startDate and endDate. Example: start picked but end still showing its placeholder
            // gives the end-time toast, and the panel stays open.
            if (!CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time").equals(tv_start_time.getText().toString().trim()) ||
                    !CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time").equals(tv_end_time.getText().toString().trim())) {
                if (StringUtils.isEmpty(tv_start_time.getText().toString().trim()) ||
                        CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time").equals(tv_start_time.getText().toString().trim())) {
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_select_start_time"));
                    return;
                }
                if (StringUtils.isEmpty(tv_end_time.getText().toString().trim()) ||
                        CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time").equals(tv_end_time.getText().toString().trim())) {
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_select_end_time"));
                    return;
                }
                // The filter is taken from the label text, so it is in the picker's yyyy-MM-dd
                // format.
                startDate = tv_start_time.getText().toString().trim();
                endDate   = tv_end_time.getText().toString().trim();
                tv_month.setText(startDate + CommonUtil.INSTANCE.getStringOfCustom("userCenter_to") + endDate);
            }
            // Closing the panel and calling autoRefresh triggers the refresh listener, which
            // resets page to 1 and requests with the new dates.
            lin_choice_date.setVisibility(View.GONE);
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_growth_value_record"));
            txt_right_btn.setVisibility(View.GONE);
            sl_refresh.autoRefresh();
        } else if (v.getId() == R.id.img_del_date) { // 清空筛选
            // Clearing restores the placeholders and grey colour and sets both dates to empty
            // strings. It does not close the panel or reload; the next refresh or confirm uses the
            // cleared filter.
            tv_month.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_date_selection"));
            tv_start_time.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_end_time.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_start_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time"));
            tv_end_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time"));
            startDate = "";
            endDate   = "";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showRecords(List<GrowValueBean.Records> data, String shopCurrency, String currencyCode) {
        // Callbacks can arrive after the screen is closing, so views are left untouched then.
        if (isFinishing() || isDestroyed()) return;
        if (page == 1) records.clear();
        // A short page ends paging. With pageSize 10, a page of 7 rows disables load-more, while a
        // full page of 10 keeps it enabled until a later request returns fewer.
        if (data.size() < pageSize) sl_refresh.finishLoadMoreWithNoMoreData();
        else sl_refresh.finishLoadMore();
        adapter.setCurrency(shopCurrency, currencyCode);
        records.addAll(data);
        adapter.notifyDataSetChanged();
        // A fresh empty view is inflated on every call and replaces the adapter's previous one.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
        TextView     tvDesc    = emptyView.findViewById(R.id.tv_empty_desc);
        tvDesc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_no_data"));
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showSummary(String totalSales, String totalGrowth, String selfGrowth, String shopCurrency, String currencyCode) {
        if (isFinishing() || isDestroyed()) return;
        // formatAmount receives shopCurrency as its first argument and currencyCode as its second,
        // so the symbol and its position are looked up from currencyCode.
        this.tv_total.setText(formatAmount(shopCurrency, currencyCode, totalSales));
        // Empty or null totals display as "0" rather than blank text.
        this.tv_total_growth.setText(StringUtils.isEmpty(totalGrowth) ? "0" : totalGrowth);
        this.tv_self_purchase.setText(StringUtils.isEmpty(selfGrowth) ? "0" : selfGrowth);
    }

    @Override
    public String getSelectedRange() {
        // Exposes growthType, from the intent or default "1", to the presenter through the view
        // contract.
        return growthType;
    }

    @Override
    public void showLoading() {
        // Null checks cover calls made before initView has built the dialog.
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void setErrorVisible(boolean isVisible) {
        // Both loading indicators are stopped whatever the outcome. On error the totals are reset
        // to "0" and the list is replaced by the no-network panel.
        sl_refresh.finishLoadMore();
        sl_refresh.finishRefresh();
        if (isVisible) {
            tv_total.setText("0");
            tv_total_growth.setText("0");
            tv_self_purchase.setText("0");
            rel_no_netWork.setVisibility(View.VISIBLE);
            rv_grow_value.setVisibility(View.GONE);
        } else {
            rel_no_netWork.setVisibility(View.GONE);
            rv_grow_value.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_growth_value_record"));
        txt_right_btn.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_confirm"));
        loadingDialog = new LoadingDialog(this);
        initDatePicker();
        // Footer title text size is set here in code.
        classic_footer.setTextSizeTitle(11.0F);
        tvRefresh.setVisibility(View.VISIBLE);
        txTo.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_to"));
        tv_start_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time"));
        tv_end_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time"));
        tvSelfTxt.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_self_purchased_growth_value"));
        tvTotalTxt.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_total_sales"));
        tvGrowTxt.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_total_growth_values"));
    }

    private void initData() {
        // The adapter must exist before the first request, because showRecords uses it as soon as
        // data arrives.
        adapter = new GrowthValueAdapter(R.layout.item_grow_value, records);
        rv_grow_value.setLayoutManager(new LinearLayoutManager(this));
        rv_grow_value.setAdapter(adapter);
        presenter = new GrowValuePresenterImpl(this);
        // First load before any confirm or clear, so startDate and endDate are still null here.
        presenter.loadGrowValue(page, pageSize, startDate, endDate);
        sl_refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.loadGrowValue(page, pageSize, startDate, endDate);
        });
        sl_refresh.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request, so a load-more from page 1 asks for page 2.
            page++;
            presenter.loadGrowValue(page, pageSize, startDate, endDate);
        });
    }

    private void initDatePicker() {
        // One picker serves both labels. It shows year, month and day columns only, opens as a
        // dialog, and writes yyyy-MM-dd text into whichever label isSelectingStart selects.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                if (isSelectingStart) {
                    tv_start_time.setTextColor(getResources().getColor(R.color.color_black33));
                    tv_start_time.setText(selectedDate);
                } else {
                    tv_end_time.setTextColor(getResources().getColor(R.color.color_black33));
                    tv_end_time.setText(selectedDate);
                }
            }
        }).setCancelColor(getResources().getColor(R.color.color_black33)).setCancelText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel")).setSubmitColor(getResources().getColor(R.color.color_black33))
                .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("goods_complete")).setLineSpacingMultiplier(2.5f)
                .setLabel(CommonUtil.INSTANCE.getStringOfCustom("userCenter_year"), CommonUtil.INSTANCE.getStringOfCustom("userCenter_month"),
                  CommonUtil.INSTANCE.getStringOfCustom("userCenter_day"), "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).isCenterLabel(false).build();
    }


    /**
     * @param areaCode     未使用
     * @param shopCurrency 店铺币种
     * @param price        金额
     * @return 按币种规则在金额前或后拼接货币符号
     */
    private String formatAmount(String areaCode, String shopCurrency, String price) {
        // The symbol and whether it goes first both come from CommonUtil keyed by the same
        // currency value.
        String symbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(shopCurrency);
        String resultPrice;
        // Example: symbol "$" with first display and price "12.50" gives "$12.50"; without first
        // display it gives "12.50$".
        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(shopCurrency)) {
            resultPrice = symbol + price;
        } else {
            resultPrice = price + symbol;
        }
        // The "0" fallback applies only when the joined string is empty, that is when both symbol
        // and price are empty.
        return TextUtils.isEmpty(resultPrice) ? "0" : resultPrice;
    }

}
