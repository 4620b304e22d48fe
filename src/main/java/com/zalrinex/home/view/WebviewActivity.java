/*
 * Shows one web page in a WebView under a title bar, with the page and the title both taken from
 * the starting intent. A progress bar tracks loading. The back icon and system back take the same
 * path: onBackPressed steps back through the page history before it closes the activity.
 */
package com.zalrinex.home.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.home.R;

/**
 * A plain web page: loads the "url" extra under the "title" extra; back returns in the page's history,
 * then closes.
 */
@Route(path = "/HomeRoot/WebviewActivity")
public class WebviewActivity extends AppCompatActivity {
    public ImageView backBlack;
    public TextView tvTopbarTitle;
    public WebView webview;
    public ProgressBar progressWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_webview);
        ButterKnife.bind(this);
        tvTopbarTitle.setText(getIntent().getStringExtra("title"));
        backBlack.setOnClickListener(v -> onBackPressed());
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressWeb.setProgress(newProgress);
                // The bar shows while progress is below 100 and hides once it reaches 100. For
                // example, 40 shows it and 100 hides it.
                progressWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no "url" extra nothing is loaded, and the page stays blank.
        if (url != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
