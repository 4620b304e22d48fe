/*
 * Shows an invoice as a zoomable image and downloads the invoice file for one order. onCreate
 * reads orderId, url and image_url from the launching intent, copies url into
 * ServerUrls.invoiceBaseUrl and loads the image into a PhotoView. Tapping the download row asks
 * for storage permission. Once it is granted, downloadFile hands url to a DownloadFileListener
 * resolved through ARouter, and that listener's callback drives the progress bar on the UI thread.
 * Two other write paths, writeResponseBody (run by DownloadTask after requestInvoice) and
 * saveResponse, store the body as orderId plus ".pdf" in the app's external cache directory above
 * API 28, or in the external storage root otherwise.
 */
package com.zalrinex.buycar.order.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalrinex.buycar.R;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.common.utils.DownloadFileListener;

import app.buycar.net.BuyCarApi;

import app.common.callback.PermissionResultCallback;
import app.image.ImageLoaderProxy;
import app.network.ServerUrls;
import app.util.DownloadFileUtils;

import com.blankj.utilcode.util.ToastUtils;
import g.u.a.confirm.callback.ProgressCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceWebViewActivity extends CommonBaseActivity {
    public ImageView backView;
    public TextView titleView;
    /**
     * These start as empty strings but are overwritten from the intent when one exists;
     * getStringExtra returns null for a missing extra, so they can end up null.
     */
    public String orderId = "";
    public String url = "";
    public String imageUrl = "";
    public OkHttpClient httpClient;
    /**
     * Stream, read count and target file that saveResponse keeps in fields rather than locals.
     */
    public BufferedOutputStream outputStream;
    public int bytesRead;
    public File pdfFile;
    /**
     * Stays in its layout state until a progress value above zero makes it visible.
     */
    public NumberProgressBar progressBar;
    public LinearLayout downloadLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_webview);
        Intent intent = getIntent();
        if (null != intent) {
            orderId = intent.getStringExtra("orderId");
            url = intent.getStringExtra("url");
            imageUrl = intent.getStringExtra("image_url");
        }
        // Publishes the invoice url to a static field on ServerUrls, which lives beyond this
        // activity.
        ServerUrls.invoiceBaseUrl = url;
        backView = findViewById(R.id.back_black);
        titleView = findViewById(R.id.tv_topbar_title);
        TextView downLoadTv = findViewById(R.id.invoice_download_tv);
        downloadLayout = findViewById(R.id.download_layout);
        progressBar = findViewById(R.id.number_progress_bar);
        PhotoView imageView = findViewById(R.id.photo_view);
        // DiskCacheStrategy.ALL lets Glide cache both the source image and the resized result on
        // disk.
        ImageLoaderProxy.getInstance().loadPlain(this, imageUrl, imageView, com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        downLoadTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_details_invoiceDownload"));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });
    }

    /**
     * Download callbacks may arrive off the main thread, so the view update is posted to the UI
     * thread. It is skipped once the activity is finishing or destroyed, so the bar is not touched
     * after teardown. A progress of 0 sets the value but leaves visibility unchanged.
     */
    private void updateProgress(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !isFinishing()) {
                    if (progress > 0) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(progress);
                }
            }
        });
    }

    private void downloadFile(String filePath) {
        // Disables the row so repeated taps cannot start overlapping downloads; it is re-enabled
        // only when the callback reports code 1.
        downloadLayout.setClickable(false);
        DownloadFileListener utils = (DownloadFileListener) ARouter.getInstance().build("/CommonRoot/DownloadFileUtils").navigation();
        // Resolves the download helper through the ARouter path, then passes it the url, orderId,
        // this activity and the constant 1.
        utils.downloadFile(filePath, orderId, InvoiceWebViewActivity.this, 1, new DownloadFileUtils.DownloadCallback() {
            @Override
            public void onResult(int code, int progress, Object filePath, Throwable e) {
                // Code 1 is treated as completion, so the bar is forced to 100 whatever progress
                // value arrives with it. Any other code just forwards progress.
                if (code == 1) {
                    downloadLayout.setClickable(true);
                    updateProgress(100);
                } else {
                    updateProgress(progress);
                }
            }
        });
    }

    /**
     * Carries a Retrofit response and a callback so the body can be streamed to disk on a worker
     * thread instead of the thread that delivered the response.
     */
    public class DownloadTask implements Runnable {
        public Response<ResponseBody> response;
        public ProgressCallback callback;

        public DownloadTask(Response<ResponseBody> response, ProgressCallback callback) {
            this.response = response;
            this.callback = callback;
        }

        @Override
        public void run() {
            writeResponseBody(response.body(), callback);
        }
    }

    /**
     * Streams the body to disk. The callback is invoked in order: onStart, onProgress after each
     * chunk, then onSuccess with the file path, or onError on an IOException. Returns true on
     * success and false on a read, write or close failure. The outer try exists because closing
     * the streams in finally can itself throw.
     */
    private boolean writeResponseBody(ResponseBody body, ProgressCallback callback) {
        try {
            InputStream is = null;
            OutputStream os = null;
            try {

                if (callback != null) {
                    callback.onStart();
                }

                File file = null;
                // SDK_INT above 28 means Android 10 or later, where the app-specific external
                // cache is used instead of the shared storage root.
                if (Build.VERSION.SDK_INT > 28) {
                    file = new File(getExternalCacheDir().getAbsolutePath(), orderId + ".pdf");
                } else {
                    file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), orderId + ".pdf");
                }
                // 如果文件已经存在，删除他
                if (file.exists()) {
                    file.delete();
                }
                // The body is copied in 4096-byte chunks.
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                is = body.byteStream();
                os = new FileOutputStream(file);

                while (true) {
                    int read = is.read(fileReader);
                    // 下载完成
                    if (read == -1) {
                        break;
                    }
                    os.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    if (callback != null) {
                        // The multiplication happens in long before the division, so no precision
                        // is lost. Example: fileSize 10000 gives 4096*100/10000 = 40 after the
                        // first chunk, 81 after the second (8192), and 100 after the final 1808
                        // bytes.
                        int progress = (int) (fileSizeDownloaded * 100 / fileSize);
                        callback.onProgress(progress);
                    }
                }
                if (callback != null) {
                    callback.onSuccess(file.getPath());
                }
                os.flush();
                return true;
            } catch (IOException e) {
                if (callback != null) {
                    // Appending "" turns a null exception message into the text "null" rather than
                    // passing null.
                    callback.onError(e.getMessage() + "");
                }
                return false;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            // closing a stream failed
            return false;
        }

    }

    private void requestInvoice() {
        // Retrofit delivers onResponse on the main thread on Android, so a successful body is
        // written on a new thread. A non-successful response and onFailure end without any action.
        BuyCarApi.getInstance().downloadInvoice("", new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    // The progress, error and start callbacks are empty here; only success shows a
                    // completion toast.
                    Thread thread = new Thread(new DownloadTask(response, new ProgressCallback() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess(String path) {
                            Log.e("tangmingyu", "  path = " + path);
                            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_download_completed"));
                        }

                        @Override
                        public void onError(String msg) {

                        }

                        @Override
                        public void onStart() {

                        }
                    }));
                    thread.start();
                    return;

                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Copies an OkHttp response body straight to pdfFile using a 64 KB buffer, with no progress
     * reporting. Exceptions are printed and not rethrown, so the caller cannot tell whether the
     * file is complete.
     */
    private void saveResponse(okhttp3.Response response) {
        InputStream is = response.body().byteStream();
        // Android 10+ writes to the app's external cache directory
        if (Build.VERSION.SDK_INT > 28) {
            pdfFile = new File(getExternalCacheDir().getAbsolutePath(), orderId + ".pdf");
        } else {
            pdfFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), orderId + ".pdf");
        }
        try {
            FileOutputStream fos = new FileOutputStream(pdfFile);
            outputStream = new BufferedOutputStream(fos);
            byte[] buffer = new byte[64 * 1024];
            bytesRead = 0;
            // read returns -1 at end of stream. Each write copies only the bytesRead bytes filled
            // by that read.
            while ((bytesRead = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    // Flushing before close pushes out any bytes still held in the
                    // BufferedOutputStream.
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Progress listener whose updates are posted to the UI thread and dropped once the activity is
     * finishing or destroyed.
     */
    public class DownloadProgressListener implements app.order.callback.ProgressCallback {


        @Override
        public void onProgress(final int progress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed() && !isFinishing()) {
                        // Same rule as updateProgress: the bar only becomes visible once progress
                        // is above zero.
                        if (progress > 0) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(progress);
                    }
                }
            });
        }

        @Override
        public void onBytesWritten(final long bytesWritten) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed() && !isFinishing()) {
                        // The byte count is narrowed to int and used directly as the bar's value,
                        // without scaling to a percentage.
                        progressBar.setProgress((int) bytesWritten);
                    }
                }
            });
        }
    }

    private void checkPermission() {
        // Only WRITE_EXTERNAL_STORAGE is requested before a download starts.
        String[] requestPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 10010 ties this request to the check in the callback; the download starts
        // only from onGranted with that same code.
        requestPermissionsWithCallback(10010, requestPermissions, new PermissionResultCallback() {
            @Override
            public void onGranted(int requestCode, List<String> granted) {
                if (10010 == requestCode) {
                    downloadFile(url);
                }
            }

            @Override
            public void onDenied(int requestCode, List<String> denied) {


            }
        });
    }

    /**
     * Keeps link navigation inside the WebView: each requested url is loaded into the same view
     * and true is returned, so the system does not hand it to another app. The page start and
     * finish hooks only delegate to the base class.
     */
    public class InvoiceWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("tangmingyu", "url = " + url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

}
