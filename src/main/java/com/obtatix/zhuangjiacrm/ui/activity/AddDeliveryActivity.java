/*
 * Builds the screen for adding a delivery list: a horizontal strip of four titles sits above a
 * pager of four fragments, and the two are kept in step in both directions. The launching intent
 * supplies sourceCode and customerId, which are stored in static fields shared by every instance.
 * Tapping a title moves the pager, swiping the pager highlights the matching title, and
 * setOnPageChange lets other code move both at once.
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
import com.obtatix.zhuangjiacrm.ui.fragment.AddDeliveryFragment1;
import com.obtatix.zhuangjiacrm.ui.fragment.AddDeliveryFragment2;
import com.obtatix.zhuangjiacrm.ui.fragment.AddDeliveryFragment3;
import com.obtatix.zhuangjiacrm.ui.fragment.AddDeliveryFragment4;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:新增交货清单
 */

public class AddDeliveryActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.finish_back_img)
    ImageView backImg;
    @BindView(R.id.title_name_lv)
    RecyclerView recyclerview1;
    @BindView(R.id.delivery_viewpager)
    ViewPagerForScrollView viewpager;
    private TitleAdapter1 orderTitleAdapter;
    private FragmentPagerAdapter mPagerAdapter;
    private ArrayList<Fragment> fragments;
    private AddDeliveryFragment1 addDeliveryFragment1;
    private AddDeliveryFragment2 addDeliveryFragment2;
    private AddDeliveryFragment3 addDeliveryFragment3;
    private AddDeliveryFragment4 addDeliveryFragment4;
    private List<OrderTitleBean> listBean = new ArrayList<>();
    /**
     * Empty when no local user is stored, otherwise the stored user's zid.
     */
    private String zid = "";
    /**
     * Static, so each onCreate overwrites it. It becomes null if the intent lacks the extra,
     * because getStringExtra returns null for a missing key.
     */
    public static String sourceCode ="";
    public static String customerId =""; //客户id

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_delivery;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        sourceCode = getIntent().getStringExtra("sourceCode");
        customerId = getIntent().getStringExtra("customerId");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Title order must match the fragment order below, since page position i is used directly
        // as an index into listBean.
        listBean.add(new OrderTitleBean("费用", "", ""));
        listBean.add(new OrderTitleBean("设施用品", "", ""));
        listBean.add(new OrderTitleBean("钥匙及卡片", "", ""));
        listBean.add(new OrderTitleBean("瑕疵设施", "", ""));

        orderTitleAdapter = new TitleAdapter1(this, listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(orderTitleAdapter);
        // Marks the first title as selected so the strip matches the pager, which opens on page 0.
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int ckId, String ckName) {
                // ckId is passed straight through as the page index, so it must fall within 0..3.
                viewpager.setCurrentItem(ckId, true);
            }
        });

        fragments = new ArrayList<>();
        addDeliveryFragment1 = new AddDeliveryFragment1();
        addDeliveryFragment2 = new AddDeliveryFragment2();
        addDeliveryFragment3 = new AddDeliveryFragment3();
        addDeliveryFragment4 = new AddDeliveryFragment4();
        fragments.add(addDeliveryFragment1);
        fragments.add(addDeliveryFragment2);
        fragments.add(addDeliveryFragment3);
        fragments.add(addDeliveryFragment4);

        // FragmentPagerAdapter calls getItem only for pages it has not already attached, so the
        // four instances created above are the ones shown.
        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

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
                // Keeps the title strip in step when the user swipes rather than taps.
                orderTitleAdapter.setPosition(listBean.get(position).getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Moves both the strip and the pager to page i, and i must be 0..3 or listBean.get throws. The
     * pager change also fires onPageSelected, which sets the same title again.
     */
    public void setOnPageChange(int i) {
        orderTitleAdapter.setPosition(listBean.get(i).getName());
        viewpager.setCurrentItem(i);
    }

}
