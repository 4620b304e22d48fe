/*
 * Shows one order's details and the actions its status allows. onCreate builds the views and
 * listeners; onStart and "OrderListRefresh" events reload the order through the presenter. The
 * result arrives in onDetailLoaded, is kept in orderDetail, and bindOrderDetail turns it into
 * status text, button visibility, goods rows and price lines. Click handlers read the state that
 * the last bind left in orderDetail, orderStatus, afterSaleCount and tradeReturnGoodsLog, so they
 * expect a bind to have run. Actions that change the order reload it and post "OrderListRefresh"
 * on the list screen's LiveEventBus channel.
 */
package com.zalrinex.buycar.order.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.api.commondata.OrderMessageEvent;
import com.zalrinex.buycar.order.bean.ItemInfoListBean;
import com.zalrinex.buycar.order.bean.OrderDetailInfoResult;
import com.zalrinex.buycar.order.bean.OrderStateQueryResult;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import com.blankj.utilcode.util.ToastUtils;

import app.network.ResultListener;
import app.util.CountDownHelper;
import app.ui.popup.DividerItemDecoration;
import app.buycar.net.BuyCarApi;
import app.order.callback.OrderCallbacks;
import app.order.adapter.OrderDetailGoodsAdapter;
import app.order.callback2.ReminderResultCallback;
import app.order.presenter.OrderPresenter;
import app.ui.dialog.DialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
@Route(path = "/buycar/OrderDetailActivity")
public class OrderDetailActivity extends CommonBaseActivity implements View.OnClickListener , OrderCallbacks.OrderDetailCallback {


    //界面控件Start
    public TextView titleView;
    //购物车ICON
    public ImageView cartIv;
    //订单状态
    public TextView statusLabel;
    /**
     * Set from a localized key chosen by the orderStatus branch in bindOrderDetail; an unknown
     * status leaves whatever text it already had.
     */
    public TextView statusView;
    //提醒
    public TextView remindLabel;
    /**
     * Status-specific hint. bindOrderDetail fills it from the unpaid countdown, the current
     * after-sale message or a fixed key, depending on the status and on tradeReturnGoodsLog.
     */
    public TextView reminderView;
    /**
     * Hidden in statuses "2", "7" and "14" when the order has more than one after-sale record,
     * because one message cannot cover several records.
     */
    public RelativeLayout reminderLayout;
    //订单号
    public TextView orderIdLabel;
    public TextView orderIdView;
    //订单号复制按钮
    public ImageView copyIv;
    //订单创建时间
    public TextView createTimeLabel;
    public TextView createTimeView;

    //底部按钮
    public LinearLayout btnLayout;
    /**
     * Its click hands orderId to presenter.onFirstAction. Status "1" is the only branch that does
     * not set its visibility, so there it keeps the layout's state.
     */
    public TextView payBtn;
    //取消订单按钮
    public TextView cancelBtn;
    //退款进度按钮
    public TextView refundProgressBtn;
    //加车按钮
    public TextView addCartBtn;
    //收货确认按钮
    public TextView confirmReceiptBtn;

    //提醒、提醒记录按钮
    public TextView reminderOrderBtn;
    /**
     * Replaces reminderOrderBtn once a reminder exists whose state is not "1". Its text depends on
     * that state ("2" or "3").
     */
    public TextView reminderRecordBtn;

    //物流信息
    public TextView deliveryLabel;
    /**
     * Shown only in statuses "3", "5" and "14". Its click picks a single or a list logistics
     * screen from the delivery quantity.
     */
    public RelativeLayout deliveryLayout;

    //联系卖家
    public RelativeLayout contactSellerLayout;
    /**
     * Its parent layout's click opens the customer service screen with no arguments.
     */
    public TextView contactSellerLabel;

    //电子发票
    public TextView invoiceLabel;
    /**
     * Shown in statuses "2", "3", "5", "7" and "14" and hidden in "6". Its click branches on the
     * size of the order's invoice list.
     */
    public RelativeLayout invoiceLayout;

    //订单摘要
    public TextView summaryView;

    //成长值
    public TextView growthView;

    //小计
    public RelativeLayout subtotalLayout;
    public TextView subtotalLabel;
    /**
     * Shows the order's total goods value with the currency symbol placed before or after it; see
     * the price block at the end of bindOrderDetail.
     */
    public TextView subtotalAmountView;

    //税费
    public RelativeLayout taxFeeLayout;
    public TextView taxFeeLabel;
    /**
     * Empty, with its row hidden, unless the total tax amount parses to a number above zero.
     */
    public TextView taxFeeAmountView;

    //增值税
    public RelativeLayout vatLayout;
    public TextView vatLabel;
    /**
     * Same rule as the tax row, applied to the order's VAT value.
     */
    public TextView vatAmountView;

    //运费
    public RelativeLayout deliveryFeeLayout;
    public TextView deliveryFeeLabel;
    /**
     * Filled with the freight after removeLastZero, so its format can differ from the other fee
     * rows, which show their raw strings.
     */
    public TextView deliveryFeeAmountView;

    //海关清关費用
    public RelativeLayout customsFeeLayout;
    public TextView customsFeeLabel;
    public TextView customsFeeAmountView;

    //折扣
    public RelativeLayout discountLayout;
    public TextView discountLabel;
    /**
     * The discount is compared to zero after removeLastZero but shown as the raw string.
     */
    public TextView discountAmountView;

    //总计
    public RelativeLayout totalLayout;
    public TextView totalLabel;
    /**
     * Always filled with the payment price, even when every fee row is hidden.
     */
    public TextView totalAmountView;


    //商品列表
    public RecyclerView goodsListView;
    //商品列表适配器
    public OrderDetailGoodsAdapter goodsAdapter;
    //界面控件End

    //商品列表数据
    public List<ItemInfoListBean> itemList=new ArrayList<>();
    //数据
    public OrderDetailInfoResult orderDetail;
    //售后工单数量
    public int afterSaleCount = 0;
    //订单售后信息
    public OrderDetailInfoResult.TradeReturnGoodsLogBean tradeReturnGoodsLog;
    //订单状态
    public String orderStatus;
    // 国家
    public String countryId;
    //订单号
    public String orderId;
    //店铺
    public String storeCode = CommonUtil.INSTANCE.getUsersStoreCode();

    //Presenter
    public OrderPresenter presenter;

