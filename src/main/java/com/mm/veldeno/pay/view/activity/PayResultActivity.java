/*
 * Shows the outcome of a payment and a two-column grid of suggested products. initViews takes a
 * PayResultBean from the extras, sets its three text fields and posts it to the model, then asks
 * for the user name and the products. Observers fill the grid, the name label and the loading
 * dialog. A navigateEvent of 1 opens the home tab, 2 opens the order list and 3 opens a web page;
 * only the first two close this screen.
 */
package com.mm.veldeno.pay.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.R;
import com.mm.veldeno.pay.bean.PayResultBean;
import com.mm.veldeno.pay.vm.PayReslutModel;

import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.databinding.PayResultActivityBinding;
import app.pay.adapter.RecommendGoodsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/AppModule/PayResultAcitvity")
public class PayResultActivity extends BaseActivity<PayResultActivityBinding> {

    public PayReslutModel resultModel;
    public TextView titleView;
    public RecyclerView recyclerView;
    public RecommendGoodsAdapter productAdapter;
    public List<SugestedProductItem> productList = new ArrayList<>();
    public TextView drawAwareView;
    public LoadingDialog loadingDialog;

    @Override
    public ParamBuilder createBindingProvider() {
        // The layout binds resultModel, which initViewModel must set before this provider is
        // built.
        return new ParamBuilder().put(17, resultModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_pay_result;
    }


    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        productAdapter = new RecommendGoodsAdapter(productList);
        recyclerView.setAdapter(productAdapter);

        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap that isDoubleClick reports as repeated is dropped, so a fast double tap opens
            // only one detail page.
            if (CommonUtil.isDoubleClick()) return;

            SugestedProductItem goodsBean = (SugestedProductItem) adapter.getItem(position);

            // Items without a product code do nothing; the SKU code is passed along even if it is
            // empty.
            if(goodsBean != null && !TextUtils.isEmpty(goodsBean.getProductCode())){

                Bundle bundle = new Bundle();
                bundle.putString("productCode", goodsBean.getProductCode());
                bundle.putString("productskuCode",goodsBean.getSkuCode());

                ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();
            }

        });
    }



    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycle_pay_reslut);
        titleView = findViewById(R.id.tv_topbar_title);
        drawAwareView = findViewById(R.id.usercenter_txt_draw_aware);
        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00027"));
        // Placeholder text, replaced once the model's userName arrives.
        drawAwareView.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00115"));

        // With no Intent, only the titles are shown; no dialog, list or data is set up.
        if(getIntent() ==null) return;
        loadingDialog = new LoadingDialog(this);
        setupRecyclerView();

        PayResultBean resultBean = getIntent().getExtras().getParcelable("payResluteStatus");
        // These fixed values overwrite whatever the sender put in the three text fields before the
        // bean reaches the model.
        resultBean.setLeftBtnStr("order_view_the_order");
        resultBean.setRightBtnStr("order_homepage");
        resultBean.setLoveMore("order_recommended");

        // Posted and requested before the observers are attached; LiveData hands each observer the
        // latest value once the activity is active.
        resultModel.postPayResult(resultBean);
        resultModel.loadUserName();
        resultModel.loadSuggestedProducts();

        resultModel.payResult.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean payResultBean) {
            }
        });
        resultModel.suggestedProducts.observe(this, new Observer<List<SugestedProductItem>>() {
            @Override
            public void onChanged(List<SugestedProductItem> list) {
                // Each delivery replaces the whole grid.
                productList.clear();
                productList.addAll(list);
                productAdapter.setList(productList);
            }
        });
        resultModel.loadingState.observe(this, integer -> {
            // 0 shows the dialog and 1 dismisses it; other values leave it as is, unlike the
            // payment screen, where any value but 1 shows it.
            if(integer== 0){
                loadingDialog.show();
            }else if(integer ==1){
                loadingDialog.dismiss();
            }
        });
        resultModel.userName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                drawAwareView.setText(s);
            }
        });

        resultModel.navigateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                int type = integer ;
               // Home opens with clickIndex 0 and the order list opens with no extras, and both
               // finish this screen. For 3, the page is the user's wap URL with "goodLuck"
               // appended, and this screen stays, so back returns here.
               if(type== 1){
                   //首页
                   ARouter.getInstance().build("/AppModule/MainActivity").withInt("clickIndex", 0).navigation();
                   finish();
               }else if(type == 2){
                   //订单
                   ARouter.getInstance().build("/buycar/OrderListActivity").navigation();
                   finish();
               }else if(type == 3){
                   String url = CommonUtil.INSTANCE.getUsersWapUrl()+"goodLuck";
                   Bundle bundle = new Bundle();
                   bundle.putString("url", url);
                   ARouter.getInstance().build("/HomeRoot/HomeWebViewActivity").with(bundle).navigation();
               }
            }
        });


    }
    @Override
    public void initViewModel() {
        resultModel = getViewModel(PayReslutModel.class);
    }

}
