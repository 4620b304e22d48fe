/*
 * Downloads a URL to a named file through FileDownloader, choosing the Downloads or the Movies
 * public directory, and passes every result to the caller's callback. It is registered with
 * ARouter under the path built in RouterPaths, so other modules reach it through the
 * DownloadFileListener interface.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.utils.CommonUtil;
import com.mm.common.utils.DownloadFileListener;

import com.blankj.utilcode.util.ToastUtils;

@Route(path = RouterPaths.DOWNLOAD_FILE_PATH)
public class DownloadFileUtils implements DownloadFileListener  {
    /**
     * Stored by init but not read here; downloads use the context passed to downloadFile.
     */
    public Context context;
    @Override
    public void init(Context context) {
        this.context =context;
    }

    public interface DownloadCallback {
        void onResult(int status, int id, Object res, Throwable throwable);
    }

    private void startDownload(String urlStr, String path, final Context context, final int type, final DownloadCallback callback) {
        // An empty URL, an empty file name or a null context returns silently, so the callback
        // never fires for these inputs.
        if (TextUtils.isEmpty(urlStr) || TextUtils.isEmpty(path) || context == null) {
            return;
        }
        FileDownloader.getInstance().download(urlStr, path, context, type == 1 ?
                        Environment.DIRECTORY_DOWNLOADS : Environment.DIRECTORY_MOVIES,
                new ResultCallback() {
                    @Override
                    public void onResult(int status, int id, Object res, Throwable throwable) {
                        // The callback is invoked first and must not be null. A status of -2 then
                        // also shows a short toast with a custom string.
                        callback.onResult(status, id, res, throwable);
                        if (status == -2) {
                            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00032"));
                        }
                    }
                });
    }

    /**
     * 下载文件, downloadStatus为1时存到Environment.DIRECTORY_DOWNLOADS, 否则存到Environment.DIRECTORY_MOVIES
     *
     * @param urlStr 下载源
     * @param path 保存的文件名
     * @param context 上下文
     * @param downloadStatus 存放目录类型
     * @param callback 下载回调
     */
    @Override
    public void downloadFile(String urlStr, String path, final Context context, final int downloadStatus, final DownloadCallback callback) {
        startDownload(urlStr, path, context, downloadStatus, callback);
    }
}
