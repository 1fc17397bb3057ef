/*
 * Hosts a single BusinessFragment in the activity's fragment container, under a visible header
 * whose title is set in code. Clicking the view bound by id closes the screen.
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
import com.obtatix.zhuangjiacrm.ui.fragment.BusinessFragment;

public class BusinessListActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.top_center)
    TextView topCenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        top.setVisibility(View.VISIBLE);
        topCenter.setText("商机列表");
        // On re-creation the fragment manager restores the fragment that was added before, so a
        // second one is not added.
        if (savedInstanceState != null) return;
        BusinessFragment fragment = new BusinessFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragment, fragment);
        // The fragment is added only on a fresh create; a re-created activity keeps the restored one.
        transaction.commit();
    }

    @Override
    public String setTitle() {
        // Returns an empty title; the header text is set on topCenter in onCreate.
        return "";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_fragment;
    }


    /**
     * The id is given as a raw resource number; clicking that view closes this screen.
     */
    @OnClick(2131297639)
    public void onViewClicked() {
        finish();
    }
}
