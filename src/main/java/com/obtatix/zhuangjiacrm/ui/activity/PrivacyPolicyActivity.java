// 隐私政策: loads the policy page given as the "url" extra and shows its text.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a page fetched from the backend as formatted text; nothing is loaded when the "url" extra
 * is missing or empty.
 */
public class PrivacyPolicyActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int setLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public String setTitle() {
        return "隐私政策";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("隐私政策");
        // Only the path of this url is used, and its host is replaced by the configured base url;
        // for example a url ending in /doc/policy.html requests the base url followed by
        // doc/policy.html.
        final String url = getIntent().getStringExtra("url");
        // Returning here leaves tvContent as the layout set it and never shows the loading
        // indicator.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        showLoading();
        // The blocking OkHttp call runs on the io scheduler and the result is applied on the main
        // thread. An exception thrown inside call, including from a url with an empty path where
        // substring(1) fails, reaches the error consumer.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // the page's path, fetched from the configured backend (network.APIFactory.getBaseUrl)
                try (Response response = APIFactory.getClient().newCall(new Request.Builder().url(APIFactory.getBaseUrl() + Uri.parse(url).getPath().substring(1)).build()).execute()) {
                    // A response without a body yields an empty string, so the text view ends up
                    // empty rather than failing; try-with-resources closes the response either
                    // way.
                    return response.body() == null ? "" : response.body().string();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String html) throws Exception {
                        dismissLoading();
                        tvContent.setText(Html.fromHtml(html));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both outcomes dismiss the indicator that showLoading opened.
                        dismissLoading();
                        ToastUtil.show("加载失败");
                        throwable.printStackTrace();
                    }
                });
    }

    @OnClick(R.id.top_left)
    public void onViewClicked() {
        finish();
    }
}
