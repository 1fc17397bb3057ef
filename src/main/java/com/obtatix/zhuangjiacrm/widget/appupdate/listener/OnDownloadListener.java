// 安装包下载进度回调（BaseHttpDownloadManager 使用）
package com.obtatix.zhuangjiacrm.widget.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    /** 开始下载 */
    void start();

    /** 下载中，max 为总字节数，progress 为已下载字节数 */
    void downloading(int max, int progress);

    /** 下载完成 */
    void done(File apk);

    /** 下载出错 */
    void error(Exception e);
}
