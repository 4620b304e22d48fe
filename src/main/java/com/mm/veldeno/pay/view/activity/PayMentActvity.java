/*
 * Submits a payment and walks the user through the returned payment page in a WebView. initViews
 * configures the WebView, logs an analytics event and calls submitPayment with the order data and
 * card token from the extras; the model then answers through LiveData. baseInfo supplies the
 * return URL and the page to load, which is chosen by pay channel. The WebViewClient keeps each
 * navigation inside the WebView until a URL containing the return URL appears, and then hands over
 * to the model. A card list from the model sends the user to PayCarListActivity instead,
 * finishEvent closes the screen, and both back paths ask the model to refresh the order.
 */
package com.mm.veldeno.pay.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.R;
import com.mm.veldeno.pay.bean.PayBaseinfoBean;
import com.mm.veldeno.pay.vm.PayMentModel;

import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.databinding.PayMentActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/AppModule/PayMentActivity")
public class PayMentActvity extends BaseActivity<PayMentActivityBinding> {

    public PayMentModel payModel;
    /**
     * Shopper result URL from baseInfo; while it is empty, no navigation is treated as the end of
     * payment.
     */
    public String requestUrl;
    public WebView webView;
    public LoadingDialog loadingDialog;
    public String payUrl;
    public boolean paymentFinished = false;

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(19, payModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_pay_ment;
    }


    /**
     * Must run before the first loadUrl, since the client set at the end is what catches the
     * return URL.
     */
    private void configureWebView( WebView wv) {
        WebSettings webSettings = wv.getSettings();

        // The default user agent is kept and a token is appended, so pages still see the normal
        // browser string.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " maya_android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setDisplayZoomControls(false);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);


        webSettings.setUseWideViewPort(true);


        webSettings.setSupportMultipleWindows(false);


        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setGeolocationEnabled(true);
        // The mixed content setter exists only from API 21; compatibility mode lets a secure page
        // load some insecure resources the way older WebView did.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        String dir = "";
        // From API 29 the app-specific external cache dir is used. Below that the app's internal
        // cache dir is used. getExternalCacheDir() can return null when storage is unavailable.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            dir = getExternalCacheDir().getAbsolutePath();
        }else{
             String appCachePath = getCacheDir().getAbsolutePath();
             dir = appCachePath;
        }
        webSettings.setAppCachePath(dir);
        webSettings.setDefaultTextEncodingName("UTF-8");
        wv.setInitialScale(100);

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                LogUtils.dTag("看看支付UIR-----重定向shouldOverrideUrlLoading", s);
                // reaching the return URL ends the payment flow
                if (!TextUtils.isEmpty(requestUrl) &&s.contains(requestUrl) ) {
                    paymentFinished = true;
                    payModel.start(PayMentActvity.this,0);
                }else {
                    payUrl.equals(s);
                    // Loading the URL here and returning true keeps each redirect inside this
                    // WebView instead of letting the system open another app.
                    webView.loadUrl(s);
                }
                return true;

            }


        });

    }



    @Override
    public void initViews(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        webView = findViewById(R.id.webview);
        // With no Intent, the WebView stays unconfigured and nothing is submitted.
        if(getIntent() ==null) return;
        configureWebView(webView);
        String paymentOrderNum = getIntent().getExtras().getString("paymentOrderNum");
        String orderId =  getIntent().getExtras().getString("orderId");
        String paymentType =  getIntent().getStringExtra("paymentType");
        // cardToken is absent when coming from the cashier, "0" when coming from the add-card
        // footer, and a saved card's token when coming from the card list.
        String cardToken =  getIntent().getStringExtra("cardToken");

        Bundle bundle = new Bundle();
        String userStoreCode = CommonUtil.INSTANCE.getUsersStoreCode();
        firebaseAnalytics.logEvent(userStoreCode +"_ADD_PAYMENT_INFO",bundle);

        // Submitted before the observers are attached; LiveData delivers the latest value once the
        // activity is active.
        payModel.submitPayment(paymentType,paymentOrderNum,orderId,cardToken);

        payModel.baseInfo.observe(this, new Observer<PayBaseinfoBean>() {
            @Override
            public void onChanged(PayBaseinfoBean payBaseinfoBean) {
                // Set before the loadUrl below, so the first redirect of the new page is already
                // checked against it.
                requestUrl = payBaseinfoBean.getExtraData().getShopperResultUrl();
                Log.e("看看支付UIR-----接口",requestUrl);

                //支付
                String payChannelCode = payBaseinfoBean.getPayChannelCode();
                // The "Ingenico" channel code prefers the partial redirect URL and falls back to
                // the payment URL. "PingPong" takes the payment URL only. Every other channel
                // prefers the payment URL and falls back to the partial one; for example, an
                // unknown channel with an empty payment URL loads the partial redirect.
                if("Ingenico".equals(payChannelCode)){
                    payUrl = payBaseinfoBean.getExtraData().getPayData().getPartialRedirectUrl();
                    if(TextUtils.isEmpty(payUrl)){
                        payUrl = payBaseinfoBean.getExtraData().getPayData().getPaymentUrl();
                    }
                }else if("PingPong".equals(payChannelCode)){
                    payUrl = payBaseinfoBean.getExtraData().getPayData().getPaymentUrl();
                }else {
                    payUrl = payBaseinfoBean.getExtraData().getPayData().getPaymentUrl();
                    if(TextUtils.isEmpty(payUrl)){
                        payUrl = payBaseinfoBean.getExtraData().getPayData().getPartialRedirectUrl();
                    }
                }

                webView.loadUrl(payUrl);
            }
        });
        payModel.finishEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer == 1){
                    finish();
                }
            }
        });

        // 1 dismisses the dialog; any other value shows it unless it is already showing.
        payModel.loadingState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(loadingDialog != null){
                    if(integer == 1){
                        loadingDialog.dismiss();
                    }else{
                        if(!loadingDialog.isShowing()){
                            loadingDialog.show();
                        }
                    }
                }

            }
        });
        // A non-null card list replaces this screen with PayCarListActivity, passing the cards and
        // the order data captured from initViews; that screen comes back here with a cardToken.
        payModel.payCarList.observe(this, new Observer<List<PayBaseinfoBean.PayCarListBean>>() {
            @Override
            public void onChanged(List<PayBaseinfoBean.PayCarListBean> list) {
                if(list != null){
                    Bundle bundle = new Bundle();
                    ArrayList<PayBaseinfoBean.PayCarListBean> carList = new ArrayList<>();
                    carList.addAll(list);
                    bundle.putParcelableArrayList("paycarlist",carList);


                    bundle.putString("paymentOrderNum", paymentOrderNum);
                    bundle.putString("orderId", orderId);
                    bundle.putString("paymentType", paymentType);

                    ARouter.getInstance().build("/AppModule/PayCarListActivity").with(bundle).navigation();
                    finish();
                }
            }
        });


    }
    @Override
    public void initViewModel() {
        payModel = getViewModel(PayMentModel.class);
    }



    @Override
    public void onBack(View view) {
        // onBack and onBackPressed both ask the model to refresh the order before leaving.
        payModel.postOrderRefresh();
        super.onBack(view);
    }

    @Override
    public void onBackPressed() {
        payModel.postOrderRefresh();
        super.onBackPressed();
    }
}
