// Type of the old main screen's unused update-download field; that screen downloads updates through update_app and calls nothing here.
package com.obtatix.zhuangjiacrm.download;

public class DownloadManager {
}
