/*
 * Runs one camera capture. It checks storage and camera permissions, then launches the system
 * camera with an output target chosen per Android version. The result becomes the only GLImage
 * selected in the shared ImagePicker, and it passes through ImageCropActivity (request 1002) when
 * the picker's crop flag is set. When the "magicecamere" extra is true, the image is resolved to a
 * local file, downscaled if over 4.5 MB, Base64-encoded and uploaded with modelId and
 * templateFaceId. A non-empty reply is cached and opens a preview route; without the extra, the
 * selected items are returned to the caller through setResult. photoUri links the capture launch
 * to its later result and is kept across recreation in the saved instance state.
 */
package com.netease.nim.demo.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mm.common.utils.CommonUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.Utils;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageBaseActivity;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageCropActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.support.permission.BaseMPermission;
import com.netease.nim.uikit.support.permission.MPermission;

import app.network.ResultListener;
import app.network2.UserRepository;
import app.util.BitmapUtils;
import app.util.ValueCache;
import ui.dialog.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：图片拍照页
 */
@Route(path = "/ImRoot/ImageMainTakeActivity")
public class ImageMainTakeActivity extends ImageBaseActivity {

    /**
     * Request code passed to MPermission and matched again in onRequestPermissionsResult.
     */
    public static final int BASIC_PERMISSION_REQUEST_CODE = 3;

