/*
 * Builds one parameter map for the return shipment and sends it through submitBuyerDelivery. When
 * photos were picked, it first uploads the first one and adds its URL as picUrl. loadingLiveData
 * turns true when a submit starts and false on every end path, and resultLiveData gets the final
 * code. The currency list is requested once, when the model is created.
 */
package com.zalrinex.buycar.aftersale.vm;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.zalrinex.setting.api.commondata.CurrencyItem;
import com.mm.common.mvvm.BaseViewModel;

import app.buycar.net.BuyCarApi;
import app.util.MultipartUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Return shipment of an after-sale: the currencies of the user's country (loaded at once), and the
 * submit of carrier, tracking number, amount and the receipt photo (uploaded first when there is one).
 */
public class FillInLogisticsNumberModel extends BaseViewModel {
    /**
     * Posts whatever data the reply carries, without checking the code.
     */
    public MutableLiveData<List<CurrencyItem>> currencyLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    public FillInLogisticsNumberModel() {
        BuyCarApi.getInstance().getCurrencyList((success, code, msg, data) -> currencyLiveData.setValue(data));
    }

    public void submit(List<LocalMedia> medias, String codeNo, String orderId, String company, String trackingNo, String skuId,
                       String receiverName, String receiverPhone, String receiverAddress, String currency, String amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundNo", codeNo);
        params.put("orderNo", orderId);
        params.put("logisticsCompanyName", company);
        params.put("logisticsNo", trackingNo);
        params.put("skuId", skuId);
        params.put("receiverName", receiverName);
        params.put("receiverPhone", receiverPhone);
        params.put("receiverAddress", receiverAddress);
        params.put("currency", currency);
        params.put("amount", amount);
        // Loading is set before the branch so that both paths end by setting it false.
        loadingLiveData.setValue(true);
        if (medias == null || medias.isEmpty()) {
            send(params);
            return;
        }
        // Only the first photo is uploaded; any others are ignored.
        LocalMedia media = medias.get(0);
        String path = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? media.getAndroidQToPath()
                : media.isCompressed() ? media.getCompressPath() : media.getPath();
        BuyCarApi.getInstance().uploadImages(MultipartUtils.createMultipartParts("file", new String[]{path}, MediaType.parse("multipart/form-data")),
                (success, code, msg, url) -> {
                    if (code != 0 || url == null) {
                        loadingLiveData.setValue(false);
                        // An upload that returns code 0 but no URL reports -1. A non-zero code
                        // passes through unchanged, so code 5 posts 5.
                        resultLiveData.setValue(code == 0 ? -1 : code);
                        return;
                    }
                    // The map was filled before the upload; the URL is added here and the map is
                    // sent as it is.
                    params.put("picUrl", url);
                    send(params);
                });
    }

    private void send(Map<String, Object> params) {
        BuyCarApi.getInstance().submitBuyerDelivery(params, (success, code, msg, data) -> {
            loadingLiveData.setValue(false);
            resultLiveData.setValue(code);
        });
    }
}
