package com.mm.detail.handler;

import app.common.callback.ListChangeListener;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.view.activity.GoodsDetailActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Permission result callback for the goods detail page.
 */
public class PhotoPermissionCallback implements ListChangeListener {
    public final GoodsDetailActivity activity;

    public PhotoPermissionCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsAdded(int position, List<String> newItems) {
        // Any added items show the custom photo permission message, whatever the position.
        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_private_photo_qr"));
    }

    @Override
    public void onItemsRemoved(int position, List<String> oldItems) {
        // only react to request code 1009
        if (1009 == position) {
            GoodsDetailActivity.accessModel(activity).showShareDialog(activity, GoodsDetailActivity.accessPhotoSource(activity));
        }
    }
}
