// 应用更新的下载实现：用 OkHttp 把安装包下载到 path/fileName，进度和结果在主线程回调
package com.obtatix.zhuangjiacrm.widget;

import android.os.Handler;
import android.os.Looper;

import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Implements the update library's HttpManager download. The request is enqueued on OkHttp's own
 * threads, and every FileCallback method is posted to the main looper through mMainHandler, so the
 * callback can touch views.
 */
public class UpdateAppHttpUtil implements HttpManager {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, final String path, final String fileName, final FileCallback callback) {
        // Posted before the request is enqueued, so onBefore sits in the main queue ahead of any
        // progress, error or completion post from this download.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onBefore();
            }
        });
        Request request = new Request.Builder().url(url).build();
        APIFactory.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // The exception's message is passed on as the error text and can be null.
                postError(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an error carrying the HTTP code. The
                // response is closed first so its connection is released.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    postError(callback, "下载失败：" + response.code());
                    return;
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                final File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length. In that case no progress is
                // posted, only the final onResponse.
                final long total = body.contentLength();
                long sum = 0;
                byte[] buf = new byte[8192];
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // One progress post per read chunk of up to 8192 bytes. For example,
                            // 4096 of 16384 bytes gives 0.25. A final copy is captured because the
                            // runnable runs later on the main thread.
                            final float progress = sum * 1.0f / total;
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(progress, total);
                                }
                            });
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // A read or write failure posts onError and returns, so onResponse is never
                    // posted for this download. The finally block still closes the response.
                    postError(callback, e.getMessage());
                    return;
                } finally {
                    response.close();
                }
                // Posted only after try-with-resources has closed both streams, so the file is
                // fully written when the callback receives it.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(file);
                    }
                });
            }
        });
    }

    /**
     * Shared error path, called from OkHttp threads, that moves the onError call onto the main
     * thread.
     */
    private void postError(final FileCallback callback, final String error) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
