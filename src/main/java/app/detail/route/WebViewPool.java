/*
 * A static pool of preconfigured WebViews that reuses web views instead of building a new one each
 * time. fillPool creates poolSize views up front, and obtainWebView moves one from the free list
 * to the used list or creates a new one when none are free. detachAndRecycle or recycle clears a
 * view and returns it to the free list only while that list holds fewer than poolSize. Changes to
 * the lists and the counter in these methods happen under poolLock.
 */
package app.detail.route;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.mm.commonapi.R;

import java.util.ArrayList;
import java.util.List;

public class WebViewPool {

    public static final String CACHE_DIR_NAME = "webCache";

    /**
     * Free holds views ready to hand out; used holds views handed out and not yet recycled.
     */
    public static List<WebView> freeWebViews = new ArrayList<>();
    public static List<WebView> usedWebViews = new ArrayList<>();

    /**
     * An empty array used only as the monitor that obtainWebView, recycle and setPoolSize lock on.
     */
    public static final byte[] poolLock = new byte[0];
    public static int poolSize = 2;        //池大小，默认为2
    public static long lastCleanTime = 0;
    public static volatile WebViewPool INSTANCE = null;
    /**
     * Rises on each obtain and falls on each recycle, so it counts views handed out and not yet
     * returned.
     */
    public int activeCount = 0;    //正在使用的WebView个数

    /**
     * Double-checked locking; the volatile INSTANCE makes the second null check see a fully built
     * object.
     */
    public static WebViewPool getInstance() {
        if (INSTANCE == null) {
            synchronized (WebViewPool.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WebViewPool();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 预加载 - 池不空
     */
    public static void fillPool(Context applicationContext) {
        WebView webView;
        // Each call adds poolSize new views, regardless of how many are already free.
        for (int i = 0; i < poolSize; i++) {
            webView = new WebView(applicationContext);
            configureWebView(applicationContext, webView);
            freeWebViews.add(webView);
        }
    }

    /**
     * 此处设置WebVidew相关配置
     */
    public static void configureWebView(Context context, WebView webView) {
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // Appends " maya_android" to the default user agent.
        webSettings.setUserAgentString(ua + " maya_android");
        webSettings.setJavaScriptEnabled(true);
        // 让WebView能够执行javaScript
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 自适应屏幕
        webSettings.setUseWideViewPort(false);
        // 将图片调整到适合webView的大小
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        // 多窗口
        webSettings.setSupportZoom(true);
        // 是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(true);
        // 是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false);
        // 设置默认缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);
        // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置编码格式
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // 打开数据库存储
        String appCacheDir;
        // Above API 28 the app's external cache directory is used; on older versions the external
        // storage root is used.
        if (Build.VERSION.SDK_INT > 28) {
            appCacheDir = context.getExternalCacheDir().getAbsolutePath();
        } else {
            appCacheDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        webSettings.setAppCachePath(appCacheDir + CACHE_DIR_NAME); // 设置缓存路径
        webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        webView.setBackgroundResource(R.color.common_color_white);

    }

    /**
     * 获取可用的WebView实例
     */
    public WebView obtainWebView(Context applicationContext) {
        WebView tempWebview;
        synchronized (poolLock) {
            // Hands out the oldest free view first; when none are free it creates a new one, so
            // obtain never waits and the number handed out is not capped by poolSize.
            if (freeWebViews.size() > 0) {
                tempWebview = freeWebViews.get(0);
                freeWebViews.remove(0);
                activeCount++;
                usedWebViews.add(tempWebview);
            } else {
                tempWebview = new WebView(applicationContext);
                configureWebView(applicationContext, tempWebview);
                usedWebViews.add(tempWebview);
                activeCount++;
            }
            return tempWebview;
        }
    }

    /**
     * 删除父view，回收webview到webViewPool
     */
    public void detachAndRecycle(ViewGroup parentView, WebView webView) {
        parentView.removeView(webView);
        recycle(webView);
    }

    /**
     * 回收webview到webViewPool
     */
    public void recycle(WebView webView) {
        // The view is cleared of its page, clients, cache and history before it goes back to the
        // pool, so the next user gets a blank view.
        webView.loadUrl("");
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.clearCache(true);
        webView.clearHistory();
        synchronized (poolLock) {
            usedWebViews.remove(webView);
            // Only fills the free list up to poolSize; a view beyond that leaves both lists and is
            // no longer held by the pool.
            if (freeWebViews.size() < poolSize) {
                freeWebViews.add(webView);
            }
            activeCount--;
        }
    }

    /**
     * A new size applies to later fillPool and recycle calls and does not trim views already in
     * the free list.
     */
    public void setPoolSize(int size) {
        synchronized (poolLock) {
            poolSize = size;
        }
    }
}
