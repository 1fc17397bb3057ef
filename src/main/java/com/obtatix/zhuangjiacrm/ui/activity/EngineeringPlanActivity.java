/*
 * Shows four house-plan pages in a pager under a horizontal strip of titles and keeps the two in
 * step. onCreate builds the title list and the fragment list in the same order, so index i in one
 * always matches page i in the other. Tapping a title moves the pager, and swiping the pager
 * highlights the matching title by its name. setOnPageChange does both from outside. The project
 * code from the launching intent is held in a public static field, so it is shared by every
 * instance and replaced each time the activity is created.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.OrderTitleBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.ui.adapter.TitleAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.HousePlanFragment1;
import com.obtatix.zhuangjiacrm.ui.fragment.HousePlanFragment2;
import com.obtatix.zhuangjiacrm.ui.fragment.HousePlanFragment3;
import com.obtatix.zhuangjiacrm.ui.fragment.HousePlanFragment4;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

public class EngineeringPlanActivity extends SwipeRefreshBaseActivity {


    @BindView(R.id.finish_back_img)
    ImageView backImg;
    @BindView(R.id.title_name_lv)
    RecyclerView recyclerview1;
    @BindView(R.id.myitem_viewpager)
    ViewPagerForScrollView viewpager;
    private TitleAdapter1 orderTitleAdapter;
    /**
     * Titles; their order must match the fragments list because positions are used across both.
     */
    private List<OrderTitleBean> listBean = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private FragmentPagerAdapter mPagerAdapter;
    private HousePlanFragment1 housePlanFragment1;
    private HousePlanFragment2 housePlanFragment2;
    private HousePlanFragment3 housePlanFragment3;
    private HousePlanFragment4 housePlanFragment4;
    /**
     * Static, so the last created instance's value wins. It starts empty but becomes null if the
     * intent lacks the extra.
     */
    public static String projectCode = "";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_engineering_plan;
    }

    /**
     * The stored user's zid, or empty when no user is saved.
     */
    private String zid = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser()==null){
            zid ="";
        }else{
            zid = SPUitl.getLocalUser().getUser().getZid();
        }

        // getStringExtra returns null when "projectCode" was not supplied, which replaces the
        // empty default.
        projectCode = getIntent().getStringExtra("projectCode");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Four titles, in the same order as fragments 1 to 4; position 0 is the first title and
        // the first page.
        listBean.add(new OrderTitleBean("北房计划", "", ""));
        listBean.add(new OrderTitleBean("南房计划", "", ""));
        listBean.add(new OrderTitleBean("西房计划", "", ""));
        listBean.add(new OrderTitleBean("东房计划", "", ""));
        orderTitleAdapter = new TitleAdapter1(this, listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));//设置横向滑动
        recyclerview1.setAdapter(orderTitleAdapter);
        // The first title's name is passed so the strip starts on the same entry as the pager's
        // starting page 0.
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The tapped title's position is used directly as the page index, with a smooth
                // scroll; this relies on both lists sharing one order.
                viewpager.setCurrentItem(position, true);
            }
        });
        // The four fragments are created once here; the adapter below hands back these same
        // instances rather than building new ones.
        fragments = new ArrayList<>();
        housePlanFragment1 = new HousePlanFragment1();
        housePlanFragment2 = new HousePlanFragment2();
        housePlanFragment3 = new HousePlanFragment3();
        housePlanFragment4 = new HousePlanFragment4();
        fragments.add(housePlanFragment1);
        fragments.add(housePlanFragment2);
        fragments.add(housePlanFragment3);
        fragments.add(housePlanFragment4);

        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from the fragments list, so it is 4 while it holds four pages.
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
                // The title is selected by name looked up through the page index; for example page
                // 2 selects the third title in listBean.
                orderTitleAdapter.setPosition(listBean.get(position).getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Lets other code jump to a page and highlight its title together. position must be 0 to 3, or
     * listBean.get throws IndexOutOfBoundsException before the pager moves.
     */
    public void setOnPageChange(int position){
        orderTitleAdapter.setPosition(listBean.get(position).getName());
        viewpager.setCurrentItem(position);
    }
}
