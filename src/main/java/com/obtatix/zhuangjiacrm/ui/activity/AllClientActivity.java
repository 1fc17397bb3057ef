/*
 * Shows two client lists as swipeable pages under a two-column row of titles, and keeps the
 * selected title and the visible page in step. Tapping a title moves the pager to that position,
 * and swiping to a page tells the title adapter which name is now selected. The title list and the
 * fragment list must stay in the same order, since both directions map an index in one list
 * straight onto the other.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.OrderTitleBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.ui.adapter.TitleAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.VisitingClientsFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.VisitingCustomerFragment;
import com.obtatix.zhuangjiacrm.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

public class AllClientActivity extends SwipeRefreshBaseActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_name_lv)
    RecyclerView recyclerview1;
    @BindView(R.id.client_viewpager)
    ViewPagerForScrollView viewpager;
    private ArrayList<Fragment> fragments;
    private FragmentPagerAdapter mPagerAdapter;
    private TitleAdapter orderTitleAdapter;
    private List<OrderTitleBean> listBean = new ArrayList<>();
    private VisitingClientsFragment visitingClientsFragment;
    private VisitingCustomerFragment visitingCustomerFragment;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_all_client;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Index 0 titles the VisitingClientsFragment page and index 1 the VisitingCustomerFragment
        // page. A title added here needs a matching fragment below, or the tap handler and
        // onPageSelected fall out of step.
        listBean.add(new OrderTitleBean("拜访客户", "", ""));
        listBean.add(new OrderTitleBean("来访客户", "", ""));

        orderTitleAdapter = new TitleAdapter(this, listBean);
        // A span count of 2 places both titles side by side in one row.
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview1.setAdapter(orderTitleAdapter);
        // Marks the first title as selected, matching the pager's starting page 0.
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The title's position is used directly as the page index, with smooth scrolling.
                viewpager.setCurrentItem(position, true);
            }
        });

        fragments = new ArrayList<>();
        visitingClientsFragment = new VisitingClientsFragment();
        visitingCustomerFragment = new VisitingCustomerFragment();
        fragments.add(visitingClientsFragment);
        fragments.add(visitingCustomerFragment);

        // The fragments are created once up front and returned by index, so getItem hands back the
        // same instances from the list.
        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()){

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };

        viewpager.setAdapter(mPagerAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selection is passed as the title's name rather than its index.
                orderTitleAdapter.setPosition(listBean.get(position).getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