    //提醒弹框
    private void showReminderDialog() {
        // The dialog is built fresh on each call from its own layout, so no state carries over
        // between reminder attempts.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_show_reminder_layout,null);
        TextView titleTv = contentView.findViewById(R.id.reminder_title_tv);
        ImageView closeIv = contentView.findViewById(R.id.reminder_close_iv);
        EditText editText = contentView.findViewById(R.id.reminder_content_et);
        TextView leftBtnTv = contentView.findViewById(R.id.reminder_left_btn_tv);
        TextView rightBtnTv = contentView.findViewById(R.id.reminder_right_btn_tv);

        // The hint comes from a localized key, so the input field has no fixed text in the layout.
        editText.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_00120"));

        // The listeners below capture this local dialog, so each button closes only the instance
        // that created it.
        Dialog dialog = new Dialog(this);

        closeIv.setOnClickListener(view -> dialog.dismiss());
        leftBtnTv.setOnClickListener(view -> dialog.dismiss());
        // Confirm button: validates the text before closing, so an empty entry keeps the dialog
        // open for the user to fix.
        rightBtnTv.setOnClickListener(view -> {
            String remindContent = editText.getText().toString();
            // Blank or empty input only shows a toast; no request is sent and the dialog stays
            // visible.
            if (TextUtils.isEmpty(remindContent)) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("order_00123"));
                return;
            }
            // The dialog is dismissed before the request, so the result arrives after the dialog
            // is gone.
            dialog.dismiss();
            Map<String, Object> params = new HashMap<>();
            params.put("orderId",orderId);
            params.put("reason",remindContent);
            // Sends orderId and the entered text as "reason" through submitAftersale.
            // ReminderResultCallback receives this activity to react to the outcome.
            BuyCarApi.getInstance().submitAftersale(params,new ReminderResultCallback(this));

        });

        dialog.setContentView(contentView);
        // The window is changed only after setContentView so the dialog's layout params already
        // exist.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full width and content height give a centered sheet that spans the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        // A transparent window background lets the content layout's own background and corners
        // show.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * 倒计时显示，参数格式：yyyy-MM-dd HH:mm:ss
     */
    private String formatCountDown(String startTime, String endTime) {
        // Fallback for a missing, zero or negative interval. The caller therefore never gets an
        // empty string.
        String string = "00:00:00";
        // Both times are parsed with the same pattern, so the difference is a plain millisecond
        // span.
        long startMillis = CountDownHelper.parseToMillis(startTime,"yyyy-MM-dd HH:mm:ss");
        long endMillis = CountDownHelper.parseToMillis(endTime,"yyyy-MM-dd HH:mm:ss");
        long countDown = endMillis - startMillis;

        // Example: a span of 93,784,000 ms gives 93784 s, then s = 4 and minutes = 1563; that
        // becomes h = 26, minutes = 3, then d = 1, h = 2, and the result is "1days 02:03:04".
        if(countDown > 0){
            // Integer division drops leftover milliseconds, so a span of 1,999 ms shows as one
            // second.
            long count = countDown / 1000;
            int s = (int)(count % 60);
            int minutes = (int)(count / 60);
            int h = 0;
            int d = 0;
            // Hours are split out only at 60 minutes or more, and days only at 24 hours or more,
            // so each field stays within its normal range.
            if(minutes >= 60){
                h = minutes / 60;
                minutes = minutes % 60;
            }
            if(h >= 24){
                d = h / 24;
                h = h % 24;
            }

            // Hours, minutes and seconds are zero-padded to two digits. Days are not padded.
            String hourStr = h < 10 ? "0" + h : h + "";
            String minStr = minutes < 10 ? "0" + minutes : minutes + "";
            String secStr = s < 10 ? "0" + s : s + "";

            // A day prefix appears only for spans of a full day or more. Shorter spans use plain
            // HH:mm:ss.
            if(d > 0){
                return  d +"days "+ hourStr + ":" + minStr +":"+ secStr;
            }else{
                return hourStr + ":" + minStr +":"+ secStr;
            }
        }
        return string;
    }

    private void initListeners() {
        // Only these child ids fire the item-child listener below. A new clickable view in the
        // goods row must be added here too.
        goodsAdapter.addChildClickViewIds(R.id.order_detail_goods_info_layout);
        goodsAdapter.addChildClickViewIds(R.id.order_ask_btn);
        goodsAdapter.addChildClickViewIds(R.id.order_review_btn);
        goodsAdapter.addChildClickViewIds(R.id.refund_progress_btn);
        // position indexes orderDetail.getItemInfoList(). After a bind that list holds the same
        // items as itemList, which feeds the adapter.
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.order_detail_goods_info_layout) {
                // Quick repeat taps on a goods row are dropped so the detail page opens once.
                if(CommonUtil.isDoubleClick()) return;
                    //点击商品item跳转商品详情页
                if(orderDetail != null && orderDetail.getItemInfoList() != null){
                    ItemInfoListBean orderInfo = orderDetail.getItemInfoList().get(position);
                    if(orderInfo != null){
                        Bundle bundle = new Bundle();
                        // The goods detail route gets the row's SKU and SPU ids under the keys it
                        // reads.
                        bundle.putString("productskuCode",orderInfo.getSkuId());
                        bundle.putString("productCode",orderInfo.getSpuId());
                        ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();

                    }
                }

            } else if (viewId == R.id.order_ask_btn) {
                //申请售后
                if(orderDetail != null && orderDetail.getItemInfoList() != null){
                    ItemInfoListBean orderInfo = orderDetail.getItemInfoList().get(position);
                    if(orderInfo != null){

                        // Integer.parseInt requires orderStatus to be numeric text. The route also
                        // gets the buyer's name and phone from the order, the total goods count
                        // and this row's returnable count.
                        ARouter.getInstance().build("/buycar/SubmitAfterSaleActivity")
                                .withInt("order_type", Integer.parseInt(orderStatus))
                                .withString("orderId", orderDetail.getOrderId())
                                .withString("aftersale_person",orderDetail.getName())
                                .withString("aftersale_phone", orderDetail.getMobile())
                                .withInt("orderGoodNum",itemList.size())              //订单商品数
                                .withInt("canApplyBackGoodNum", orderInfo.getReturnCount())             //可退商品数
                                .withString("goodName",orderInfo.getGoodsName())
                                .withString("goodNum", ""+orderInfo.getGoodsCount())
                                .withString("picUrl",orderInfo.getItemPicUrl())
                                .withString("skuId", orderInfo.getSkuId()+"")
                                .withString("backPrice", ""+orderInfo.getGoodsPrice())
                                .withInt("returnFlag",orderInfo.getReturnFlag())
                                .withInt("netOrderType", orderDetail.getOrderType())
                                .navigation();
                    }
                }
            } else if (viewId == R.id.order_review_btn) {
                //评价
                if(orderDetail != null && orderDetail.getItemInfoList() != null){
                    // Opens the review page with this row's SPU and SKU data; the order creation
                    // time is passed as "confirmTime".
                    ItemInfoListBean orderInfo = orderDetail.getItemInfoList().get(position);
                    if(orderInfo != null){
                        Bundle bundle = new Bundle();
                        bundle.putString("activity","TobeevaluatedFragment");
                        bundle.putString("orderId",orderId);
                        bundle.putString("spuId",orderInfo.getSpuId());
                        bundle.putString("spuName",orderInfo.getGoodsName());
                        bundle.putString("skuPic",orderInfo.getItemPicUrl());
                        bundle.putString("skuId",orderInfo.getSkuId());
                        bundle.putString("skuSpecifications",orderInfo.getGoodsSpecs());
                        bundle.putString("confirmTime",orderDetail.getCreateTime());
                        ARouter.getInstance().build("/buycar/CommodityEvaluationActivity").with(bundle).navigation();
                    }
                }
            } else if (viewId == R.id.refund_progress_btn) {
                //退款详情
                if (orderDetail != null && orderDetail.getItemInfoList() != null){
                    ItemInfoListBean orderInfo = orderDetail.getItemInfoList().get(position);
                    if(orderInfo != null){
                        // "1" routes to the current after-sale record's progress page in the same
                        // way as the bottom refund button; "2" opens the after-sale list for the
                        // whole order. Other values do nothing.
                        if(TextUtils.equals("1",orderInfo.getIsRefundService())){
                            // Reads tradeReturnGoodsLog as set by the last getAfterSaleText call,
                            // so it comes from the currently bound order.
                            String isCustomerService = tradeReturnGoodsLog.getIsCustomerService();
                            String codeNo = tradeReturnGoodsLog.getAfterSaleCurrentLog().getCodeNo();
                            // The customer-service flag picks the page: "0" opens refund progress
                            // with codeNo and orderId, "1" opens the after-sale detail with codeNo
                            // only. Other values open nothing.
                            if("0".equals(isCustomerService)){      //不是客服介入
                                ARouter.getInstance().build("/buycar/BackMoneyProgressActivity")
                                        .withString("codeNo",codeNo)
                                        .withString("orderId",orderId)
                                        .navigation();
                            }else if("1".equals(isCustomerService)){  //是客服介入，跳转售后详情
                                ARouter.getInstance().build("/buycar/AfterSaleDetailActivity").withString("codeNo",codeNo).navigation();
                            }
                        }else if(TextUtils.equals("2",orderInfo.getIsRefundService())){
                            ARouter.getInstance().build("/buycar/OrderAfterSaleListActivity")
                                    .withString("orderId",orderId)
                                    .navigation();
                        }
                    }
                }
            }

        });

        // All bottom buttons and rows share onClick, which tells them apart by view id. initUI
        // must have run first, or these fields are still null.
        cartIv.setOnClickListener(this);
        payBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        refundProgressBtn.setOnClickListener(this);
        addCartBtn.setOnClickListener(this);
        confirmReceiptBtn.setOnClickListener(this);
        reminderOrderBtn.setOnClickListener(this);
        reminderRecordBtn.setOnClickListener(this);
        deliveryLayout.setOnClickListener(this);
        contactSellerLayout.setOnClickListener(this);
        invoiceLayout.setOnClickListener(this);
        copyIv.setOnClickListener(this);

    }


    /**
     * 获取售后文案
     */
    private String getAfterSaleText() {
        // The count is reset first, so an order with no after-sale log reports zero rather than
        // the previous order's count.
        afterSaleCount = 0;
        // Called by bindOrderDetail for the fields it sets: afterSaleCount and tradeReturnGoodsLog
        // are later read by the status branches, the refund button and the goods-row handler.
        tradeReturnGoodsLog = orderDetail.getTradeReturnGoodsLog();
        if(tradeReturnGoodsLog != null){
            if(!TextUtils.isEmpty(tradeReturnGoodsLog.getQuantity()))
            {
                // The quantity must be integer text; parseInt throws on anything else. An empty
                // quantity leaves the count at zero.
                afterSaleCount = Integer.parseInt(tradeReturnGoodsLog.getQuantity());
            }
            // For example, a quantity of "3" returns the multi-record sentence with 3 inserted,
            // while "1" returns the localized current after-sale message.
            if(afterSaleCount > 1){
                return "After-sales progress："
                        +"The order has"
                        +afterSaleCount
                        +"after-sale records, click to view details";
            }else if(afterSaleCount > 0){
                // With one record but no current log entry there is no message, so an empty string
                // is returned.
                if(tradeReturnGoodsLog.getAfterSaleCurrentLog() == null) return "";
                return CommonUtil.INSTANCE.getStringOfCustom(tradeReturnGoodsLog.getAfterSaleCurrentLog().getGlobalAftersaleMessage());
            }
        }

        return "";
    }

    private void observeOrderMessages() {

        // Bound to this activity's lifecycle, so events stop arriving once it is destroyed and the
        // observer needs no manual removal.
        LiveEventBus.get("OrderDetailActivity", OrderMessageEvent.class).observe(this, new Observer<OrderMessageEvent>() {
            @Override
            public void onChanged(@NonNull OrderMessageEvent event) {
                if(event != null && !TextUtils.isEmpty(event.getMessage())){
                    // Only the "OrderListRefresh" message reloads the order. Other messages on
                    // this channel are ignored.
                    if(event.getMessage().equals("OrderListRefresh")){
                        initData();
                    }
                }
            }
        });
    }

    private void bindOrderDetail() {
        // Nothing is rebound until a detail result exists, so earlier field values stay in place.
        if(orderDetail == null) return;
        countryId = orderDetail.getCountryId();  //国家
        // orderStatus drives the switch below and is read later by click handlers and the goods
        // adapter.
        orderStatus = orderDetail.getOrderStatus();
        orderIdView.setText(orderDetail.getOrderId());
        createTimeView.setText(orderDetail.getCreateTime());

        // Server-supplied current time, used together with the deadline so the countdown does not
        // depend on the device clock.
        String currentTiem = orderDetail.getCurrentTime();
        String endTime = orderDetail.getCountDownTime();
        //售后文案
        getAfterSaleText();

        // A switch on a String throws if orderStatus is null. Each branch sets only some views;
        // views it leaves alone keep the visibility the layout or an earlier bind gave them.
        switch (orderStatus) {
            case "1":
                statusView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_waiting_for_payment"));
                // 计算订单倒计时
                if (!TextUtils.isEmpty(currentTiem) && !TextUtils.isEmpty(endTime)){
                    // The countdown is a one-time snapshot taken at bind time; it is refreshed
                    // only when the order is loaded again.
                    String str = formatCountDown(currentTiem,endTime);
                    if (!TextUtils.isEmpty(str)){
                        reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_no_payment_is_made") + ": " + str);
                    }
                }

                btnLayout.setVisibility(View.VISIBLE);
                addCartBtn.setVisibility(View.GONE);
                //商品售后按钮隐藏
                refundProgressBtn.setVisibility(View.GONE);
                //收货确认按钮
                confirmReceiptBtn.setVisibility(View.GONE);
                //订单提醒、提醒记录按钮
                reminderOrderBtn.setVisibility(View.GONE);
                reminderRecordBtn.setVisibility(View.GONE);

                //风险订单：不显示取消订单按钮
                if(TextUtils.equals("1",orderDetail.getOrderRisk())){
                    cancelBtn.setVisibility(View.GONE);
                }else{
                    cancelBtn.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                statusView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_waiting_for_shipment"));

                btnLayout.setVisibility(View.VISIBLE);
                //去支付
                payBtn.setVisibility(View.GONE);
                //加车
                addCartBtn.setVisibility(View.GONE);
                //收货确认按钮
                confirmReceiptBtn.setVisibility(View.GONE);
                //订单提醒、提醒记录按钮
                if(TextUtils.equals("1",orderDetail.getReminderShow())){
                    reminderOrderBtn.setVisibility(View.VISIBLE);
                    reminderRecordBtn.setVisibility(View.GONE);
                }else{
                    reminderOrderBtn.setVisibility(View.GONE);
                }

                // Once a reminder exists with a state other than "1", the record button replaces
                // the reminder button. Its label comes from state "2" or "3"; any other state
                // keeps the previous text.
                if(!TextUtils.equals("1",orderDetail.getReminderState())&&orderDetail.getReminderInfo()!=null){
                    reminderOrderBtn.setVisibility(View.GONE);
                    reminderRecordBtn.setVisibility(View.VISIBLE);
                    if(TextUtils.equals("2",orderDetail.getReminderState())){
                        reminderRecordBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00117"));
                    }else if(TextUtils.equals("3",orderDetail.getReminderState())){
                        reminderRecordBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00118"));
                    }
                }
                invoiceLayout.setVisibility(View.VISIBLE);

                //售后按钮
                if(tradeReturnGoodsLog != null){
                    refundProgressBtn.setVisibility(View.VISIBLE);
                    if(afterSaleCount > 1){
                        reminderLayout.setVisibility(View.GONE);
                    }else{
                        reminderLayout.setVisibility(View.VISIBLE);
                        if(tradeReturnGoodsLog.getAfterSaleCurrentLog() != null){
                            reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom(tradeReturnGoodsLog.getAfterSaleCurrentLog().getGlobalAftersaleMessage()));
                        }
                    }

                }else{
                    refundProgressBtn.setVisibility(View.GONE);
                    reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_payment_success_prepare_commodities"));
                }


                // 判断是否有可售后商品，是否显示取消订单按钮
                if(orderDetail.getAfterSaleEnable()!=null&&orderDetail.getAfterSaleEnable()==1){
                    cancelBtn.setVisibility(View.VISIBLE);
                }else{
                    cancelBtn.setVisibility(View.GONE);
                }

                break;
            case "3":
                statusView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_commodities_being_delivered"));
                reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_commodities_are_being_delivered"));

                btnLayout.setVisibility(View.VISIBLE);
                //物流信息
                deliveryLayout.setVisibility(View.VISIBLE);
                //电子发票
                invoiceLayout.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                addCartBtn.setVisibility(View.GONE);
                //取消订单隐藏
                cancelBtn.setVisibility(View.GONE);
                //售后按钮
                refundProgressBtn.setVisibility(View.GONE);

                //俄罗斯店铺或SO国家显示确认收货按钮
                if("RU".equalsIgnoreCase(storeCode) || "SO".equalsIgnoreCase(orderDetail.getCountryId())){
                    confirmReceiptBtn.setVisibility(View.VISIBLE);
                }else{
                    confirmReceiptBtn.setVisibility(View.GONE);
                }

                //订单提醒、提醒记录按钮
                if(TextUtils.equals("1",orderDetail.getReminderShow())){
                    reminderOrderBtn.setVisibility(View.VISIBLE);
                    reminderRecordBtn.setVisibility(View.GONE);
                }else{
                    reminderOrderBtn.setVisibility(View.GONE);
                }

                if(!TextUtils.equals("1",orderDetail.getReminderState())&&orderDetail.getReminderInfo()!=null){
                    reminderOrderBtn.setVisibility(View.GONE);
                    reminderRecordBtn.setVisibility(View.VISIBLE);
                    if(TextUtils.equals("2",orderDetail.getReminderState())){
                        reminderRecordBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00117"));
                    }else if(TextUtils.equals("3",orderDetail.getReminderState())){
                        reminderRecordBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00118"));
                    }
                }
                break;
            case "5":
                statusView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_completed"));
                // The same completed text fills both the status and the hint.
                reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_completed"));
                invoiceLayout.setVisibility(View.VISIBLE);
                //售后按钮
                if(tradeReturnGoodsLog != null){
                    refundProgressBtn.setVisibility(View.VISIBLE);
                }else{
                    refundProgressBtn.setVisibility(View.GONE);
                }

                cancelBtn.setVisibility(View.GONE);

                btnLayout.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                // Completed, canceled and closed orders offer adding the goods to the cart again.
                addCartBtn.setVisibility(View.VISIBLE);
                confirmReceiptBtn.setVisibility(View.GONE);
                //订单提醒、提醒记录按钮
                reminderOrderBtn.setVisibility(View.GONE);
                reminderRecordBtn.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.VISIBLE);
                break;
            case "6":
                statusView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_canceled"));
                // No after-sale data is read here, so the refund button is always hidden for
                // canceled orders.
                reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_buyer_has_canceled_the_order"));
                btnLayout.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                refundProgressBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                addCartBtn.setVisibility(View.VISIBLE);
                confirmReceiptBtn.setVisibility(View.GONE);
                //订单提醒、提醒记录按钮
                reminderOrderBtn.setVisibility(View.GONE);
                reminderRecordBtn.setVisibility(View.GONE);
                //电子发票
                invoiceLayout.setVisibility(View.GONE);

                break;
            case "7":
                // This branch never sets payBtn to visible, so on a closed order the pay button
                // stays hidden.
                statusView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_closed"));
                btnLayout.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                addCartBtn.setVisibility(View.VISIBLE);
                confirmReceiptBtn.setVisibility(View.GONE);
                //订单提醒、提醒记录按钮
                reminderOrderBtn.setVisibility(View.GONE);
                reminderRecordBtn.setVisibility(View.GONE);
                invoiceLayout.setVisibility(View.VISIBLE);
                //售后按钮
                if(tradeReturnGoodsLog != null){
                    refundProgressBtn.setVisibility(View.VISIBLE);
                    if(afterSaleCount > 1){
                        reminderLayout.setVisibility(View.GONE);
                    }else{
                        reminderLayout.setVisibility(View.VISIBLE);
                        if(tradeReturnGoodsLog.getAfterSaleCurrentLog() != null){
                            reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom(tradeReturnGoodsLog.getAfterSaleCurrentLog().getGlobalAftersaleMessage()));
                        }
                    }
                }else{
                    refundProgressBtn.setVisibility(View.GONE);
                    reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_buyer_agrees_to_refund"));
                }
                cancelBtn.setVisibility(View.GONE);

                break;
            // The two literals join at compile time into "14", so this branch matches the status
            // string "14".
            case "1" + "4": //库存订单
                statusView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_order_in_stock"));
                btnLayout.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                addCartBtn.setVisibility(View.GONE);
                confirmReceiptBtn.setVisibility(View.GONE);
                //订单提醒、提醒记录按钮
                if(TextUtils.equals("1",orderDetail.getReminderShow())){
                    reminderOrderBtn.setVisibility(View.VISIBLE);
                    reminderRecordBtn.setVisibility(View.GONE);
                }else{
                    reminderOrderBtn.setVisibility(View.GONE);
                }

                if(!TextUtils.equals("1",orderDetail.getReminderState())&&orderDetail.getReminderInfo()!=null){
                    reminderOrderBtn.setVisibility(View.GONE);
                    reminderRecordBtn.setVisibility(View.VISIBLE);
                    if(TextUtils.equals("2",orderDetail.getReminderState())){
                        reminderRecordBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00117"));
                    }else if(TextUtils.equals("3",orderDetail.getReminderState())){
                        reminderRecordBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00118"));
                    }
                }

                invoiceLayout.setVisibility(View.VISIBLE);
                deliveryLayout.setVisibility(View.VISIBLE);
                // Same after-sale and cancel rules as status "2", with a preparing-goods hint when
                // there is no after-sale log.
                if(tradeReturnGoodsLog != null){
                    refundProgressBtn.setVisibility(View.VISIBLE);
                    if(afterSaleCount > 1){
                        reminderLayout.setVisibility(View.GONE);
                    }else{
                        reminderLayout.setVisibility(View.VISIBLE);
                        if(tradeReturnGoodsLog.getAfterSaleCurrentLog() != null){
                            reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom(tradeReturnGoodsLog.getAfterSaleCurrentLog().getGlobalAftersaleMessage()));
                        }
                    }
                }else{
                    refundProgressBtn.setVisibility(View.GONE);
                    reminderView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_the_product_is_being_prepared"));
                }

                // 判断是否有可售后商品，是否显示取消订单按钮
                if(orderDetail.getAfterSaleEnable()!=null&&orderDetail.getAfterSaleEnable()==1){
                    cancelBtn.setVisibility(View.VISIBLE);
                }else{
                    cancelBtn.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }

        // The list the adapter was built with in initUI is refilled in place, so
        // notifyDataSetChanged picks up the new rows. The order's item list must not be null for
        // addAll.
        if (itemList != null && !itemList.isEmpty()){
            itemList.clear();
        }
        itemList.addAll(orderDetail.getItemInfoList());
        // The adapter gets the status and the whole order, so its per-row buttons can depend on
        // them.
        goodsAdapter.setStatus(orderStatus);
        goodsAdapter.setOrderDetail(orderDetail);
        goodsAdapter.notifyDataSetChanged();

        //文案区分
        if("GB".equalsIgnoreCase(countryId)) {
            subtotalLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00100"));
        }
        else {
            subtotalLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_commodity_price"));
        }

        //成长值
        if(!TextUtils.isEmpty(orderDetail.getGrowthValueTotal())){
            growthView.setVisibility(View.VISIBLE);
            String str = "("+ CommonUtil.INSTANCE.getStringOfCustom("common_growth_value")+":"+orderDetail.getGrowthValueTotal()+")";
            growthView.setText(str);
        }else{
            growthView.setVisibility(View.GONE);
        }

        //结算币种符号
        String currencyCode = orderDetail.getSettlementCurrency();
        // The symbol comes from the settlement currency, so the amounts use the order's currency
        // rather than the app's current one.
        String currencyStr = CommonUtil.INSTANCE.getUsersCurrencySymbol(currencyCode);

        //运费
        String deliveryFeeTips = "";
        // A fee row shows only when its string parses to a value above zero. A non-numeric string
        // makes parseDouble throw, and "0" hides the row and leaves its text empty.
        if(!TextUtils.isEmpty(orderDetail.getFreight())
                && Double.parseDouble(orderDetail.getFreight())>0){
            deliveryFeeLayout.setVisibility(View.VISIBLE);
            deliveryFeeTips = CommonUtil.INSTANCE.removeLastZero(orderDetail.getFreight());
        }else{
            deliveryFeeTips = "";
            deliveryFeeLayout.setVisibility(View.GONE);
        }
        //关税
        String taxFeeTips = "";
        if(!TextUtils.isEmpty(orderDetail.getTotalTaxAmount())
                && Double.parseDouble(orderDetail.getTotalTaxAmount())>0){
            taxFeeLayout.setVisibility(View.VISIBLE);
            taxFeeTips = orderDetail.getTotalTaxAmount();
        }else{
            taxFeeTips = "";
            taxFeeLayout.setVisibility(View.GONE);
        }
        //增值税
        String vatTips = "";
        if(!TextUtils.isEmpty(orderDetail.getVat())
                && Double.parseDouble(orderDetail.getVat())>0){
            vatLayout.setVisibility(View.VISIBLE);
            vatTips = orderDetail.getVat();
        }else{
            vatTips = "";
            vatLayout.setVisibility(View.GONE);
        }
        //折扣
        String discountTips = "";
        if(!TextUtils.isEmpty(orderDetail.getTotalDiscount())
                && Double.parseDouble(CommonUtil.INSTANCE.removeLastZero(orderDetail.getTotalDiscount()))>0){
            discountLayout.setVisibility(View.VISIBLE);
            discountTips = orderDetail.getTotalDiscount();
        }else{
            discountTips = "";
            discountLayout.setVisibility(View.GONE);
        }

        //计算拼接价格
        if(CommonUtil.INSTANCE.currencySymbolFirstDisplay(orderDetail.getSettlementCurrency())){
            String orderGoodsPrice = currencyStr+" "+orderDetail.getTotalGoods();
            // Empty fee strings stay empty, so hidden rows do not get a lone currency symbol.
            String freightPrice = !TextUtils.isEmpty(deliveryFeeTips)?(currencyStr+" "+deliveryFeeTips):deliveryFeeTips;
            String taxPriceStr = !TextUtils.isEmpty(taxFeeTips)?(currencyStr+" "+taxFeeTips):taxFeeTips;
            String vatPriceStr = !TextUtils.isEmpty(vatTips)?(currencyStr+" "+vatTips):vatTips;
            String discountPrice = !TextUtils.isEmpty(discountTips)?(currencyStr+" "+discountTips):discountTips;

            String totalPrice = currencyStr+" "+orderDetail.getPaymentPrice();

            subtotalAmountView.setText(orderGoodsPrice);
            deliveryFeeAmountView.setText(freightPrice);
            taxFeeAmountView.setText(taxPriceStr);
            vatAmountView.setText(vatPriceStr);
            discountAmountView.setText(discountPrice);
            totalAmountView.setText(totalPrice);
        }else{
            // Suffix form of the same amounts; empty fee strings again stay empty.
            String orderGoodsPrice = orderDetail.getTotalGoods()+" "+currencyStr;
            String freightPrice = !TextUtils.isEmpty(deliveryFeeTips)?(deliveryFeeTips+" "+currencyStr):deliveryFeeTips;
            String taxPriceStr = !TextUtils.isEmpty(taxFeeTips)?(taxFeeTips+" "+currencyStr):taxFeeTips;
            String vatPriceStr = !TextUtils.isEmpty(vatTips)?(vatTips+" "+currencyStr):vatTips;
            String discountPrice = !TextUtils.isEmpty(discountTips)?(discountTips+" "+currencyStr):discountTips;
            String totalPrice = orderDetail.getPaymentPrice()+" "+currencyStr;
            subtotalAmountView.setText(orderGoodsPrice);
            deliveryFeeAmountView.setText(freightPrice);
            taxFeeAmountView.setText(taxPriceStr);
            vatAmountView.setText(vatPriceStr);
            discountAmountView.setText(discountPrice);
            totalAmountView.setText(totalPrice);
        }

    }

    private void initData() {
        //获取订单详情
        presenter.onSecondAction(orderId);

    }

    /**
     * An order action (the reminder) went through: the detail is loaded again to show its result.
     */
    public static void onOrderActionSuccess(OrderDetailActivity activity) {
        activity.initData();
    }


    private void initUI(){
        // Views are looked up once here. Everything after initUI, including initListeners, relies
        // on these fields being set.
        titleView = findViewById(R.id.tv_topbar_title);
        cartIv = findViewById(R.id.order_detail_carshop_iv);
        statusLabel = findViewById(R.id.order_status_static_tv);
        statusView = findViewById(R.id.order_status_tv);

        orderIdLabel = findViewById(R.id.order_id_static_tv);
        orderIdView = findViewById(R.id.order_id_tv);
        copyIv = findViewById(R.id.order_id_copy_iv);
        createTimeLabel = findViewById(R.id.order_create_time_static_tv);
        createTimeView = findViewById(R.id.order_create_time_tv);
        remindLabel = findViewById(R.id.order_remind_static_tv);
        reminderView = findViewById(R.id.order_reminder_tv);
        reminderLayout=findViewById(R.id.order_reminder_layout);

        btnLayout = findViewById(R.id.order_detail_btn_layout);
        payBtn = findViewById(R.id.order_pay_btn);
        cancelBtn = findViewById(R.id.order_cancel_btn);
        refundProgressBtn = findViewById(R.id.order_refund_progress_btn);
        addCartBtn = findViewById(R.id.add_cart_btn);
        confirmReceiptBtn = findViewById(R.id.confirm_receipt_btn);

        //提醒、提醒记录按钮
        reminderOrderBtn = findViewById(R.id.reminder_order_btn);
        reminderRecordBtn = findViewById(R.id.reminder_order_record_btn);

        deliveryLabel = findViewById(R.id.order_detail_delivery_static_tv);
        deliveryLayout =  findViewById(R.id.order_detail_delivery_layout);

        contactSellerLayout = findViewById(R.id.order_detail_contact_seller_layout);
        contactSellerLabel = findViewById(R.id.order_detail_contact_seller_static_tv);

        invoiceLabel = findViewById(R.id.order_detail_invoice_static_tv);
        invoiceLayout = findViewById(R.id.order_detail_invoice_layout);



        summaryView = findViewById(R.id.summary_tv);
        growthView=findViewById(R.id.growth_tv);
        subtotalLayout = findViewById(R.id.subtotal_layout);
        subtotalLabel = findViewById(R.id.subtotal_static_tv);
        subtotalAmountView = findViewById(R.id.subtotal_amount_tv);

        taxFeeLayout = findViewById(R.id.tax_fee_layout);
        taxFeeLabel = findViewById(R.id.tax_fee_static_tv);
        taxFeeAmountView = findViewById(R.id.tax_fee_amount_tv);

        vatLayout= findViewById(R.id.VAT_tax_fee_layout);
        vatLabel= findViewById(R.id.VAT_tax_fee_static_tv);
        vatAmountView= findViewById(R.id.VAT_tax_fee_amount_tv);

        deliveryFeeLayout = findViewById(R.id.delivery_fee_layout);
        deliveryFeeLabel = findViewById(R.id.delivery_fee_static_tv);
        deliveryFeeAmountView = findViewById(R.id.delivery_fee_amount_tv);

        customsFeeLayout= findViewById(R.id.shipping_customs_fee_layout);
        customsFeeLabel =findViewById(R.id.shipping_customs_fee_static_tv);
        customsFeeAmountView =findViewById(R.id.shipping_customs_fee_amount_tv);

        discountLayout = findViewById(R.id.discount_layout);
        discountLabel = findViewById(R.id.discount_static_tv);
        discountAmountView = findViewById(R.id.discount_amount_tv);

        totalLayout = findViewById(R.id.total_layout);
        totalLabel = findViewById(R.id.total_static_tv);
        totalAmountView = findViewById(R.id.total_amount_tv);

        goodsListView = findViewById(R.id.order_detail_goods_list_rc);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        goodsListView.setLayoutManager(linearLayoutManager);
        // The adapter holds itemList itself, which is why bindOrderDetail refills that list
        // instead of replacing it.
        goodsAdapter = new OrderDetailGoodsAdapter(this, itemList);
        goodsListView.setAdapter(goodsAdapter);
        goodsListView.addItemDecoration(new DividerItemDecoration(this, 0  ,22,R.color.buycar_color_F2F2F2,0,0));

        cartIv.setVisibility(View.VISIBLE);

        // Static labels are set once from localized keys. bindOrderDetail later changes only the
        // dynamic values and the GB subtotal label.
        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00006"));
        statusLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_order_status") + ":");
        orderIdLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_order_no") + ":");
        createTimeLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_order_time") + ":");
        remindLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_reminder") + ":");
        deliveryLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_logistics_information"));

        contactSellerLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_contact_customer_service"));
        invoiceLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_invoice"));

        payBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_pay_now"));
        addCartBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_add_to_cart"));
        confirmReceiptBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00094"));
        reminderOrderBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00116"));
        refundProgressBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_refund_progress"));
        cancelBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_cancel_order"));

        summaryView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_order_summary"));
        subtotalLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_commodity_price"));
        deliveryFeeLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00095"));

        // 马来西亚店铺的税费文案
        if ("MY".equalsIgnoreCase(storeCode)){
            taxFeeLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00115"));
        }
        else {
            taxFeeLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_VAT"));
        }

        vatLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00102"));

        discountLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_discount"));
        totalLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_total"));

    }

    /**
     * Result of the order-state query. On code 0 and state 1 it opens the cashier with the payment
     * number and order id, adding the amount and currency when the detail is already loaded.
     */
    @Override
    public void onStateQueried(Boolean success, int code, String message, OrderStateQueryResult result) {

        // Callbacks can arrive after the user leaves; a finishing or destroyed activity ignores
        // the result.
        if (!isFinishing() && !isDestroyed()) {
            // Called before the success check, so the login redirect helper sees every code,
            // including failures.
            CommonUtil.INSTANCE.gotoLoginPage(code);
            if(code == 0 && result!=null && result.getState() == 1){
                Bundle bundle = new Bundle();
                bundle.putString("paymentOrderNum", result.getPaymentNo());
                bundle.putString("orderId", result.getOrderId());
                if (orderDetail!=null) {
                    bundle.putString("payCashierAmount", orderDetail.getPaymentPrice());
                    bundle.putString("payCashierCurrencyCode", orderDetail.getSettlementCurrency());
                }
                ARouter.getInstance().build("/AppModule/CashierActivity").with(bundle).navigation();
            }

        }

    }

    /**
     * The result replaces orderDetail before the bind, so click handlers afterward see the new
     * order. A null result is stored but not bound.
     */
    @Override
    public void onDetailLoaded(OrderDetailInfoResult result) {
        if (!isFinishing() && !isDestroyed()) {
            orderDetail = result;
            bindOrderDetail();

        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The cart icon and the add-to-cart success path both open the main screen with clickIndex
        // 3.
        if (viewId == R.id.order_detail_carshop_iv) {
            ARouter.getInstance().build("/AppModule/MainActivity")
                    .withInt("clickIndex",3)
                    .navigation();

        } else if (viewId == R.id.order_pay_btn) {
            presenter.onFirstAction( orderId);

        } else if (viewId == R.id.order_refund_progress_btn) {
            // The after-sale count is trusted only after a detail has been bound.
            if(orderDetail == null) return;
            // More than one after-sale record opens the list. Exactly one opens that record's
            // page, chosen by the customer-service flag. Zero does nothing.
            if(afterSaleCount > 1){
                ARouter.getInstance().build("/buycar/OrderAfterSaleListActivity")
                        .withString("orderId",orderId)
                        .navigation();
            }else if(afterSaleCount > 0){
                if(tradeReturnGoodsLog != null){
                    if(tradeReturnGoodsLog.getAfterSaleCurrentLog() == null) return;
                    String isCustomerService = tradeReturnGoodsLog.getIsCustomerService();
                    String codeNo = tradeReturnGoodsLog.getAfterSaleCurrentLog().getCodeNo();
                    if("0".equals(isCustomerService)){      //不是客服介入
                        ARouter.getInstance().build("/buycar/BackMoneyProgressActivity")
                                .withString("codeNo",codeNo)
                                .withString("orderId",orderId)
                                .navigation();
                    }else if("1".equals(isCustomerService)){  //是客服介入，跳转售后详情
                        ARouter.getInstance().build("/buycar/AfterSaleDetailActivity").withString("codeNo",codeNo).navigation();
                    }
                }
            }

        } else if (viewId == R.id.order_cancel_btn) {
            // An unpaid order is closed here after a confirm dialog. For other statuses the user
            // goes to the refund submission page for the first item.
            if(TextUtils.equals("1",orderStatus)){
                DialogManager.getInstance().showDefaultDialog(this,"", "order_00007",
                        "order_cancel","order_confirm",false,true,true)
                        .showAtGravity(Gravity.CENTER).setClickListener(new DialogManager.DialogClickListener(){
                    @Override
                    public void yes() {
                        // Sends an empty reason. On code 0 the detail reloads and the list screen
                        // is told to refresh; other codes change nothing.
                        BuyCarApi.getInstance().closeRefundOrder(orderId, "", new ResultListener() {
                            @Override
                            public void onFinish(Boolean success, int code, String message, Object data) {
                                if(code == 0){
                                    initData();
                                    LiveEventBus.get("OrderListActivity").post(new OrderMessageEvent("OrderListRefresh"));
                                }
                            }
                        });
                    }

                    @Override
                    public void no() {

                    }
                });
            }else{
                // The refund page is filled from the first item only, along with the order's total
                // item count.
                if(orderDetail.getItemInfoList() != null){
                    ItemInfoListBean orderInfo = orderDetail.getItemInfoList().get(0);
                    if(orderInfo != null){
                        //取消订单
                        ARouter.getInstance().build("/buycar/BackMoneySubmitActivity")
                                .withInt("order_type", Integer.parseInt(orderStatus))
                                .withString("orderId", orderId)
                                .withString("aftersale_person",orderDetail.getName())
                                .withString("aftersale_phone", orderDetail.getMobile())
                                .withInt("orderGoodNum",orderDetail.getItemInfoList().size())              //订单商品数
                                .withInt("returnFlag",orderInfo.getReturnFlag())
                                .withInt("canApplyBackGoodNum", orderInfo.getReturnCount())             //可退商品数
                                .withString("goodName",orderInfo.getGoodsName())
                                .withString("goodNum", ""+orderInfo.getGoodsCount())
                                .withString("picUrl",orderInfo.getItemPicUrl())
                                .withString("skuId", orderInfo.getSkuId())
                                .withString("backPrice", ""+orderInfo.getGoodsPrice())
                                .withBoolean("isGiftOrder",false)
                                .withInt("netOrderType", orderDetail.getOrderType())
                                .navigation();
                    }
                }
            }

        } else if (viewId == R.id.add_cart_btn) {
            Map<String,Object> map = new HashMap<>();
            map.put("orderId", orderId);

            // Requests the order's goods again; on code 0 the main screen opens with clickIndex 3.
            // The login helper sees every code.
            BuyCarApi.getInstance().buyAgain(map, new ResultListener() {
                @Override
                public void onFinish(Boolean success, int code, String message, Object data) {
                    CommonUtil.INSTANCE.gotoLoginPage(code);
                    if(code == 0){
                        ARouter.getInstance().build("/AppModule/MainActivity").withInt("clickIndex",3).navigation();
                    }
                }
            });

        } else if (viewId == R.id.confirm_receipt_btn) {
            Map<String,Object> map = new HashMap<>();
            map.put("orderId", orderId);

            // Sends orderId through cancelOrderRequest. On code 0 the detail reloads and the order
            // list is told to refresh.
            BuyCarApi.getInstance().cancelOrderRequest(map,new ResultListener() {
                @Override
                public void onFinish(Boolean success, int code, String message, Object data) {
                    CommonUtil.INSTANCE.gotoLoginPage(code);
                    if(code == 0){
                        initData();
                        LiveEventBus.get("OrderListActivity").post(new OrderMessageEvent("OrderListRefresh"));
                    }
                }
            });

        } else if (viewId == R.id.order_detail_delivery_layout) {
            //物流信息
            int orderTrackCount = -1;
                // The count starts at -1, so a missing detail, delivery or quantity opens nothing.
                // The quantity must be integer text for parseInt.
                if (orderDetail != null && orderDetail.getDelivery() != null && !TextUtils.isEmpty(orderDetail.getDelivery().getQuantity())){
                    orderTrackCount = Integer.parseInt(orderDetail.getDelivery().getQuantity());
            }
            // More than one shipment opens the logistics list, exactly one opens the single
            // logistics page. Receiver details are passed only when orderId is set.
            if(orderTrackCount > 1){
                if(!TextUtils.isEmpty(orderId)){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId",orderId);
                    bundle.putString("receiveName",orderDetail.getName());
                    bundle.putString("receivePhone",orderDetail.getMobile());
                    bundle.putString("fullAddress",orderDetail.getFullAddress());
                    bundle.putString("postalCode",orderDetail.getPostalCode());
                    ARouter.getInstance().build("/buycar/LogisticsInfoListActivity").with(bundle).navigation();
                }else{
                    ARouter.getInstance().build("/buycar/LogisticsInfoListActivity").navigation();
                }

            }else if(orderTrackCount > 0){
                if(!TextUtils.isEmpty(orderId)){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId",orderId);
                    bundle.putString("receiveName",orderDetail.getName());
                    bundle.putString("receivePhone",orderDetail.getMobile());
                    bundle.putString("fullAddress",orderDetail.getFullAddress());
                    bundle.putString("postalCode",orderDetail.getPostalCode());
                    ARouter.getInstance().build("/buycar/LogisticsInformationActivity").with(bundle).navigation();
                }else{
                    ARouter.getInstance().build("/buycar/LogisticsInformationActivity").navigation();
                }

            }

        } else if (viewId == R.id.order_detail_contact_seller_layout) {
            //联系客服
            ARouter.getInstance().build("/SettingRoot/CustomerServiceActivity").navigation();

        } else if (viewId == R.id.order_detail_invoice_layout) {
            //电子发票
            if(orderDetail == null|| orderDetail.getInvoiceList() == null) return;
            // Several invoices open the list screen with the whole serialized order. Otherwise the
            // first invoice opens in a web view.
            if(orderDetail.getInvoiceList().size() > 1){
                Intent intent = new Intent(this, InvoiceListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("OrderDetailInfo", orderDetail);

                intent.putExtras(bundle);
                startActivity(intent);
            }else{
                OrderDetailInfoResult.InvoiceDetailsBean invoiceDetailsBean = orderDetail.getInvoiceList().get(0);
                if(invoiceDetailsBean != null){
                    // This local orderId hides the field of the same name. It holds a display id
                    // built from the prefix, the invoice name and, when set, "_" and the order id.
                    String orderId = "JTMM_"+invoiceDetailsBean.getInvoiceName();
                    if(orderDetail != null && !TextUtils.isEmpty(orderDetail.getOrderId())){
                        orderId = orderId+"_"+orderDetail.getOrderId();
                    }
                    Intent intent = new Intent(this, InvoiceWebViewActivity.class);
                    intent.putExtra("orderId",orderId);
                    intent.putExtra("url",invoiceDetailsBean.getInvoiceUrl());
                    intent.putExtra("image_url",invoiceDetailsBean.getInvoiceImgUrl());
                    startActivity(intent);
                }
            }

        } else if (viewId == R.id.order_id_copy_iv) {
            if(orderDetail != null) {
                // Copies the bound order's id, not the intent's orderId field, so nothing is
                // copied before the first detail arrives.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", orderDetail.getOrderId());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_copied_successfully"));
            }

        } else if (viewId == R.id.reminder_order_btn) {
            //订单提醒
            showReminderDialog();
        } else if (viewId == R.id.reminder_order_record_btn) {
            //提醒记录

            if(TextUtils.equals("2",orderDetail.getReminderState())){
                return;
            }else if(TextUtils.equals("3",orderDetail.getReminderState())&&orderDetail.getReminderInfo()!=null){

                String time=CommonUtil.INSTANCE.getStringOfCustom("order_00125")+orderDetail.getReminderInfo().getFinishTime();
                String message=CommonUtil.INSTANCE.getStringOfCustom("order_00126")+orderDetail.getReminderInfo().getRemark();
                String title="";
                if(TextUtils.equals("2",orderDetail.getReminderInfo().getState())){
                    title=  CommonUtil.INSTANCE.getStringOfCustom("order_00124")+CommonUtil.INSTANCE.getStringOfCustom("order_00117");
                }else if(TextUtils.equals("3",orderDetail.getReminderInfo().getState())){
                    title=  CommonUtil.INSTANCE.getStringOfCustom("order_00124")+CommonUtil.INSTANCE.getStringOfCustom("order_00128");
                }
                DialogManager.getInstance().showTextDialog(this, "",title, time, message,false, true).showAtGravity(Gravity.CENTER);

            }
        }

    }

    /**
     * Setup order matters: the presenter is wired to this view before any request, orderId comes
     * from the intent, and initUI must run before initListeners because the listeners use its
     * views and adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buycar_order_detail);
        presenter=new OrderPresenter();
        presenter.setDetailView(this);
        orderId = getIntent().getStringExtra("orderId");
        // Registered before any data load, so a refresh event posted early still triggers
        // initData.
        observeOrderMessages();
        initUI();

        initListeners();
    }

    /**
     * Loading here instead of in onCreate reloads the order every time the screen becomes visible
     * again, for example after returning from a refund or payment page.
     */
    @Override
    public void onStart() {
        super.onStart();
        initData();
    }
}
