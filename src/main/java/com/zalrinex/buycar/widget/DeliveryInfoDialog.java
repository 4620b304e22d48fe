/*
 * A dialog for entering the courier company and tracking number of an after-sale return. The
 * constructor inflates and binds the layout, fills a paged, searchable list of courier companies
 * from BuyCarApi, and shows everything in a separate AlertDialog, which all dismissals then go
 * through. Picking a list item fills the company field. The submit button checks both fields and
 * sends them with the refund, order and receiver data from aftersaleDetail. When the server
 * answers with code 0 it calls the subclass's onSubmitSuccess.
 */
package com.zalrinex.buycar.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.zalrinex.buycar.aftersale.bean.DeliveryCompanyBean;
import com.mm.common.customview.SuperTextView;
import com.mm.common.utils.CommonUtil;

import com.blankj.utilcode.util.ToastUtils;
import app.buycar.main.aftersale.adapter.AftersaleReasonAdapter;
import app.buycar.net.BuyCarApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:     售后申请退货,退款时填写快递公司等信息的对话框
 */
public abstract class DeliveryInfoDialog extends Dialog {
    public View contentView;

    @BindView(R2.id.et_delivery_company)
    public EditText etDeliveryCompany;
    @BindView(R2.id.iv_choose)
    public ImageView ivChoose;
    @BindView(R2.id.et_delivery_num)
    public EditText etDeliveryNum;
    @BindView(R2.id.stv_cancel)
    public SuperTextView stvCancel;
    @BindView(R2.id.stv_submit)
    public SuperTextView stvSubmit;
    @BindView(R2.id.view_line)
    public View viewLine;
    @BindView(R2.id.rv_delivery)
    public RecyclerView rvDelivery;
    @BindView(R2.id.rl_root)
    public RelativeLayout rlRoot;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_yundan)
    public TextView tv_yundan;


    /**
     * Backing list shared with the adapter; each page of results is appended with addAll, so the
     * adapter shows every page loaded so far.
     */
    public List<DeliveryCompanyBean.ListBean> deliveryCompanies;
    /**
     * Page number sent with the next company request; it starts at 1 and the load-more listener
     * increments it before each further request.
     */
    public int pageNum = 1;
    public int previousSize;//上次加载的数据大小
    public String refundNo;
    public String orderNo;
    public AftersaleDetail aftersaleDetail;
    public String logisticsCompanyCode = "";
    public String companyName;
    public AftersaleReasonAdapter adapter;
    public AlertDialog alertDialog;
    public Context context;

    public DeliveryInfoDialog(@NonNull Context context, String refundNo, String orderNo, AftersaleDetail aftersaleDetail) {
        super(context);
        this.context = context;
        this.refundNo = refundNo;
        this.orderNo = orderNo;
        this.aftersaleDetail = aftersaleDetail;
        // The list must exist before initView runs, because initRecyclerView hands it to the
        // adapter.
        this.deliveryCompanies = new ArrayList<>();
        initView(context);
    }

    private void loadDeliveryCompanies(String companyName) {
        //获取快递公司信息
        Map<String, Object> params = new HashMap<>();
        params.put("companyName", companyName);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        // Runs when the request returns; if the code is not 0 or the result is null, the list and
        // the load-more state are left unchanged.
        BuyCarApi.getInstance().getDeliveryCompanies(params, (success, code, msg, result) -> {
            if (code == 0 && result != null) {
                deliveryCompanies.addAll(result.getList());
                adapter.notifyDataSetChanged();
                if (deliveryCompanies.size() == 0) {
                    rvDelivery.setVisibility(View.GONE);
                    return;
                }
                // Ends paging when a load-more request added nothing: after a first page of 10,
                // previousSize is 10, and if page 2 comes back empty the size is still 10, so
                // loadMoreEnd stops further requests; if page 2 added 5 the size is 15, and
                // loadMoreComplete allows the next page.
                if (adapter.getLoadMoreModule().isLoading() && previousSize >= deliveryCompanies.size()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Puts the cursor after any text already in the company field once the list has
                // loaded.
                etDeliveryCompany.setFocusable(true);
                etDeliveryCompany.setSelection(etDeliveryCompany.getText().toString().length());
            }
        });
    }

    private void submitDelivery(String logistics, String logo) {
        //提交物流信息
        if (aftersaleDetail == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("refundNo", refundNo);
        params.put("orderNo", orderNo);
        params.put("logisticsCompanyName", logistics);
        params.put("logisticsNo", logo);
        // The sku id comes from the first returned-goods entry, so that list in aftersaleDetail
        // must have at least one entry.
        params.put("skuId", aftersaleDetail.getTradeReturnGoodsDetailVoList().get(0).getSkuId());
        params.put("receiverName", aftersaleDetail.getReturnReceiver());
        params.put("receiverPhone", aftersaleDetail.getReturnPhone());
        params.put("receiverAddress", aftersaleDetail.getReturnAddress());

        BuyCarApi.getInstance().submitBuyerDelivery(params, (success, code, msg, bean) -> {
            // Only code 0 closes the dialog; on any other code it stays open and keeps the entered
            // values.
            if (code == 0) {
                //成功
                onSubmitSuccess();
                alertDialog.dismiss();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvDelivery.setLayoutManager(manager);
        adapter = new AftersaleReasonAdapter(R.layout.item_aftersale_reason, deliveryCompanies);

        rvDelivery.setAdapter(adapter);
        // Choosing a company writes its name into the company field, keeps its code in
        // logisticsCompanyCode and collapses the list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String reason = deliveryCompanies.get(position).getLogisticsCompanyName();
            logisticsCompanyCode = deliveryCompanies.get(position).getLogisticsCompanyCode();//code
            etDeliveryCompany.setText(reason);
            rvDelivery.setVisibility(View.GONE);
        });
        //设置加载更多
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more is not triggered while the loaded items do not fill the list.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            // The size is recorded before the request so the callback can tell whether the new
            // page added anything.
            previousSize = deliveryCompanies.size();
            loadDeliveryCompanies(companyName);
        });
    }

    private void initView(Context context) {

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_trade, null);
        ButterKnife.bind(this, contentView);
        // Binding must come first so that rvDelivery is set. The adapter must exist before the
        // first load, because the response callback notifies it.
        initRecyclerView();
        loadDeliveryCompanies(companyName);

        // 2.通过AlertDialog对话框创建出窗口对象
        alertDialog = new AlertDialog.Builder(context).create();
        // show() runs before the window is configured, so setContentView below replaces the
        // dialog's default content with the inflated layout.
        alertDialog.show();
        //3.通过窗口对象来进行设置（宽高）
        Window window = alertDialog.getWindow();
        window.setContentView(contentView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // Clearing these flags lets the two EditTexts take focus and bring up the soft keyboard
        // inside the AlertDialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_fill_in_logistics_number"));
        stvCancel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_cancel"));
        stvSubmit.setText(CommonUtil.INSTANCE.getStringOfCustom("confirm_order"));
        tv_name.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00033"));
        tv_yundan.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00034"));

    }

    @OnClick({R2.id.rl_root, R2.id.rl_content, R2.id.iv_choose, R2.id.stv_cancel, R2.id.stv_submit})
    public void onViewClicked(View view) {
        int vId = view.getId();
        // rl_root fills the full-screen window, so a tap outside rl_content closes the dialog;
        // taps on rl_content only collapse the company list.
        if (vId == R.id.rl_root) {
            alertDialog.dismiss();
        } else if (vId == R.id.rl_content) {
            if (rvDelivery.getVisibility() == View.VISIBLE) {
                rvDelivery.setVisibility(View.GONE);
            }
        } else if (vId == R.id.iv_choose) {
            if (rvDelivery.getVisibility() == View.VISIBLE) {
                rvDelivery.setVisibility(View.GONE);
            } else {
                rvDelivery.setVisibility(View.VISIBLE);
            }
        } else if (vId == R.id.stv_cancel) {
            alertDialog.dismiss();
        } else if (vId == R.id.stv_submit) {
            //确定
            String s_company = etDeliveryCompany.getText().toString().trim();
            String s_num = etDeliveryNum.getText().toString().trim();
            // The company is checked before the number, so when both are empty only the company
            // prompt appears and nothing is sent.
            if (s_company.isEmpty()) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("order_00073"));
                return;
            }
            if (s_num.isEmpty()) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("order_00074"));
                return;
            }
            submitDelivery(s_company, s_num);
        }
    }

    /**
     * 提交成功后的自定义操作
     */
    public abstract void onSubmitSuccess();

}
