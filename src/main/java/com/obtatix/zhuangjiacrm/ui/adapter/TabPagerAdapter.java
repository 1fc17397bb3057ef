// 带标题的 Fragment 分页适配器：按 add 的顺序放页面，标题给 TabLayout 显示
package com.obtatix.zhuangjiacrm.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps titles and fragments in two parallel lists that only add fills, and fills together, so
 * index i of one always matches index i of the other.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 追加一页
     */
    public void add(String title, Fragment fragment) {
        mTitles.add(title);
        mFragments.add(fragment);
        // Tells the pager that the page count has grown.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
        // that position yet. It returns the stored instance rather than creating one.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Same index as getItem, so each tab shows the title added with its fragment.
        return mTitles.get(position);
    }
}
