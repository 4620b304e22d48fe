/*
 * Builds and edits the row list of a product detail page, held in goodsItems. initGoodsTabs lays
 * down a fixed starting list. loadGoodsDetail fetches the base info, picks a SKU, fills the top
 * rows, then starts the detail, inventory, evaluation and coupon requests, whose callbacks find
 * their rows by item type. Each row edit goes through applyChangeSync or applyChangePost with a
 * ChangeGoodsBean: type 0 inserts at a position, 1 replaces at a position, 2 removes every row of
 * an item type. Fields such as productCode, skuCode, skuList, skuIds, coupons, attrDetails and
 * contentTemplates are set by earlier responses and read by later ones.
 */
package com.mm.detail.vm;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.util.DownloadFileUtils;
import app.network.ResultListener;
import goods.api.GoodsClient;
import app.share.ShareDialog;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;
import com.mm.common.utils.DownloadFileListener;
import com.mm.detail.bean.AttributeBaseBean;
import com.mm.detail.bean.CashRewardBean;
import com.mm.detail.bean.ChangeGoodsBean;
import com.mm.detail.bean.CouponItemBean;
import com.mm.detail.bean.DoubleGoodsBean;
import com.mm.detail.bean.EvaluationChange;
import com.mm.detail.bean.EvaluteTypeBean;
import com.mm.detail.bean.GoodsBannerBean;
import com.mm.detail.bean.GoodsBaseInfo;
import com.mm.detail.bean.GoodsBottomBtnBean;
import com.mm.detail.bean.GoodsBtnDataBean;
import com.mm.detail.bean.GoodsDetailBean;
import com.mm.detail.bean.GoodsEvaluationMultiEnty;
import com.mm.detail.bean.GoodsEvaluteBean;
import com.mm.detail.bean.GoodsFreightTempBean;
import com.mm.detail.bean.GoodsInfoTab;
import com.mm.detail.bean.GoodsItemBean;
import com.mm.detail.bean.GoodsLikeListBean;
import com.mm.detail.bean.GoodsManualBean;
import com.mm.detail.bean.GoodsOtherBean;
import com.mm.detail.bean.GoodsPriceTab;
import com.mm.detail.bean.GoodsWebBean;
import com.mm.detail.bean.GoodsWebTitleBean;
import com.mm.detail.bean.NewUserTab;
import com.mm.detail.bean.ReturnMoneyTab;
import com.mm.detail.bean.SelectTab;
import com.mm.detail.bean.ShippingTab;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import org.json.JSONObject;

/**
 * Takes a Context or Activity as a parameter where one is needed rather than keeping one as a
 * field.
 */
public class GoodsDetailModel extends BaseViewModel {
    /**
     * 商品详情的items
     */
    public MutableLiveData<List<GoodsItemBean>> goodsItems = new MutableLiveData<>();
    /**
     * Set to 1, 2 or 3 by showStateOne, showStateTwo and showStateThree; nothing else in this
     * class writes it.
     */
    public MutableLiveData<Integer> viewState = new MutableLiveData<>();
    /**
     * Bottom button state: built fresh by updateBottomButton, then edited in place and set again
     * by updateInventory when another SKU is chosen.
     */
    public MutableLiveData<GoodsBottomBtnBean> bottomBtnData = new MutableLiveData<>();
    /**
     * Carries pages of evaluation entries from loadEvaluationPage, or a change of type 2 with no
     * list when loadEvaluationType finds no evaluations.
     */
    public MutableLiveData<EvaluationChange> evaluationChange = new MutableLiveData<>();

    /**
     * Data for the attribute picker: first published by updateSelectedSku after the inventory
     * response. selectSku reads it back and expects it to be non-null by then; refreshPriceAndCart
     * re-sets whatever it holds.
     */
    public MutableLiveData<AttributeBaseBean> attributeData = new MutableLiveData<>();
    /**
     * Receives each insert or replace applied to goodsItems, with its position and row. Removals
     * do not pass through here; they replace the whole goodsItems value instead.
     */
    public MutableLiveData<ChangeGoodsBean> goodsChange = new MutableLiveData<>();
    /**
     * Written only by setLoading.
     */
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    /**
     * Set to 0 just before a request is sent and to 1 as soon as its callback runs, whatever the
     * result. Several requests run at once, so a 1 can arrive while others are still pending.
     */
    public MutableLiveData<Integer> requestStatus = new MutableLiveData<>();

    /**
     * Selected SKU code: set when the base info arrives and again by selectSku. The favourite,
     * freight, share and chat calls all read it, and updateCouponTab matches coupons against it.
     */
    public String skuCode;
    public String productCode;
    /**
     * goodsTitle and productSubName come from the base info response and feed the share dialog and
     * the chat message card.
     */
    public String goodsTitle;
    public String productSubName;
    /**
     * Full SKU list of the product. It is refilled from the base info and again in loadInventory
     * once each SKU carries its status and stock; selectSku and showShareDialog search it.
     */
    public List<GoodsBaseInfo.SkuListBean> skuList = new ArrayList<>();
    /**
     * Summary entry built by loadEvaluationType when any evaluation count is non-zero;
     * loadEvaluationPage puts it at the head of the first page of type 0.
     */
    public GoodsEvaluationMultiEnty evaluationItem = null;
    /**
     * Every SKU code of the product, cleared and rebuilt on each findSkuByCode call and sent by
     * loadCouponList.
     */
    public List<String> skuIds = new ArrayList<>();
    /**
     * Coupons returned for skuIds. The list is cleared on any failed or empty response, and
     * updateCouponTab scans it for the current skuCode.
     */
    public List<CouponItemBean> coupons = new ArrayList<>();
    /**
     * attrDetails and contentTemplates are kept from the detail response so refreshItemByType can
     * rebuild the parameter rows and web content when a section is opened again after being
     * closed.
     */
    public List<GoodsDetailBean.AttrDetailsBean> attrDetails;
    public List<GoodsDetailBean.ContentTemplatesBean> contentTemplates;
    /**
     * Freight template code from the base info. It is sent with freight requests and stored on the
     * shipping tab by updateShippingTab.
     */
    public String freightCode;

    /**
     * Redraws rows without new data. updatePriceTab with two nulls keeps the stored SKU and
     * favourite flag and only replaces the price row with itself, which fires goodsChange so the
     * row is drawn again.
     */
    public void refreshPriceAndCart(){
        updatePriceTab(null,null);
        // The info tab is only refreshed when its row exists, so the 0 position below is never
        // used for an insert, and the empty strings keep every stored field.
        int downStatus = indexOfItemType(GoodsItemBean.DETAIL_GOODS_INFO);
        if (downStatus != -1){
            updateInfoTab("","","",0);
        }
        // Setting the current value again notifies attributeData observers even though nothing
        // changed. If no value was ever set, observers receive null.
        AttributeBaseBean attributeBaseBean = attributeData.getValue();

        attributeData.setValue(attributeBaseBean);
    }


