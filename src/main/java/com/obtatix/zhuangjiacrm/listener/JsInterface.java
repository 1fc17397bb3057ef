/*
 * Holds a Context for a JavaScript bridge whose annotated farmDetails method a WebView page may
 * call with two strings.
 */
package com.obtatix.zhuangjiacrm.listener;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 *@ js 调安卓接口实现类目
 */

public class JsInterface {

    private Context mContext;
    public JsInterface(Context ctx) {
        this.mContext = ctx;
    }

    @JavascriptInterface
    public void farmDetails(String farmId, String products) {
    }
}
