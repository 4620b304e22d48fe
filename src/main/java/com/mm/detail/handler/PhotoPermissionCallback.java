package com.mm.detail.handler;

import app.common.callback.PermissionResultCallback;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.view.activity.GoodsDetailActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Permission result callback for the goods detail page.
 */
public class PhotoPermissionCallback implements PermissionResultCallback {
    public final GoodsDetailActivity activity;

    public PhotoPermissionCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(int requestCode, List<String> denied) {
        // Any denial shows the custom photo permission message, whatever the request code.
        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_private_photo_qr"));
    }

    @Override
    public void onGranted(int requestCode, List<String> granted) {
        // only react to request code 1009
        if (1009 == requestCode) {
            GoodsDetailActivity.accessModel(activity).showShareDialog(activity, GoodsDetailActivity.accessPhotoSource(activity));
        }
    }
}
