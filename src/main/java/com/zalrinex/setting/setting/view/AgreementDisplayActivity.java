/*
 * Shows a policy document in a WebView. The "id" extra from the launching intent goes to the view
 * model's loadPolicy. When policyData emits a bean, its name becomes the top-bar title, and a
 * non-empty body is wrapped in a screen-fitting HTML page and loaded into the WebView. The view
 * model's loading flag shows and hides a LoadingDialog. ButterKnife binds the views at the start
 * of initViews, so everything after that line may use tvTopbarTitle and webView.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.setting.vm.AgreementDisplayModel;
import com.mm.common.mvvm.BaseActivity;

import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.setting.module.BR;
import app.setting.binding.ActivityAgreementDisplayBinding;

@Route(path = "/SettingRoot/AgreementDisplayActivity")
public class AgreementDisplayActivity extends BaseActivity<ActivityAgreementDisplayBinding> {
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;
    @BindView(R2.id.webview)
    public WebView webView;

    /**
     * Assigned in initViewModel; initViews and createBindingProvider read it, so it must already be
     * set when they run.
     */
    public AgreementDisplayModel viewModel;
    public LoadingDialog loadingDialog;

    /**
     * Read from the "id" intent extra and passed to loadPolicy unchanged, so it is null when the
     * launcher supplied no such extra.
     */
    public String policyId;

    @Override
    public ParamBuilder createBindingProvider() {
        // Exposes the view model to the layout under the BR.viewModel variable, using whatever
        // viewModel holds when this is called.
        return new ParamBuilder().put(BR.viewModel, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_display;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first, because the observers and configureWebView below dereference the fields
        // this fills.
        ButterKnife.bind(this);

        policyId = getIntent().getStringExtra("id");
        loadingDialog = new LoadingDialog(this);

        // The request starts before the observer is registered. LiveData delivers the latest value
        // to an observer once it becomes active, so a result posted earlier still reaches the
        // callback below.
        viewModel.loadPolicy(policyId);

        configureWebView();

        // A null bean is ignored. An empty name sets the title to "". An empty body leaves
        // whatever page the WebView already shows.
        viewModel.policyData.observe(this, bean -> {
            if (bean != null) {
                tvTopbarTitle.setText(TextUtils.isEmpty(bean.getPolicyName()) ? "" : bean.getPolicyName());
                if (!TextUtils.isEmpty(bean.getPolicyContext())) {
                    String html = wrapHtml(bean.getPolicyContext());
                    loadHtml("" + html);
                }
            }
        });



        // Each emitted flag maps onto the dialog: true shows it and false dismisses it.
        viewModel.loading.observe(this, loadingState -> {
            if (loadingState) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(AgreementDisplayModel.class);
    }

    // Wraps the policy body in a page that fits images, paragraphs and tables to the screen width
    public static String wrapHtml(String content) {
        // Example: content "<p>Hi</p>" yields the fixed head followed by
        // <body><p>Hi</p></body></html>. The content is inserted as given, with no escaping.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>p{max-width:100%;width:auto;height:auto;word-break:break-all}</style><style>table{max-width: 100%; width:100%; height:auto;word-break:break-all;word-wrap:break-word;}</style></head><body>"
                + content + "</body></html>";
    }

    private void loadHtml(String content) {
        // No base URL and no history URL are given. The markup is handed over as text/html in
        // UTF-8, matching the default encoding set in configureWebView.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // Appends " lumen_android" to the WebView's existing user-agent string instead of
        // replacing it, so the default text is kept.
        ua += " lumen_android";
        webSettings.setUserAgentString(ua);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // The wide viewport, together with overview mode, lets the viewport meta tag from wrapHtml
        // set the layout width to the device width.
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // With LOAD_NO_CACHE, resources requested by the page are fetched from the network on each
        // load instead of from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }
}
