/*
 * Runs the farm publishing flow as a ViewPager with two PublishFarmBaseRentFragment pages, one
 * built for the short-term source type and one for the long-term source type. onCreate reads the
 * launch intent and copies the source code, edit flag, draft and release type into each page's own
 * argument bundle; for the "assess" release type it also copies the location and area details. It
 * then picks the page to show first from sourceType and releseType. A touch outside a focused
 * EditText hides the keyboard, and onDestroy calls deleteAll for SourceMasterAddVO on MyApp.sDB.
 */
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.ui.fragment.PublishFarmBaseRentFragment;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.widget.CustomIndicator;

import java.util.ArrayList;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 发布庄园长租/短租
 */
public class PublishFarmBase extends BaseSmartRefreshActivity {

    @BindView(R.id.indicator)
    CustomIndicator indicator;
    @BindView(R.id.vp)
    ViewPager vp;
    private String sourceType;             //短租/长租(449700280007=短租 449700280005=长租 449700280009=村落上传)
    private FragmentStatePagerAdapter mPagerAdapter;
    private Intent intent;
    /**
     * Draft passed in by the caller as a Serializable extra; both pages receive the same object
     * reference in their bundles.
     */
    private SourceMasterAddVO publishData;
    private boolean isEdit;                   //是否是编辑
    private String sourceCode;
    private String releseType;
    private boolean isAddBase;
    /**
     * Index of the page shown first; it stays at the int default of 0 when sourceType matches none
     * of the known constants.
     */
    private int position;
    private String provinceCode;
    private String provinceName;
    private String townCode;
    private String townName;
    private String houseArea;
    private String price;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String countryCode;
    private String countryName;
    private String location;
    private String titleStr;
    private String wholeArea;
    private ArrayList<Fragment> fragments;
    private ArrayList<SourceMasterAddVO> list;

