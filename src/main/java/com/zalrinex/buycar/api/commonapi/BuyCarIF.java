/*
 * Service interface, registered as an ARouter IProvider, that loads suggested products for a given
 * bannerSize and delivers the list to a ResultListener.
 */
package com.zalrinex.buycar.api.commonapi;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;

import app.network.ResultListener;

import java.util.List;

public  interface   BuyCarIF extends IProvider  {
    void loadSuggestedProducts(int bannerSize,ResultListener<List<SugestedProductItem>> viewCallBack);
}
