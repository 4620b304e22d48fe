/*
 * Submits a product review or a follow-up review, uploading any picked images first and sending
 * the review only after enough picture URLs have come back. publishEvaluation and publishImages
 * reset the shared picUrls and filePaths lists. With no images they send the request directly;
 * otherwise they start one upload request per image. Upload results are handled in
 * onUploadFinished, which collects the returned URLs. When the URL count matches the selection
 * size, it dispatches on flag: 0 sends a review and any other value sends a follow-up. Outcomes go
 * to the view, and once detachView clears it, late responses do nothing.
 */
package buycar.evaluate.presenter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.luck.picture.lib.entity.LocalMedia;

import buycar.evaluate.EvaluateCallbacks;
import app.util.MultipartUtils;
import app.buycar.net.BuyCarApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class AppraiseSubmitPresenterImpl implements EvaluateCallbacks.PublishCallback {
    private EvaluateCallbacks.ToastCallback view;
    private BuyCarApi api;
    /**
     * URLs returned by image uploads, gathered across separate callbacks; comparing its size with
     * the selection size decides when to submit, and it is sent as the picture list of the
     * request.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Local file paths for the current selection, one per image, in selection order.
     */
    private List<String> filePaths = new ArrayList<>();

    public AppraiseSubmitPresenterImpl(EvaluateCallbacks.ToastCallback view) {
        this.view = view;
        this.api = BuyCarApi.getInstance();
    }

    /**
     * Must run before each new publish, otherwise URLs or paths from an earlier attempt would
     * count toward the size checks and could be sent with the new request.
     */
    private void clearPicLists() {
        if (picUrls != null && !picUrls.isEmpty() && picUrls.size() > 0) {
            picUrls.clear();
        }
        if (filePaths != null && !filePaths.isEmpty() && filePaths.size() > 0) {
            filePaths.clear();
        }
    }

    //发布评价
    private void sendEvaluation(String userHeadPic, String orderId, String spuId, String spuName, String skuPic, String skuId,
                                String skuSpecifications, int scope, String content, String orderTime) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty head picture is replaced by a fixed default image URL.
        if (TextUtils.isEmpty(userHeadPic)) {
            map.put("userHeadPic", "https://shop-cdn.example/wx/mine/head_portrait.png");
        } else {
            map.put("userHeadPic", userHeadPic);
        }
        map.put("orderId", orderId);
        map.put("spuId", spuId);
        map.put("spuName", spuName);
        map.put("skuPic", skuPic);
        map.put("skuId", skuId);
        map.put("skuSpecifications", skuSpecifications);
        map.put("scope", scope);
        map.put("content", content);
        map.put("orderTime", orderTime);
        // The picture key is added only when at least one URL was collected, so a text-only review
        // omits it entirely.
        if (picUrls != null && !picUrls.isEmpty() && picUrls.size() > 0) {
            map.put("picUrl", picUrls);
        }
        api.addInvoiceAddress(map, (success, code, msg, result) -> {
            if (view != null) {
                view.dismissLoading();
                // Only code 0 counts as success and its result is cast to String; on failure a
                // message is shown only when the device is offline, otherwise just the loading
                // indicator is dismissed.
                if (code == 0) {
                    view.onSubmitResult(code, (String) result);
                } else if (!NetworkUtils.isConnected()) {
                    view.onMessage("The current network is unavailable, please check the network settings");
                }
            }
        });
    }

    //发布追评
    private void appendAppraise(String appraiseId, String addContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("appraiseId", appraiseId);
        map.put("addContent", addContent);
        // Follow-ups send their pictures under addPicUrl rather than picUrl.
        if (picUrls != null && !picUrls.isEmpty() && picUrls.size() > 0) {
            map.put("addPicUrl", picUrls);
        }
        api.submitBuyerAppraisal(map, (success, code, msg, result) -> {
            if (view != null) {
                view.dismissLoading();
                if (code == 0) {
                    view.onSubmitResult(code, result);

                } else if (!NetworkUtils.isConnected()) {
                    view.onMessage("The current network is unavailable, please check the network settings");
                }
            }
        });
    }


    //上传图片
    private void uploadImages(Context mContext, List<LocalMedia> images, String userHeadPic, String orderId, String spuId, String spuName,
                              String skuPic, String skuId, String skuSpecifications, int scope, String content, String orderTime,
                              int flag, String appraiseId) {
        if (images != null && !images.isEmpty()) {
            for (LocalMedia media : images) {
                // Above API level 28 the path comes from getAndroidQToPath; on older levels the
                // compressed file is preferred when compression ran, else the original path.
                if (Build.VERSION.SDK_INT > 28) {
                    filePaths.add(media.getAndroidQToPath());
                } else {
                    if (media.isCompressed()) {
                        filePaths.add(media.getCompressPath());
                    } else {
                        filePaths.add(media.getPath());
                    }
                }
            }
            // One path is added per image, so this holds when filePaths was empty beforehand,
            // which clearPicLists ensures on the public entry points.
            if (filePaths.size() == images.size()) {
                for (int i = 0; i < filePaths.size(); i++) {
                    // Each image goes in its own multipart request under form field "file", and
                    // all the selection fields travel with the callback so the final submit can be
                    // built from them.
                    api.uploadImages(MultipartUtils.createMultipartParts(
                            "file", new String[]{
                                    filePaths.get(i)}, MediaType.parse("multipart/form-data")),
                            new AppraiseUploadCallback(this, images, flag, userHeadPic, orderId,
                            spuId, spuName, skuPic, skuId, skuSpecifications, scope, content, orderTime, appraiseId));

                }
            }
        }
    }

    @Override
    public void publishImages(Context mContext, List<LocalMedia> selectList, String appraiseId, String addContent) {
        // Follow-up path; selectList must be non-null. With images, flag 1 is used and addContent
        // is passed in the content slot, which onUploadFinished later hands to appendAppraise.
        clearPicLists();
        if (selectList.size() > 0) {
            uploadImages(mContext, selectList, "", "", null, "", "",
                    null, "", 0, addContent, "", 1, appraiseId);
        } else {
            appendAppraise(appraiseId, addContent);
        }
    }


    @Override
    public void publishEvaluation(Context mContext, List<LocalMedia> selectList, String userHeadPic, String orderId,
                                  String spuId, String spuName, String skuPic, String skuId, String skuSpecifications,
                                  int scope, String content, String orderTime) {
        // Review path; with images, flag 0 makes onUploadFinished call sendEvaluation after the
        // last URL arrives.
        clearPicLists();
        if (selectList.size() > 0) {
            uploadImages(mContext, selectList, userHeadPic, orderId, spuId, spuName, skuPic, skuId, skuSpecifications,
                    scope, content, orderTime, 0, "");
        } else {
            sendEvaluation(userHeadPic, orderId, spuId, spuName, skuPic, skuId, skuSpecifications,
                    scope, content, orderTime);
        }
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    public void onUploadFinished(List _selectList, int flag, String userHeadPic, String orderId, String spuId, String spuName,
                                 String skuPic, String skuId, String skuSpecifications, int scope, String content, String orderTime,
                                 String appraiseId, Boolean result, int code, String msg, String picture) {
        // Nothing runs once the view is detached. Offline, loading is dismissed with no message. A
        // non-zero code or null picture shows msg and adds no URL, so the count check below can no
        // longer succeed for this round.
        if (view != null) {
            if (!NetworkUtils.isConnected()) {
                view.dismissLoading();
            } else {
                if (code != 0 || picture == null) {
                    view.onMessage(msg);
                    view.dismissLoading();
                } else {
                    // Locked on this so concurrent results don't lose additions and exactly one
                    // result sees the count reach the selection size. For example, with 3 images
                    // the third URL makes size 3 == 3 and triggers a single submit.
                    synchronized (this) {
                        picUrls.add(picture);
                        if (picUrls.size() == _selectList.size()) {
                            if (flag == 0) {
                                sendEvaluation(userHeadPic, orderId, spuId, spuName, skuPic, skuId, skuSpecifications,
                                        scope, content, orderTime);
                            } else {
                                appendAppraise(appraiseId, content);
                            }
                        }

                    }
                }
            }
        }
    }
}