    /**
     * Tab titles looked up by page index in getPageTitle, while getCount comes from fragments,
     * which holds two pages.
     */
    public static final String[] TITLE = {"短租农庄", "长租农庄", "村落上传"};

    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_farm_base;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // The "value" and "value2" keys carry the source code and the edit flag, and the page
        // bundles below reuse the same keys.
        sourceCode = intent.getStringExtra("value");
        isEdit = intent.getBooleanExtra("value2", false);
        sourceType = intent.getStringExtra("sourceType");
        LogUtils.i("sourceType == " + sourceType);
        releseType = intent.getStringExtra("releseType");
        countryCode = intent.getStringExtra("countryCode");
        publishData = (SourceMasterAddVO) intent.getSerializableExtra("publishData");
        // The "village" branch fills location, title and region fields on the activity; the page
        // bundles further down copy these fields only when releseType is "assess".
        if (!TextUtils.isEmpty(releseType) && "village".equals(releseType)) {
            location = intent.getStringExtra("location");
            LogUtils.i("location =" + location);
            titleStr = intent.getStringExtra("titleStr");
            LogUtils.i("titleStr2=== " + titleStr);
            provinceCode = intent.getStringExtra("provinceCode");
            provinceName = intent.getStringExtra("provinceName");
            cityName = intent.getStringExtra("cityName");
            cityCode = intent.getStringExtra("cityCode");
            districtName = intent.getStringExtra("districtName");
            districtCode = intent.getStringExtra("districtCode");
            townName = intent.getStringExtra("townName");
            townCode = intent.getStringExtra("townCode");
            countryName = intent.getStringExtra("countryName");
            countryCode = intent.getStringExtra("countryCode");
        } else if (!TextUtils.isEmpty(releseType) && "assess".equals(releseType)) {
            location = intent.getStringExtra("location");
            titleStr = intent.getStringExtra("titleStr");
            LogUtils.i("titleStr2=== " + titleStr);
            provinceCode = intent.getStringExtra("provinceCode");
            provinceName = intent.getStringExtra("provinceName");
            cityName = intent.getStringExtra("cityName");
            cityCode = intent.getStringExtra("cityCode");
            districtName = intent.getStringExtra("districtName");
            districtCode = intent.getStringExtra("districtCode");
            townName = intent.getStringExtra("townName");
            townCode = intent.getStringExtra("townCode");
            countryName = intent.getStringExtra("countryName");
            countryCode = intent.getStringExtra("countryCode");
            houseArea = intent.getStringExtra("houseArea");
            wholeArea = intent.getStringExtra("wholeArea");
            price = intent.getStringExtra("price");
        }
        //sourceType为空时默认短租
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = Constants.SOURCE_TYPE_RENT_FARM_FOR_MONTH;
            position = 0;
        } else {
            // FARM_TYPE selects page 0, SALE_TYPE selects page 1 (the page built with SALE_TYPE),
            // and SOURCE_TYPE_COUNTRY selects index 2; any other non-empty value keeps position at
            // 0.
            if (sourceType.equals(Constants.FARM_TYPE)) {
                position = 0;
            } else {
                if (sourceType.equals(Constants.SALE_TYPE)) {
                    position = 1;
                } else {
                    if (sourceType.equals(Constants.SOURCE_TYPE_COUNTRY)) {
                        position = 2;
                    }
                }
            }
        }
        // A "village" release type overrides the choice made from sourceType and always targets
        // index 2.
        if (!TextUtils.isEmpty(releseType) && "village".equals(releseType)) {
            position = 2;
        }
        isAddBase = intent.getBooleanExtra("isAddBase", false);
        fragments = new ArrayList<>();
        //短租农庄
        PublishFarmBaseRentFragment fragment1 = new PublishFarmBaseRentFragment();
        // Each page gets its own Bundle with a fixed sourceType, so a page's type comes from its
        // slot and not from the incoming sourceType.
        Bundle bundle1 = new Bundle();
        bundle1.putString("value", sourceCode);
        bundle1.putBoolean("value2", isEdit);
        bundle1.putString("sourceType", Constants.SOURCE_TYPE_RENT_FARM_FOR_MONTH);
        bundle1.putString("releseType", releseType);
        bundle1.putBoolean("isAddBase", isAddBase);
        bundle1.putSerializable("publishData", publishData);
        // In the assess flow the location, title, region codes and names, wholeArea and price are
        // forwarded as well; houseArea is not among them.
        if (!TextUtils.isEmpty(releseType) && "assess".equals(releseType)) {
            bundle1.putString("location", location);
            bundle1.putString("titleStr", titleStr);
            bundle1.putString("provinceCode", provinceCode);
            bundle1.putString("provinceName", provinceName);
            bundle1.putString("cityName", cityName);
            bundle1.putString("cityCode", cityCode);
            bundle1.putString("districtName", districtName);
            bundle1.putString("districtCode", districtCode);
            bundle1.putString("townName", townName);
            bundle1.putString("townCode", townCode);
            bundle1.putString("countryName", countryName);
            bundle1.putString("countryCode", countryCode);
            bundle1.putString("wholeArea", wholeArea);
            bundle1.putString("price", price);
        }
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        //长租农庄
        PublishFarmBaseRentFragment fragment2 = new PublishFarmBaseRentFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("value", sourceCode);
        bundle2.putBoolean("value2", isEdit);
        // SALE_TYPE here matches the index 1 that onCreate chose for that type above.
        bundle2.putString("sourceType", Constants.SALE_TYPE);
        bundle2.putString("releseType", releseType);
        bundle2.putBoolean("isAddBase", isAddBase);
        bundle2.putSerializable("publishData", publishData);
        if (!TextUtils.isEmpty(releseType) && "assess".equals(releseType)) {
            bundle2.putString("location", location);
            bundle2.putString("titleStr", titleStr);
            bundle2.putString("provinceCode", provinceCode);
            bundle2.putString("provinceName", provinceName);
            bundle2.putString("cityName", cityName);
            bundle2.putString("cityCode", cityCode);
            bundle2.putString("districtName", districtName);
            bundle2.putString("districtCode", districtCode);
            bundle2.putString("townName", townName);
            bundle2.putString("townCode", townCode);
            bundle2.putString("countryName", countryName);
            bundle2.putString("countryCode", countryCode);
            bundle2.putString("wholeArea", wholeArea);
            bundle2.putString("price", price);
        }
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        // getItem hands back the instances already built in fragments and does not create new ones
        // per position.
        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLE[position];
            }
        };
        vp.setAdapter(mPagerAdapter);
        // A limit of 4 is larger than the two pages, so the pager keeps both pages alive while
        // either one is shown.
        vp.setOffscreenPageLimit(4);
        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.base14dp));
        indicator.setTextSizeNormal(getResources().getDimensionPixelSize(R.dimen.base13dp));
        indicator.setTextFocusColor(getResources().getColor(R.color.black));
        indicator.setIndicatorColor(getResources().getColor(R.color.white));
        indicator.setViewPager(vp);
        // The pager switches to the chosen page only after the adapter and the indicator have been
        // set.
        vp.setCurrentItem(position);
    }

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, once per gesture, and the event always goes on to
        // super, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in window coordinates. The comparisons are strict, so a touch exactly on an edge
     * counts as outside. Example: an EditText at (100, 200) sized 300×50 spans x 100–400 and y
     * 200–250; a tap at (150, 220) returns false and a tap at (50, 220) returns true.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        // With no focused view, or with focus on a view that is not an EditText, the keyboard is
        // never hidden.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.iv_call)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_call) {
            // The activity does not finish here, so back returns to the pager.
            startActivity(new Intent(PublishFarmBase.this,ReleaseSecretBooksActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all SourceMasterAddVO records through MyApp.sDB once this activity is destroyed,
        // whichever way it was left.
        MyApp.sDB.deleteAll(SourceMasterAddVO.class);
    }
}
