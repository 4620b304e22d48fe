/*
 * Starts every photo upload at once in the loop. Each successful reply appends to the shared
 * picUrls, so the URL order follows reply order and not pick order. Whichever successful reply
 * brings the count up to the number of photos triggers submitInfo. resultLiveData is shared by the
 * upload failure and the submit reply, so the screen sees one channel of codes.
 */
package com.zalrinex.buycar.aftersale.vm;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.mm.common.mvvm.BaseViewModel;

import app.buycar.net.BuyCarApi;
import app.util.MultipartUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Adds text and photos to an after-sale: the photos are uploaded one by one, the text goes out once
 * every photo has its URL. The result is the server's code (0 = added, -1 = an upload failed).
 */
public class AddInfoModel extends BaseViewModel {
    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();
    public List<String> picUrls = new ArrayList<>();

    public MutableLiveData<Integer> getResultLiveData() {
        return resultLiveData;
    }

    public void uploadMedia(Activity activity, List<LocalMedia> medias, String codeNo, String orderId, String content) {
        picUrls.clear();
        for (LocalMedia media : medias) {
            // Above Android 9 the Android Q path is used. Below that, the compressed file is used
            // if there is one, else the original path.
            String path = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? media.getAndroidQToPath()
                    : media.isCompressed() ? media.getCompressPath() : media.getPath();
            BuyCarApi.getInstance().uploadImages(MultipartUtils.createMultipartParts("file", new String[]{path}, MediaType.parse("multipart/form-data")),
                    (success, code, msg, url) -> {
                        // A failed upload posts -1 and adds no URL. The count then cannot reach
                        // the total, so this round does not submit.
                        if (code != 0 || url == null) {
                            resultLiveData.setValue(-1);
                            return;
                        }
                        picUrls.add(url);
                        // For example, with three photos, the third URL to arrive makes the size 3
                        // and sends. An empty media list starts no upload and submits nothing.
                        if (picUrls.size() == medias.size()) {
                            submitInfo(0, codeNo, orderId, content);
                        }
                    });
        }
    }

    /**
     * flag 1 = no photos: URLs of an earlier attempt are dropped.
     */
    public void submitInfo(int flag, String codeNo, String orderId, String content) {
        if (flag == 1) {
            picUrls.clear();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("codeNo", codeNo);
        params.put("orderId", orderId);
        params.put("remark", content);
        // A new ArrayList is put in the map, so later changes to picUrls do not alter the
        // parameters being sent.
        params.put("picUrls", new ArrayList<>(picUrls));
        BuyCarApi.getInstance().submitRefund(params, (success, code, msg, data) -> resultLiveData.setValue(code));
    }
}
