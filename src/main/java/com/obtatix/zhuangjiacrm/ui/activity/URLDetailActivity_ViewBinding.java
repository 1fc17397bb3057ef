/*
 * Binds URLDetailActivity's WebView and ProgressBar fields from the view tree and nulls them on
 * unbind, with no listeners and no superclass bindings.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class URLDetailActivity_ViewBinding implements Unbinder {
    private URLDetailActivity target;

    public URLDetailActivity_ViewBinding(URLDetailActivity target) {
        // Uses the decor view as the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public URLDetailActivity_ViewBinding(URLDetailActivity target, View source) {
        this.target = target;

        // Both lookups throw IllegalStateException if the id is missing under source or the view
        // has the wrong class.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.prog = Utils.findRequiredViewAsType(source, R.id.prog, "field 'prog'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        URLDetailActivity target = this.target;
        // Unbind may run only once; the cleared target marks it as done.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.prog = null;
    }
}
