/*
 * Abstract downloader: subclasses implement download, given a source URL, destination path and
 * OnDownloadListener callback, and cancel.
 */
package com.obtatix.zhuangjiacrm.widget.appupdate.base;

import com.obtatix.zhuangjiacrm.widget.appupdate.listener.OnDownloadListener;

public abstract class BaseHttpDownloadManager {

    public abstract void download(final String url,
                                  final String path,
                                  final OnDownloadListener callback);

    public abstract void cancel();

}
