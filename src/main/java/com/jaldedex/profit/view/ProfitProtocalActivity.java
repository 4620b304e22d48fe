/*
 * Shows a policy document inside a WebView. On creation it binds the views, picks a policy type
 * from the "flag" intent extra, and starts a two-step lookup through a PrivacyAgreementIF service
 * found by ARouter path. loadPolicyByType fetches the policy list, takes an id from the first
 * group and passes it to loadPolicyContent, which puts the policy name in the title and loads the
 * content, wrapped in an HTML page, into webContent. The shared loadingDialog is shown before the
 * list request and dismissed by whichever callback ends the chain. Cancel and back leave the
 * screen, while confirm finishes it and calls CommonUtil.saveUsersWallet(true).
 */
package com.jaldedex.profit.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.profit.R;
import com.jaldedex.profit.R2;
import com.zalrinex.setting.api.commonapi.PrivacyAgreementIF;
import com.zalrinex.setting.api.commondata.PolicyBean;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.ui.popup.LoadingDialog;
import app.network.ResultListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

@Route(path = "/ProfitRoot/ProfitProtocalActivity")
public class ProfitProtocalActivity extends CommonBaseActivity implements View.OnClickListener {
    public boolean isInitialized = false;
    /**
     * Created in initView before any request is made, because loadPolicyByType calls show on it
     * and both callbacks call dismiss.
     */
    public LoadingDialog loadingDialog;
    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.default_left_btn_tv)
    public TextView defaultLeftBtnTv;
    @BindView(R2.id.default_right_btn_tv)
    public TextView defaultRightBtnTv;
    @BindView(R2.id.web_content)
    public WebView webContent;
    @BindView(R2.id.container_protocal_ll)
    public LinearLayout containerProtocalLl;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;

    /**
     * The layout must be set and ButterKnife bound before initView runs, since initView uses the
     * bound fields containerProtocalLl, defaultLeftBtnTv and defaultRightBtnTv.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profit_activity_pro);
        ButterKnife.bind(this);
        initView();
        initData();
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the asset "a.txt" line by line and joins the lines with no separator, so line breaks
     * are dropped. Returns null if opening or reading the asset throws IOException.
     */
    private String readAssetText() {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("a.txt")));
            String line = "";
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initData() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Sends clicks on the back arrow and on both bottom buttons to onClick in this activity.
     */
    private void bindClickListeners() {
        findViewById(R.id.default_left_btn_tv).setOnClickListener(this);
        findViewById(R.id.default_right_btn_tv).setOnClickListener(this);
        findViewById(R.id.back_black).setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds " maya_android" to the existing user agent and enables JavaScript, DOM storage and file
     * access. Pinch zoom is allowed while the on-screen zoom buttons are hidden, and LOAD_NO_CACHE
     * keeps page loads from using the cache.
     */
    private void configureWebSettings() {
        WebSettings webSettings = webContent.getSettings();
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " maya_android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置是否用户可以进行缩放操作
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //宽度自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webContent.setHorizontalScrollBarEnabled(false);
        webContent.setVerticalScrollBarEnabled(false);
    }

    /**
     * A "flag" of "isMain" loads type "1" and "isTwo" loads type "2", and both hide
     * containerProtocalLl. With no flag, type "1" loads and the container stays visible. Any other
     * non-null flag requests no policy at all.
     */
    private void initView() {
        loadingDialog = new LoadingDialog(this);
        if (getIntent() != null && getIntent().getStringExtra("flag") != null){
            if ("isMain".equals(getIntent().getStringExtra("flag"))) {
                containerProtocalLl.setVisibility(View.GONE);
                loadPolicyByType("1");
            }else if("isTwo".equals(getIntent().getStringExtra("flag"))){
                containerProtocalLl.setVisibility(View.GONE);
                loadPolicyByType("2");
            }
        }else {
                loadPolicyByType("1");
        }
        configureWebSettings();
        // The button labels are looked up through CommonUtil by the keys "userCenter_cancel" and
        // "userCenter_done".
        defaultLeftBtnTv.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_cancel"));
        defaultRightBtnTv.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_done"));
    }
    /**
     * 获取协议内容
     */
    public void loadPolicyContent(String policyId) {
        if (TextUtils.isEmpty(policyId)) return;
        // The service is looked up by its route path on every call and cast to PrivacyAgreementIF.
        PrivacyAgreementIF agreementIF = (PrivacyAgreementIF) ARouter.getInstance().build("/SettingRoot/PrivacyAgreementImpl").navigation();
        agreementIF.getPolicy(policyId, new ResultListener<PolicyBean>() {
            @Override
            public void onFinish(Boolean success, int errorCode, String errorMsg, PolicyBean result) {
                // The dialog is dismissed whatever the value of success, so it always closes once
                // a reply arrives; a failed reply carries no policy and changes nothing else.
                loadingDialog.dismiss();
                if (result == null) return;
                // A null or empty policy name leaves the title blank.
                tvTopbarTitle.setText(TextUtils.isEmpty(result.getPolicyName()) ? "" : result.getPolicyName());
                // With no policy content, htmlCode stays "" and a blank document is loaded. The
                // viewport tag fixes the page scale at 1 and turns off user scaling inside the
                // page.
                String htmlCode = "";
                if (!TextUtils.isEmpty(result.getPolicyContext())) {
                    htmlCode = "<html><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\" /><body><style></style>" + result.getPolicyContext() + "</body></html>";
                }
                webContent.loadDataWithBaseURL(null, htmlCode, "text/html", "UTF-8", null);
            }
        });
    }

    /**
     * 获取协议列表
     */
    public void loadPolicyByType(String policy) {
        // Shows the loading dialog. It is dismissed in loadPolicyContent's callback, or here when
        // the list reply cannot be used.
        if (TextUtils.isEmpty(policy)) return;
        // Shown before the request, so the screen stays covered until one of the two callbacks
        // dismisses it.
        loadingDialog.show();
        PrivacyAgreementIF agreementIF = (PrivacyAgreementIF) ARouter.getInstance().build("/SettingRoot/PrivacyAgreementImpl").navigation();
        agreementIF.getPolicyList("5", "50", new ResultListener<List<QueryPolicyBean>>() {
            @Override
            public void onFinish(Boolean success, int errorCode, String errorMsg, List<QueryPolicyBean> result) {
                // The guard checks only the first group and its first entry, even for type "2".
                // For example, a reply whose first group holds one policy gives type "1" that
                // policy's id, while type "2" falls back to id 0.
                if (result == null || result.isEmpty() || result.get(0) == null || result.get(0).getPolicyList() == null
                        || result.get(0).getPolicyList().isEmpty() || result.get(0).getPolicyList().get(0) == null) {
                    loadingDialog.dismiss();
                    return;
                }
                // Stays 0 for any type other than "1" or "2", or when the second entry is missing
                // or null. In that case the id "0" is requested.
                int id = 0;
                if ("1".equals(policy)) {
                    id = result.get(0).getPolicyList().get(0).getId();
                }
                else if ("2".equals(policy) && result.get(0).getPolicyList().size() > 1 && result.get(0).getPolicyList().get(1) != null) {
                    id = result.get(0).getPolicyList().get(1).getId();
                }
                // The id becomes a decimal string, so 0 is sent as "0" and passes the empty check
                // in loadPolicyContent.
                loadPolicyContent(id+"");
            }
        });
    }


    /**
     * The back arrow and cancel both go through onBackPressed. Confirm finishes the activity and
     * then calls saveUsersWallet(true), so that call happens only on confirm.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_black) {
            onBackPressed();
        } else if (v.getId() == R.id.default_left_btn_tv) {
            onBackPressed();
        } else if (v.getId() == R.id.default_right_btn_tv) {
            finish();
            CommonUtil.INSTANCE.saveUsersWallet(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
