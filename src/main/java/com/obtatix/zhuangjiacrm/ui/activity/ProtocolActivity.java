/*
 * Screen for the protocol page: it only supplies its layout id and fixed title to the BaseActivity
 * hooks and adds nothing in onCreate.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public String setTitle() {
        return "庄家协议";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
