/*
 * Builds a dialog with no title from any layout resource. The dialog is stretched to full width,
 * sized to its content in height and placed by the given gravity. findView then looks up children
 * inside that inflated layout.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义的dialog,万能的对话框
 */
public class MyDialog extends Dialog {

    private View view;
    private Context mContext;

    public MyDialog(@NonNull Context context, @LayoutRes int layoutId, int gravity, boolean outSideCancel) {
        super(context);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        view  = View.inflate(this.mContext, layoutId, null);
        setContentView(view);
        setCanceledOnTouchOutside(outSideCancel);
        Window window = getWindow();
        // The window background is transparent, so only the layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(android.R.color.transparent)));//背景透明色
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    /**
     * 找到contentView下的view
     * @param viewId 子view的id
     * @param <T> 视图
     * @return 视图
     */
    public <T extends View> T findView(int viewId){
        // Unchecked cast: T is whatever type the caller assigns the result to, so a mismatched
        // view type fails with ClassCastException at the call site.
        return (T) view.findViewById(viewId);
    }

}
