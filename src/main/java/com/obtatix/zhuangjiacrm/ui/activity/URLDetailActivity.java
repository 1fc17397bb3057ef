// 网页详情: shows a page in a WebView with a progress bar while it loads: the "value" extra's DiscoveryEntity.ListBean
// (title topicName, page shareUrl), else the "url" extra with the "value" text as the title.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.javabean.DiscoveryEntity;

public class URLDetailActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.prog)
    ProgressBar prog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_url_detail;
    }

    @Override
    public String setTitle() {
        DiscoveryEntity.ListBean page = page();
        // A Serializable ListBean under "value" wins; otherwise "value" is read as plain text. For
        // example, a text value of 公告 with no bean gives the title 公告, and no value at all gives
        // 详情.
        String value = page != null ? page.getTopicName() : getIntent().getStringExtra("value");
        return TextUtils.isEmpty(value) ? "详情" : value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                prog.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a later load
                // reports less, for example 40 after a link tap.
                prog.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // Uses the same precedence as the title. An empty URL loads nothing, so the page stays
        // blank.
        String url = page() != null ? page().getShareUrl() : getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The page its senders put under "value", or null. */
    private DiscoveryEntity.ListBean page() {
        Object value = getIntent().getSerializableExtra("value");
        // The instanceof check also yields null when "value" holds a String, which is the other
        // way senders use this key.
        return value instanceof DiscoveryEntity.ListBean ? (DiscoveryEntity.ListBean) value : null;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and closes the activity only when there is none
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
