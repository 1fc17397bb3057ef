// 加载中对话框：转圈进度条和一行提示文字，由 Builder 创建
package com.obtatix.zhuangjiacrm.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ShapeLoadingDialog extends Dialog {

    private final TextView mLoadText;

    private ShapeLoadingDialog(Builder builder) {
        super(builder.mContext);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.mContext;
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (20 * d);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * d);
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        mLoadText = new TextView(context);
        mLoadText.setTextColor(0xFF666666);
        mLoadText.setPadding(0, (int) (10 * d), 0, 0);
        root.addView(mLoadText);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setLoadingText(builder.mLoadText);
        setCancelable(builder.mCancelable);
        setCanceledOnTouchOutside(builder.mCanceledOnTouchOutside);
    }

    public void setLoadingText(CharSequence loadingText) {
        mLoadText.setText(loadingText);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mLoadText = "加载中...";
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = false;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder loadText(CharSequence text) {
            this.mLoadText = text;
            return this;
        }

        public ShapeLoadingDialog build() {
            return new ShapeLoadingDialog(this);
        }
    }
}
