/*
 * Shows the pictures passed in the launching intent as one comma-separated string in a swipeable
 * pager, opening at the page given by the clickPosition extra. onCreate splits that string into
 * picList, and the inner pager adapter then reads picList for both its page count and each page's
 * image URL, so the list must be filled before the adapter is set. It also records picture indices
 * in numPagerList1 as groups, the first being the single main-picture entry "0".
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.SeeMorePicFragment;
import com.obtatix.zhuangjiacrm.widget.HorizontalRecycleView;

import java.util.ArrayList;
import java.util.List;

public class SeeMorePicAcitivity3 extends SwipeRefreshBaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;

    /**
     * Image URLs in their given order; this is the only list the pager adapter reads, one page per
     * entry.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Integer> numList = new ArrayList<>();

    private int clickPosition;
    /**
     * Groups of picture indices stored as strings: group 0 is always ["0"] for the main picture,
     * and a second group ["1", ..., "n"] is added only when the intent string holds at least one
     * non-empty entry.
     */
    private List<List<String>> numPagerList1 = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_pic;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to page 0 when the extra is absent.
        clickPosition = getIntent().getIntExtra("clickPosition", 0);
        String mainPic = getIntent().getStringExtra("picList");

        int roundPicInt = 0;
        List<String> list = new ArrayList<>();
        list.add("0");//主图
        numPagerList1.add(list);

        if (!TextUtils.isEmpty(mainPic)) {
            // The regex matches a literal comma; String.split keeps empty pieces between or before
            // commas but drops trailing ones, so "a,,b," gives [a, "", b], and the empty piece is
            // skipped below.
            String[] roundPicsAry = mainPic.split("\\,");///将逗号放在反斜杠里-》\\,把反斜杠放在方括号里-》[\\,] 或括号里-》(\\,)
            List<String> list1 = new ArrayList<>();
            // Walks the array from the start, so picList holds the pictures in their given order:
            // "a,b,c" gives [a, b, c].
            for (int i = 0; i < roundPicsAry.length; i++) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);

                    // The counter is raised before it is used, so the n-th kept picture gets the
                    // label n: "a,,b" yields the labels "1" and "2".
                    roundPicInt++;
                    //把对应标签的索引
                    list1.add(roundPicInt + "");
                }
            }
            // A string made only of commas leaves list1 empty, and then no second group is added.
            if (list1.size() > 0) {
                numPagerList1.add(list1);
            }
        }

        titleList.add("主图");

        titles.add("主图");

        numList.add(0);


        viewPager = (ViewPager) findViewById(R.id.view_pager);

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(llManager);
        // The adapter reads picList when the pager asks for pages, so it is set only after the
        // parsing above has filled the list.
        viewPager.setAdapter(new MorePicPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < numPagerList1.size(); i++) {
                    if (numPagerList1.get(i).contains(position + "")) {
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager clamps an out-of-range position into 0..count-1, so a clickPosition past the
        // last picture shows the last one.
        viewPager.setCurrentItem(clickPosition);
        for (int i = 0; i < numPagerList1.size(); i++) {
            if (numPagerList1.get(i).contains(clickPosition + "")) {
            }
        }

    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds a new SeeMorePicFragment for each position; as a FragmentStatePagerAdapter it may
     * drop off-screen fragments and call getItem again when their page comes back.
     */
    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {

        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The picture's URL doubles as its page title.
            return picList.get(position);
        }

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }


        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new SeeMorePicFragment();
            Bundle args = new Bundle();
            // The fragment receives only the URL, under the key "imageUrl", taken from the same
            // picList that getCount measures.
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }

}
