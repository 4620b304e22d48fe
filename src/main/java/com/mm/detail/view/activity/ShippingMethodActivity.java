/*
 * Shows shipping options for the ShippingTab passed in the "FreeShipping" extra and reports the
 * chosen shipping back to the caller. initViews seeds ShippingMethodModel with the tab and has it
 * load freight, then reacts to two LiveData values. Every non-null shippingTitle is written into
 * the result with code 11010, and step decides whether to close, open the ship-to picker or show a
 * tip. A picker result comes back through onActivityResult, which reloads freight for the new
 * region and switches later pickers to the CommonUtil address.
 */
package com.mm.detail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;
import com.mm.detail.bean.ShippingTab;
import com.mm.detail.vm.ShippingMethodModel;
import app.common.config.ParamBuilder;
import detail.BR;
import app.detail.databinding.ShippingMethodBinding;
import goods.ui.DialogManager;

@Route(path = "/DetailPath/ShippingMethodActivity")
public class ShippingMethodActivity extends BaseActivity<ShippingMethodBinding> {

    /**
     * Null until initViewModel assigns it, and createBindingProvider binds it under BR.model, so
     * initViewModel must run first.
     */
    public ShippingMethodModel viewModel;
    public TextView shippingContentView;
    /**
     * These hold the SKU bean's product code and SKU code, not country values, and are reused on
     * every freight reload.
     */
    public String shippingCountry = "", shippingCountryCode = "";
    /**
     * Becomes true after the first picker result; from then on, reopening the picker passes the
     * CommonUtil address instead of the tab's.
     */
    public boolean useDefaultAddress = false;
    /**
     * Holds the tab's freight code, kept for reloads from onActivityResult.
     */
    public String shippingContent;

    @Override
    public int getLayoutId() {
        return R.layout.detail_activity_shipping_method;
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder()
                .put(BR.model, viewModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        shippingContentView = findViewById(R.id.txt_shipping_content);
        Bundle data = getIntent().getExtras();
        // When the tab is absent, no freight is loaded and step 1 does nothing, though both
        // observers are still attached.
        ShippingTab tab = data.getParcelable("FreeShipping");
        if (tab != null) {
            viewModel.setSelectedTab(tab);
            shippingContent = tab.getFreightCode();
            if(tab.getSkuBean()!=null){
                shippingCountry = tab.getSkuBean().getProductCode();
                shippingCountryCode = tab.getSkuBean().getSkuCode();
            }
            // The product and SKU codes stay empty when the tab has no SKU bean; the region, freight code, time
            // and type come from the tab.
            viewModel.loadFreight(shippingCountry, shippingCountryCode, tab.getAddressNameStr(), tab.getAddressCodeStr(), tab.getFreightCode(), tab.getShipTime(), tab.getShipType());
            viewModel.initShippingInfo(tab.getShipType());
        }
        viewModel.shippingTitle.observe(this, bean -> {
            if (bean != null) {
                Intent intent = new Intent();
                intent.putExtra("shippingRegionCodeStr", bean.getShippingAddressCodeStr());
                intent.putExtra("shippingRegionNameStr", bean.getShippingAddressStr());
                intent.putExtra("regionTime", bean.getShippingTime());
                intent.putExtra("shipPrice", bean.getShippingPrice());
                // Each emission replaces the result, so the caller receives the values from the
                // last one before the page closes.
                setResult(11010, intent);
            }
        });
        // 0 closes the page, 1 opens the ship-to region picker, 2 shows the free shipping tip
        viewModel.step.observe(this, step -> {
            switch (step) {
                case 0:
                    finish();
                    break;
                case 1:
                    if(tab!=null){
                        Bundle params = new Bundle();
                        params.putParcelableArrayList("saleCountryResponseList", tab.getSaleCountryResponseList());
                        if(useDefaultAddress){
                            params.putString("shippingRegionNameStr", CommonUtil.INSTANCE.getAddressName());
                            params.putString("shippingRegionCodeStr", CommonUtil.INSTANCE.getAddressCode());
                        }else{
                            params.putString("shippingRegionNameStr", tab.getAddressNameStr());
                            params.putString("shippingRegionCodeStr", tab.getAddressCodeStr());
                        }
                        // Started with request code 10010, which onActivityResult matches.
                        ARouter.getInstance().build("/DetailPath/ShipToActivity").with(params).navigation(ShippingMethodActivity.this, 10010);
                    }
                    break;
                case 2:
                    DialogManager.getInstance().showFreeShippingTip(ShippingMethodActivity.this, "goods_00012", "order_00093")
                            .showAtGravity(Gravity.CENTER);
                    break;
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(ShippingMethodModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10010 is the request code used for the ship-to picker above, and 11010 is its result
        // code. Freight is reloaded with the picked region while product, SKU and freight code keep
        // their initial values.
        if(requestCode == 10010 && resultCode == 11010){
            useDefaultAddress = true;
            // Relies on the picker returning an intent with extras whenever it answers with code
            // 11010.
            Bundle bundle = data.getExtras();
            String shippingRegionNameStr = bundle.getString("shippingRegionNameStr");
            String shippingRegionCodeStr = bundle.getString("shippingRegionCodeStr");
            String regionTime = bundle.getString("regionTime");
            String shippingType = bundle.getString("shippingType");
            viewModel.loadFreight(shippingCountry, shippingCountryCode, shippingRegionNameStr, shippingRegionCodeStr, shippingContent, regionTime, shippingType);
        }
    }
}
