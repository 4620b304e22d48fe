/*
 * Shows a photo handed over as base64 text through ValueCache, saves it to a local file and
 * uploads it in the background, then lets the user share it or go back to take another.
 * loadPreviewImage runs once from onCreate and fills bitmap, localPath and imageUrl. shareImage
 * reads those fields and uploads again behind a loading dialog when the first upload left imageUrl
 * empty. Sharing needs a login token and storage write permission, and onRequestPermissionsResult
 * re-enters shareImage once permission is granted. Closing the share dialog passes the image on to
 * a chat page through sendImageMessage.
 */
package com.mm.detail.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;
import app.ui.popup.LoadingDialog;
import app.network.ResultListener;
import app.util.BitmapUtils;
import app.util.ValueCache;
import goods.api.GoodsClient;
import app.share.ShareDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import org.json.JSONObject;

import java.io.File;

import org.json.JSONException;

@Route(path = "/DetailPath/PreviewMagicCamereActivity")
public class PreviewMagicCamereActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView mPrivewImage, mBackBtn, mShareBtn;
    public TextView mTakeBtn, mTvTitle;
    /**
     * Both are read from the launching intent and passed unchanged to the take-photo route.
     */
    public String templateFaceId, modelId;
    public Bitmap bitmap = null;
    /**
     * An empty localPath means no file was saved, and an empty imageUrl means no upload has
     * succeeded; shareImage picks its branch from these two. imagePath holds the base64 text, not
     * a file path.
     */
    public String localPath = "", imageUrl = "", imagePath;
    public LoadingDialog loadingDiaog;
    public Handler handler = new Handler();
    /**
     * Matched in onRequestPermissionsResult so that sharing resumes after the permission prompt.
     */
    public int PERMISSION_REQUEST_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preivew_magic_camere);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.common_color_white));
        BarUtils.setStatusBarLightMode(this, true);
        mPrivewImage = findViewById(R.id.ivPrivew);
        mBackBtn = findViewById(R.id.back_imgbtn);
        mShareBtn = findViewById(R.id.share_imgbtn);
        mTakeBtn = findViewById(R.id.tvTakePhoto);
        mTvTitle = findViewById(R.id.tvTitle);
        mTvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("common_00014"));
        mTakeBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("common_00015"));

        mBackBtn.setOnClickListener(this);
        mShareBtn.setOnClickListener(this);
        mTakeBtn.setOnClickListener(this);

        // Posted 200 ms late rather than run at once. onDestroy removes pending callbacks, so the
        // resize never runs on a destroyed page.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // keep the preview at a 640:1080 aspect ratio
                ViewGroup.LayoutParams lp = mPrivewImage.getLayoutParams();
                int width = ScreenUtils.getScreenWidth() - CommonUtil.dp2px(PreviewMagicCamereActivity.this, 64f);
                lp.width = width;
                // Integer arithmetic: if the screen width minus 64dp comes to 1000 px, the height
                // is 1000 * 1080 / 640 = 1687 px, with the .5 dropped.
                lp.height = width * 1080 / 640;
                mPrivewImage.setLayoutParams(lp);
            }
        }, 200);

        modelId = getIntent().getStringExtra("modelId");
        templateFaceId = getIntent().getStringExtra("templateFaceId");
        // Runs after the intent extras are read, and may call finish when there is no image.
        loadPreviewImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache that loadPreviewImage read the base64 image from.
        ValueCache.clearCache();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Opens the chat route with a JSON body of message type 104 and the given path or URL;
     * KEY_MSG_TYPE repeats the same 104. An empty argument shows a toast and navigates nowhere.
     */
    private void sendImageMessage(String img){
        Log.e("Tag", "-----img=" + img);
        if(TextUtils.isEmpty(img)){
            ToastUtils.showLong(CommonUtil.INSTANCE.getStringOfCustom("common_00016"));
            return;
        }
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("messageType", 104);
            jsonBody.put("img", img);
            ARouter.getInstance().build("/ImRoot/GroupBuddyActivity").withString("KEY_MSG_BODY", jsonBody.toString())
            .withInt("KEY_MSG_TYPE", 104)
                    .withBoolean("KEY_MSG_FROM", false)
                    .navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty cache value or a failed decode both show a toast and close the page. Once the
     * bitmap is saved to a file, localPath is set at once. imageUrl is set later by the upload
     * callback, and only for code 0 with non-empty data; any other result leaves it empty without
     * a message.
     */
    private void loadPreviewImage() {
        imagePath = ValueCache.getBase64();
        if(TextUtils.isEmpty(imagePath)){
            ToastUtils.showLong(CommonUtil.INSTANCE.getStringOfCustom("common_00016"));
            finish();
            return;
        }
        bitmap = BitmapUtils.base64ToBitmap(imagePath);
        if (null != bitmap) {
            mPrivewImage.setImageBitmap(bitmap);
            File file = BitmapUtils.saveBitmapToFile(bitmap);
            if (file != null) {
                localPath = file.getPath();
                Log.d("fileUpload", "localPath:" + localPath);
                ResultListener l = new ResultListener<String>() {
                    @Override
                    public void onFinish(Boolean hashmore, int code, String msg, String data) {
                        if (code == 0 && !TextUtils.isEmpty(data)) {
                            imageUrl = data;
                        }
                    }
                };
                GoodsClient.getInstance().uploadFile(localPath, l);
            }
        } else {
            ToastUtils.showLong(CommonUtil.INSTANCE.getStringOfCustom("common_00016"));
            finish();
        }
    }

    /**
     * Order matters: login comes first, then storage permission, and only then the upload-or-share
     * choice. When localPath is empty, neither branch runs and the tap does nothing.
     */
    private void shareImage() {
        if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
            CommonUtil.INSTANCE.gotoLoginPage(900);
            return;
        }

        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            return;
        }
        if (!TextUtils.isEmpty(localPath) && TextUtils.isEmpty(imageUrl)) {
            if (null == bitmap) {
                return;
            }
            // The bitmap is written again and localPath is replaced by the new file's path before
            // a fresh upload.
            File file = BitmapUtils.saveBitmapToFile(bitmap);
            if (file != null) {
                localPath = file.getPath();
                ResultListener l = new ResultListener<String>() {
                    @Override
                    public void onFinish(Boolean hashmore, int code, String msg, String data) {
                        // The loading dialog closes on every result, but the share dialog opens
                        // only on success, so a failed upload just ends with the loading dialog
                        // gone.
                        if (loadingDiaog != null) {
                            loadingDiaog.dismiss();
                        }
                        if (code == 0 && !TextUtils.isEmpty(data)) {
                            imageUrl = data;
                            showShareDialog();
                            return;
                        }
                    }
                };
                loadingDiaog = new LoadingDialog(this);
                loadingDiaog.show();
                GoodsClient.getInstance().uploadFile(localPath, l);
            }
        } else if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(imageUrl)) {
            showShareDialog();
        }
    }

    /**
     * Builds a type 6 share with the user's invitation link as content and imageUrl as the
     * picture, anchored at mShareBtn.
     */
    private void showShareDialog() {
        String title = CommonUtil.INSTANCE.getStringOfCustom("maginc_share");
        ShareDialog.Builder builder = new ShareDialog.Builder()
                .setActivity(this)
                .setShareType(6)
                .setContent(CommonUtil.INSTANCE.getUsersShareDomain() + "?invitationCode=" + CommonUtil.INSTANCE.getUserCode()).
                        setExtraChannels(true).
                        setShopName("ACME").
                        setTitle(title).
                        setStyleId(0).
                        setCallback(new ShareDialog.ShareCallback() {
                            @Override
                            public void onClick() {

                            }

                            @Override
                            public void onClose() {
                                // Both callers reach showShareDialog only with a non-empty
                                // localPath, so the local file path is what gets sent and imageUrl
                                // is the fallback.
                                String sendUrl = TextUtils.isEmpty(localPath) ? imageUrl : localPath;
                                sendImageMessage(sendUrl);
                            }
                        })
                .setDescription("")
                .setImageUrl(imageUrl)

                .setCustomView(mShareBtn);
        builder.build();
    }

    private void navigateToTakePhoto(){
        ARouter.getInstance().build("/ImRoot/ImageMainTakeActivity").withBoolean("magicecamere", true)
                .withString("modelId", modelId)
                .withString("templateFaceId", templateFaceId)
                .navigation();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_imgbtn) {
            shareImage();
        } else if (v.getId() == R.id.back_imgbtn) {
            finish();
        } else if (v.getId() == R.id.tvTakePhoto) {
            navigateToTakePhoto();
            // The take-photo page is opened and this preview is closed, so going back from it does
            // not return here.
            finish();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the first requested permission resumes sharing; a denial leaves the tap
        // without effect until the user taps again.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareImage();
        }
    }
}
