// 列表加载中的占位视图：转圈进度条和“加载中...”文字
package com.obtatix.zhuangjiacrm.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingView extends LinearLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar);
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(0xFF999999);
        text.setGravity(Gravity.CENTER);
        addView(text);
    }
}
