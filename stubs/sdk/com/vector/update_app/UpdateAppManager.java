// Stand-in for update_app com.vector.update_app.UpdateAppManager: downloads the apk through the bean's HttpManager and reports to the callback.
package com.vector.update_app;

import android.content.Context;
import android.text.TextUtils;

import com.vector.update_app.service.DownloadService;

import java.io.File;

public class UpdateAppManager {

    public static void download(Context context, UpdateAppBean bean, final DownloadService.DownloadCallback callback) {
        String url = bean.getApkFileUrl();
        if (TextUtils.isEmpty(url) || bean.getHttpManager() == null) {
            callback.onError("下载地址为空");
            return;
        }
        String path = bean.getTargetPath();
        if (TextUtils.isEmpty(path)) {
            path = context.getCacheDir().getAbsolutePath();
        }
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        if (TextUtils.isEmpty(fileName) || !fileName.endsWith(".apk")) {
            fileName = "update.apk";
        }
        bean.getHttpManager().download(url, path, fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                callback.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                callback.setMax(total);
                callback.onProgress(progress, total);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onResponse(File file) {
                // Unlike update_app, which installs the apk when onFinish returns true, this
                // ignores the return and installs nothing.
                callback.onFinish(file);
            }
        });
    }
}
