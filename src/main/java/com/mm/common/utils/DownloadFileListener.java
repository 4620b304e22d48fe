package com.mm.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.util.DownloadFileUtils;

/**
 * Extends the ARouter IProvider interface, so implementations are looked up through the router
 * rather than constructed directly.
 */
public interface DownloadFileListener extends IProvider {

    /**
     * @param mUrl 地址
     * @param mFolderPath 路径
     * @param mContext context
     * @param mDownloadFileType 文件类型
     * @param mDownloadCallback 回调
     */
    void downloadFile(String mUrl, String mFolderPath, Context mContext, int mDownloadFileType, DownloadFileUtils.DownloadCallback mDownloadCallback);
}
