/*
 * Captures, at creation, the presenter and every field of the review being submitted. When the
 * upload finishes, onFinish forwards those fields unchanged, plus the upload's success, code,
 * message and result string, to presenter.onUploadFinished. Each instance serves one upload.
 */
package buycar.evaluate.presenter;

import java.util.List;

import app.network.ResultListener;

/**
 * The answer to one photo upload of a review (flag 0) or a follow-up (flag 1), handed to the
 * presenter with the whole review, since the last upload to finish sends it.
 */
public class AppraiseUploadCallback implements ResultListener<String> {
    public final AppraiseSubmitPresenterImpl presenter;
    /**
     * The caller's list reference is stored as is, not copied, so the presenter receives the same
     * list object.
     */
    public final List pictures;
    public final int flag, scope;
    public final String userHeadPic, orderId, spuId, spuName, skuPic, skuId, skuSpecifications, content, orderTime, appraiseId;

    public AppraiseUploadCallback(AppraiseSubmitPresenterImpl presenter, List pictures, int flag, String userHeadPic, String orderId,
                                  String spuId, String spuName, String skuPic, String skuId, String skuSpecifications, int scope,
                                  String content, String orderTime, String appraiseId) {
        this.presenter = presenter;
        this.pictures = pictures;
        this.flag = flag;
        this.userHeadPic = userHeadPic;
        this.orderId = orderId;
        this.spuId = spuId;
        this.spuName = spuName;
        this.skuPic = skuPic;
        this.skuId = skuId;
        this.skuSpecifications = skuSpecifications;
        this.scope = scope;
        this.content = content;
        this.orderTime = orderTime;
        this.appraiseId = appraiseId;
    }

    @Override
    public void onFinish(Boolean success, int code, String msg, String url) {
        // Arguments follow the constructor's order and then the upload result, so a new review
        // field means changing the constructor, the fields and this call together.
        presenter.onUploadFinished(pictures, flag, userHeadPic, orderId, spuId, spuName, skuPic, skuId, skuSpecifications, scope,
                content, orderTime, appraiseId, success, code, msg, url);
    }
}