    /**
     * Singleton picker shared with ImageCropActivity; it carries the capture file, the current
     * selection and the crop flag between the steps.
     */
    public ImagePicker imagePicker;
    /**
     * All three must be granted before the camera is launched; hasPermissionsGranted checks them
     * in this order.
     */
    public final static String[] BASIC_PERMISSIONS = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Read from the "magicecamere" intent extra; when true, the captured image is uploaded instead
     * of being returned to the caller.
     */
    public boolean isMagiceCamere;
    public TextView tv_des;
    /**
     * Both are read from the intent at the end of onCreate and sent unchanged with the upload and
     * to the preview route; they are only used once a camera or crop result arrives.
     */
    public String modelId,templateFaceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_activity_image_crop);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.common_color_transparent));
        BarUtils.setStatusBarLightMode(this, false);
        imagePicker = ImagePicker.getInstance();
        isMagiceCamere = getIntent().getBooleanExtra("magicecamere", false);
        // Magic mode replaces the shared picker option with single-image, crop-enabled settings,
        // so the crop check after capture can send the photo through ImageCropActivity.
        if (isMagiceCamere) {
            ImagePickerOption pickerOption = DefaultImagePickerOption.getInstance();
            pickerOption.setPickType(ImagePickerOption.PickType.Image)
                    .setShowCamera(true)
                    .setMultiMode(false)
                    .setSelectMax(1)
                    .setCrop(true);
            ImagePicker.getInstance().setOption(pickerOption);
        }
        Log.e("Tag", "------isMagiceCamere=" + isMagiceCamere);
        // After the activity is recreated, photoUri is restored so the Q branch of
        // onActivityResult still has the MediaStore uri the camera wrote to.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        // Capture only starts on a fresh launch; a recreated instance waits for the pending camera
        // result instead of opening the camera a second time.
        if (savedInstanceState == null) {
            if (!hasPermissionsGranted(BASIC_PERMISSIONS)) {
                requestBasicPermission();
            } else {
                takePicture(); // take a picture
            }
        }

        modelId=getIntent().getStringExtra("modelId");
        templateFaceId=getIntent().getStringExtra("templateFaceId");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; without it a recreated activity would have a null
        // photoUri when the camera returns.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void clearMemoryCache() {

    }

    @Override
    public void clearRequest() {

    }

    /**
     * Returns false at the first permission not yet granted; an empty array yields true.
     */
    private boolean hasPermissionsGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestBasicPermission() {
        // Logs the permission state, then asks MPermission for all three; the answer arrives in
        // onRequestPermissionsResult with code 3.
        BaseMPermission.printMPermissionResult(true, this, BASIC_PERMISSIONS);
        MPermission.with(ImageMainTakeActivity.this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 3 is handled; any other request code passes through the switch without action.
        switch (requestCode) {
            case BASIC_PERMISSION_REQUEST_CODE:

                // All basic permissions are checked again once the request returns.
                if (hasPermissionsGranted(BASIC_PERMISSIONS)) {
                    takePicture(); // take a picture
                } else {
                    // Any permission still denied shows a toast and closes the activity, since the
                    // camera cannot be used.
                    showToast(CommonUtil.INSTANCE.getStringOfIM("im_01411"));
                    finish();
                }
                break;
        }
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // If no app handles ACTION_IMAGE_CAPTURE, nothing is launched and the activity stays open
        // without a result.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // 设置系统相机拍摄后的图片保存路径
            Log.e("Tag", "------------0000000000");
            File takeImageFile;
            // Base directory is DCIM/camera on external storage when an SD card is reported, else
            // the data directory; Utils.createFile then makes an IMG_*.jpg file inside it.
            if (Utils.existSDCard()) {
                Log.e("Tag", "------------111111111111");
                takeImageFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
            } else {
                Log.e("Tag", "------------22222222222");
                takeImageFile = Environment.getDataDirectory();
            }
            takeImageFile = Utils.createFile(takeImageFile, "IMG_", ".jpg");
            if (takeImageFile != null) {
                Log.e("Tag", "------------takeImageFile != null");
                // Output target by API level: Q and above write to a new MediaStore entry, N to P
                // expose the file through the app's FileProvider authority (package name plus
                // ".generic.file.provider"), and older versions pass a plain file uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoUri=createImageUri();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 如果在Android7.0以上,使用FileProvider获取Uri
                    Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".generic.file.provider", takeImageFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(takeImageFile));
                }
            }
            // A null file means no output target was set, so the camera is not started.
            if (takeImageFile == null) {
                Log.e("Tag", "------------takeImageFile == null");
                return;
            }
            // Stored in the picker so onActivityResult can read the same file back after the
            // camera returns.
            imagePicker.setTakeImageFile(takeImageFile);
            // 1001 marks the camera result in onActivityResult; the crop screen later uses 1002.
            startActivityForResult(intent, 1001);
        }
    }

    public Uri photoUri = null;

    /**
     * Inserts an empty row into the external image collection when storage is mounted, otherwise
     * into the internal one; on Q and above the camera writes into the returned content uri.
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            Log.e("Tag", "----requestCode=" + requestCode);
            if (resultCode == Activity.RESULT_OK) {
                // notify system the image has change
                Utils.galleryAddPic(this, imagePicker.getTakeImageFile());
                GLImage imageItem=null;
                // On Q and above the item also carries photoUri, because the camera wrote the
                // bytes to that uri; camereMergec later reads the image back through it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                     imageItem = GLImage.Builder.newBuilder()
                             .setAddTime(TimeUtil.getNow_millisecond())
                             .setPath(imagePicker.getTakeImageFile().getAbsolutePath())
                             .setUriPath(photoUri.toString())
                             .setMimeType("image/jpeg")
                             .build();
                }else{
                     imageItem = GLImage.Builder.newBuilder()
                            .setAddTime(TimeUtil.getNow_millisecond())
                            .setPath(imagePicker.getTakeImageFile().getAbsolutePath())
                            .setMimeType("image/jpeg")
                            .build();
                }
                if (imageItem == null) {
                    return;
                }
                // The selection is reset first so the shared picker holds exactly this one
                // capture.
                imagePicker.clearSelectedImages();
                imagePicker.addSelectedImageItem(imageItem, true);
                Log.e("Tag", "--------imagePicker.isCrop()=" + imagePicker.isCrop());
                if (imagePicker.isCrop()) {
                    Log.e("Tag", "------ImageTakeActivity|ImageCrop");
                    // ImageCropActivity is opened after a 200 ms delay and reads the selection
                    // from the shared picker; its result comes back as request 1002.
                    mHanlder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ImageMainTakeActivity.this, ImageCropActivity.class);
                            startActivityForResult(intent, 1002);
                        }
                    }, 200);
                } else {
                    // Without cropping, magic mode uploads the first selected image, while other
                    // callers receive the selection list under "extra_result_items".
                    if (isMagiceCamere) {
                        final ArrayList<GLImage> images = imagePicker.getSelectedImages();
                        if (images == null || images.isEmpty()) {
                            ToastHelper.showToastLong(this, CommonUtil.INSTANCE.getStringOfCustom("common_00016"));
                            return;
                        }
                        camereMergec(images.get(0));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            } else {
                // 取消掉系统相机后，要finish本Activity
                finish();
            }
        } else if (requestCode == 1002) {
            // Crop result: magic mode uploads the first image from the crop screen's
            // "extra_result_items"; other callers get that data unchanged. A cancelled crop closes
            // the activity.
            if (resultCode == Activity.RESULT_OK) {
                if (isMagiceCamere) {
                    final ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (images == null || images.isEmpty()) {
                        ToastHelper.showToastLong(com.blankj.utilcode.util.Utils.getApp(), CommonUtil.INSTANCE.getStringOfIM("im_00534"));
                        return;
                    }
                    camereMergec(images.get(0));
                } else {
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Path of the file to upload, held in a field so the Runnable posted in camereMergec can read
     * it.
     */
    public String imgTemplePath;
    /**
     * Loading dialog shown at the start of camereMergec and dismissed when the upload callback
     * runs.
     */
    public LoadingDialog dialog;


    /**
     * Resolves the image to a readable file: above P through its content uri (a DATA path lookup,
     * then a copy into the cache by uriToFileApiQ), otherwise through the stored path.
     */
    private void camereMergec(GLImage image) {
        dialog = new LoadingDialog(this);
        dialog.show();
        String photoPath = "";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            photoPath = getFileFromContentUri(this, Uri.parse(image.getUriPath()));
            Log.e("Tag", "--------photoPath29=" + photoPath);
        } else {
            photoPath = image.getPath();
            Log.e("Tag", "--------photoPath28=" + photoPath);
        }
        // An empty path, from a failed lookup or missing column, shows an error toast and stops
        // before any upload.
        if (TextUtils.isEmpty(photoPath)) {
            ToastHelper.showToastLong(com.blankj.utilcode.util.Utils.getApp(), CommonUtil.INSTANCE.getStringOfIM("im_00534"));
            return;
        }
        File imgFile = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

            try {
                imgFile = uriToFileApiQ(Uri.parse(image.getUriPath()), this);
            }catch (Exception e){e.printStackTrace();}
        } else {
            imgFile = new File(photoPath);
        }
        if (imgFile != null) {
            imgTemplePath = imgFile.getPath();
            // Whole megabytes, only logged; 5,000,000 bytes gives 4.
            long imgFileSize = imgFile.length() / 1024 / 1024;
            Log.e("Tag", "------imgFileSize=" + imgFileSize);
            // The threshold is 4.5 * 1024 * 1024 = 4,718,592 bytes; larger files are decoded with
            // sampling and re-saved before upload, smaller ones are sent as they are.
            if (imgFile.length() > 4.5 * 1024 * 1024) {
                mHanlder.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main looper through mHanlder; a null bitmap means decoding
                        // failed, so a toast is shown and nothing is uploaded.
                        Bitmap image = BitmapUtils.decodeSampledBitmap(imgTemplePath);
                        if (image != null) {
                            File file = BitmapUtils.saveBitmapToFile(image);

                            sendUpImag(file);
                        } else {
                            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfIM("im_01598"));
                        }
                    }
                });
            } else {
                sendUpImag(imgFile);
            }
        } else {
            ToastHelper.showToastLong(com.blankj.utilcode.util.Utils.getApp(), CommonUtil.INSTANCE.getStringOfIM("im_00534"));
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so every Runnable posted to it
     * runs on the main looper.
     */
    public Handler mHanlder = new Handler();

    private void sendUpImag(File file) {
        // Encoding happens at once on the calling thread; only the request itself is posted 300 ms
        // later.
        String base64 = BitmapUtils.fileToBase64(file);
        mHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Request body: modelId, the Base64 image under "imgBase64", and templateFaceId,
                // all as read from the launch intent.
                Map<String, Object> param = new HashMap<>();
                param.put("modelId", modelId);
                param.put("imgBase64", base64);
                param.put("templateFaceId",templateFaceId);
                UserRepository.getInstance().uploadFaceBase64(param, new ResultListener<Object>() {
                    @Override
                    public void onFinish(Boolean success, int code, String msg, Object data) {
                        Log.e("Tag", "------onFinish1=" + code);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Success needs code 0 and a non-empty string payload; that string is
                        // cached through ValueCache.saveBase64 before the preview route opens with
                        // the same two ids.
                        if (code == 0 && data != null) {
                            String json = (String) data;
                            if (TextUtils.isEmpty(json)) {
                                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfIM("im_01598"));
                                return;
                            }
                            ValueCache.saveBase64(json);
                            ARouter
                                    .getInstance()
                                    .build("/DetailPath/PreviewMagicCamereActivity")
                                    .withString("modelId", modelId).withString("templateFaceId",templateFaceId).navigation();
                        } else {
                            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfIM("im_01598"));
                        }
                        // Reached after a failed code or a saved payload; the empty-payload branch
                        // returns earlier and does not reach this call.
                        finish();
                    }
                });
            }
        }, 300);
    }

    /**
     * Queries the DATA column of the uri and returns its file path; a null uri gives null, and a
     * null cursor or failed read gives an empty string.
     */
    public static String getFileFromContentUri(Context context, Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        String[] proj = { MediaStore.Files.FileColumns.DATA ,MediaStore.MediaColumns.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            // On an empty cursor getString throws, and the catch turns that into an empty string;
            // finally closes the cursor on both paths.
            cursor.moveToFirst();
            try {
                return cursor.getString(cursor.getColumnIndex(proj[0]));
            } catch (Exception e) {
                return "";
            } finally {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Android Q版本获取真实的文件地址
     *
     * @param selectedVideoUri Uri 文件的uri
     * @param context Context  上下文
     * @return File 文件
     */

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static File uriToFileApiQ(Uri selectedVideoUri, Context context) {
        // file uris map straight to a File, content uris are copied into the external cache
        // directory, and any other scheme leaves file null.
        File file = null;
        if (selectedVideoUri == null) {
            return file;
        }
        //android10以上转换
        if (selectedVideoUri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(selectedVideoUri.getPath());
        } else if (selectedVideoUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();

            // Fallback name: the current millis plus a random value from 1000 to 2000, added as
            // numbers, then the extension for the uri's MIME type; millis 5000 and random 0.25
            // give 5000 + round(1.25 * 1000) = 6250, so "6250.jpg".
            String displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)
                    + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(selectedVideoUri));

            Cursor cursor = contentResolver.query(selectedVideoUri, null, null, null, null);
            // The first row's DISPLAY_NAME replaces the fallback name when the cursor has a row.
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
            }

            Log.e("Tag","----------sendImageHelper|displayName="+displayName);
            try {
                InputStream is = contentResolver.openInputStream(selectedVideoUri);
                File cache = new File(context.getExternalCacheDir().getAbsolutePath(), displayName);
                FileOutputStream fos = new FileOutputStream(cache);
                // android.os.FileUtils.copy streams all bytes into the cache file; file is only
                // set after the copy returns, so an IOException leaves it null.
                FileUtils.copy(is, fos);
                file = cache;
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e("Tag","----------sendImageHelper|filename="+file.getAbsolutePath());
        return file;
    }

}
