/*
 * Entry page titled 我的发布 that opens either the farm release list or the village release list, or
 * closes itself from the top-left control.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;

public class MyReleaseActivity extends BaseSmartRefreshActivity {


    /**
     * Reused by both branches; each click creates a new Intent before starting its activity.
     */
    private Intent intent;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_release;
    }

    @Override
    public String setTitle() {
        return "我的发布";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.top_left, R.id.rl_my_release_farm, R.id.rl_my_release_village})
    public void onViewClicked(View view) {
        // Ids not listed in the switch do nothing.
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.rl_my_release_farm:
                intent = new Intent(this, MyReleaseFarmActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_release_village:
                intent = new Intent(this, MyReleaseVillageActivity.class);
                startActivity(intent);
                break;
        }
    }

}
