/*
 * Holds the whole after-sale form next to one upload's listener. When that upload answers,
 * onFinish passes every form field plus the result straight to the model, which decides what comes
 * next. The fields are final and set once in the constructor; the callback has no logic of its
 * own.
 */
package app.buycar.core.aftersale.callback;

import com.zalrinex.buycar.aftersale.vm.SubmitAfterSaleModel;

import app.network.ResultListener;

import java.util.List;

/**
 * The answer to one photo upload of an after-sale application, handed to the model with the whole
 * form, since the last upload to finish submits it.
 */
public class PictureUploadCallback implements ResultListener<String> {
    public final SubmitAfterSaleModel model;
    /**
     * A raw List, passed on to the model untouched.
     */
    public final List pictures;
    public final String orderId, remark, returnResult, skuId, contactName, contactPhone, resultCode;
    public final int skuCount;

    public PictureUploadCallback(SubmitAfterSaleModel model, List pictures, String orderId, String remark, String returnResult,
                                 String skuId, int skuCount, String contactName, String contactPhone, String resultCode) {
        this.model = model;
        this.pictures = pictures;
        this.orderId = orderId;
        this.remark = remark;
        this.returnResult = returnResult;
        this.skuId = skuId;
        this.skuCount = skuCount;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.resultCode = resultCode;
    }

    @Override
    public void onFinish(Boolean success, int code, String msg, String url) {
        // The upload's success flag, code, message and string result follow the form fields, in
        // the same order the model takes them.
        model.onPictureUploaded(pictures, orderId, remark, returnResult, skuId, skuCount, contactName, contactPhone, resultCode,
                success, code, msg, url);
    }
}
