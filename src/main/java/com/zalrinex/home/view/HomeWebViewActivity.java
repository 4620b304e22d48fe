/*
 * Hosts one H5 activity page in a WebView and links it to native screens. onCreate clears web
 * storage, binds the views and reads the url and title extras. It then calls setupWebView to
 * configure and load the page, and initView to work out the activity type from the URL. Page
 * scripts call JsBridge.appOuter with a JSON command whose fn value picks a native route, a share
 * flow or a token reply sent back through callbackJs. Sharing goes through fetchShareInfo, which
 * caches a server image URL in the shareUrl field before showShareDialog builds the dialog.
 */
package com.zalrinex.home.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.WebGivenBean;
import com.zalrinex.home.bean.WebRegisterBean;
import com.zalrinex.home.bean.WebShareBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commondata.LoginState;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import app.api.DrawAwardsApi;
import app.ui.popup.LoadingDialog;
import app.network.ServerUrls;
import app.util.QrCodeUtils;
import app.share.ShareDialog;
import app.home.contract.ClassifyContract;
import app.home.presenter.TabPresenterHolder;
import app.home.state.InfoHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered with ARouter under this path, so other modules open it by route and pass "url" and
 * "title" string extras; it also receives the presenter's loading callbacks through
 * ClassifyContract.ClassifyView.
 */
@Route(path = "/HomeRoot/HomeWebViewActivity")
public class HomeWebViewActivity extends CommonBaseActivity implements ClassifyContract.ClassifyView, View.OnClickListener {
    public RelativeLayout rootLayout;
    public ImageView backButton;
    public TextView titleView;
    public ProgressBar progressBar;
    public WebView webView;
    public LoadingDialog loadingDialog;
    public TabPresenterHolder shareHelper;

    public String placeholderText = "";
    public ImageView shareButton;
    /**
     * Set from the "url" extra; its substrings "goodLuck" and "cashhome" decide the activity type,
     * the share request type and which title rules apply.
     */
    public String pageUrl = "";
    /**
     * Set from the "title" extra; when it is empty or blank, the title bar falls back to a
     * localized string or to the page's own document title.
     */
    public String pageTitle = "";
    /**
     * Filled by the draw-awards request; a non-empty value shows the share button and makes the
     * share dialog use the QR card layout.
     */
    public String awardInfo = "";
    public String awardDesc = "";
    /**
     * Holds one of the two labels set in initActivityType, or stays empty for any other URL;
     * showShareDialog and fetchShareInfo compare against these exact strings.
     */
    public String activityType = "";
    /**
     * Share image URL from the server, cached after the first successful request so later share
     * taps skip the network call; it is separate from the invitation link built inside
     * showShareDialog.
     */
    public String shareUrl;

