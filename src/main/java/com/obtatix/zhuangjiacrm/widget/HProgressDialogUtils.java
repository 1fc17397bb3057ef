// 下载更新时的横向进度对话框（同一时间只显示一个）
package com.obtatix.zhuangjiacrm.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class HProgressDialogUtils {

    /**
     * The single dialog, shared statically by all callers. It keeps a reference to the Context it
     * was built with until cancel clears it.
     */
    private static ProgressDialog sHorizontalProgressDialog;

    private HProgressDialogUtils() {
    }

    public static void showHorizontalProgressDialog(Context context, String msg, boolean isShowSize) {
        // Dismisses any earlier dialog first, so at most one is on screen.
        cancel();
        // No dialog is built for a finishing Activity. The field then stays null, so later
        // setProgress calls do nothing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        sHorizontalProgressDialog = new ProgressDialog(context);
        sHorizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sHorizontalProgressDialog.setCanceledOnTouchOutside(false);
        sHorizontalProgressDialog.setCancelable(false);
        sHorizontalProgressDialog.setMax(100);
        if (!isShowSize) {
            // An empty number format hides the "current/max" text under the bar.
            sHorizontalProgressDialog.setProgressNumberFormat("");
        }
        if (msg != null && msg.length() > 0) {
            sHorizontalProgressDialog.setMessage(msg);
        }
        sHorizontalProgressDialog.show();
    }

    /** 进度，0-100 */
    public static void setProgress(int current) {
        if (sHorizontalProgressDialog == null) {
            return;
        }
        sHorizontalProgressDialog.setProgress(current);
        // Reaching the max of 100 closes the dialog automatically, so setProgress(100) ends the
        // display without a separate cancel call.
        if (sHorizontalProgressDialog.getProgress() >= sHorizontalProgressDialog.getMax()) {
            cancel();
        }
    }

    public static void cancel() {
        if (sHorizontalProgressDialog != null) {
            // dismiss can throw if the window's Activity is already gone. The exception is printed
            // and the reference is cleared anyway.
            try {
                sHorizontalProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sHorizontalProgressDialog = null;
        }
    }
}
