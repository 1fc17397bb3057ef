// Plain OkHttp helper: asynchronous GET download of a file URL.
package com.obtatix.zhuangjiacrm.network;

import okhttp3.Callback;
import okhttp3.Request;

public class HttpOkhUtils {

    private static HttpOkhUtils instance;

    private HttpOkhUtils() {
    }

    public static synchronized HttpOkhUtils getInstance() {
        if (instance == null) {
            instance = new HttpOkhUtils();
        }
        return instance;
    }

    /**
     * 下载文件, 结果在 callback 中处理 (子线程)
     */
    public void download(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        APIFactory.getClient().newCall(request).enqueue(callback);
    }
}