    private void initView() {
        titleView.setText(pageTitle);
        initActivityType();
        // This listener replaces the activity listener set in initViews, so share taps are handled
        // here; without a login token the user is sent to the login page instead of sharing.
        shareButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                ARouter.getInstance().build("/UserCenter/LoginPage")
                        .navigation();
                return;
            }
            fetchShareInfo();
        });
    }

    private void initActivityType() {
        // "goodLuck" is tested before "cashhome", so a URL containing both is treated as the first
        // type.
        if (pageUrl.contains("goodLuck")) {
            activityType = "大转盘";
            Map<String, Object> map = new HashMap<>();
            // Sent with an empty parameter map; the share button is shown only when the response
            // carries non-empty award info, and its visibility is left unchanged on a failed call.
            DrawAwardsApi.getInstance().fetchDrawAwards(map, (call, code, msg, dataBean) -> {
                if (code == 0 && dataBean != null) {
                    awardInfo = dataBean.getAwardInfo();
                    awardDesc = dataBean.getAwardDesc();
                    shareButton.setVisibility(TextUtils.isEmpty(awardInfo) ? View.GONE : View.VISIBLE);
                }
            });
        } else if (pageUrl.contains("cashhome")) {
            activityType = "现金活动";
            shareButton.setVisibility(View.GONE);
        }
    }

    private void setupWebView() {
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // 拿到原先的 UA，末尾拼接上自定义 UA 字段（注意前面有个空格）
        String userAgent = webSettings.getUserAgentString();
        Log.d("homehome", "userAgent:" + userAgent);
        webSettings.setUserAgentString(userAgent + " maya_android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportMultipleWindows(false);
        // DOM storage is enabled here, while onCreate wipes stored web data before this setup
        // runs, so each new activity instance starts with empty localStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        String appCacheDir = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? Utils.getApp().getExternalCacheDir().getAbsolutePath() : Environment.getExternalStorageDirectory().getPath();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        // The bridge is added before the first load, so the first page already sees it as
        // window.android; its methods run on a WebView background thread, which is why the bridge
        // moves WebView work onto the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.loadUrl(pageUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String title) {
                super.onPageFinished(view, title);
                LogUtils.d("活动URL:", view.getUrl() + "完成");
                // Title rules test the URL now shown, not only pageUrl. Within the goodLuck flow
                // the current URL is checked for "goodLuck" first, so only a URL without it
                // reaches the address and goods-list cases. For example, a current URL ending in
                // shipping-address/edit sets the pc_market_00081 string. Any other
                // shipping-address page that is neither add nor edit sets pc_market_00068.
                if (pageUrl.contains("goodLuck")) {
                    String currentUrl = view.getUrl();
                    // The localized title here is used only when no title extra was given, while
                    // the address and goods-list branches set their title regardless of the extra.
                    if (currentUrl.contains("goodLuck")) {
                        if (TextUtils.isEmpty(pageTitle) || TextUtils.isEmpty(
                                pageTitle.trim())) {
                            titleView.setText(CommonUtil.INSTANCE.getStringOfCustom(
                                    "userCenter_00115"));
                        }
                    } else if (currentUrl.contains("shipping-address")) {
                        if (currentUrl.contains("shipping-address/add")) {
                            titleView.setText(CommonUtil.INSTANCE.getStringOfCustom(
                                    "pc_market_00088"));
                        } else if (currentUrl.contains("shipping-address/edit")) {
                            titleView.setText(CommonUtil.INSTANCE.getStringOfCustom(
                                    "pc_market_00081"));
                        } else {
                            titleView.setText(CommonUtil.INSTANCE.getStringOfCustom(
                                    "pc_market_00068"));
                        }
                    } else if (currentUrl.contains("goodList")) {
                        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("pc_market_00076"));
                    }
                } else if (pageUrl.contains("cashhome")) {
                    if (TextUtils.isEmpty(pageTitle) || TextUtils.isEmpty(
                            pageTitle.trim())) {
                        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("m_market_00030"));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("活动URL:", view.getUrl() + "开始111111");
                // Returning false lets this WebView load every link itself instead of handing it
                // to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                LogUtils.d("活动URL:", view.getUrl() + "开始");
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A value of 100 hides the bar; values below that are written straight into the
                // bar as its progress.
                if (progressBar != null) {
                    if (newProgress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.d("活动URL:", view.getUrl());
                // Same URL rules as onPageFinished, so the title is set again by whichever
                // callback comes last. Only this callback handles pages outside both activity
                // types: it shows the page's reported title when no title extra was given.
                if (pageUrl.contains("goodLuck")) {
                    String currentUrl = view.getUrl();
                    if (currentUrl.contains("goodLuck")) {
                        if (TextUtils.isEmpty(pageTitle) || TextUtils.isEmpty(
                                pageTitle.trim())) {
                            titleView.setText(CommonUtil.INSTANCE.getStringOfCustom(
                                    "userCenter_00115"));
                        }
                    } else if (currentUrl.contains("shipping-address")) {
                        if (currentUrl.contains("shipping-address/add")) {
                            titleView.setText(CommonUtil.INSTANCE.getStringOfCustom(
                                    "pc_market_00088"));
                        } else if (currentUrl.contains("shipping-address/edit")) {
                            titleView.setText(CommonUtil.INSTANCE.getStringOfCustom(
                                    "pc_market_00081"));
                        } else {
                            titleView.setText(CommonUtil.INSTANCE.getStringOfCustom(
                                    "pc_market_00068"));
                        }
                    } else if (currentUrl.contains("goodList")) {
                        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("pc_market_00076"));
                    }
                } else if (pageUrl.contains("cashhome")) {
                    if (TextUtils.isEmpty(pageTitle) || TextUtils.isEmpty(
                            pageTitle.trim())) {
                        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("m_market_00030"));
                    }
                } else {
                    if (TextUtils.isEmpty(pageTitle)) {
                        titleView.setText(title);
                    }
                }
            }
        });
    }

    private void registerLoginObserver() {
        // Observing with this activity as lifecycle owner ties the subscription to its lifetime.
        // Each login event reloads the page, for example after a gated bridge call sent the user
        // to the login page.
        LiveEventBus.get("login", LoginState.class)
                .observe(this, loginState -> {
                    webView.reload();
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_web_activity);

        // A throwaway WebView is created and destroyed before the storage wipe and is never
        // attached to the layout.
        new WebView(this).destroy();
        WebStorage.getInstance().deleteAllData();// 清除 WebView 的 localStorage 数据

        // Views must be bound before setupWebView and initView, which use webView, titleView and
        // shareButton.
        initViews();
        shareHelper = new TabPresenterHolder(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are read before setupWebView loads pageUrl and initView shows pageTitle,
            // so this block has to stay ahead of those calls.
            pageUrl = intent.getStringExtra("url");
            pageTitle = intent.getStringExtra("title");
        }

        registerLoginObserver();
        LogUtils.d("HomeWebViewActivity", pageUrl);
        setupWebView();
        initView();

    }

    private void initViews() {
        rootLayout = findViewById(R.id.rl_content);
        backButton = findViewById(R.id.back_black);
        titleView = findViewById(R.id.tv_topbar_title);
        shareButton = findViewById(R.id.share_imgbtn);
        progressBar = findViewById(R.id.progress_web);
        webView = findViewById(R.id.activity_web_webview);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Presenter callback that dismisses the loading dialog; it is posted to the UI thread because
     * the presenter may call it from another thread.
     */
    @Override
    public void showContent() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                dismissDialog();
            }
        });
    }

    @Override
    public void showError(String s) {
        ToastUtils.showShort(s);
    }

    /**
     * Presenter callback that shows the loading dialog, posted to the UI thread for the same
     * reason as showContent.
     */
    @Override
    public void hideContent() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                showDialog();
            }
        });
    }

    private void showDialog() {
        // Showing is skipped once the activity is finishing or destroyed; dismissDialog keeps the
        // same rule.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }

    }

    private void dismissDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_black) {
            // The top-bar back button walks the WebView history first and closes the activity only
            // when there is no earlier page.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    //改写物理按键——返回的逻辑
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }

            // Returning true consumes the back key, so the default handler does not also finish
            // the activity after goBack.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the superclass teardown runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    // h5页面传送数据给原生的js调用方法
    public class JsBridge {
        /**
         * Entry point for page scripts. The argument is a JSON string whose "fn" names the action
         * and whose "params" object carries its arguments. fn values not listed in the switch do
         * nothing.
         */
        @JavascriptInterface
        public void appOuter(String json) {
            LogUtils.d("HomeWebViewActivity", json);
            JSONObject jsonObject = JSON.parseObject(json);
            String methodName = jsonObject.getString("fn");
            switch (methodName) {
                case "toOrderDetail":
                    // Six actions check the login token first: this one, toServiceVip,
                    // goWalletPage, appShare, toAllOrder and goMyCouponList. When the token is
                    // empty they open the login page and return without doing the action.
                    if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                        ARouter.getInstance().build("/UserCenter/LoginPage")
                                .navigation();
                        return;
                    }
                    // params is mapped to WebGivenBean and only its order id is passed on to the
                    // order detail route.
                    WebGivenBean givenBean = jsonObject.getObject("params", WebGivenBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", givenBean.getOrderId());
                    ARouter.getInstance().build("/buycar/OrderDetailActivity")
                            .with(bundle)
                            .navigation();
                    break;
                case "toServiceVip":
                    if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                        ARouter.getInstance().build("/UserCenter/LoginPage")
                                .navigation();
                        return;
                    }
                    // The tab index depends on the user's store code: "RU" in any letter case
                    // opens tab 2, and every other code opens tab 1.
                    if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                        ARouter.getInstance().build("/AppModule/MainActivity")
                                .withInt("clickIndex", 2)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/AppModule/MainActivity")
                                .withInt("clickIndex", 1)
                                .navigation();
                    }
                    break;
                case "goWalletPage":
                    if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                        ARouter.getInstance().build("/UserCenter/LoginPage")
                                .navigation();
                        return;
                    }
                    ARouter.getInstance().build("/ProfitRoot/ProfitMainActivity")
                            .navigation();
                    break;
                case "goDetail":
                    // The product code is read from the holder's name field and the SKU code from
                    // its url field.
                    InfoHolder infoHolder = jsonObject.getObject("params", InfoHolder.class);
                    String productCode = infoHolder.getName();
                    String productskuCode = infoHolder.getUrl();
                    bundle = new Bundle();
                    bundle.putString("productCode", productCode);
                    bundle.putString("productskuCode", productskuCode);
                    ARouter.getInstance().build("/DetailPath/GoodsDetailActivity")
                            .with(bundle)
                            .navigation();
                    break;
                case "toShopCar":
                    ARouter.getInstance().build("/AppModule/MainActivity")
                            .withInt("clickIndex", 3)
                            .navigation();
                    // After opening the cart tab this activity finishes, so going back does not
                    // return to the page; goRegisterPage does the same.
                    finish();
                    break;
                case "appShare":
                    if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                        ARouter.getInstance().build("/UserCenter/LoginPage")
                                .navigation();
                        return;
                    }
                    WebShareBean webShareBean = jsonObject.getObject("params", WebShareBean.class);
                    String typeStr = webShareBean.getType();
                    // Share types "1" and "2" run the same fetch, and any other or missing type
                    // does nothing; the fetch runs on the UI thread because it may show the
                    // dialog.
                    runOnUiThread(() -> {
                        if (!TextUtils.isEmpty(typeStr) && ("1").equals(typeStr)) {
                            fetchShareInfo();
                        } else if (!TextUtils.isEmpty(typeStr) && ("2").equals(
                                typeStr)) {
                            fetchShareInfo();
                        }
                    });
                    break;
                case "toAllOrder":
                    if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                        ARouter.getInstance().build("/UserCenter/LoginPage")
                                .navigation();
                        return;
                    }
                    ARouter.getInstance().build("/buycar/OrderListActivity")
                            .navigation();
                    break;
                case "goRegisterPage":
                    ARouter.getInstance().build("/UserCenter/RegisterActivity")
                            .navigation();
                    finish();
                    break;
                case "goLoginPage":
                    WebRegisterBean webRegisterBean = jsonObject.getObject("params",
                            WebRegisterBean.class);
                    // Gold token and coin are turned into strings with String.valueOf before being
                    // put in the login bundle.
                    String goldToken = String.valueOf(webRegisterBean.getGoldToken());
                    String goldCoin = String.valueOf(webRegisterBean.getGoldCoin());
                    bundle = new Bundle();
                    bundle.putString("goldToken", goldToken);
                    bundle.putString("goldCoin", goldCoin);
                    ARouter.getInstance().build("/UserCenter/LoginPage")
                            .with(bundle).navigation();
                    break;
                case "toProductDetail":
                    WebGivenBean webGivenBean = jsonObject.getObject("params", WebGivenBean.class);
                    productCode = String.valueOf(webGivenBean.getSpuId());
                    productskuCode = String.valueOf(webGivenBean.getSkuId());
                    bundle = new Bundle();
                    bundle.putString("productCode", productCode);
                    bundle.putString("productskuCode", productskuCode);
                    ARouter.getInstance().build("/DetailPath/GoodsDetailActivity")
                            .with(bundle)
                            .navigation();
                    break;
                //通用H5首页
                case "toHome":
                    // NEW_TASK with CLEAR_TOP brings the main activity to the front on tab 0 and
                    // closes activities above it in its task.
                    ARouter.getInstance().build("/AppModule/MainActivity")
                            .withInt("clickIndex", 0)
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation();
                    break;
                //我的优惠券
                case "goMyCouponList":
                    if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                        ARouter.getInstance().build("/UserCenter/LoginPage")
                                .navigation();
                        return;
                    }
                    ARouter.getInstance().build("/UserCenter/CouponActivity")
                            .navigation();
                    break;
                case "getAppToken":
                    // The token is returned only when the URL now shown matches a configured base
                    // in isAppPage. The check and the reply run on the UI thread because WebView
                    // methods such as getUrl must be called there.
                    runOnUiThread(() -> {
                        if (webView != null && isAppPage(webView.getUrl())) {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("appToken", CommonUtil.INSTANCE.getLoginToken());
                            callbackJs(jsonObject1);
                        }
                    });
                    break;
            }


        }
    }

    private boolean isAppPage(String url) {
        // A null or empty URL never counts as an app page.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        // Empty bases are skipped; a match needs equal host and scheme, ignoring case, and an
        // equal port. Uri.getPort gives -1 when no port is written. So a base without a port does
        // not match a page on the same host with ":8443", and an http page does not match an https
        // base.
        for (String base : new String[]{ServerUrls.getH5BaseUrl(), ServerUrls.getWebUrl()}) {
            if (TextUtils.isEmpty(base)) {
                continue;
            }
            Uri baseUri = Uri.parse(base);
            if (baseUri.getHost() != null && baseUri.getHost().equalsIgnoreCase(page.getHost())
                    && baseUri.getScheme() != null && baseUri.getScheme().equalsIgnoreCase(page.getScheme())
                    && baseUri.getPort() == page.getPort()) {
                return true;
            }
        }
        return false;
    }

    private void callbackJs(JSONObject jsonObject1) {
        if (webView != null) {
            // only the keys are logged, the values may carry the login token
            LogUtils.d("通用H5：回调H5，回调内容：javascript:(" + jsonObject1.keySet() + ")");
            // The JSON text is wrapped in single quotes and passed to the page's interactiveMsg
            // function; for {"appToken":"abc"} the loaded URL is
            // javascript:interactiveMsg('{"appToken":"abc"}'). runOnUiThread runs at once when
            // already on the UI thread, as it is when called from getAppToken.
            runOnUiThread(() -> webView.loadUrl(
                    "javascript:" + "interactiveMsg('" + jsonObject1.toJSONString() + "')"));
        }
    }


    private void showShareDialog() {
        // The user code becomes the invitationCode of the shared link; this local shareUrl shadows
        // the image-URL field, which is passed to the dialog separately as its image.
        String token = CommonUtil.INSTANCE.getUserCode();
        String shareUrl = "";
        if (!TextUtils.isEmpty(pageUrl)) {
            // A page URL ending "?a=1" becomes "...?a=1&invitationCode=U1", and one without a
            // query gets "?invitationCode=U1". An empty page URL leaves the link empty. The H5
            // base is then swapped for the web base, so the link points at the web host.
            if (pageUrl.contains("?")) {
                shareUrl = pageUrl + "&invitationCode=" + token;
            } else {
                shareUrl = pageUrl + "?invitationCode=" + token;
            }
            if (!TextUtils.isEmpty(shareUrl)) {
                if (shareUrl.contains(ServerUrls.getH5BaseUrl()))
                    shareUrl = shareUrl.replace(ServerUrls.getH5BaseUrl(),
                            ServerUrls.getWebUrl());
            }
        }
        String title = "";
        String content = "";
        // Share type 4 is the default. The wheel type with award info uses 5 and a QR card view,
        // and the cash type uses 3. A wheel page without award info keeps type 4 and no card view.
        int shareType = 4;
        View shareView = null;
        if (activityType.equals("大转盘")) {
            if (!TextUtils.isEmpty(awardInfo)) {
                shareView = LayoutInflater.from(this)
                        .inflate(R.layout.home_layout_draw_awards, null);
                ImageView imageView = shareView.findViewById(R.id.iv_qr_code);
                TextView tvInfo = shareView.findViewById(R.id.tv_info);
                // The QR code encodes the invitation link built above and is set as the image
                // view's background.
                Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(this, shareUrl);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),
                        qrCodeBitmap);
                imageView.setBackground(bitmapDrawable);
                shareType = 5;
                // The award description becomes the title, or a localized string when the
                // description is empty.
                title = TextUtils.isEmpty(awardDesc) ? CommonUtil.INSTANCE.getStringOfCustom(
                        "userCenter_00115") : awardDesc;
                content = CommonUtil.INSTANCE.getStringOfCustom(
                        "pc_market_00085");
                tvInfo.setText(content);
            }
        } else if (activityType.equals("现金活动")) {
            shareType = 3;
            if (TextUtils.isEmpty("")) {
                title =
                        CommonUtil.INSTANCE.getStringOfCustom(
                                "m_market_00021");
            }
            content =
                    CommonUtil.INSTANCE.getStringOfCustom(
                            "m_market_00022");
        }
        // A title or description that is still empty falls back to a fixed text, so neither
        // reaches the dialog empty.
        if (TextUtils.isEmpty(title)) {
            title = "DemoMall";
        }
        if (TextUtils.isEmpty(content)) {
            content = "DemoMall";
        }
        // The dialog gets the invitation link as content, the cached server image URL as image,
        // the WebView as custom view and the QR card as anchor view. The anchor is null outside
        // the wheel case with award info. The description is reused as the copy prefix.
        new ShareDialog.Builder()
                .setActivity(this)
                .setShareType(shareType)
                .setContent(shareUrl)
                .setTitle(title)
                .setDescription(content)
                .setCopyPrefix(content)
                .setImageUrl(this.shareUrl)
                .setCustomView(webView)
                .setAnchorView(shareView)
                .build();
    }

    private void fetchShareInfo() {
        // The server is asked only when no image URL is cached. Type "2" is sent for the wheel
        // page and "4" for the cash page; other pages send an empty map.
        if (TextUtils.isEmpty(shareUrl)) {
            Map<String, Object> param = new HashMap<>();
            if (activityType.equals("大转盘")) {
                param.put("type", "2");
            } else if (activityType.equals("现金活动")) {
                param.put("type", "4");
            }
            DrawAwardsApi.getInstance().getShareImage(param, (call, code, msg, data) -> {
                // The dialog opens whether or not the request succeeded; after a failure the field
                // stays empty, so the next share tap asks the server again.
                if (code == 0 && data != null) {
                    shareUrl = data.getShareImg();
                }
                showShareDialog();
            });
        } else {
            showShareDialog();
        }
    }
}
