/*
 * Adds two showAsDropDown overloads. On some API levels they first set the height of the
 * PopupWindow passed as an argument so it fills the screen below the anchor, then show this popup
 * under the anchor. On other levels they fall back to the plain PopupWindow.showAsDropDown.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obtatix.zhuangjiacrm.utils.LogUtils;

public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(Context context) {
        super(context);
    }

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        // Only on API level N exactly, the popup is placed by hand at the anchor's bottom edge
        // plus yoff. Example: screen height 1920, anchor top at 300 and 100 tall, yoff 0 gives
        // height 1520 at y 400.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // 限制弹窗高度为锚点下方的剩余屏幕高度
            WindowManager wm = (WindowManager) getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
            @SuppressWarnings("deprecation") int screenHeight = wm.getDefaultDisplay().getHeight();
            pw.setHeight(screenHeight - location[1] - anchor.getHeight() - yoff);
            super.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);

        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public void showAsDropDown(PopupWindow popupWindow, View anchorView) {
        LogUtils.i("Build.VERSION.SDK_INT == " + Build.VERSION.SDK_INT);
        LogUtils.i("anchorView.getHeight() == " + anchorView.getHeight());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchorView.getGlobalVisibleRect(visibleFrame);

            // This is the display height left below the visible part of the anchor. For example,
            // 1920 minus a bottom of 400 gives 1520.
            int height = anchorView.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom ;//计算最大显示高度

            LogUtils.i("height == " + height);
            popupWindow.setHeight(height);

            super.showAsDropDown(anchorView);

        } else {
            super.showAsDropDown(anchorView);
        }
    }
}
