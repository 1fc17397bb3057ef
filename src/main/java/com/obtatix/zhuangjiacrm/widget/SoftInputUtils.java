/*
 * Shows or hides the on-screen keyboard for an activity through InputMethodManager.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {
    public static void showSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the focused view, so calling this while the keyboard is
        // already up leaves it up.
        View focusedView = activity.getCurrentFocus();
        // With no focused view it falls back to toggling, which can hide a keyboard that is
        // already up rather than leave it up.
        if (focusedView != null) {
            inputMethodManager.showSoftInput(focusedView, 0);
        } else {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is used, so hiding works whichever view in the window has
        // focus.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
