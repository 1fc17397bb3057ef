// H5 页面: shows the page of the "url" extra (a signing or message link) in a WebView.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;

public class H5Activity extends BaseActivity {
    private WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public String setTitle() {
        return "详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for pages that depend on scripts and web storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and leaves the screen only when no earlier page
        // remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
