/*
 * Hosts a three-page ViewPager where every page is an AskListFragment, told which list to show by
 * a "showType" argument of 1, 2 or 3. Tapping one of the three tab rows moves the pager to that
 * page. Each page change, from a swipe or a tap, calls setIndiactor so the matching tab turns
 * green. setAskNum is public and rewrites the labels of the second and third tabs with the counts
 * it is given.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.AskListFragment;

public class AskListActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_me)
    TextView tvMe;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A limit of 5 is more than the 3 pages, so all three fragments stay attached and the
        // pager does not destroy them or rebuild them from saved state on swipes.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));

        // Only onPageSelected does anything. It does not fire for the first page shown, so the tab
        // colours at start come from the layout until the first page change.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                setIndiactor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_ask_list;
    }

    @Override
    public String setTitle() {
        return "问答管理";
    }


    /**
     * Row ids map to pager indices 0, 1 and 2, which match the adapter positions. A click on the
     * page already shown causes no selection event.
     */
    @OnClick({R.id.rl_recommend, R.id.rl_hot, R.id.rl_me, R.id.top_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_recommend:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_hot:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rl_me:
                viewPager.setCurrentItem(2);
                break;
            case R.id.top_left:
                AskListActivity.this.finish();
                break;
        }
    }


    /**
     * Position n gets a new AskListFragment with showType n + 1, for example position 1 gives
     * showType 2. The pager asks for a fragment only when no saved one exists for that position.
     */
    private class MyViewPagerAdapter extends FragmentStatePagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0: {

                    Fragment fragment = new AskListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("showType", 1);
                    fragment.setArguments(bundle);

                    return fragment;
                }
                case 1: {
                    Fragment fragment = new AskListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("showType", 2);
                    fragment.setArguments(bundle);

                    return fragment;
                }
                case 2: {
                    Fragment fragment = new AskListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("showType", 3);
                    fragment.setArguments(bundle);

                    return fragment;
                }
                default:
                    // Only reached for positions other than 0 to 2, which getCount does not allow.
                    return null;
            }

        }

        @Override
        public int getCount() {
            // Must match the three cases in getItem and the three tab rows handled in
            // onViewClicked.
            return 3;
        }
    }

    /**
     * Writes each count in parentheses after the fixed label, e.g. already = 4 and no = 2 put (4)
     * on tvHot and (2) on tvMe.
     */
    public void setAskNum(int already,int no){
        tvHot.setText("已回答" + "(" + already + ")");
        tvMe.setText("未回答" + "(" + no + ")");
    }

    /**
     * First resets all three tabs to color_333333, then turns only the selected one green. A pos
     * outside 0 to 2 leaves every tab grey.
     */
    public void setIndiactor(int pos) {
        tvRecommend.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tvHot.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tvMe.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        switch (pos) {
            case 0:
                tvRecommend.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
            case 1:
                tvHot.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
            case 2:
                tvMe.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
        }
    }
}
