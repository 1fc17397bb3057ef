// 关于我们: shows the app's version.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;

public class AboutActivity extends BaseActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public String setTitle() {
        return "关于我们";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lookup runs after super.onCreate. If the current content view has no tv_version,
        // findViewById returns null and setText throws.
        TextView tvVersion = findViewById(R.id.tv_version);
        // Shows the label, then a V, then whatever AppHelper.getVersionName returns, with no space
        // after the V.
        tvVersion.setText("版本号: V" + AppHelper.getVersionName());
    }
}
