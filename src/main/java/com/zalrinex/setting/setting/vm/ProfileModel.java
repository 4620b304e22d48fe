/*
 * Keeps the profile screen's state: it fetches the user's profile and changes the sex field, and
 * it uploads a chosen picture as the new head image. Each public action sends a request through
 * the shared SettingRepository and reports back by setting one of the MutableLiveData fields,
 * which the screen observes. The picture upload runs as two chained requests: the file goes up
 * first, then the returned URL is saved as headUrl.
 */
package com.zalrinex.setting.setting.vm;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrinex.setting.setting.bean.ProfileBean;
import com.zalrinex.setting.setting.bean.UploadPicBean;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

import app.network.ResultListener;
import app.util.MultipartUtils;
import setting.network.SettingRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class ProfileModel extends BaseViewModel {
    /**
     * Ends with the saved UploadPicBean, or with null when the file upload, the URL save or the
     * connection check fails.
     */
    public MutableLiveData<UploadPicBean> uploadPic = new MutableLiveData<>();

    public MutableLiveData<ProfileBean> profile = new MutableLiveData<>();
    public MutableLiveData<Integer> sexResult = new MutableLiveData<>();

    public SettingRepository apiService = SettingRepository.getInstance();

    /**
     * Shared across calls and emptied at the start of each uploadPics run, so paths from an
     * earlier selection are not reused.
     */
    public List<String> picPaths = new ArrayList<>();

    public void loadProfile() {
        Map<String, Object> params = new HashMap<>();
        apiService.loadProfile(params, new ResultListener() {
            @Override
            public void onFinish(Boolean success, int code, String message, Object data) {
                // A non-zero code or a null body both set profile to null, so observers must treat
                // null as "load failed".
                if(code == 0 && data != null){
                    profile.setValue((ProfileBean) data);
                }else{
                    profile.setValue(null);
                }

                // The code goes to gotoLoginPage on every response, successful ones included.
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        });
    }

    public MutableLiveData<ProfileBean> getProfile() {
        return profile;
    }

    public MutableLiveData<Integer> getSexResult() {
        return sexResult;
    }

    public void updateSex(String value) {
        Map<String, Object> params = new HashMap<>();
        params.put("sex", value);
        apiService.modifyCommonInfo(params, new ResultListener() {
            @Override
            public void onFinish(Boolean success, int code, String message, Object data) {
                // Only the raw result code is posted, not the updated profile, so observers
                // compare it with 0 to detect success.
                sexResult.setValue(code);
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        });
    }


    public MutableLiveData<UploadPicBean> getUploadPic() {
        return uploadPic;
    }

    public void uploadPics(Context context, List<LocalMedia> selectList) {
        clearPicPaths();
        // A null or empty selection sends no request and leaves uploadPic unchanged.
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        for (LocalMedia media : selectList) {
            //图片路径
            //如果图片已压缩则上传压缩图片路径
            if (Build.VERSION.SDK_INT > 28) {
                picPaths.add(media.getAndroidQToPath());
            } else {
                if (media.isCompressed()) {
                    picPaths.add(media.getCompressPath());
                } else {
                    picPaths.add(media.getPath());
                }
            }
        }

        if (picPaths.size() == selectList.size()) {
            // Only the first collected path is sent, as a single multipart part named file. The
            // listener then receives the uploaded image URL as a String.
            apiService.uploadFile(MultipartUtils.createMultipartParts("file", new String[]{picPaths.get(0)}, MediaType.parse("multipart/form-data")), new ResultListener<String>() {
                @Override
                public void onFinish(Boolean success, int code, String message, String imgUrl) {
                    // The connection is checked again when the response arrives. If the device is
                    // offline at that point, the result is null even when the code was 0.
                    if (NetworkUtils.isConnected()) {
                        if (code == 0 && imgUrl != null) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("headUrl", imgUrl);
                            // Second request: for example, code 0 with a non-null imgUrl sends
                            // {headUrl: imgUrl}, and its UploadPicBean becomes the final value.
                            apiService.uploadHeadUrl(params, new ResultListener<UploadPicBean>() {
                                @Override
                                public void onFinish(Boolean success, int code, String message, UploadPicBean uploadPicBean) {
                                    if(code == 0 && uploadPicBean != null){
                                        uploadPic.setValue(uploadPicBean);
                                    }else{
                                        uploadPic.setValue(null);
                                    }
                                }
                            });

                        } else {
                            uploadPic.setValue(null);
                        }
                    }else{
                        uploadPic.setValue(null);
                    }
                }
            });
        }
    }

    private void clearPicPaths() {
        if (picPaths != null && !picPaths.isEmpty() && picPaths.size() > 0) {
            picPaths.clear();
        }
    }
}
