// Type of the unused update-download field of start.MainActivity; that screen downloads updates through update_app and calls nothing here.
package com.obtatix.zhuangjiacrm.download;

public class DownloadManager {
}