    //展开或收起标题对应的内容
    public void refreshItemByType(int type){
        // Toggles a section title whose GoodsWebTitleBean status is 1 for open and 0 for closed.
        // Closing replaces the title row, then removes its content rows. Opening replaces the
        // title row and builds content only when it is absent. A missing type (position -1) or a
        // row without a GoodsWebTitleBean is ignored.
        int position = indexOfItemType(type);
        GoodsItemBean goodsItemBean = null;
        List<GoodsItemBean> list = goodsItems.getValue();
        if (position>=0){
            goodsItemBean = list.get(position);
        }

        if (goodsItemBean != null && (goodsItemBean.getGoodsDetailInfo() instanceof GoodsWebTitleBean)){
            ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
            GoodsWebTitleBean goodsWebTitleBean = (GoodsWebTitleBean) goodsItemBean.getGoodsDetailInfo();
            // Closing path: the title is replaced at its current position, then the matching
            // content rows are looked up by their own type.
            if (goodsWebTitleBean.getStatus()==1){
                //关闭
                goodsWebTitleBean.setStatus(0);
                goodsItemBean.setGoodsDetailInfo(goodsWebTitleBean);

                changeGoodsBean.setItemType(type);
                changeGoodsBean.setPostion(position);
                changeGoodsBean.setType(1);
                changeGoodsBean.setData(goodsItemBean);
                applyChangeSync(changeGoodsBean);

                //删除对应的富文本
                int htmlItemType = 0;
                int htmlItemPos = -1;
                switch (goodsItemBean.getItemType()){
                    case GoodsItemBean.DETAIL_GOODS_TABLE_TAG_DETAIL:
                        //描述
                        htmlItemPos = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_WEB);
                        htmlItemType = GoodsItemBean.DETAIL_GOODS_DETAIL_WEB;
                        break;
                    case GoodsItemBean.DETAIL_GOODS_TABLE_TAG_ATTRIBUTE:
                        htmlItemPos = indexOfItemType(GoodsItemBean.DETAIL_GOODS_ATTRIBUTE);
                        htmlItemType = GoodsItemBean.DETAIL_GOODS_ATTRIBUTE;
                        break;
                    case GoodsItemBean.DETAIL_GOODS_TABLE_TAG_PACKAG_SALE:
                        htmlItemPos = indexOfItemType(GoodsItemBean.DETAIL_GOODS_PACKAG_SALE);
                        htmlItemType = GoodsItemBean.DETAIL_GOODS_PACKAG_SALE;
                        break;
                    case GoodsItemBean.DETAIL_GOODS_TABLE_TAG_CROSS:
                        htmlItemPos = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS);
                        htmlItemType = GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS;
                        break;
                }
                // Parameter content can be several rows of one type. updateAttrItems in mode 0
                // with an empty list drops them all while keeping the title, because only mode 1
                // also removes the title.
                if (htmlItemType==GoodsItemBean.DETAIL_GOODS_ATTRIBUTE){
                    //商品参数这里是列表
                    updateAttrItems(0,new ArrayList<>());
                }else if (htmlItemPos!=-1){
                    ChangeGoodsBean changeGoodsBean1 = new ChangeGoodsBean();
                    changeGoodsBean1.setPostion(htmlItemPos);
                    changeGoodsBean1.setType(2);
                    changeGoodsBean1.setItemType(htmlItemType);
                    applyChangeSync(changeGoodsBean1);
                }
            }else {
                // Opening path: content is only rebuilt when its row is missing or empty, so
                // opening twice does not duplicate rows.
                changeGoodsBean = new ChangeGoodsBean();
                //展开
                goodsWebTitleBean.setStatus(1);
                goodsItemBean.setGoodsDetailInfo(goodsWebTitleBean);
                changeGoodsBean.setType(1);
                changeGoodsBean.setItemType(type);
                changeGoodsBean.setPostion(position);
                changeGoodsBean.setData(goodsItemBean);
                applyChangeSync(changeGoodsBean);
                //对应富文本的数据
                switch (goodsItemBean.getItemType()){
                    case GoodsItemBean.DETAIL_GOODS_TABLE_TAG_DETAIL:
                        //描述
                        if (indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_WEB)==-1){
                            updateWebContent(0,contentTemplates);
                        }else {
                            GoodsItemBean describeitemBean = findItemByType(goodsItems.getValue(),GoodsItemBean.DETAIL_GOODS_DETAIL_WEB);
                            if (describeitemBean.getGoodsDetailInfo()==null){
                                updateWebContent(0,contentTemplates);
                            }
                        }
                        break;
                    case GoodsItemBean.DETAIL_GOODS_TABLE_TAG_ATTRIBUTE:
                        // Parameter rows are added only when none exist. updateAttrItems in mode 1
                        // also removes the title if attrDetails is null or empty.
                        int htmlPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_ATTRIBUTE);
                        if (htmlPosition==-1){
                            //商品参数(系列列表)
                            updateAttrItems(1,attrDetails);
                        }
                        break;
                    case GoodsItemBean.DETAIL_GOODS_TABLE_TAG_PACKAG_SALE:
                        // Mode 1 of updateWebContent builds the packaging and after-sales page,
                        // mode 2 the cross-border page. Each one is rebuilt only when its content
                        // row is missing.
                        if (indexOfItemType(GoodsItemBean.DETAIL_GOODS_PACKAG_SALE)==-1){
                            updateWebContent(1,contentTemplates);
                        }
                        break;
                    case GoodsItemBean.DETAIL_GOODS_TABLE_TAG_CROSS:
                        if (indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS)==-1){
                            updateWebContent(2,contentTemplates);
                        }
                        break;
                }
            }

        }

    }

    /**
     * Entry point after initGoodsTabs. It fetches base info and picks a SKU: the one matching
     * stockKey, or the default SKU when stockKey is empty. It then fills the banner, price,
     * rebate, info, shipping and select rows and starts the detail, inventory, evaluation and
     * coupon requests. With no matching SKU, only the banner, title fields, freight code and
     * service row change.
     */
    public void loadGoodsDetail(Context context,String productCode, String stockKey){
        // Stored before the request because loadAttributeData, loadInventory, loadEvaluation and
        // the favourite calls read the field rather than a parameter.
        this.productCode = productCode;
        Map<String , Object> map = new HashMap<>();
        map.put("productCode", productCode);
        requestStatus.setValue(0);
        // The callback sets requestStatus to 1 before checking the code, so observers see the end
        // of the request even on failure.
        GoodsClient.getInstance().getGoodsBaseInfo(map, (aBoolean, code, msg, data) -> {
            requestStatus.setValue(1);
            // A non-zero code or null data leaves the starting list untouched.
            if(code == 0) {
                if (data!=null){
                    //自动轮播数据
                    updateBannerItem(data.getProductPicUrls(),data.getProductVideoUrl());
                    goodsTitle = data.getProductName();
                    productSubName = data.getProductSubName();

                    // Stored here so that the updateShippingTab call below writes it onto the
                    // shipping row and later freight requests send it.
                    this.freightCode = data.getFreightCode();
                    // Any noReasonFlag other than 1 removes the service row; a value of 1 keeps
                    // the starting row as it is.
                    if (data.getTagField().getNoReasonFlag()!=1){
                        //不显示时删除对应的item
                        int returnMoneyPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_SERVICE);
                        if (returnMoneyPosition!=-1){
                            ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                            changeGoodsBean.setType(2);
                            changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_SERVICE);
                            changeGoodsBean.setPostion(returnMoneyPosition);
                            applyChangeSync(changeGoodsBean);
                        }
                    }

                    //获取sku的详情
                    GoodsBaseInfo.SkuListBean currentSku = findSkuByCode(data.getSkuList(),stockKey);
                    if (currentSku!=null){
                        skuCode = currentSku.getSkuCode();
                        //浏览过的添加到后台去记录数据
                        recordBrowseHistory(this.productCode,this.skuCode);
                        //刷新价格
                        updatePriceTab(currentSku,null);
                        //刷新返现金额和成长值
                        updateReturnMoneyTab(currentSku.getReturnMoney(),currentSku.getReturnRefMoney(),currentSku.getGrowthValue()
                            ,currentSku.getCurrencyRefSymbol(),currentSku.getCurrencySymbol(),currentSku.getCurrencyRefCode(),currentSku.getCurrencyCode(),data.getCurrentRate());
                        // The info row already exists in the starting list, so position 3 is only
                        // used if it was removed; normally it is replaced with the name, sub name
                        // and description.
                        updateInfoTab(data.getProductName(),data.getProductSubName(),data.getDescript(),3);

                        // Insert position for a missing freight row: right after the coupon row,
                        // else right after the new-user row, else 4. With the starting list plus
                        // the rebate row that updateReturnMoneyTab has just inserted at 2, the
                        // rows are banner 0, price 1, rebate 2, info 3, freight 4.
                        int couponPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_COUPON);
                        if (couponPosition==-1){
                            couponPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);
                            if (couponPosition ==-1){
                                couponPosition = 4;
                            }else {
                                couponPosition += 1;
                            }

                        }else {
                            couponPosition = couponPosition+1;
                        }
                        // The saved address code is read before updateShippingTab. That call gets
                        // no country list, so it never writes an address itself.
                        String addressStr = CommonUtil.INSTANCE.getAddressCode();
                        //刷新运输
                        updateShippingTab(currentSku,null, couponPosition);
                        // With no saved address, the price and info rows are replaced again with
                        // the same values, which emits goodsChange once more for each.
                        if (TextUtils.isEmpty(addressStr)){
                            updatePriceTab(currentSku,null);
                            updateInfoTab(data.getProductName(),data.getProductSubName(),data.getDescript(),3);
                        }
                        //刷新属性选择
                        updateSelectTab("-1",0, couponPosition+1);


                        // skuList is filled here so selectSku and showShareDialog can work before
                        // the inventory response, which refills it with stock values.
                        skuList.clear();
                        skuList.addAll(data.getSkuList());

                        //更新底部按钮状态
                        updateBottomButton(data.getProductStatus(),data.getTagField().getShopcartFlag(),1L);

                        // The four calls below are sent without waiting for each other, and their
                        // callbacks can arrive in any order. Each one therefore finds its rows by
                        // item type rather than by a fixed index.
                        loadAttributeData(context,currentSku.getSkuCode(),data.getSkuList(),data.getProductStatus(),data.getTagField().getShopcartFlag(),data.getAttributeList(),data.getProductName());
                        //请求库存
                        loadInventory(context,currentSku.getSkuCode(),data.getSkuList(),data.getProductStatus(),data.getTagField().getShopcartFlag(),data.getAttributeList(),data.getProductName(),currentSku.getCurrentRate());
                        //请求评价
                        loadEvaluation();
                        //请求优惠卷列表
                        loadCouponList();
                    }
                }
            }

        });
    }

    //请求商品详情
    private void loadAttributeData(Context context,String skuCode, List<GoodsBaseInfo.SkuListBean> skuList, int productStatus, int shopcartFlag, List<GoodsBaseInfo.AttributeListBean> data,String name) {

        // Fetches the detail content for productCode and applies three steps. First the manual
        // row; then the parameter rows in mode 2, which only removes the parameter section when
        // there are no details. Last the content templates in mode 3, which removes each section
        // that has no content. Both lists are kept for later expands.
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", productCode);
        requestStatus.setValue(0);
        GoodsClient.getInstance().getGoodsDetail(map, (aBoolean, code, msg, data1) -> {
            requestStatus.setValue(1);
            if(code == 0) {
                if (data1!=null){
                    // 商品说明书
                    updateManualItem(data1.getGoodsManualDTOList());
                    attrDetails = data1.getAttrDetails(); //商品参数(系列列表)
                    updateAttrItems(2,attrDetails);
                    contentTemplates = data1.getContentTemplates(); //商品详情
                    updateWebContent(3,contentTemplates);
                }
            }
        });
    }

    //获取运费
    private void loadFreightFee(String productCode, String skuCode, String countryCode, String addressName, String addressCode, String freightCode) {
        // Requests the freight for one area and writes the formatted price onto the shipping row.
        // A free freight (empty or zero price) clears the price text. Passing "-1" keeps the ship
        // time set by updateShippingTab. A non-zero code changes nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("areaCode", addressCode);
        map.put("freightCode", freightCode); //运费模板
        map.put("productCode", productCode);
        map.put("skuCode", skuCode);
        //请求运费
        GoodsClient.getInstance().getFreightTemp(map, new ResultListener<GoodsFreightTempBean>() {
            @Override
            public void onFinish(Boolean aBoolean, int code, String msg, GoodsFreightTempBean usdFreightTempBean) {
                if(code == 0) {
                    // Each price goes before or after its symbol, depending on
                    // currencySymbolFirstDisplay for that currency code.
                    String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(usdFreightTempBean.getCurrencyCode());
                    String currencySymbolRef  = CommonUtil.INSTANCE.getUsersCurrencySymbol(usdFreightTempBean.getUserCurrencyCode());
                    boolean currencySymbolFirstDisplay = CommonUtil.INSTANCE.currencySymbolFirstDisplay(usdFreightTempBean.getCurrencyCode());
                    boolean currencySymbolFirstDisplayRef = CommonUtil.INSTANCE.currencySymbolFirstDisplay(usdFreightTempBean.getUserCurrencyCode());
                    String strPrice,strPriceRef ="";
                    if (!currencySymbolFirstDisplay){
                        strPrice = usdFreightTempBean.getCurrencyFreightPrice()+currencySymbol;
                    }else {
                        strPrice = currencySymbol+usdFreightTempBean.getCurrencyFreightPrice();
                    }
                    if (!currencySymbolFirstDisplayRef){
                        strPriceRef = usdFreightTempBean.getUserFreightPrice()+currencySymbolRef;
                    }else {
                        strPriceRef = currencySymbolRef+usdFreightTempBean.getUserFreightPrice();
                    }
                    // The user-currency price is appended in brackets only for a non-null rate
                    // other than 0 or 1. For example, "$5.00" and "4.50€" with rate 0.9 give
                    // "$5.00(4.50€)"; with rate 1 only "$5.00" is kept.
                    BigDecimal currentRate = usdFreightTempBean.getCurrentRate();
                    if (currentRate!=null && currentRate.doubleValue()!=0 && currentRate.doubleValue()!=1){
                        //汇率不为0和1时附加参考价格
                        strPrice = strPrice+"("+strPriceRef+")";
                    }

                    // Only a non-empty price that parses to a non-zero number is shown; "0" or
                    // "0.00" leaves the price text empty.
                    if(!TextUtils.isEmpty(usdFreightTempBean.getCurrencyFreightPrice())) {
                        if(!TextUtils.isEmpty(usdFreightTempBean.getCurrencyFreightPrice()) && new BigDecimal(usdFreightTempBean.getCurrencyFreightPrice()).doubleValue()!=0) {
                            //说明不是包邮，要重新处理一下
                            //刷新运输
                            updateShippingAddress(addressName,addressCode,"-1",strPrice);
                        } else {
                            updateShippingAddress(addressName,addressCode,"-1","");
                        }
                    }else{
                        updateShippingAddress(addressName,addressCode,"-1","");
                    }
                }
            }
        });
    }


    /**
     * Returns the first row whose item type matches, or null for a null or empty list or when
     * nothing matches.
     */
    private GoodsItemBean findItemByType(List<GoodsItemBean> list,int itemType){
        if (list == null || list.size()==0){
            return null;
        }
        for (GoodsItemBean data : list){
            if (data.getItemType() == itemType){
                return data;
            }
        }
        return null;
    }
    //通过itemType查找position
    private int indexOfItemType(int itemType){
        // Scans the current goodsItems value and returns the first index of the type, or -1 when
        // the type is absent or the list is null. Indices shift after every insert or removal, so
        // callers look a type up again after each change instead of reusing an old index.
        List<GoodsItemBean> datas = goodsItems.getValue();
        if (datas!=null){
            for (int i=0;i<datas.size();i++){
                if (datas.get(i).getItemType() == itemType){
                    return i;
                }
            }
        }
        return -1;
    }

    //通过sku刷新
    private void loadInventory(Context context,String skuCode, List<GoodsBaseInfo.SkuListBean> skuList, int productStatus, int shopcartFlag, List<GoodsBaseInfo.AttributeListBean> data,String productName,BigDecimal currentRate) {
        // Fetches stock, sale countries, the favourite flag and related categories, then sets
        // productStatus and stock on every SKU. It refreshes the shipping, price and select rows,
        // publishes the picker data and loads related goods. A failed or empty response only sets
        // the bottom button with inventory 0, which always gives item type 2.
        Map<String, Object> map = new HashMap<>();
        requestStatus.setValue(0);
        map.put("productCode", productCode);
        //请求库存
        GoodsClient.getInstance().getGoodsOthers(map, (aBoolean, code, msg, data12) -> {
            requestStatus.setValue(1);
            if(code == 0) {
                if(data12!=null){
                    List<GoodsOtherBean.InventoryResponseListBean> infoDatas = data12.getInventoryResponseList();
                    GoodsBaseInfo.SkuListBean defaultSku = null;
                    // Every SKU gets the product status, but only SKUs listed in the inventory
                    // response get stock. The selected SKU is the one matching skuCode, whether
                    // or not it is in that response.
                    for (GoodsBaseInfo.SkuListBean bean : skuList) {
                        //此处设置商品状态
                        bean.setProductStatus(productStatus);
                        // The selected SKU is the one whose code equals skuCode. In the inner
                        // loop, each matching inventory entry overwrites the stock, so a later
                        // duplicate entry wins over an earlier one.
                        if (bean.getSkuCode().equals(skuCode)){
                            defaultSku = bean;
                        }
                        for (GoodsOtherBean.InventoryResponseListBean dataInfo : infoDatas) {
                            if (bean.getSkuCode().equals(dataInfo.getSkuCode())){
                                bean.setInventory(dataInfo.getInventory());
                            }
                        }
                    }
                    // Passing the sale country list makes updateShippingTab resolve the address
                    // and start loadFreightFee; -1 means no insert position is given.
                    updateShippingTab(defaultSku,data12.getSaleCountryResponseList(),-1);
                    // Only the favourite flag is updated here; the null SKU keeps the one already
                    // on the price tab.
                    updatePriceTab(null,data12.isFavouriteFlag());
                    this.skuList.clear();
                    this.skuList.addAll(skuList);

                    AttributeBaseBean attributeData = new AttributeBaseBean();
                    attributeData.setAttrList(data);
                    attributeData.setProductName(productName);
                    attributeData.setShopcartFlag(shopcartFlag);
                    attributeData.setProductStatus(productStatus);
                    attributeData.setMProductSkuList(this.skuList);   //这里传库存详情
                    attributeData.setCurrentRate(currentRate);

                    // Mode 1 of buildAttributeText returns value names such as "Red, XL", and
                    // updateSelectedSku stores them as "Red, XL;1" with quantity 1.
                    updateSelectedSku(defaultSku,buildAttributeText(1,data,defaultSku),1,attributeData);
                    //更新底部按钮状态
                    updateBottomButton(productStatus,shopcartFlag,defaultSku.getInventory());
                    //加载喜欢列表
                    loadRelatedGoods(data12.getFrontCategoryDTOList());
                }else {
                    updateBottomButton(productStatus,shopcartFlag,0L);
                }
            }else {
                updateBottomButton(productStatus,shopcartFlag,0L);
            }
        });
    }




    /**
     * Reads a text file from the app assets line by line and joins the lines without separators,
     * so a file "a\nb" gives "ab". On an IOException the stack trace is printed and the text read
     * so far, possibly empty, is returned.
     */
    public static String readAssetText(String file, Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(am.open(file)));
            String line = "";
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }


    //请求喜欢列表
    private void loadRelatedGoods(List<GoodsOtherBean.FrontCategoryDTOListBean> goodsCategorys) {
        // Does nothing when the category list is null. Otherwise it sends the product code and the
        // category codes joined with a trailing comma (codes A and B give "A,B,"), wrapped in a
        // JSON object under "fq", and asks for 20 items.
        if(goodsCategorys == null) return;
        requestStatus.setValue(0);
        Map<String, Object> map = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        for(int i = 0; i < goodsCategorys.size(); i++) {
            stringBuffer.append(goodsCategorys.get(i).getCode());
            stringBuffer.append(",");
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productCode", productCode);
            jsonObject.put("frontCategoryCodes", stringBuffer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("fq", jsonObject);
        map.put("pageSize", 20);
        // Only a zero code with non-null data rebuilds the recommendation rows; any other result
        // leaves them as they are.
        GoodsClient.getInstance().getLikeList(map, (aBoolean, code, msg, data) -> {
            requestStatus.setValue(1);
            if(code == 0 && data!=null) {
                updateLikeList(data.getList());
            }
        });
    }

    /**
     * Picks the SKU to show and, as a side effect, clears and refills skuIds with every SKU code.
     * With an empty code it returns the last SKU whose isDefault is 1; otherwise the last SKU
     * whose code equals defaultCode. Returns null for a null list or no match.
     */
    private GoodsBaseInfo.SkuListBean findSkuByCode(List<GoodsBaseInfo.SkuListBean> list,String defaultCode){
        // 重新收集skuId
        skuIds.clear();
        GoodsBaseInfo.SkuListBean currentSku = null;
        if (list!=null){
            if (TextUtils.isEmpty(defaultCode)){
                for (GoodsBaseInfo.SkuListBean bean : list) {
                    skuIds.add(bean.getSkuCode());
                    if (bean.getIsDefault()==1){
                        currentSku = bean;
                    }
                }
            }else {
                for (GoodsBaseInfo.SkuListBean bean : list) {
                    skuIds.add(bean.getSkuCode());
                    if (defaultCode.equals(bean.getSkuCode())){
                        currentSku = bean;
                    }
                }
            }

        }
        return currentSku;
    }

    //跳转到IM中
    private void openChatWithSeller(GoodsBaseInfo.SkuListBean data) {
        // Builds a JSON message card from the title, the SKU picture, productCode and skuCode,
        // then opens the chat route through ARouter with message type 101. Called when the share
        // dialog closes. If a JSON put fails, the trace is printed and no navigation happens.
        JSONObject  jsonObject = new JSONObject();
        try {
            jsonObject.put("title", goodsTitle);
            jsonObject.put("subTitle", "");
            jsonObject.put("imageURL", data.getPicUrl());
            jsonObject.put("AppIcon", "JTMM");
            jsonObject.put("AppName", "JTMM");
            jsonObject.put("messageType", 101);
            jsonObject.put("operationType", "");
            jsonObject.put("ID", productCode);
            jsonObject.put("skuID", skuCode);
            jsonObject.put("AppType", 0);
            ARouter.getInstance().build("/ImRoot/GroupBuddyActivity").withString("KEY_MSG_BODY", jsonObject.toString())
                    .withInt("KEY_MSG_TYPE", 101).withBoolean("KEY_MSG_FROM", false).navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //修改商品参数模块
    private void updateAttrItems(int type, List<GoodsDetailBean.AttrDetailsBean> attrDetails){
        // Manages the parameter rows (item type DETAIL_GOODS_ATTRIBUTE) between the parameter
        // title and the next section title. Mode 2 runs after the detail response and only
        // removes. Mode 1 runs when the section is opened, mode 0 when it is closed.
        if (type == 2){
            // With no details, every parameter row is dropped by filtering the list, and the title
            // is removed through a type 2 change. With details, mode 2 adds nothing, because rows
            // are only inserted on open.
            if (attrDetails==null || attrDetails.size()==0){
                List<GoodsItemBean>  tempdata = new ArrayList<>();
                for (int i=0;i<goodsItems.getValue().size();i++){
                    GoodsItemBean goodsItemBean = goodsItems.getValue().get(i);
                    if (goodsItemBean.getItemType()!=GoodsItemBean.DETAIL_GOODS_ATTRIBUTE){
                        tempdata.add(goodsItemBean);
                    }
                }
                goodsItems.setValue( tempdata);
                ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                changeGoodsBean.setType(2);
                changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_ATTRIBUTE);
                applyChangeSync(changeGoodsBean);
            }

        }else {
            // The next section title is the after-sales title, else the cross-border title, else
            // the bottom row, depending on which sections are still present.
            int attrTip = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_ATTRIBUTE);
            int attrPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_PACKAG_SALE);
            if (attrPosition == -1){
                attrPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_CROSS);
            }
            if (attrPosition==-1){
                attrPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_LIST);
            }
            //这之间有多少条数据在这之间
            int cintCount = attrPosition - attrTip -1 ;
            if (attrDetails!=null && attrDetails.size()>0){
                if (cintCount == 0){
                    //此时的位置在标题下面
                    int currentPosin = attrTip+1;
                    for (int i=0;i<attrDetails.size();i++){
                        GoodsDetailBean.AttrDetailsBean attrDetailsBean = attrDetails.get(i);
                        if (i==attrDetails.size()-1){
                            attrDetailsBean.setIshavLine(1);
                        }else {
                            attrDetailsBean.setIshavLine(0);
                        }
                        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                        GoodsItemBean goodsItemBean = new GoodsItemBean();
                        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_ATTRIBUTE);
                        goodsItemBean.setGoodsDetailInfo(attrDetailsBean);
                        changeGoodsBean.setType(0);
                        changeGoodsBean.setData(goodsItemBean);
                        changeGoodsBean.setPostion(currentPosin);
                        applyChangeSync(changeGoodsBean);
                        currentPosin+=1;
                    }
                }else {
                    if (cintCount>0){
                        if (cintCount<attrDetails.size()){
                            for (int i=0;i<cintCount;i++){
                                ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                                GoodsItemBean goodsItemBean = new GoodsItemBean();
                                goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_ATTRIBUTE);
                                GoodsDetailBean.AttrDetailsBean attrDetailsBean = attrDetails.get(i);
                                attrDetailsBean.setIshavLine(0);
                                goodsItemBean.setGoodsDetailInfo(attrDetailsBean);
                                changeGoodsBean.setType(1);
                                changeGoodsBean.setPostion(attrTip+1+i);
                                changeGoodsBean.setData(goodsItemBean);
                                applyChangeSync(changeGoodsBean);
                            }

                            for (int i=cintCount;i<attrDetails.size();i++){
                                ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                                GoodsItemBean goodsItemBean = new GoodsItemBean();
                                goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_ATTRIBUTE);
                                GoodsDetailBean.AttrDetailsBean attrDetailsBean = attrDetails.get(i);
                                if (i==attrDetails.size()-1){
                                    attrDetailsBean.setIshavLine(1);
                                }else {
                                    attrDetailsBean.setIshavLine(0);
                                }
                                goodsItemBean.setGoodsDetailInfo(attrDetailsBean);
                                changeGoodsBean.setType(1);
                                changeGoodsBean.setPostion(attrTip+1+i);
                                changeGoodsBean.setData(goodsItemBean);
                                applyChangeSync(changeGoodsBean);
                            }
                        }else {
                            for (int i=0;i<attrDetails.size();i++){
                                ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                                GoodsItemBean goodsItemBean = new GoodsItemBean();
                                goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_ATTRIBUTE);
                                GoodsDetailBean.AttrDetailsBean attrDetailsBean = attrDetails.get(i);
                                if (i==attrDetails.size()-1){
                                    attrDetailsBean.setIshavLine(1);
                                }else {
                                    attrDetailsBean.setIshavLine(0);
                                }
                                goodsItemBean.setGoodsDetailInfo(attrDetailsBean);
                                changeGoodsBean.setType(1);
                                changeGoodsBean.setPostion(attrTip+1+i);
                                changeGoodsBean.setData(goodsItemBean);
                                applyChangeSync(changeGoodsBean);
                            }
                            for (int i=attrDetails.size();i<cintCount;i++){
                                ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                                GoodsItemBean goodsItemBean = new GoodsItemBean();
                                goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_ATTRIBUTE);
                                changeGoodsBean.setType(2);
                                changeGoodsBean.setPostion(attrTip+1+i);
                                changeGoodsBean.setData(goodsItemBean);
                                applyChangeSync(changeGoodsBean);
                            }
                        }


                    }
                }
            }else {
                // No details: existing parameter rows are dropped through postValue, so
                // goodsItems.getValue() returns the filtered list only after LiveData dispatches
                // it on the main thread.
                if (cintCount>0){
                    List<GoodsItemBean>  tempdata = new ArrayList<>();
                    for (int i=0;i<goodsItems.getValue().size();i++){
                        GoodsItemBean goodsItemBean = goodsItems.getValue().get(i);
                        if (goodsItemBean.getItemType()!=GoodsItemBean.DETAIL_GOODS_ATTRIBUTE){
                            tempdata.add(goodsItemBean);
                        }
                    }
                    goodsItems.postValue( tempdata);
                }
                // Only mode 1 also removes the title; mode 0, used when closing, keeps it.
                if (type == 1){
                    if (attrTip!=-1){
                        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                        GoodsItemBean goodsItemBean = new GoodsItemBean();
                        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_ATTRIBUTE);
                        changeGoodsBean.setType(2);
                        changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_ATTRIBUTE);
                        changeGoodsBean.setPostion(attrTip);
                        changeGoodsBean.setData(goodsItemBean);
                        applyChangeSync(changeGoodsBean);
                    }
                }

            }

        }

    }

    //修改顶部轮播图
    private void updateBannerItem(List<String> imageList,String videoUrl){
        // The banner is row 0 of the starting list, so this normally replaces it; if the row is
        // missing, a new one is inserted at the top.
        int postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_BANNER);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
        GoodsItemBean goodsItemBean;
        if (postion == -1){
            goodsItemBean = new GoodsItemBean();
            goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_BANNER);
            changeGoodsBean.setType(0);
            changeGoodsBean.setPostion(0);
        }else {
            goodsItemBean = goodsItems.getValue().get(postion);
            changeGoodsBean.setType(1);
            changeGoodsBean.setPostion(postion);
        }

        GoodsBannerBean bannerBean = new GoodsBannerBean();
        bannerBean.setPictureList(imageList);
        bannerBean.setVideoUrl(videoUrl);
        goodsItemBean.setGoodsDetailInfo(bannerBean);
        changeGoodsBean.setData(goodsItemBean);
        applyChangeSync(changeGoodsBean);
    }

    //更新底部状态按钮
    private void updateBottomButton(int productStatus,int shopcartFlag, long inventory) {
        // Builds a fresh button state. Item type is 1 only when productStatus is 4, shopcartFlag
        // is 1 and inventory is above 0; every other combination gives 2. For example, status 4,
        // flag 1 and inventory 0 give 2.
        GoodsBottomBtnBean goodsBottomBtnBean = new GoodsBottomBtnBean();
        GoodsBtnDataBean btnDataBean = new GoodsBtnDataBean();
        btnDataBean.setProductStatus(productStatus);
        btnDataBean.setShopcartFlag(shopcartFlag);
        btnDataBean.setInventory(inventory);
        btnDataBean.setType(0);
        goodsBottomBtnBean.setGoodsBottomBtn(btnDataBean);
        if(productStatus == 4) {
            if(shopcartFlag == 1) {
                if(inventory > 0L) {
                    goodsBottomBtnBean.setItemType(1);
                } else {
                    goodsBottomBtnBean.setItemType(2);
                }
            } else {
                goodsBottomBtnBean.setItemType(2);
            }
        } else {
            goodsBottomBtnBean.setItemType(2);

        }
        bottomBtnData.setValue(goodsBottomBtnBean);
    }


    //商品内容
    private void updateWebContent(int htmlType,List<GoodsDetailBean.ContentTemplatesBean> contentTemplates) {

        // Sorts the content templates by code, then either prunes sections (htmlType 3) or builds
        // one HTML page. Type 0 builds the description, 1 packaging and after sales, 2 cross
        // border. Nothing happens while the list is null.
        if(contentTemplates == null) return;

        // Each page starts with the same viewport meta tag and video style; the closing tags are
        // appended only to the page actually built.
        StringBuffer packageAndSalesWeb = new StringBuffer().append("<html><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\" /><body><style> video{ width:100%; height:auto;} video::-webkit-media-controls-fullscreen-button {display: none;}</style>");
        StringBuffer describeWeb = new StringBuffer().append("<html><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\" /><body><style> video{ width:100%; height:auto;} video::-webkit-media-controls-fullscreen-button {display: none;}</style>");
        StringBuffer crossBorderWeb = new StringBuffer();
        crossBorderWeb.append("<html><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\" /><body><style> video{ width:100%; height:auto;} video::-webkit-media-controls-fullscreen-button {display: none;}</style>");
        String describeWebStr = "";
        String afterSalesWebStr = "";
        String packingListStr = "";
        String describeWebStr1 = "";
        String describeWebStr2 = "";
        int hasCrossBorder = 0;

        // For every code except crossDetail, a later template replaces an earlier one with the
        // same code. crossDetail contents are appended one after another. Unknown codes map to -1
        // and are skipped.
        for (GoodsDetailBean.ContentTemplatesBean bean : contentTemplates){
            int curType;
            switch (bean.getTemplateCode()){
                case "afterService":
                    curType = 0;
                    break;
                case "crossDetail":
                    curType = 2;
                    break;
                case "describeUrl":
                    curType = 3;
                    break;
                case "packingList":
                    curType = 1;
                    break;
                case "describeUrlTop":
                    curType = 4;
                    break;
                case "describeUrlBottom":
                    curType = 5;
                    break;
                default:
                    curType = -1;
                    break;
            }
            switch (curType){
                //售后
                case 0:
                    afterSalesWebStr = bean.getTemplateContent();
                    break;
                //包装清单
                case 1:
                    packingListStr = bean.getTemplateContent();
                    break;
                //跨境
                case 2:
                    crossBorderWeb.append(bean.getTemplateContent());
                    hasCrossBorder = 1;
                    break;
                case 3:
                    //描述返回url
                    describeWebStr = bean.getTemplateContent();
                    break;
                case 4:
                    describeWebStr1 = bean.getTemplateContent();
                    break;
                case 5:
                    describeWebStr2 = bean.getTemplateContent();
                    break;
            }
        }
        // A description counts as present only when describeUrl has content; the top and bottom
        // parts alone do not count. The sales section is present when either the after-sales or
        // the packing-list content is non-empty.
        boolean hasDesc = !TextUtils.isEmpty(describeWebStr);
        int hasSales;
        if (TextUtils.isEmpty(afterSalesWebStr) && TextUtils.isEmpty(packingListStr)){
            hasSales = 0;
        }else {
            hasSales = 1;
        }
        // Mode 3 runs once the detail response arrives. It deletes the title and content rows of
        // each section that has no content.
        if (htmlType == 3){
            //没有内容的模块删除内容和标题
            if (!hasDesc){
                ChangeGoodsBean changeGoodsBean1 = new ChangeGoodsBean();
                changeGoodsBean1.setType(2);
                changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_WEB);
                applyChangeSync(changeGoodsBean1);

                //删除标题
                changeGoodsBean1 = new ChangeGoodsBean();
                changeGoodsBean1.setType(2);
                changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_DETAIL);
                applyChangeSync(changeGoodsBean1);
            }
            if (hasSales == 0){
                //删除内容
                ChangeGoodsBean changeGoodsBean1 = new ChangeGoodsBean();
                changeGoodsBean1.setType(2);
                changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_PACKAG_SALE);
                applyChangeSync(changeGoodsBean1);

                //删除标题
                changeGoodsBean1 = new ChangeGoodsBean();
                changeGoodsBean1.setType(2);
                changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_PACKAG_SALE);
                applyChangeSync(changeGoodsBean1);
            }
            if (hasCrossBorder == 0){
                //删除标题
                ChangeGoodsBean changeGoodsBean1 = new ChangeGoodsBean();
                changeGoodsBean1.setType(2);
                changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_CROSS);
                applyChangeSync(changeGoodsBean1);

                //删除内容
                changeGoodsBean1 = new ChangeGoodsBean();
                changeGoodsBean1.setType(2);
                changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS);
                applyChangeSync(changeGoodsBean1);
            }

        }else if (htmlType == 0){
            //更新描述
            String describeHtml = describeWeb.append(describeWebStr1).append(describeWebStr).append(describeWebStr2).append("</body></html>").toString();
            // The page joins the top, main and bottom parts in that order. Without a main part it
            // is discarded, and the description title is removed, together with its content row
            // only when that row directly follows the title.
            if (!hasDesc){
                int describePosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_DETAIL);
                if (describePosition!=-1){
                    List<GoodsItemBean> goodsItemBeans = goodsItems.getValue();
                    if (goodsItemBeans.get(describePosition+1).getItemType() == GoodsItemBean.DETAIL_GOODS_DETAIL_WEB){
                        //删除标题下的内容
                        ChangeGoodsBean changeGoodsBean1 = new ChangeGoodsBean();
                        changeGoodsBean1.setType(2);
                        changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_WEB);
                        changeGoodsBean1.setPostion(describePosition+1);
                        applyChangeSync(changeGoodsBean1);

                        //删除标题
                        changeGoodsBean1 = new ChangeGoodsBean();
                        changeGoodsBean1.setType(2);
                        changeGoodsBean1.setPostion(describePosition);
                        changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_DETAIL);
                        changeGoodsBean1.setData(goodsItemBeans.get(describePosition));
                        applyChangeSync(changeGoodsBean1);
                    }else {
                        //删除标题
                        ChangeGoodsBean changeGoodsBean1 = new ChangeGoodsBean();
                        changeGoodsBean1.setType(2);
                        changeGoodsBean1.setPostion(describePosition);
                        changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_DETAIL);
                        changeGoodsBean1.setData(goodsItemBeans.get(describePosition));
                        applyChangeSync(changeGoodsBean1);
                    }
                }else {
                    if (describePosition!=-1){
                        ChangeGoodsBean changeGoodsBean1 = new ChangeGoodsBean();
                        changeGoodsBean1.setType(2);
                        changeGoodsBean1.setPostion(describePosition);
                        changeGoodsBean1.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_DETAIL);
                        changeGoodsBean1.setData(goodsItems.getValue().get(describePosition));
                        applyChangeSync(changeGoodsBean1);
                    }
                }


            }else {
                //描述更新
                updateDescribeWeb(describeHtml);
            }
        }else if (htmlType == 1){
            //售后、包装
            String htmlStr = packageAndSalesWeb.append(packingListStr).append(afterSalesWebStr).append("</body></html>").toString();
            // Packing list comes before after sales in this page. Mode 1 of updateCrossBorderWeb
            // inserts or replaces it, mode 0 removes the section.
            updateCrossBorderWeb(htmlStr, hasSales);
        } else if (htmlType == 2){
            //跨境
            crossBorderWeb.append("</body></html>");
            // With cross-border content, the page is inserted or updated through mode 0; without
            // it, mode 1 removes the section.
            if (hasCrossBorder==1){
                //有跨境
                updateAfterSalesWeb(0,crossBorderWeb.toString());
            }else {
                //无跨境
                updateAfterSalesWeb(1,crossBorderWeb.toString());
            }
        }
    }

    private void updateAfterSalesWeb(int type,String contentStr){
        // Mode 0 inserts or replaces the cross-border title and content rows; any other mode
        // removes both.
        int crossBorderTitlePostion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_CROSS);
        if (type == 0 ){
            //跨境仓
            ChangeGoodsBean changeGoodsBean;
            GoodsItemBean describeWebHtml;
            // With no cross-border title, a new title holding the HTML string is inserted at the
            // bottom row's index minus one. The content row goes right after it, unless a content
            // row already exists, in which case that row is replaced.
            if (crossBorderTitlePostion == -1){
                int autoPos = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_LIST);
                //在底部之前加一个跨境仓标题
                describeWebHtml = new GoodsItemBean();
                describeWebHtml.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_CROSS);
                describeWebHtml.setGoodsDetailInfo(contentStr);
                changeGoodsBean = new ChangeGoodsBean();
                changeGoodsBean.setData(describeWebHtml);
                changeGoodsBean.setType(0);
                changeGoodsBean.setPostion(autoPos-1);
                applyChangeSync(changeGoodsBean);

                int describeWebHtmlPositon = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS);

                describeWebHtml = new GoodsItemBean();
                describeWebHtml.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS);
                GoodsWebBean goodsWebBean = new GoodsWebBean();
                goodsWebBean.setStatus(0);
                goodsWebBean.setUrl(contentStr);
                describeWebHtml.setGoodsDetailInfo(goodsWebBean);
                changeGoodsBean  = new ChangeGoodsBean();

                //插入新的数据
                if (describeWebHtmlPositon==-1){
                    changeGoodsBean.setType(0);
                    changeGoodsBean.setPostion((autoPos-1)+1);
                }else {
                    changeGoodsBean.setType(1);
                    changeGoodsBean.setPostion(describeWebHtmlPositon);
                }

                changeGoodsBean.setData(describeWebHtml);
                applyChangeSync(changeGoodsBean);
            }else {
                //有跨境仓 更新
                int describeWebHtmlPositon = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS);

                describeWebHtml = new GoodsItemBean();
                describeWebHtml.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS);
                GoodsWebBean goodsWebBean = new GoodsWebBean();
                goodsWebBean.setStatus(0);
                goodsWebBean.setUrl(contentStr);
                describeWebHtml.setGoodsDetailInfo(goodsWebBean);
                changeGoodsBean  = new ChangeGoodsBean();

                //插入新的数据
                if (describeWebHtmlPositon==-1){
                    changeGoodsBean.setType(0);
                    changeGoodsBean.setPostion(indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_CROSS)+1);
                }else {
                    changeGoodsBean.setType(1);
                    changeGoodsBean.setPostion(describeWebHtmlPositon);
                }

                changeGoodsBean.setData(describeWebHtml);
                applyChangeSync(changeGoodsBean);
            }

        }else {
            //删除
            if (crossBorderTitlePostion!=-1){
                ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                changeGoodsBean.setType(2);
                changeGoodsBean.setPostion(crossBorderTitlePostion);
                changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_CROSS);
                applyChangeSync(changeGoodsBean);

                int describeWebHtmlPositon = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS);
                if (describeWebHtmlPositon!=-1){
                    changeGoodsBean = new ChangeGoodsBean();
                    changeGoodsBean.setType(2);
                    changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_CROSS);
                    changeGoodsBean.setPostion(describeWebHtmlPositon);
                    applyChangeSync(changeGoodsBean);
                }

            }

        }

    }
    private void updateDescribeWeb(String url){
        // Replaces the description content row with a fresh GoodsWebBean holding the HTML, or
        // inserts one right after the description title when no content row exists.
        int describeWebHtmlPositon = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_WEB);
        GoodsItemBean describeWebHtml = new GoodsItemBean();
        describeWebHtml.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_WEB);
        GoodsWebBean goodsWebBean = new GoodsWebBean();
        goodsWebBean.setStatus(0);
        goodsWebBean.setUrl(url);
        describeWebHtml.setGoodsDetailInfo(goodsWebBean);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();

        if (describeWebHtmlPositon==-1){
            //和其他的位置是处于非固定的，直接去寻找
            int describePosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_DETAIL);
            changeGoodsBean.setType(0);
            changeGoodsBean.setPostion(describePosition+1);
        }else {
            changeGoodsBean.setType(1);
            changeGoodsBean.setPostion(describeWebHtmlPositon);
        }

        changeGoodsBean.setData(describeWebHtml);
        applyChangeSync(changeGoodsBean);
    }

    // 刷新商品信息
    private void updateInfoTab(String name, String subName, String descript, int position)
    {
        // Fills or creates the product info row. Empty arguments leave the stored fields
        // untouched, which is why refreshPriceAndCart can pass empty strings just to redraw. The
        // position argument is used only when the row is missing.
        GoodsItemBean goodsItemBean;
        int infoTabPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_INFO);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();

        GoodsInfoTab infoTab;
        if (infoTabPosition == -1) { // 没有数据插入对应的数据
            goodsItemBean = new GoodsItemBean();
            goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_INFO);
            changeGoodsBean.setType(0);
            changeGoodsBean.setPostion(position);
            infoTab = new GoodsInfoTab();
        } else { // 刷新数据
            goodsItemBean = goodsItems.getValue().get(infoTabPosition);
            changeGoodsBean.setType(1);
            changeGoodsBean.setPostion(infoTabPosition);
            infoTab = (GoodsInfoTab) goodsItemBean.getGoodsDetailInfo();
            if (infoTab == null) {
                infoTab = new GoodsInfoTab();
            }
        }

        if(!TextUtils.isEmpty(name)) {
            infoTab.setProductName(name);
        }
        if(!TextUtils.isEmpty(subName)) {
            infoTab.setProductSubName(subName);
        }
        if(!TextUtils.isEmpty(descript)) {
            infoTab.setDescript(descript);
        }
        goodsItemBean.setGoodsDetailInfo(infoTab);
        changeGoodsBean.setData(goodsItemBean);
        applyChangeSync(changeGoodsBean);

    }

    private void updateCrossBorderWeb(String url, int type) {
        // Handles the packaging and after-sales content row. Mode 1 replaces it or inserts it
        // right after its title. Any other mode removes the content and then the title, each only
        // if present.
        int describeWebHtmlPositon = indexOfItemType(GoodsItemBean.DETAIL_GOODS_PACKAG_SALE);
        GoodsItemBean describeWebHtml = new GoodsItemBean();
        describeWebHtml.setItemType(GoodsItemBean.DETAIL_GOODS_PACKAG_SALE);
        GoodsWebBean goodsWebBean = new GoodsWebBean();
        goodsWebBean.setStatus(0);
        goodsWebBean.setUrl(url);
        describeWebHtml.setGoodsDetailInfo(goodsWebBean);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();

        if (type == 1) {
            if (describeWebHtmlPositon == -1) {
                //和其他的位置是处于非固定的，直接去寻找
                int describePosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_PACKAG_SALE);
                changeGoodsBean.setType(0);
                changeGoodsBean.setPostion(describePosition + 1);
            } else {
                changeGoodsBean.setType(1);
                changeGoodsBean.setPostion(describeWebHtmlPositon);
            }

            changeGoodsBean.setData(describeWebHtml);
            applyChangeSync(changeGoodsBean);
        } else {
            //没有数据删除数据
            if (describeWebHtmlPositon != -1) {
                changeGoodsBean.setType(2);
                changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_PACKAG_SALE);
                changeGoodsBean.setPostion(describeWebHtmlPositon);
                applyChangeSync(changeGoodsBean);
            }

            //删除标题
            int describePosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_PACKAG_SALE);
            if (describePosition != -1) {
                changeGoodsBean = new ChangeGoodsBean();
                changeGoodsBean.setType(2);
                changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_PACKAG_SALE);
                changeGoodsBean.setPostion(describePosition);
                applyChangeSync(changeGoodsBean);
            }

        }

    }

    //更新价格
    private void updatePriceTab(GoodsBaseInfo.SkuListBean data, Boolean favouriteFlag) {
        // Fills or creates the price row, inserting it at 1 when missing. A null SKU or a null
        // Boolean leaves that field as stored, so callers can update just one of them.
        GoodsItemBean goodsItemBean;
        int priceTabPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_PRICE);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
        GoodsPriceTab goodsPriceTab;
        if(priceTabPosition == -1) {
            goodsItemBean = new GoodsItemBean();
            goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_PRICE);
            changeGoodsBean.setType(0);
            changeGoodsBean.setPostion(1);
            //当到创建数据的时候的新数据
            goodsPriceTab = new GoodsPriceTab();
        } else {
            goodsItemBean = goodsItems.getValue().get(priceTabPosition);
            changeGoodsBean.setType(1);
            changeGoodsBean.setPostion(priceTabPosition);
            goodsPriceTab = (GoodsPriceTab) goodsItemBean.getGoodsDetailInfo();
            if (goodsPriceTab==null){
                goodsPriceTab = new GoodsPriceTab();
            }
        }
        if(data != null) {
            goodsPriceTab.setSkuListBean(data);
        }
        if(favouriteFlag != null) {
            goodsPriceTab.setFavouriteFlag(favouriteFlag);
        }
        goodsItemBean.setGoodsDetailInfo(goodsPriceTab);
        changeGoodsBean.setData(goodsItemBean);
        applyChangeSync(changeGoodsBean);
    }

    //添加收藏
    public void addFavourite() {
        // Sends productCode and skuCode. On success it sets the price row's favourite flag to true
        // and replaces the row, which needs the price row and its GoodsPriceTab to exist.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", productCode);
        map.put("skuId", skuCode);
        requestStatus.setValue(0);
        GoodsClient.getInstance().addFavourite(map, (aBoolean, code, msg, data) -> {
            requestStatus.setValue(1);
            if(code == 0) {
                int postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_PRICE);
                GoodsItemBean goodsItemBean = goodsItems.getValue().get(postion);
                GoodsPriceTab goodsPriceTab = (GoodsPriceTab) goodsItemBean.getGoodsDetailInfo();
                goodsPriceTab.setFavouriteFlag(true);
                goodsItemBean.setGoodsDetailInfo(goodsPriceTab);
                ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                changeGoodsBean.setPostion(postion);
                changeGoodsBean.setType(1);
                changeGoodsBean.setData(goodsItemBean);
                applyChangeSync(changeGoodsBean);
            }
        });
    }

    public void showStateTwo() {
        viewState.setValue(2);
    }

    //删除收藏
    public void removeFavourite() {
        // Same flow as addFavourite, but clears the favourite flag on success.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", productCode);
        map.put("skuId", skuCode);
        requestStatus.setValue(0);
        GoodsClient.getInstance().cancelFavourite(map, (aBoolean, code, msg, data) -> {
            requestStatus.setValue(1);
            if(code == 0) {
                int postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_PRICE);
                GoodsItemBean goodsItemBean = goodsItems.getValue().get(postion);
                GoodsPriceTab goodsPriceTab = (GoodsPriceTab) goodsItemBean.getGoodsDetailInfo();
                goodsPriceTab.setFavouriteFlag(false);
                goodsItemBean.setGoodsDetailInfo(goodsPriceTab);
                ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                changeGoodsBean.setPostion(postion);
                changeGoodsBean.setType(1);
                changeGoodsBean.setData(goodsItemBean);
                applyChangeSync(changeGoodsBean);
            }
        });
    }

    public void showStateOne() {
        viewState.setValue(1);
    }

    public void showStateThree() {
        viewState.setValue(3);
    }

    //刷新说明书状态
    private void updateManualItem(List<GoodsDetailBean.GoodsManualDTOListBean> list){
        // Adds, replaces or removes the manual row. A new row goes right after the service row, or
        // after the select row when the service row was removed, and starts with progress 0, type
        // 0 and downStatus 0.
        int qualPostion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_MANUAL);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
        //如果没有数据
        if (qualPostion == -1 && list != null && list.size()>0){
            //进行position的判断
            int infoPostion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_SERVICE);
            int pricePostion = infoPostion;
            if (infoPostion == -1){
                pricePostion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_SELECT);
            }
            GoodsItemBean goodsItemBean = new GoodsItemBean();
            goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_MANUAL);
            GoodsManualBean goodManual = new GoodsManualBean();
            goodManual.setGoodsManualDTOList(list);
            goodManual.setProgress(0);
            goodManual.setType(0);
            goodManual.setDownStatus(0);
            goodsItemBean.setGoodsDetailInfo(goodManual);
            changeGoodsBean.setType(0);
            changeGoodsBean.setPostion(pricePostion+1);
            changeGoodsBean.setData(goodsItemBean);
            applyChangeSync(changeGoodsBean);

            LogUtils.d("看下数据1", qualPostion+"<--->"+goodsItems.getValue().size());
        }else if (qualPostion != -1){
            // Row present: a null or empty list removes every manual row. Otherwise the list is
            // set on the stored bean, or on a fresh one, and the row is replaced.
            LogUtils.d("看下数据2",qualPostion+"<--->"+goodsItems.getValue().size());
            GoodsItemBean goodsItemBean = goodsItems.getValue().get(qualPostion);
            if (list == null || list.size()==0){
                changeGoodsBean.setType(2);
                changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_MANUAL);
            }else {
                changeGoodsBean.setType(1);
                changeGoodsBean.setPostion(qualPostion);
                GoodsManualBean quDescribeBean = (GoodsManualBean) goodsItemBean.getGoodsDetailInfo();
                if (quDescribeBean == null){
                    quDescribeBean = new GoodsManualBean();
                    quDescribeBean.setProgress(0);
                    quDescribeBean.setType(0);
                    quDescribeBean.setDownStatus(0);

                }
                quDescribeBean.setGoodsManualDTOList(list);
                goodsItemBean.setGoodsDetailInfo(quDescribeBean);

            }
            changeGoodsBean.setPostion(qualPostion);
            changeGoodsBean.setData(goodsItemBean);
            applyChangeSync(changeGoodsBean);
        }


    }
    //更新说明书下载状态
    private void updateManualDownload(int progress,int down){
        // Writes download progress onto the manual row and switches it to type 1. It posts through
        // applyChangePost because the download callback may run off the main thread, and returns
        // quietly when no manual row exists.
        int qualPostion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_MANUAL);
        if (qualPostion == -1){
            return;
        }
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
        GoodsItemBean goodsItemBean = goodsItems.getValue().get(qualPostion);
        changeGoodsBean.setType(1);
        changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_MANUAL);
        changeGoodsBean.setPostion(qualPostion);
        GoodsManualBean quDescribeBean = (GoodsManualBean) goodsItemBean.getGoodsDetailInfo();
        if (quDescribeBean == null){
            quDescribeBean = new GoodsManualBean();
            quDescribeBean.setProgress(0);
            quDescribeBean.setType(0);
            quDescribeBean.setDownStatus(0);
        }
        quDescribeBean.setType(1);
        quDescribeBean.setProgress(progress);
        quDescribeBean.setDownStatus(down);
        goodsItemBean.setGoodsDetailInfo(quDescribeBean);
        changeGoodsBean.setData(goodsItemBean);
        applyChangePost(changeGoodsBean);
    }

    private void updateLikeList(List<GoodsLikeListBean.ListBean> list) {
        // Replaces the recommendation rows after the bottom row with pairs of goods. One type 2
        // removal drops every recommendation row at once, and because the list shrinks, the loop
        // ends after the first pass when only such rows follow.
        int goodsItemBeanPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_LIST);
        //删除其他数据
        for (int i = goodsItemBeanPosition; i < goodsItems.getValue().size() - 1; i++) {
            ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
            changeGoodsBean.setType(2);
            changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_RECOMMEND_LIST);
            changeGoodsBean.setPostion(i + 1);
            applyChangeSync(changeGoodsBean);
        }
        //重新加载数据
        if(list!= null) {
            // Goods are paired left and right, one row per pair, and an odd count leaves the last
            // item alone on a final row. For 5 items the rows are (0,1), (2,3), then (4) alone;
            // for 4 items they are (0,1) and (2,3).
            if(list.size() % 2 == 0) {
                int count = list.size() / 2;
                goodsItemBeanPosition = goodsItemBeanPosition + 1;
                for(int i = 0; i < count; i++) {
                    final GoodsItemBean goodsItemTemp = new GoodsItemBean();
                    goodsItemTemp.setItemType(GoodsItemBean.DETAIL_GOODS_RECOMMEND_LIST);
                    DoubleGoodsBean bean = new DoubleGoodsBean();
                    bean.setLeft(list.get(2* i));
                    bean.setRight(list.get(2* i + 1));
                    goodsItemTemp.setGoodsDetailInfo(bean);
                    final ChangeGoodsBean goodsTemp1 = new ChangeGoodsBean();
                    goodsTemp1.setType(0);
                    goodsTemp1.setPostion(goodsItemBeanPosition);
                    goodsTemp1.setData(goodsItemTemp);
                    applyChangeSync(goodsTemp1);
                    goodsItemBeanPosition = goodsItemBeanPosition + 1;
                }
            } else {
                goodsItemBeanPosition = goodsItemBeanPosition + 1;
                int count = (list.size() - 1) / 2;
                for(int i = 0; i < count; i++) {
                    final GoodsItemBean goodsItemTemp = new GoodsItemBean();
                    goodsItemTemp.setItemType(GoodsItemBean.DETAIL_GOODS_RECOMMEND_LIST);
                    final DoubleGoodsBean bean = new DoubleGoodsBean();
                    bean.setLeft(list.get(2 * i));
                    bean.setRight(list.get(2 * i + 1));
                    goodsItemTemp.setGoodsDetailInfo(bean);
                    final ChangeGoodsBean goodsTemp1 = new ChangeGoodsBean();
                    goodsTemp1.setType(0);
                    goodsTemp1.setPostion(goodsItemBeanPosition);
                    goodsTemp1.setData(goodsItemTemp);
                    applyChangeSync(goodsTemp1);
                    goodsItemBeanPosition = goodsItemBeanPosition + 1;
                }

                final GoodsItemBean goodsItemTemp = new GoodsItemBean();
                goodsItemTemp.setItemType(GoodsItemBean.DETAIL_GOODS_RECOMMEND_LIST);
                DoubleGoodsBean bean = new DoubleGoodsBean();
                bean.setLeft(list.get(list.size() - 1));
                goodsItemTemp.setGoodsDetailInfo(bean);
                final ChangeGoodsBean goodsTemp1 = new ChangeGoodsBean();
                goodsTemp1.setType(0);
                goodsTemp1.setPostion(goodsItemBeanPosition);
                goodsTemp1.setData(goodsItemTemp);
                applyChangeSync(goodsTemp1);
            }
        }
    }

    //更新返现金额
    private void updateReturnMoneyTab(String avaiableBalance,String avaiableBalanceRefCurrency,String integeralValue
    , String returmMoneyRefSymbol, String returmMoneySymbol, String returnRefMoneyCode, String returnMoneyCode, BigDecimal currentRate) {
        // Fills or creates the rebate row. The starting list has no such row, so the first call
        // inserts it at 2 and moves info, freight and the rows below down by one. Empty strings
        // keep stored values, but currentRate is always overwritten, even with null.
        GoodsItemBean goodsItemBean;
        int priceTabPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_REBATE);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();

        ReturnMoneyTab returnMoneyTab;
        if(priceTabPosition == -1) {
            goodsItemBean = new GoodsItemBean();
            goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_REBATE);
            changeGoodsBean.setType(0);
            changeGoodsBean.setPostion(2);
            returnMoneyTab = new ReturnMoneyTab();
        } else {
            goodsItemBean = goodsItems.getValue().get(priceTabPosition);
            changeGoodsBean.setType(1);
            changeGoodsBean.setPostion(priceTabPosition);
            returnMoneyTab = (ReturnMoneyTab) goodsItemBean.getGoodsDetailInfo();
            if (returnMoneyTab == null) {
                returnMoneyTab = new ReturnMoneyTab();
            }
        }

        if(!TextUtils.isEmpty(avaiableBalance)) {
            returnMoneyTab.setReturnMoney(avaiableBalance);
        }
        if(!TextUtils.isEmpty(avaiableBalanceRefCurrency)) {
            returnMoneyTab.setReturnRefMoney(avaiableBalanceRefCurrency);
        }
        if(!TextUtils.isEmpty(integeralValue)) {
            returnMoneyTab.setGrowthValue(integeralValue);
        }
        if(!TextUtils.isEmpty(returmMoneySymbol)) {
            returnMoneyTab.setCurrencySymbol(returmMoneySymbol);
        }
        if(!TextUtils.isEmpty(returmMoneyRefSymbol)) {
            returnMoneyTab.setCurrencyRefSymbol(returmMoneyRefSymbol);
        }
        if(!TextUtils.isEmpty(returnRefMoneyCode)) {
            returnMoneyTab.setCurrencyRefCode(returnRefMoneyCode);
        }
        if(!TextUtils.isEmpty(returnMoneyCode)) {
            returnMoneyTab.setCurrencyCode(returnMoneyCode);
        }
        //汇率
        returnMoneyTab.setCurrentRate(currentRate);
        goodsItemBean.setGoodsDetailInfo(returnMoneyTab);
        changeGoodsBean.setData(goodsItemBean);
        applyChangeSync(changeGoodsBean);
    }

    /**
     * Fills or creates the select row. An empty attribute keeps the stored text, while isStock is
     * always overwritten.
     */
    private void updateSelectTab(String defaultAttribute,int isStock,int position) {
        GoodsItemBean goodsItemBean;
        int priceTabPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_SELECT);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
        SelectTab selectTab;
        if(priceTabPosition == -1) { // 没有数据插入对应的数据
            goodsItemBean = new GoodsItemBean();
            goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_SELECT);
            changeGoodsBean.setType(0);
            changeGoodsBean.setPostion(position);
            selectTab = new SelectTab();
        } else { // 刷新数据
            goodsItemBean = goodsItems.getValue().get(priceTabPosition);
            changeGoodsBean.setType(1);
            changeGoodsBean.setPostion(priceTabPosition);
            selectTab = (SelectTab) goodsItemBean.getGoodsDetailInfo();
            if(selectTab == null) {
                selectTab = new SelectTab();
            }
        }
        if(!TextUtils.isEmpty(defaultAttribute)) {
            selectTab.setSelectAttribut(defaultAttribute);
        }
        selectTab.setIsStock(isStock);
        goodsItemBean.setGoodsDetailInfo(selectTab);
        changeGoodsBean.setData(goodsItemBean);
        applyChangeSync(changeGoodsBean);
    }

    // 更新运费
    private void updateShippingTab(GoodsBaseInfo.SkuListBean sku,ArrayList<GoodsOtherBean.SaleCountryResponseListBean> data ,int position) {
        // Fills or creates the shipping row. With a sale country list it picks the country, writes
        // ship time, ship type and address, and starts loadFreightFee; without one it only stores
        // freightCode and the SKU. A given position is used only when the row is missing.
        GoodsItemBean goodsItemBean;
        int shippingTabPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_FREIGHT);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();

        ShippingTab shippingTab;
        if(shippingTabPosition == -1) {
            //没有传入位置时放在属性选择之前
            if (position==-1){
                // With no position given, the row goes at the select row's index minus one.
                position = indexOfItemType(GoodsItemBean.DETAIL_GOODS_SELECT)-1;
            }

            goodsItemBean = new GoodsItemBean();
            goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_FREIGHT);
            changeGoodsBean.setType(0);
            changeGoodsBean.setPostion(position);
            shippingTab = new ShippingTab();
        } else {
            goodsItemBean = goodsItems.getValue().get(shippingTabPosition);
            changeGoodsBean.setType(1);
            changeGoodsBean.setPostion(shippingTabPosition);
            shippingTab = (ShippingTab) goodsItemBean.getGoodsDetailInfo();
            if (shippingTab == null) {
                shippingTab = new ShippingTab();
            }
        }
        if (data!=null){
            //默认地址列表信息
            String defaultAddress = CommonUtil.INSTANCE.getAddressName();
            String defaultAddressCode = CommonUtil.INSTANCE.getAddressCode();
            // No saved address: the country is found by the user's country code, falling back to
            // the first listed country. Its default area name and code are saved to CommonUtil, so
            // later calls take the saved-address branch.
            if (TextUtils.isEmpty(defaultAddress) || TextUtils.isEmpty(defaultAddressCode)){
                //没有默认地址时按用户所在国家查找
                GoodsOtherBean.SaleCountryResponseListBean saleCountryBean = findCountryBean(data,CommonUtil.INSTANCE.getUsersCountryCode());
                if (saleCountryBean!=null){
                    //所在地区
                    if (!TextUtils.isEmpty(saleCountryBean.getDefaultAreaName())){
                        CommonUtil.INSTANCE.setAddressName(saleCountryBean.getDefaultAreaName());
                    }
                    //所在地区code
                    if (!TextUtils.isEmpty(saleCountryBean.getDefaultAreaCode())){
                        CommonUtil.INSTANCE.setAddressCode(saleCountryBean.getDefaultAreaCode());
                    }
                    shippingTab.setShipTime(saleCountryBean.getShippingTime());
                    shippingTab.setShipType(saleCountryBean.getShippingType());
                    //所在地区
                    shippingTab.setAddressNameStr(saleCountryBean.getDefaultAreaName());
                    //地区code
                    shippingTab.setAddressCodeStr(saleCountryBean.getDefaultAreaCode());
                    //获取运费
                    loadFreightFee(productCode,skuCode,saleCountryBean.getRegionCode(),saleCountryBean.getDefaultAreaName(),
                            saleCountryBean.getDefaultAreaCode(),freightCode);
                }

            }else {
                //地址code的第一段是国家
                String addressArray[] = defaultAddressCode.split(",");
                // The first comma-separated part of the saved code is taken as the country, so
                // "A1,B2,C3" gives "A1". The saved name and the full code are shown.
                if (!TextUtils.isEmpty(addressArray[0])){
                    GoodsOtherBean.SaleCountryResponseListBean saleCountryBean = findCountryBean(data,addressArray[0]);
                    if (saleCountryBean!=null){
                        shippingTab.setShipTime(saleCountryBean.getShippingTime());
                        shippingTab.setShipType(saleCountryBean.getShippingType());
                        //所在地区code
                        shippingTab.setAddressCodeStr(defaultAddressCode);
                        //所在地区
                        shippingTab.setAddressNameStr(defaultAddress);
                        loadFreightFee(productCode,skuCode,saleCountryBean.getRegionCode(),defaultAddress,defaultAddressCode,freightCode);
                    }
                }
            }
        }

        // Set even when the list is null, so a later SKU change keeps the freight template and the
        // new SKU on the row.
        shippingTab.setFreightCode(freightCode);
        shippingTab.setSkuBean(sku);
        if (data!=null){
            shippingTab.setSaleCountryResponseList(data);
        }

        goodsItemBean.setGoodsDetailInfo(shippingTab);
        changeGoodsBean.setData(goodsItemBean);
        applyChangeSync(changeGoodsBean);
    }


    /**
     * A user counts as logged in when a non-empty login token is stored.
     */
    private boolean isLoggedIn(){
        return !TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken());
    }
    //更新优惠券
    private void updateCouponTab() {
        // Shows the first coupon whose skuId equals skuCode and resets its status to 0. A missing
        // row is inserted after the new-user row, or after the info row when there is none, and
        // nothing is added if no coupon matches. An existing row is replaced with the match, or
        // removed when none matches.
        int couponPostion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_COUPON);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();

        CouponItemBean couponItemBean = null;
        if(coupons != null) {
            for(CouponItemBean bean : coupons) {
                if(bean.getSkuId().equals(skuCode)) {
                    bean.setStatus(0); // 校正数据
                    couponItemBean = bean;
                    break;
                }
            }
        }
        if(couponPostion == -1) {
            //如果新人卡显示了在其后面
            if (couponItemBean!=null){
                int newCardPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);
                if (newCardPosition == -1){
                    //没有新人卡时优惠卷在信息后面
                    int goodItemPosition  = indexOfItemType(GoodsItemBean.DETAIL_GOODS_INFO);
                    changeGoodsBean.setPostion(goodItemPosition+1);
                }else {
                    //存在新人卡，优惠卷在新人卡后面
                    changeGoodsBean.setPostion((newCardPosition+1));
                }

                changeGoodsBean.setType(0);
                GoodsItemBean goodsItemBean = new GoodsItemBean();
                goodsItemBean.setGoodsDetailInfo(couponItemBean);
                goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_COUPON);
                changeGoodsBean.setData(goodsItemBean);
                applyChangeSync(changeGoodsBean);
            }
        } else {
            if (couponItemBean != null){
                changeGoodsBean.setPostion(couponPostion);
                changeGoodsBean.setType(1);
                GoodsItemBean goodsItemBean  = goodsItems.getValue().get(couponPostion);
                goodsItemBean.setGoodsDetailInfo(couponItemBean);
                changeGoodsBean.setData(goodsItemBean);
            }else {
                changeGoodsBean.setType(2);
                changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_COUPON);
                changeGoodsBean.setPostion(couponPostion);
            }
            applyChangeSync(changeGoodsBean);
        }
    }

    //同步刷新列表数据
    private void applyChangeSync(ChangeGoodsBean changeGoodsBean) {
        // Applies one change. Type 0 inserts the row at the position and type 1 replaces it, both
        // changing the current list in place and reporting through goodsChange. Type 2 ignores the
        // position and removes every row of the item type. Other types do nothing. A type 0 at
        // position 3 on a 15-row list gives 16 rows, and the old row 3 moves to 4.
        if (changeGoodsBean != null) {
            if (changeGoodsBean.getType() == 0) {
                goodsItems.getValue().add(changeGoodsBean.getPostion(), changeGoodsBean.getData());
                goodsChange.setValue(changeGoodsBean);
            } else if (changeGoodsBean.getType() == 1) {
                goodsItems.getValue().set(changeGoodsBean.getPostion(), changeGoodsBean.getData());
                goodsChange.setValue(changeGoodsBean);
            } else if (changeGoodsBean.getType() == 2) {
                //删除同类型的所有item
                List<GoodsItemBean> tempdata = new ArrayList<>();
                for (GoodsItemBean goodsItemBean : goodsItems.getValue()) {
                    if (goodsItemBean.getItemType() != changeGoodsBean.getItemType()) {
                        tempdata.add(goodsItemBean);
                    }
                }
                // The old list object is emptied before the filtered copy becomes the value, so
                // any code still holding the old list sees it empty.
                goodsItems.getValue().clear();
                goodsItems.setValue(tempdata);
            }
        }
    }

    //非主线程时用postValue刷新列表数据
    private void applyChangePost(ChangeGoodsBean changeGoodsBean) {
        // Uses the same three change types as applyChangeSync but publishes with postValue, so it
        // can be called from another thread. The insert or replace itself still happens at once,
        // on the calling thread.
        if (changeGoodsBean != null) {
            if (changeGoodsBean.getType() == 0) {
                goodsItems.getValue().add(changeGoodsBean.getPostion(), changeGoodsBean.getData());
                goodsChange.postValue(changeGoodsBean);
            } else if (changeGoodsBean.getType() == 1) {
                goodsItems.getValue().set(changeGoodsBean.getPostion(), changeGoodsBean.getData());
                goodsChange.postValue(changeGoodsBean);
            } else if (changeGoodsBean.getType() == 2) {
                List<GoodsItemBean> tempdata = new ArrayList<>();
                for (GoodsItemBean goodsItemBean : goodsItems.getValue()) {
                    if (goodsItemBean.getItemType() != changeGoodsBean.getItemType()) {
                        tempdata.add(goodsItemBean);
                    }
                }
                goodsItems.getValue().clear();
                goodsItems.postValue(tempdata);
            }
        }
    }

    //加载新人卡的时间和状态
    private void loadCashReward(String second ,String max ,int showNewCard){
        // Asks whether the cash reward activity is on, then shows or hides the new-user row; any
        // non-zero code hides it. second, max and showNewCard come from loadUserInfo and are
        // passed through unchanged.
        HashMap<String, Object> map = new HashMap<>();
        GoodsClient.getInstance().getCashReward(map, new ResultListener<CashRewardBean>() {
            @Override
            public void onFinish(Boolean aBoolean, int code, String msg, CashRewardBean data) {
                if (code == 0){
                    if (data.getCashRewardActivitySwitch()){
                        updateNewUserTab(true,data.getActivityUrl(),second,max,showNewCard);
                    }else{
                        updateNewUserTab(false,"",second,max,showNewCard);
                    }
                }else {
                    updateNewUserTab(false,"",second,max,showNewCard);
                }
            }
        });
    }

    //刷新新人卡
    public void updateNewUserTab(boolean flagShow, String urlStr, String second ,String max ,int showNewCard){
        // flagShow false removes the new-user row. When shown for a logged-out user, the row is
        // inserted after the info row or refreshed in place. For a logged-in user, showNewCard 0
        // removes it and any other value inserts or refreshes it the same way. Each refresh stores
        // the nowDate value, the end time and the device time in milliseconds.
        GoodsItemBean goodsItemBean;
        int newCardPosition = indexOfItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
        if (flagShow){
            NewUserTab newUserTab;
            //开启
            if (!isLoggedIn()){
                if (newCardPosition == -1){
                    goodsItemBean = new GoodsItemBean();
                    newUserTab = new NewUserTab();
                    newUserTab.setNowDate(second);
                    newUserTab.setFirstCoin(showNewCard);
                    newUserTab.setCountDownEndTime(max);
                    newUserTab.setActivityUrl(urlStr);
                    newUserTab.setSysphoneTime(System.currentTimeMillis());
                    goodsItemBean.setGoodsDetailInfo(newUserTab);
                    goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);

                    //刷新新人卡
                    int goodItemPosition  = indexOfItemType(GoodsItemBean.DETAIL_GOODS_INFO);
                    changeGoodsBean = new ChangeGoodsBean();
                    changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);
                    changeGoodsBean.setType(0);
                    changeGoodsBean.setPostion(goodItemPosition+1);
                    changeGoodsBean.setData(goodsItemBean);

                }else {
                    goodsItemBean = goodsItems.getValue().get(newCardPosition);
                    newUserTab = null;
                    if (goodsItemBean.getItemType() == GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER){
                        newUserTab = (NewUserTab) goodsItemBean.getGoodsDetailInfo();
                    }
                    if (newUserTab==null){
                        newUserTab = new NewUserTab();
                    }
                    newUserTab.setNowDate(second);
                    newUserTab.setFirstCoin(showNewCard);
                    newUserTab.setCountDownEndTime(max);
                    newUserTab.setActivityUrl(urlStr);
                    newUserTab.setSysphoneTime(System.currentTimeMillis());
                    goodsItemBean.setGoodsDetailInfo(newUserTab);
                    changeGoodsBean.setData(goodsItemBean);
                    changeGoodsBean.setPostion(newCardPosition);
                    changeGoodsBean.setType(1);
                    changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);
                }
                applyChangeSync(changeGoodsBean);
            }else {
                if (showNewCard == 0){
                    if (newCardPosition!=-1){
                        changeGoodsBean.setPostion(newCardPosition);
                        changeGoodsBean.setType(2);
                        changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);
                        applyChangeSync(changeGoodsBean);
                    }
                }else {
                    if (newCardPosition == -1){
                        goodsItemBean = new GoodsItemBean();
                        newUserTab = new NewUserTab();
                        newUserTab.setNowDate(second);
                        newUserTab.setFirstCoin(showNewCard);
                        newUserTab.setCountDownEndTime(max);
                        newUserTab.setActivityUrl(urlStr);
                        newUserTab.setSysphoneTime(System.currentTimeMillis());
                        goodsItemBean.setGoodsDetailInfo(newUserTab);
                        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);

                        //刷新新人卡
                        int goodItemPosition  = indexOfItemType(GoodsItemBean.DETAIL_GOODS_INFO);
                        changeGoodsBean = new ChangeGoodsBean();
                        changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);
                        changeGoodsBean.setType(0);
                        changeGoodsBean.setPostion(goodItemPosition+1);
                        changeGoodsBean.setData(goodsItemBean);

                    }else {
                        goodsItemBean = goodsItems.getValue().get(newCardPosition);
                        newUserTab = null;
                        if (goodsItemBean.getItemType() == GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER){
                            newUserTab = (NewUserTab) goodsItemBean.getGoodsDetailInfo();
                        }
                        if (newUserTab==null){
                            newUserTab = new NewUserTab();
                        }
                        newUserTab.setNowDate(second);
                        newUserTab.setFirstCoin(showNewCard);
                        newUserTab.setCountDownEndTime(max);
                        newUserTab.setActivityUrl(urlStr);
                        newUserTab.setSysphoneTime(System.currentTimeMillis());
                        goodsItemBean.setGoodsDetailInfo(newUserTab);
                        changeGoodsBean.setData(goodsItemBean);
                        changeGoodsBean.setPostion(newCardPosition);
                        changeGoodsBean.setType(1);
                        changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);
                    }
                    applyChangeSync(changeGoodsBean);
                }
            }
        }else {
            //关闭时如果新人卡有数据
            if (newCardPosition!=-1){
                changeGoodsBean.setPostion(newCardPosition);
                changeGoodsBean.setType(2);
                changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_NEW_USER);
                applyChangeSync(changeGoodsBean);
            }
        }

    }

    //加载用户信息,用来判断显不显示新人卡状态
    public void loadUserInfo(){
        // Loads the user with clientType 1 and stores the user code, uid and a non-zero level code
        // in CommonUtil. It then passes nowDate, countDownEndTime and firstCoin to loadCashReward;
        // a failure passes "0", "0" and 0.
        Map<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        GoodsClient.getInstance().getUserInfo(map, (success, code, message, user) -> {
            if(code == 0 && user!= null)  {
                if(!TextUtils.isEmpty(user.getUserCode())) {
                    CommonUtil.INSTANCE.setUserCode(user.getUserCode());
                }
                if(!TextUtils.isEmpty(user.getUid())) {
                    CommonUtil.INSTANCE.setUserId(user.getUid());
                }
                if(user.getLevelCode() != 0) {
                    // 会员等级code
                    CommonUtil.INSTANCE.setUserLeveCode(user.getLevelCode());
                }
                loadCashReward(user.getNowDate(),user.getCountDownEndTime(),user.getFirstCoin());
            } else {
                loadCashReward("0","0",0);
            }
        });
    }

    //初始化商品
    public void initGoodsTabs(){
        // Builds the fixed starting list of 15 rows, indices 0 to 14. The order is banner, price,
        // info, freight, select, service, manual, tab tag and evaluation head. Next come the
        // description title with its empty content row, the parameter, after-sales and
        // cross-border titles, and the bottom row. All four titles start closed with status 0.
        // Must run before the loaders, which read and index this list.
        List<GoodsItemBean> goodsItemBeans = new ArrayList<>();
        GoodsItemBean goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_BANNER);
        goodsItemBeans.add(goodsItemBean);
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_PRICE);
        goodsItemBeans.add(goodsItemBean);
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_INFO);
        goodsItemBeans.add(goodsItemBean);
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_FREIGHT);
        goodsItemBeans.add(goodsItemBean);
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_SELECT);
        goodsItemBeans.add(goodsItemBean);
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_SERVICE);
        goodsItemBeans.add(goodsItemBean);
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_MANUAL);
        goodsItemBeans.add(goodsItemBean);
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG);
        goodsItemBeans.add(goodsItemBean);
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_USER_EVALUATION_HEAD);
        goodsItemBeans.add(goodsItemBean);

        //商品内容
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_DETAIL);
        GoodsWebTitleBean goodsWebTitleBean = new GoodsWebTitleBean();
        goodsWebTitleBean.setStatus(0);
        goodsWebTitleBean.setTitle(CommonUtil.INSTANCE.getStringOfCustom("goods_commodity_introduction"));
        goodsItemBean.setGoodsDetailInfo(goodsWebTitleBean);
        goodsItemBeans.add(goodsItemBean);

        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_DETAIL_WEB);
        goodsItemBeans.add(goodsItemBean);

        //商品内容 ---- 商品参数
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_ATTRIBUTE);
        goodsWebTitleBean = new GoodsWebTitleBean();
        goodsWebTitleBean.setStatus(0);
        goodsWebTitleBean.setTitle(CommonUtil.INSTANCE.getStringOfCustom("goods_product_parameters"));
        goodsItemBean.setGoodsDetailInfo(goodsWebTitleBean);
        goodsItemBeans.add(goodsItemBean);

        //商品内容  ------ 售后包装
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_PACKAG_SALE);
        goodsWebTitleBean = new GoodsWebTitleBean();
        goodsWebTitleBean.setStatus(0);
        goodsWebTitleBean.setTitle(CommonUtil.INSTANCE.getStringOfCustom("goods_after_sales_packaging"));
        goodsItemBean.setGoodsDetailInfo(goodsWebTitleBean);
        goodsItemBeans.add(goodsItemBean);


        //商品内容  ------ 跨境购物注意事项
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_CROSS);
        goodsWebTitleBean = new GoodsWebTitleBean();
        goodsWebTitleBean.setStatus(0);
        goodsWebTitleBean.setTitle(CommonUtil.INSTANCE.getStringOfCustom("goods_notes_on_cross_border"));
        goodsItemBean.setGoodsDetailInfo(goodsWebTitleBean);
        goodsItemBeans.add(goodsItemBean);

        //商品内容  ------ 底部
        goodsItemBean = new GoodsItemBean();
        goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_TABLE_TAG_LIST);
        goodsItemBeans.add(goodsItemBean);
        goodsItems.setValue(goodsItemBeans);
    }

    //更新属性选择item和底部属性弹窗数据
    private void updateSelectedSku(GoodsBaseInfo.SkuListBean defaultSku,String defaultAttribute,long number, AttributeBaseBean attributeData) {
        // Marks the select row in stock (isStock 0) when the SKU has inventory above 0, else 1. It
        // stores the attribute text with the quantity after a semicolon, e.g. "Red, XL;2", then
        // puts the quantity and SKU on the picker data and publishes it. Needs a select row
        // holding a SelectTab.
        int postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_SELECT);
        GoodsItemBean goodsItemBean = goodsItems.getValue().get(postion);
        SelectTab selectTab = (SelectTab) goodsItemBean.getGoodsDetailInfo();
        if (defaultSku.getInventory()>0){
            //有库存
            selectTab.setIsStock(0);
        }else {
            selectTab.setIsStock(1);
        }
        goodsItemBean.setGoodsDetailInfo(selectTab);
        selectTab.setSelectAttribut(defaultAttribute+";"+number);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
        changeGoodsBean.setType(1);
        changeGoodsBean.setPostion(postion);
        changeGoodsBean.setData(goodsItemBean);
        applyChangeSync(changeGoodsBean);

        //更新底部属性选择属性
        attributeData.setCurrtNumber(number);
        attributeData.setSkuListBean(defaultSku);
        this.attributeData.setValue(attributeData);
    }

    //把评论转换成列表数据
    private List<GoodsEvaluationMultiEnty> buildEvaluationEntries(List<GoodsEvaluteBean.ItemsBean> datas) {
        // Turns each evaluation into a type 1 entry with up to 6 images and, when isAdd is 1, a
        // type 2 follow-up entry. A pinned evaluation goes to the front only once the list holds
        // more than one entry. With [A, A-add], a pinned P with a follow-up gives [P, P-add, A,
        // A-add]; a pinned first evaluation is simply appended.
        List<GoodsEvaluationMultiEnty> newList = new ArrayList<>();
        for(GoodsEvaluteBean.ItemsBean bean : datas) {
            GoodsEvaluationMultiEnty<GoodsEvaluteBean.ItemsBean> goodsEvaluationItem = new GoodsEvaluationMultiEnty<>();
            goodsEvaluationItem.setItemType(1);
            goodsEvaluationItem.setEvaluteBean(bean);
            int isTopComment = bean.getRoofPlacement(); // 顶置状态：0-无顶置，1-顶置显示
            bean.setMaxImageNum(6);
            if (isTopComment==1){
                if (newList.size()>1){
                    newList.add(0, goodsEvaluationItem);
                }else {
                    newList.add(goodsEvaluationItem);
                }
                //如果有追加评价显示
                if(bean.getIsAdd() == 1) {
                    GoodsEvaluationMultiEnty<GoodsEvaluteBean.ItemsBean> goodsEvaluationItem2 = new GoodsEvaluationMultiEnty<>();
                    goodsEvaluationItem2.setItemType(2);
                    goodsEvaluationItem2.setEvaluteBean(bean);
                    if (newList.size()>1){
                        newList.add(1, goodsEvaluationItem2);
                    }else {
                        newList.add( goodsEvaluationItem2);
                    }
                }
            }else {
                newList.add(goodsEvaluationItem);
                //如果有追加评价显示
                if(bean.getIsAdd() == 1) {
                    GoodsEvaluationMultiEnty<GoodsEvaluteBean.ItemsBean> goodsEvaluationItem2 = new GoodsEvaluationMultiEnty<>();
                    goodsEvaluationItem2.setItemType(2);
                    goodsEvaluationItem2.setEvaluteBean(bean);
                    newList.add(goodsEvaluationItem2);
                }
            }

        }
        return newList;
    }

    /**
     * 比较两个字符串数组是否相同(会对两个数组排序)
     * @return boolean true相同
     */
    private boolean sameSkuAttributes(String[] oldValue, String[] newValue) {
        // 进行排序
        Arrays.sort(oldValue);
        // Both arrays are sorted in place, so the caller's arrays come back reordered; ["b","a"]
        // and ["a","b"] compare equal.
        Arrays.sort(newValue);
        boolean flag;
        if(Arrays.equals(oldValue, newValue)) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Type 1 returns the chosen value names joined by ", ", e.g. "Red, XL". Any other type returns
     * "attrCode:valueCode;" pairs. A value counts as chosen when its "attrCode:valueName" pair is one of
     * the parts of the SKU's attrSales string ("attrCode:valueName;..."), and only the first match per attribute is taken.
     */
    private String buildAttributeText(int type,List<GoodsBaseInfo.AttributeListBean> datas,GoodsBaseInfo.SkuListBean defaultSku) {
        String defaultAttribute = "";
        String attributeShowStr = "";
        // attrSales is split again on each inner iteration. The break stops at the first matching
        // value of an attribute, and an attribute with no match adds nothing.
        for(GoodsBaseInfo.AttributeListBean baseBean : datas) {
            for(GoodsBaseInfo.AttributeListBean.AttrValueListBean bean : baseBean.getAttrValueList()) {
                if(Arrays.asList(defaultSku.getAttrSales().split(";")).contains(bean.getAttrCode() + ":" + bean.getValueName())) {// 判断是否是选中
                    attributeShowStr = attributeShowStr + bean.getAttrCode() + ":" + bean.getValueCode() + ";";
                    defaultAttribute = defaultAttribute + bean.getValueName() + ", ";
                    break;
                }
            }
        }
        // The trailing ", " is cut, turning "Red, XL, " into "Red, XL"; an empty result stays
        // empty.
        if(!TextUtils.isEmpty(defaultAttribute)) {
            if(defaultAttribute.length() > 2) {
                defaultAttribute = defaultAttribute.substring(0, defaultAttribute.length() - 2);
            }
        }
        if (type==1){
            return defaultAttribute;
        }else {
            return attributeShowStr;
        }
    }

    //根据code去查找国家所在地区的实体
    private GoodsOtherBean.SaleCountryResponseListBean findCountryBean(ArrayList<GoodsOtherBean.SaleCountryResponseListBean> data, String stateCode){
        // Returns the country whose regionCode equals the given code, or the first country when
        // none matches; null only for a null or empty list.
        if (data!=null && data.size()>0){
            GoodsOtherBean.SaleCountryResponseListBean saleCountryBean = data.get(0);
            for (GoodsOtherBean.SaleCountryResponseListBean bean : data){
                if (bean.getRegionCode().equals(stateCode)){
                    saleCountryBean = bean;
                    break;
                }
            }
            return saleCountryBean;
        }
        return null;
    }

    /**
     * 请求优惠卷数据
     */
    private void loadCouponList() {
        // Sends every SKU code as a String array. After any response it replaces coupons, leaving
        // them empty on failure or null data, and refreshes the coupon row. With no SKU codes no
        // request is made and the coupon row stays as it is.
        if(skuIds.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            String[] arrays = new String[skuIds.size()];
            map.put("skuIds", skuIds.toArray(arrays));
            GoodsClient.getInstance().getCouponProductDetail(map, new ResultListener<ArrayList<CouponItemBean>>() {
                @Override
                public void onFinish(Boolean aBoolean, int code, String msg, ArrayList<CouponItemBean> data) {
                    // 在优惠券成功的情况下1.先刷新状态
                    if(code == 0) {
                        if(data != null) {
                            coupons.clear(); // 清除数据
                            if(data != null) {
                                coupons.addAll(data);
                            }
                        } else {
                            // 先清除本地数据
                            coupons.clear();
                        }
                    } else {
                        coupons.clear();
                    }
                    updateCouponTab();
                }
            });
        }
    }

    /**
     * Loads the evaluation summary and the first evaluation. On success the head row gets the
     * count and percent, and the first evaluation, limited to 3 images, is inserted after the head
     * or replaces the existing row; with no items that row is removed. On failure the head shows 0
     * and an empty percent, and the row is removed.
     */
    private void loadEvaluation() {
        Map<String,Object> map=new HashMap<>();
        map.put("spuId",productCode);
        requestStatus.setValue(0);
        GoodsClient.getInstance().getGoodsEvaluate(map, new ResultListener<GoodsEvaluteBean>() {
            @Override
            public void onFinish(Boolean aBoolean, int code, String msg, GoodsEvaluteBean data) {
                requestStatus.setValue(1);
                GoodsEvaluteBean newEvaluate = new GoodsEvaluteBean();
                if(code == 0) {
                    // Count and percent go into a fresh GoodsEvaluteBean that replaces whatever
                    // the head row held before.
                    newEvaluate.setAppraiseCount(data.getAppraiseCount());
                    newEvaluate.setAppraisePercent(data.getAppraisePercent());
                    int postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_USER_EVALUATION_HEAD);
                    ChangeGoodsBean goodsChange = new ChangeGoodsBean();
                    GoodsItemBean goodsItemBean = goodsItems.getValue().get(postion);
                    goodsItemBean.setGoodsDetailInfo(newEvaluate);
                    goodsChange.setPostion(postion);
                    goodsChange.setType(1);
                    goodsChange.setData(goodsItemBean);
                    applyChangeSync(goodsChange);

                    // 修改评论
                    ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                     // The head row's position, kept in goodsChange, places a new evaluation row
                     // right after it.
                     postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_USER_EVALUATION);
                    if(data.getItems() != null && data.getItems().size() > 0 && data.getItems().get(0) != null) {
                        GoodsEvaluteBean.ItemsBean res = data.getItems().get(0);
                        res.setMaxImageNum(3);
                        if (postion==-1){
                            goodsItemBean = new GoodsItemBean();
                            goodsItemBean.setItemType(GoodsItemBean.DETAIL_GOODS_USER_EVALUATION);
                            goodsItemBean.setGoodsDetailInfo(res);
                            changeGoodsBean.setData(goodsItemBean);
                            changeGoodsBean.setType(0);
                            changeGoodsBean.setPostion(goodsChange.getPostion()+1);
                            applyChangeSync(changeGoodsBean);
                        }else {
                            goodsItemBean = goodsItems.getValue().get(postion);
                            goodsItemBean.setGoodsDetailInfo(res);
                            changeGoodsBean.setData(goodsItemBean);
                            changeGoodsBean.setType(1);
                            changeGoodsBean.setPostion(postion);
                            applyChangeSync(changeGoodsBean);
                        }
                    } else {
                        if (postion!=-1){
                            changeGoodsBean.setType(2);
                            changeGoodsBean.setPostion(postion);
                            changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_USER_EVALUATION);
                            applyChangeSync(changeGoodsBean);
                        }

                    }
                } else {
                    newEvaluate.setAppraiseCount(0);
                    newEvaluate.setAppraisePercent("");
                    int postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_USER_EVALUATION_HEAD);
                    ChangeGoodsBean goodsChange = new ChangeGoodsBean();
                    GoodsItemBean goodsItemBean = goodsItems.getValue().get(postion);
                    goodsItemBean.setGoodsDetailInfo(newEvaluate);
                    goodsChange.setPostion(postion);
                    goodsChange.setType(1);
                    goodsChange.setData(goodsItemBean);
                    applyChangeSync(goodsChange);
                    postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_USER_EVALUATION);
                    if (postion!=-1){
                        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                        changeGoodsBean.setType(2);
                        changeGoodsBean.setPostion(postion);
                        changeGoodsBean.setItemType(GoodsItemBean.DETAIL_GOODS_USER_EVALUATION);
                        applyChangeSync(changeGoodsBean);
                    }
                }

            }
        });
        // Starts as soon as the request above is sent, not after its callback; the two callbacks
        // may arrive in either order.
        loadEvaluationType();
    }

    /**
     * Decides whether there are evaluations to page through. A failure, null data or all five
     * counts at zero clears evaluationItem and sends a change of type 2. Otherwise a type 5
     * summary entry is kept and page 1 of type 0 is loaded with 20 items and flag 1.
     */
    private void loadEvaluationType() {
        Map<String,Object> map=new HashMap<>();
        map.put("spuId",productCode);
        requestStatus.setValue(0);
        GoodsClient.getInstance().getEvaluteType(map, new ResultListener<EvaluteTypeBean>() {
            @Override
            public void onFinish(Boolean aBoolean, int code, String msg, EvaluteTypeBean data) {
                requestStatus.setValue(1);
                if(code == 0) {
                    if(data == null) {
                        evaluationItem = null;
                        EvaluationChange evaluationChange = new EvaluationChange();
                        evaluationChange.setType(2);
                        GoodsDetailModel.this.evaluationChange.setValue(evaluationChange);
                    } else {
                        long defaultCount = data.getDefaultCount();
                        long newCount = data.getNewCount();
                        long picCount = data.getPicCount();
                        long videoCount = data.getVideoCount();
                        long addCount = data.getAddCount();
                        if(defaultCount == 0 && newCount == 0 && picCount== 0 && videoCount == 0 && addCount == 0) {
                            evaluationItem = null;
                            EvaluationChange evaluationChange = new EvaluationChange();
                            evaluationChange.setType(2);
                            GoodsDetailModel.this.evaluationChange.setValue(evaluationChange);
                        } else {
                            evaluationItem = new GoodsEvaluationMultiEnty<>();
                            evaluationItem.setItemType(5);
                            evaluationItem.setEvaluteBean(data);
                            loadEvaluationPage(0,1,20,1);
                        }
                     }
                } else {
                    evaluationItem = null;
                    EvaluationChange evaluationChange = new EvaluationChange();
                    evaluationChange.setType(2);
                    GoodsDetailModel.this.evaluationChange.setValue(evaluationChange);
                }
            }
        });
    }

    /**
     * Claims a coupon by rule id. On success the coupon row's status becomes 1 and the server
     * message is shown as a toast through getStringOfCustom. Needs the coupon row to exist.
     */
    public void receiveCoupon(String couponRuleUid) {
        Map<String, Object> map = new HashMap<>();
        map.put("couponRuleUid", couponRuleUid);
        requestStatus.setValue(0);
        GoodsClient.getInstance().getCoupon(map, (aBoolean, code, msg, data) -> {
            requestStatus.setValue(1);
            if(code == 0) {
                // 刷新商品的优惠券
                int postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_COUPON);
                ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
                changeGoodsBean.setPostion(postion);
                changeGoodsBean.setType(1);
                GoodsItemBean goodsItemBean = goodsItems.getValue().get(postion);
                CouponItemBean couponItemBean = (CouponItemBean) goodsItemBean.getGoodsDetailInfo();
                couponItemBean.setStatus(1);
                goodsItemBean.setGoodsDetailInfo(couponItemBean);
                changeGoodsBean.setData(goodsItemBean);
                applyChangeSync(changeGoodsBean);
                //显示返回的提示语
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom(msg));
            }
        });
    }

    /**
     * Records the view only for logged-in users; the response is ignored.
     */
    private void recordBrowseHistory(String goodsId, String skuId) {
        if(!isLoggedIn()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", goodsId);
        map.put("skuId", skuId);
        //记录浏览
        GoodsClient.getInstance().recordBrowsing(map, (aBoolean, code, msg, shoppingBean) -> {

        });
    }

    /**
     * Finds the SKU whose attrSales holds exactly the parts of containAttrs, in any order, so both
     * strings must use the same "code:value;" form. The string length is checked first as a cheap
     * filter, then the sorted parts are compared: "a:1;b:2" matches "b:2;a:1".
     */
    public void selectSku(long currtNumber, String containAttrs,String defaultAttribute) {
        String[] datas = containAttrs.split(";");
        boolean same = false;
        int index  =-1;
        int length = containAttrs.length();
        StringBuffer skuBuffer;
        if(skuList!= null && skuList.size() > 0) {
            for(int i = 0; i < skuList.size(); i++) {
                GoodsBaseInfo.SkuListBean bean = skuList.get(i);

                String str = bean.getAttrSales();
                LogUtils.d("看看数据", str+"<--->"+i);
                if (!TextUtils.isEmpty(str)){
                    skuBuffer = new StringBuffer();
                    skuBuffer.append(str);
                    int lenS = skuBuffer.length();
                    // Equal length is needed but not enough; sameSkuAttributes makes the final
                    // call, and the first matching SKU wins.
                    if (length == lenS){
                        same = sameSkuAttributes(datas, str.split(";"));
                        if(same) {
                            //找到了这个属性值
                            index = i;
                            break;
                        }
                    }
                }
            }
        }
        // Match: skuCode changes, and the rebate, shipping, price and select rows, the picker
        // data, the bottom button and the coupon row follow the new SKU. attributeData must
        // already hold a value, which loadInventory provides.
        if (same){
            GoodsBaseInfo.SkuListBean defaultSku = skuList.get(index);
            skuCode = defaultSku.getSkuCode();
            //刷新商品金额和成长值金额
            updateReturnMoneyTab(defaultSku.getReturnMoney(),defaultSku.getReturnRefMoney(),defaultSku.getGrowthValue()
                ,defaultSku.getCurrencyRefSymbol(),defaultSku.getCurrencySymbol(),defaultSku.getCurrencyRefCode(),defaultSku.getCurrencyCode(),defaultSku.getCurrentRate());
            //刷新运费
            updateShippingTab(defaultSku,null,-1);

            //刷新商品价格
            updatePriceTab(defaultSku,null);

            // The picker data published earlier is edited in place and given the current skuList
            // before updateSelectedSku publishes it again.
            AttributeBaseBean attributeData = this.attributeData.getValue();
            attributeData.setMProductSkuList(skuList);
            //刷新选择属性
            updateSelectedSku(defaultSku, defaultAttribute,currtNumber,attributeData);

            //刷新库存
            updateInventory(defaultSku.getInventory());

            //刷新当前的优惠卷状态
            updateCouponTab();
        }else {
            //刷新属性选择--无库存
            int postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_SELECT);
            GoodsItemBean goodsItemBean = goodsItems.getValue().get(postion);
            SelectTab selectTab = (SelectTab) goodsItemBean.getGoodsDetailInfo();
            selectTab.setIsStock(1);
            goodsItemBean.setGoodsDetailInfo(selectTab);
            selectTab.setSelectAttribut(defaultAttribute+";"+currtNumber);
            ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
            changeGoodsBean.setType(1);
            changeGoodsBean.setPostion(postion);
            changeGoodsBean.setData(goodsItemBean);
            applyChangeSync(changeGoodsBean);

            //刷新库存
            updateInventory(0L);
        }
    }


    //下载说明书并刷新下载状态
    public void downloadManual(Context mContext,int type,List<GoodsDetailBean.GoodsManualDTOListBean> datas) {
        // Downloads the first manual whose manualType equals type and mirrors the progress on the
        // manual row: downStatus 1 while running, 0 when done, missing or failed. A null list
        // returns without touching the row.
        if (datas == null){
            return;
        }
        // The row switches to downloading before the lookup, and a missing manual type resets it
        // right away.
        updateManualDownload(0,1);
        GoodsDetailBean.GoodsManualDTOListBean newGoodsBean = null;
        for (GoodsDetailBean.GoodsManualDTOListBean goodsManualDTOListBean : datas){
            if (goodsManualDTOListBean.getManualType() == type){
                newGoodsBean = goodsManualDTOListBean;
                break;
            }
        }
        if (newGoodsBean==null){
            updateManualDownload(0,0);
            return;
        }
        // The downloader comes from the ARouter route and saves the file as
        // productCode-manualName. Result code 0 reports progress, 1 completion with a File or Uri,
        // and any other code a failure.
        DownloadFileListener downloadFileListener = (DownloadFileListener) ARouter.getInstance().build("/CommonRoot/DownloadFileUtils")
                .navigation();
        downloadFileListener.downloadFile(newGoodsBean.getManualUrl(), newGoodsBean.getProductCode()+"-"+newGoodsBean.getManualName(),
                mContext, newGoodsBean.getManualType(), new DownloadFileUtils.DownloadCallback() {
                @Override
                public void onResult(int resultCode, int progress, Object data, Throwable throwable) {
                    LogUtils.d("下载过程", progress+"<-->"+resultCode+"ERROR"+throwable);
                    if (resultCode ==0 ){
                        //下载进度
                        updateManualDownload(progress,1);
                    }else if (resultCode == 1){
                        //下载完成
                        updateManualDownload(100,0);
                        // The local path stays empty when the result is neither a File nor a Uri.
                        // Type 1 shows the path in the toast; type 2 shows a third message
                        // instead.
                        String localPath = "";
                        if (data instanceof File) {
                            File file = (File) data;
                            localPath = file.getPath();
                        }else if (data instanceof Uri){
                            Uri uri = (Uri) data;
                            localPath = uri.getPath();
                        }
                        if (type == 1){
                            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00035")
                                    +"," + CommonUtil.INSTANCE.getStringOfCustom("goods_00034") +localPath);
                        }else if (type == 2){
                            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00035")
                                    +","+CommonUtil.INSTANCE.getStringOfCustom("goods_00034")
                                    +CommonUtil.INSTANCE.getStringOfCustom("goods_00038"));
                        }
                    }else {
                        //下载失败
                        updateManualDownload(0,0);
                    }
                }
            }
        );
    }

    //刷新返回的地址运费
    public void updateShippingAddress(String defaultAddress,String defaultAddressCode,String addressPrice,String addressRefPrice) {
        // Writes the address and freight onto the shipping row. An addressPrice of "-1" keeps the
        // ship time, and any other value is written into it. addressRefPrice becomes the shown
        // price, empty when freight is free. Needs an existing shipping row holding a ShippingTab.
        int postion = indexOfItemType(GoodsItemBean.DETAIL_GOODS_FREIGHT);
        ChangeGoodsBean changeGoodsBean = new ChangeGoodsBean();
        GoodsItemBean goodsItemBean = goodsItems.getValue().get(postion);
        changeGoodsBean.setType(1);
        changeGoodsBean.setPostion(postion);
        ShippingTab shippingTab = (ShippingTab) goodsItemBean.getGoodsDetailInfo();
        if (!"-1".equals(addressPrice)){
            shippingTab.setShipTime(addressPrice);
        }
        shippingTab.setShipPrice(addressRefPrice);
        shippingTab.setAddressCodeStr(defaultAddressCode);
        shippingTab.setAddressNameStr(defaultAddress);
        goodsItemBean.setGoodsDetailInfo(shippingTab);
        changeGoodsBean.setData(goodsItemBean);
        applyChangeSync(changeGoodsBean);
    }

    // 更新库存
    private void updateInventory(long inventory) {
        // Applies the same rule as updateBottomButton to the stored button state with the new
        // inventory and publishes it again; does nothing before the first button state exists.
        GoodsBottomBtnBean goodsBottomBtnBean1 = bottomBtnData.getValue();
        if(goodsBottomBtnBean1 != null) {
            GoodsBtnDataBean btnDataBean = (GoodsBtnDataBean) goodsBottomBtnBean1.getGoodsBottomBtn();
            int productStatus = btnDataBean.getProductStatus();
            int shopcartFlag = btnDataBean.getShopcartFlag();
            btnDataBean.setInventory(inventory);
            if(productStatus == 4) {
                if(shopcartFlag == 1) {
                    if(inventory > 0) {
                        goodsBottomBtnBean1.setItemType(1);
                    } else {
                        goodsBottomBtnBean1.setItemType(2);
                    }
                } else {
                    goodsBottomBtnBean1.setItemType(2);
                }
            } else {
                goodsBottomBtnBean1.setItemType(2);
            }
            bottomBtnData.setValue(goodsBottomBtnBean1);
        }
    }

    /**
     * Loads one page of evaluations for a filter flag and publishes it as an EvaluationChange
     * carrying the type and page number. For the first page of type 0, the summary entry leads the
     * list, and a type 7 entry is added when the page is empty.
     */
    public void loadEvaluationPage(int type,int pagerIndex,int pageSize,int flag){
        Map<String, Object> params = new HashMap<>();
        params.put("spuId", productCode);
        params.put("pageNum", pagerIndex);
        params.put("pageSize",pageSize);
        params.put("type",flag);
        requestStatus.setValue(0);
        GoodsClient.getInstance().getAllAppraise(params, new ResultListener<ArrayList<GoodsEvaluteBean.ItemsBean>>() {
            @Override
            public void onFinish(Boolean aBoolean, int code, String msg, ArrayList<GoodsEvaluteBean.ItemsBean> data) {
                requestStatus.setValue(1);
                if(code == 0) {
                    if(data != null) {
                        List<GoodsEvaluationMultiEnty> newList = new ArrayList<>();
                        if(type == 0 && pagerIndex == 1 && evaluationItem != null) {
                            newList.add(evaluationItem);
                        }
                        newList.addAll(buildEvaluationEntries(data)); //采用追加的方式处理
                        // buildEvaluationEntries runs a second time here only to test whether the
                        // page is empty.
                        if(type == 0 && pagerIndex == 1 && buildEvaluationEntries(data).size() == 0) { // 如果评论是空的需要主动添加本地刷新数据
                            GoodsEvaluationMultiEnty evaluationMultiEty = new GoodsEvaluationMultiEnty();
                            evaluationMultiEty.setItemType(7);
                            newList.add(evaluationMultiEty);
                        }
                        EvaluationChange evaluationChange = new EvaluationChange();
                        evaluationChange.setList(newList);
                        evaluationChange.setType(type);
                        evaluationChange.setPageNum(pagerIndex);
                        // More pages are assumed only when a full page came back: 20 of 20 gives
                        // true, 13 of 20 gives false.
                        evaluationChange.setMore(data.size() == pageSize);
                        GoodsDetailModel.this.evaluationChange.setValue(evaluationChange);
                    } else {
                        // With null data or a failure, the list stays null except on the first
                        // page of type 0, and more is false.
                        List<GoodsEvaluationMultiEnty> newList = null;
                        if(type == 0 && pagerIndex == 1 && evaluationItem != null) {
                            newList = new ArrayList<>();
                            newList.add(evaluationItem);
                        }
                        // 如果评论是空的需要主动添加本地刷新数据
                        if(type == 0 && pagerIndex == 1) {
                            GoodsEvaluationMultiEnty evaluationMultiEty = new GoodsEvaluationMultiEnty();
                            evaluationMultiEty.setItemType(7);
                            newList.add(evaluationMultiEty);
                        }
                        EvaluationChange evaluationChange = new EvaluationChange();
                        evaluationChange.setList(newList);
                        evaluationChange.setType(type);
                        evaluationChange.setPageNum(pagerIndex);
                        evaluationChange.setMore(false); // 因为是null了，所以也不用继续加载
                        GoodsDetailModel.this.evaluationChange.setValue(evaluationChange);
                    }
                } else {
                    List<GoodsEvaluationMultiEnty> newList = null;
                    if(type == 0 && pagerIndex == 1 && evaluationItem != null) {
                        newList = new ArrayList<>();
                        newList.add(evaluationItem);
                    }
                    // 如果评论是空的需要主动添加本地刷新数据
                    if(type == 0 && pagerIndex == 1) {
                        GoodsEvaluationMultiEnty evaluationMultiEty = new GoodsEvaluationMultiEnty();
                        evaluationMultiEty.setItemType(7);
                        newList.add(evaluationMultiEty);
                    }
                    EvaluationChange evaluationChange = new EvaluationChange();
                    evaluationChange.setList(newList);
                    evaluationChange.setType(type);
                    evaluationChange.setPageNum(pagerIndex);
                    evaluationChange.setMore(false);
                    GoodsDetailModel.this.evaluationChange.setValue(evaluationChange);
                }
            }
        });
    }

    //改变页面状态
    public void setLoading(Boolean flag) {
        loadingFlag.setValue(flag);
    }

    /**
     * Opens the share dialog for the current SKU, and returns when skuCode matches no SKU.
     * findSkuByCode also rebuilds skuIds here. The user id and invite code go into the link only
     * for a logged-in user; otherwise they are empty.
     */
    public void showShareDialog(Activity activity, View view) {
        GoodsBaseInfo.SkuListBean skuListBean = findSkuByCode(skuList,skuCode);
        if (skuListBean==null){
            return;
        }
        String userId = "";
        if (isLoggedIn()){
            userId = CommonUtil.INSTANCE.getUserId();
        }
        String usersInviteCode = "";
        if (isLoggedIn()){
            usersInviteCode = CommonUtil.INSTANCE.getUserCode();
        }
        // The link is the share domain plus "GoodsDetail/", productCode, "/" and skuCode, followed
        // by a query carrying the user id and invite code.
        String shareContent = CommonUtil.INSTANCE.getUsersShareDomain()+"GoodsDetail/"+productCode+"/"+skuCode+
            "?isMallApp=1&cps_id="+userId+"&p=2&invitationCode="+usersInviteCode;
        String shareInfo = goodsTitle;
        String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(skuListBean.getCurrencyCode());
        String currencySymbolRef  = CommonUtil.INSTANCE.getUsersCurrencySymbol(skuListBean.getCurrencyRefCode());
        boolean currencySymbolFirstDisplay = CommonUtil.INSTANCE.currencySymbolFirstDisplay(skuListBean.getCurrencyCode());
        boolean currencySymbolFirstDisplayRef = CommonUtil.INSTANCE.currencySymbolFirstDisplay(skuListBean.getCurrencyRefCode());
        String priceStr = "";
        // The SKU price is shown when present, else the reference price with its own currency. The
        // symbol goes first or last per currency, giving "$9.90" or "9.90€".
        if (skuListBean.getSkuPrice()!=null){
            if (!currencySymbolFirstDisplay){
                priceStr = skuListBean.getSkuPrice()+currencySymbol;
            }else {
                priceStr = currencySymbol+skuListBean.getSkuPrice();
            }
        }else {
            if (!currencySymbolFirstDisplayRef){
                priceStr = skuListBean.getSkuRefPrice()+currencySymbolRef;
            }else {
                priceStr = currencySymbolRef+skuListBean.getSkuRefPrice();
            }
        }

        String sharePrice = priceStr;
        String description = productSubName;
        String imgUrl = skuListBean.getPicUrl();
        String title = goodsTitle;
        // Closing the dialog opens the chat with this SKU's card; a click does nothing here.
        new ShareDialog.Builder()
                .setActivity(activity)
                .setShareType(1)
                .setContent(shareContent)
                .setInfo(shareInfo)
                .setPrice(sharePrice)
                .setExtraChannels(true)
                .setShopName("JTMM")
                .setTitle(title)
                .setStyleId(0)
                .setCallback(new ShareDialog.ShareCallback() {
                    @Override
                    public void onClose() {
                        openChatWithSeller(skuListBean);
                    }

                    @Override
                    public void onClick() {
                    }
                })
                .setDescription(description)
                .setImageUrl(imgUrl)
                .setCustomView(view)
                .build();
    }

}
