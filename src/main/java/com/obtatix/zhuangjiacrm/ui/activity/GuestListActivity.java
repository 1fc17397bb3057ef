/*
 * Shows a guest list by placing one of two list fragments into the R.id.fragment container, picked
 * by the role id stored through SPUtil. Village director and agent roles get
 * GuestSourceVillageFragment. Every other role gets GuestSourceFragment, which is given the
 * "customerPurposeId" intent extra as its customerStatusId before it is added.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.GuestSourceFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.GuestSourceVillageFragment;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.config.Constants;

public class GuestListActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.top_center)
    TextView topCenter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public String setTitle() {
        return "";
    }

    /**
     * Closes the screen when the top-left header button is tapped.
     */
    @OnClick({R.id.top_left})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header is made visible and given its title here, because setTitle returns an empty
        // string.
        top.setVisibility(View.VISIBLE);
        topCenter.setText("客源列表");
        String roleId = SPUtil.getRoleId();
        // Read from the "customerPurposeId" extra but kept as a status id. It is null when the
        // caller omits the extra, and only the general fragment uses it.
        String customerStatusId=getIntent().getStringExtra("customerPurposeId");

        // Village roles get the village-specific guest list
        if(roleId.equals(Constants.ROLEID_VILLAGE_DIRECTOR)||roleId.equals(Constants.ROLEID_AGENT)){
            GuestSourceVillageFragment fragment=new GuestSourceVillageFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction start = supportFragmentManager.beginTransaction();

            start.add(R.id.fragment, fragment);

            start.commit();
        }else{
            GuestSourceFragment fragment=new GuestSourceFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction start = supportFragmentManager.beginTransaction();
            // Set before the transaction commits, so the fragment already holds the id when it is
            // attached.
            fragment.customerStatusId=customerStatusId;
            start.add(R.id.fragment, fragment);

            start.commit();
        }

    }
}
