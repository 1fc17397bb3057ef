/*
 * Shows exactly one role-specific page, chosen from the stored role id, inside a pager that cannot
 * be swiped. All seven role fragments are created up front, and their list order gives the indices
 * used by showType. The adapter reports a single page and always returns the fragment at showType.
 * When a hide/show transaction shows this screen again, only that role's fragment is told to
 * refresh. EventBus registration lasts from createView to onDestroyView.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.MeEvent;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.widget.LazyViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 我的界面主页面
 */
public class MineFragment extends BaseSmartRefreshFragment {

    @BindView(R.id.viewPager)
    LazyViewPager viewPager;

    private RoleSaleDirectorFragment roleDirectoryFragment;
    private RoleSaleCommonFragment roleCommonFragment;
    private RoleDevelopDirectorFragment roleDevelopDirectorFragment;
    private RoleDevelopCommonFragment roleDevelopCommonFragment;
    private RoleCooperateFragment roleCooperateFragment;
    private RoleAgentFragment roleAgentFragment;
    private RoleManageFragment rolemanageFragment;
    /**
     * Index into fragments from 0 to 6. It stays 0, the sales director page, when the role id
     * matches no case.
     */
    private int showType;

    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void createView(ViewGroup container, View view, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView; EventBus throws if the same object is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);

        String roleId = SPUtil.getRoleId();//获取角色的ID
        LogUtils.i("roleId=== " + roleId);
        fragments = new ArrayList<>();

        // The order of adds must match the switch below: sales director 0, sales common 1, develop
        // director 2, develop common 3, cooperate 4, agent 5, manage 6.
        roleDirectoryFragment = new RoleSaleDirectorFragment();
        fragments.add(roleDirectoryFragment);

        roleCommonFragment = new RoleSaleCommonFragment();
        fragments.add(roleCommonFragment);

        roleDevelopDirectorFragment = new RoleDevelopDirectorFragment();
        fragments.add(roleDevelopDirectorFragment);

        roleDevelopCommonFragment = new RoleDevelopCommonFragment();
        fragments.add(roleDevelopCommonFragment);


        roleCooperateFragment = new RoleCooperateFragment();
        fragments.add(roleCooperateFragment);

        roleAgentFragment = new RoleAgentFragment();
        fragments.add(roleAgentFragment);

        rolemanageFragment = new RoleManageFragment();
        fragments.add(rolemanageFragment);


        // A switch on a null String throws NullPointerException, so a stored role id must be
        // present by this point.
        switch (roleId) {
            case Constants.ROLEID_DIRECTOR:
                showType = 0;
                //展示销售总监
                break;
            case Constants.ROLEID_COMMOM:
                showType = 1;
                break;
            case Constants.ROLEID_DIRECTOR_DEVELOP:
                //展示发展总监
                showType = 2;
                break;
            case Constants.ROLEID_COMMOM_DEVELOP:
                //展示发展专员
                showType = 3;
                break;
            case Constants.ROLEID_COOPERATE:
                //展示分销合作专员
                showType = 4;
                break;
            case Constants.ROLEID_AGENT:
                //展示分销合作人
                showType = 5;
                break;
            case Constants.ROLEID_VILLAGE_DIRECTOR:
                //展示总经理
                showType = 6;
                break;


        }

        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The position is ignored; e.g. a ROLEID_COOPERATE user gets showType 4 and page 0
                // returns roleCooperateFragment.
                return fragments.get(showType);//选择一个铺铺加载 因为前面已经进行相应的判断
            }

            @Override
            public int getCount() {
                return 1;//只有一条数据
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.setNoScroll(true);//禁止滑动
        // With a count of 1, ViewPager clamps any index above 0 down to 0, so showType 4 still
        // shows page 0, which getItem maps to the role's fragment.
        viewPager.setCurrentItem(showType);
        //这里用一个viewpager加载各个布局的数据(fragment)
    }


    /**
     * 当FragmentTransaction的hide() ,show() 执行的时候都会回调，重新显示时刷新当前角色的页面
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //不隐藏
            switch (showType) {
                case 0:
                    roleDirectoryFragment.setRefreshData();
                    break;
                case 1:
                    LogUtils.i("显示了hidden");
                    roleCommonFragment.setRefreshData();
                    break;
                case 2:
                    roleDevelopDirectorFragment.setRefreshData();
                    break;
                case 3:
                    roleDevelopCommonFragment.setRefreshData();
                    break;
                case 4:
                    roleCooperateFragment.setRefreshData();
                    break;
                case 5:
                    roleAgentFragment.setRefreshData();
                    break;
                case 6:
                    rolemanageFragment.setRefreshData();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MeEvent event) {
    }

}
