/*
 * Shows a static help page on village categories. It gives BaseSmartRefreshActivity its layout and
 * title and has no behaviour of its own; its three view fields are filled and cleared by
 * VillageHelpActivity_ViewBinding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;

/**
 * 村庄分类说明
 */
public class VillageHelpActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.help_home)
    ScrollView help_home;
    @BindView(R.id.help_home_rl)
    RelativeLayout help_home_rl;
    @BindView(R.id.layout_top)
    RelativeLayout layout_top;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_vp_help;
    }

    @Override
    public String setTitle() {
        return "村庄分类说明";
    }
}
