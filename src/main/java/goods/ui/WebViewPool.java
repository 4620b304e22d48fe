package goods.ui;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.mm.detail.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A static pool of configured WebViews. idleViews holds at most poolSize views at recycle time.
 * lock guards the list changes in obtain and recycle.
 */
public class WebViewPool {
    public static final String CACHE_DIR_NAME = "webCache";
    public static List<WebView> idleViews = new ArrayList<>(); // 一开始就要初始化，否则会出空指针异常
    public static List<WebView> activeViews = new ArrayList<>();
    public static final byte[] lock = new byte[0];
    public static int poolSize = 2; //默认值为2
    public static long lastAccessTime = 0;

    public volatile static WebViewPool instance = null;

    /**
     * The lists and settings are static, so every instance shares the same pool.
     */
    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * Adds poolSize views each time it runs, without checking the current idle count, so repeated
     * calls grow idleViews past poolSize.
     */
    public static void preCreate(Context context) {
        for (int i = 0; i < poolSize; i++) {
            WebView webView = new WebView(context);
            configure(context, webView);
            idleViews.add(webView);
        }
    }


    public static void configure(Context context, WebView webView) {
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));

        WebSettings webSettings = webView.getSettings();

        // The suffix is appended to the current agent string, so configuring the same WebView
        // twice appends it twice.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " maya_android");

        webSettings.setBlockNetworkImage(false);

        //设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);

        //设置布局方式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //使用宽视口
        webSettings.setUseWideViewPort(true);

        //不支持多窗口
        webSettings.setSupportMultipleWindows(false);

        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);

        //支持缩放
        webSettings.setSupportZoom(true);

        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);

        //隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);

        //Default cache usage mode. If the navigation type doesn't impose any specific
        //behavior, use cached resources when they are available
        //and not expired, otherwise load resources from the network.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //允许访问文件
        webSettings.setAllowFileAccess(true);

        // 允许JS弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //支持加载图片
        webSettings.setLoadsImagesAutomatically(true);

        // 设置默认的文本编码名称,以便在解码html页面时使用
        webSettings.setDefaultTextEncodingName("utf-8");

        //开启DOM存储功能
        webSettings.setDomStorageEnabled(true);

        // 设置数据库是否开启
        webSettings.setDatabaseEnabled(true);

        // 设置启用缓存
        webSettings.setAppCacheEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 设置应用缓存目录
        webSettings.setAppCachePath(context.getFilesDir().getAbsolutePath() + CACHE_DIR_NAME);
        webView.setInitialScale(100);  //设置页面初始缩放百分比,100%
        // The transparent color set here is then replaced by the white resource on the next line.
        webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        webView.setBackgroundResource(R.color.detail_color_FFFFFFFF);

    }


    public int inUseCount = 0;

    /**
     * Takes the oldest idle view when there is one, otherwise creates and configures a new one.
     * Either way the view is tracked as active and counted.
     */
    public WebView obtain(Context context) {
        synchronized (lock) {
            WebView webView;
            if (idleViews.size() > 0) {  //复用
                webView = idleViews.get(0);
                idleViews.remove(0);
                inUseCount++;
                activeViews.add(webView);
            } else {
                webView = new WebView(context);
                configure(context, webView);
                activeViews.add(webView);
                inUseCount++;
            }
            return webView;
        }
    }

    /**
     * The view is detached from its parent and cleared before being re-pooled. Once idleViews
     * already holds poolSize views, the view is only dropped from the active list.
     */
    public void recycleFromParent(ViewGroup parent, WebView webView) {
        parent.removeView(webView);
        webView.loadUrl("");
        webView.stopLoading();
        //You would need to ensure the WebView does not carry over state from the previous page.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        //You would also need to make sure to clear the cache and the history of the Webview,
        webView.clearCache(true);
        webView.clearHistory();

        // inUseCount goes down even when the view was not in activeViews, so recycling the same
        // view twice drives the count below the number actually in use.
        synchronized (lock) {
            activeViews.remove(webView);
            if (idleViews.size() < poolSize) {
                idleViews.add(webView);
            }
            inUseCount--;
        }

    }

    /**
     * Same as recycleFromParent but leaves the view attached to its parent, so the caller must
     * detach it before it is obtained again.
     */
    public void recycle(WebView webView) {
        webView.loadUrl("");
        webView.stopLoading();
        //You would need to ensure the WebView does not carry over state from the previous page.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        //You would also need to make sure to clear the cache and the history of the Webview,
        webView.clearCache(true);
        webView.clearHistory();
        synchronized (lock) {
            activeViews.remove(webView);
            if (idleViews.size() < poolSize) {
                idleViews.add(webView);
            }
            inUseCount--;
        }
    }

    /**
     * A smaller size does not trim views already idle; it only limits later recycling.
     */
    public void setPoolSize(int size) {
        synchronized (lock) {
            poolSize = size;
        }
    }
}
