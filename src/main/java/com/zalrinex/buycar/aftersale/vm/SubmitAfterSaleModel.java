/*
 * Runs an after-sale request as a view model. loadRefundReasons fills reasonList, and the form is
 * sent either directly with submitApply(1, ...) or after pictures are uploaded. uploadPictures
 * picks a local path for each chosen picture and starts one upload per path. onPictureUploaded
 * collects each returned URL and, once their count equals the picture count, calls submitApply(0,
 * ...), which joins the URLs into the request. Results reach observers only through the two
 * LiveData fields: submitResult carries -1 when offline or when an upload fails, and the server
 * errCode otherwise.
 */
package com.zalrinex.buycar.aftersale.vm;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrinex.buycar.aftersale.bean.AfterSaleReasonBean;
import com.mm.common.mvvm.BaseViewModel;

import app.buycar.net.BuyCarApi;
import app.util.MultipartUtils;

import app.buycar.core.aftersale.callback.PictureUploadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class SubmitAfterSaleModel extends BaseViewModel {
    /**
     * Local file paths resolved in uploadPictures, one per picked picture in list order, refilled
     * on every upload run.
     */
    public List<String> picPaths = new ArrayList<>();
    /**
     * URLs from finished uploads, appended in the order the callbacks arrive. onPictureUploaded
     * compares their count with the picture count to decide when to submit, and submitApply joins
     * them into picUrls.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    public BuyCarApi api;
    /**
     * Outcome code for observers: -1 for no network or a failed upload, otherwise the errCode of
     * the submit call.
     */
    public MutableLiveData<Integer> submitResult = new MutableLiveData<>();
    /**
     * Refund reasons for the requested type, or null when the request fails or returns no data.
     */
    public MutableLiveData<List<AfterSaleReasonBean>> reasonList = new MutableLiveData<>();
    //构造
    public SubmitAfterSaleModel(){
        api = BuyCarApi.getInstance();
    }

    /**
     * 清理本地数据集合
     */
    private void clearLists(){
        // Empties both lists so a new upload run or a picture-free submit starts from nothing; a
        // null list is skipped rather than cleared.
        if(null != uploadedUrls && !uploadedUrls.isEmpty() && uploadedUrls.size() > 0){
            uploadedUrls.clear();
        }
        if(null != picPaths && !picPaths.isEmpty() && picPaths.size() > 0){
            picPaths.clear();
        }
    }

    /**
     * 获取申请售后的原因返回数据
     */
    public MutableLiveData<List<AfterSaleReasonBean>> getReasonList() {
        return reasonList;
    }
    /**
     * 申请售后返回数据
     */
    public MutableLiveData<Integer> getSubmitResult() {
        return submitResult;
    }

    /**
     * 回调返回数据
     * @param originPicList 用户传递的照片
     */
    public void onPictureUploaded(List originPicList,String orderNumber,String refundMsg,
                                  String returnResult,String orderSkuId,int orderBuyCount, String contactPerson,
                                  String contactPhone,String resultCode,Boolean uploadFlag,int uploadTypeFlag,
                                  String errMsg,String callBackHttpUrl){
        // Connectivity is checked again for each upload result; when offline, the submit is
        // abandoned and -1 is posted.
        if(!NetworkUtils.isConnected()){
            submitResult.setValue(-1);
        }else{
            // Only uploadTypeFlag 0 with a non-null URL counts as success; any other result posts
            // -1 and leaves the gathered URLs as they are.
            if(uploadTypeFlag == 0 && null != callBackHttpUrl) {
                // The add and the size check happen together under a lock on this model, so the
                // check sees every earlier add. Example: with 3 pictures, the first two calls only
                // add URLs; the third makes the size 3 and calls submitApply with uploadFlag 0.
                synchronized (this) {
                    uploadedUrls.add(callBackHttpUrl);
                    if (uploadedUrls.size() == originPicList.size()) {
                        //上传完成
                        submitApply(0,orderNumber,refundMsg,returnResult,orderSkuId,
                                orderBuyCount,contactPerson,contactPhone,resultCode);
                    }
                }
            }else{
                submitResult.setValue(-1);
            }
        }
    }

    /**
     * 获取退款原因
     * @param refundType 退款原因类型
     */
    public void loadRefundReasons(String refundType) {
        Map<String,Object> extraParams = new HashMap<>();
        extraParams.put("refundType",refundType);
        // errCode 0 with non-null data is the only success case; every other answer posts null, so
        // observers must handle null.
        api.getAfterSaleReasons(extraParams, (succeeded, errCode, errMsg, data) -> {
            if(errCode == 0 && data != null){
                reasonList.setValue(data);
            } else {
                reasonList.setValue(null);
            }
        });
    }


    /**
     * 开始真正的提交
     */
    public void submitApply(int uploadFlag,String orderNumber,String refundMsg,String returnResult,String orderSkuId,
                            int orderBuyCount, String contactPerson,String contactPhone,String resultCode){
        // uploadFlag 1 submits without pictures: both lists are emptied first, so picUrls goes out
        // as an empty string. uploadFlag 0 keeps the URLs gathered by onPictureUploaded.
        if(uploadFlag == 1){
            clearLists();
        }
        //拼接URL地址
        StringBuilder stringBuilder = new StringBuilder();
        //判断是否存在上传地址
        if(uploadedUrls.size() > 0) {
            // Each URL gets a trailing comma, so URLs a and b give "a,b," and no URLs give "".
            for (int i = 0; i < uploadedUrls.size(); i++) {
                stringBuilder.append(uploadedUrls.get(i) + ",");
            }
        }else {
            stringBuilder.append("");
        }
        Map<String,Object> extraParams = new HashMap<>();
        extraParams.put("orderId",orderNumber);
        extraParams.put("remark",refundMsg);
        extraParams.put("returnResult",returnResult);
        extraParams.put("skuId",orderSkuId);
        extraParams.put("skuCount",orderBuyCount);
        extraParams.put("picUrls",stringBuilder.toString());
        extraParams.put("contactName",contactPerson);
        extraParams.put("contactPhone",contactPhone);
        extraParams.put("resultCode",resultCode);
        // The server's errCode is posted unchanged as the result, whatever the succeeded flag
        // says.
        api.checkCoupons(extraParams, (succeeded, errCode, errMsg, result) -> submitResult.setValue(errCode));
    }

    /**
     * 开始上传
     */
    public void uploadPictures(Context context,List<LocalMedia> originPicList,String orderNumber,String refundMsg,
                               String returnResult,String orderSkuId,int orderBuyCount, String contactPerson,
                               String contactPhone,String resultCode){
        // Paths and URLs left from an earlier attempt are dropped, so the counts for this run
        // start at zero.
        clearLists();
        if(null != originPicList && !originPicList.isEmpty()) {
            for(LocalMedia media: originPicList){
                // Above Android P (API 28) the path from getAndroidQToPath is used. Older versions
                // use the compressed file when one was made, and the original path otherwise.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                    picPaths.add(media.getAndroidQToPath());
                }else{
                    if ((media.isCompressed())) {
                        picPaths.add(media.getCompressPath());
                    }else{
                        picPaths.add(media.getPath());
                    }
                }
            }
            if(picPaths.size() == originPicList.size()) {
                for (int i = 0; i < picPaths.size(); i++) {
                    // One request is sent per picture, as a multipart part named file. Each
                    // request gets its own PictureUploadCallback, which carries this model, the
                    // picture list and every form field needed for the later submit.
                    api.uploadImages(MultipartUtils.createMultipartParts("file",new String[]{picPaths.get(i)},MediaType.parse("multipart/form-data")),
                            new PictureUploadCallback(SubmitAfterSaleModel.this,originPicList,orderNumber,refundMsg,returnResult,orderSkuId,orderBuyCount,contactPerson,contactPhone,resultCode));
                }
            }
        }
    }
}
