/*
 * Shows a customer's communication history as tabs over a ViewPager whose pages depend on intent
 * extras and the stored role. There are four layouts. The cooperating role gets maintenance and
 * call/SMS. A non-empty countryCode gets maintenance, visit and call/SMS. A clueId without
 * countryCode gets maintenance and call/SMS. Otherwise the pages are maintenance, take-look, visit
 * and call/SMS. getCount, getItem, onClick and setIndiactor each encode this same tab-to-index
 * mapping, so moving a tab means changing all four. Swipes and tab taps both end in setIndiactor.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.RecordCallMsmFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.RecordMaintainFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.RecordTakeLookFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.RecordVisitFragment;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MaintainRecordActivity extends BaseActivity {

    @BindView(R.id.tv_maintain_record)
    TextView tvMaintainRecord;
    @BindView(R.id.tv_take_look)
    TextView tvTakeLook;
    @BindView(R.id.rl_take_look)
    RelativeLayout rlTakeLook;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.rl_visit)
    RelativeLayout rlVisit;
    @BindView(R.id.tv_call_or_msm)
    TextView tvCallOrMsm;
    @BindView(R.id.view_maintain_record)
    View viewMaintainRecord;
    @BindView(R.id.view_visit)
    View viewVisit;
    @BindView(R.id.view_call_or_msm)
    View viewCallOrMsm;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.view_take_look)
    View viewTakeLook;

    /**
     * Read once in onCreate. clueId is tested for null and countryCode for emptiness, so an empty
     * countryCode counts as absent but an empty clueId does not.
     */
    private String resourceId;
    private String roleId;
    private String intentArea;
    private String countryCode;
    private String clueId;

    @Override
    public int setLayoutId() {
        return R.layout.activity_maintain_record;
    }

    @Override
    public String setTitle() {
        return "沟通记录";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resourceId = getIntent().getStringExtra("resourceId");
        roleId = SPUtil.getRoleId();
        clueId = getIntent().getStringExtra("clueId");
        // With a clueId the take-look slot at index 1 is taken by call/SMS, so its tab is hidden.
        if(clueId != null){
            rlTakeLook.setVisibility(View.GONE);
        }
        intentArea = getIntent().getStringExtra("intentArea");
        countryCode = getIntent().getStringExtra("countryCode");
        // A country code hides take-look and relabels the visit tab, whose page then sits at index
        // 1.
        if(!TextUtils.isEmpty(countryCode)){
            rlTakeLook.setVisibility(View.GONE);
            tvVisit.setText("拜访记录");
        }
        // The cooperating role leaves only maintenance and call/SMS visible, whatever the other
        // extras are.
        if(Constants.ROLEID_COOPERATE.equals(roleId)){
            rlTakeLook.setVisibility(View.GONE);
            rlVisit.setVisibility(View.GONE);
        }



        // A limit of 6 exceeds the largest page count of 4, so once loaded every page stays in
        // memory instead of being destroyed and recreated when tabs change.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach here without going through onClick, so the indicator still follows
                // the page.
                setIndiactor(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.rl_maintain_record, R.id.rl_take_look, R.id.rl_visit, R.id.rl_call_or_msm})
    public void onClick(View view) {
        // Each tab jumps to its index in the current layout. For example, visit goes to page 1
        // when countryCode is set (maintenance, visit, call/SMS) and to page 2 in the four-page
        // layout.
        switch (view.getId()) {
            case R.id.rl_maintain_record:
                setIndiactor(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_take_look:
                setIndiactor(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.rl_visit:
                if(!TextUtils.isEmpty(countryCode)){
                    setIndiactor(1);
                    viewPager.setCurrentItem(1);
                }else{
                    setIndiactor(2);
                    viewPager.setCurrentItem(2);
                }
                break;
            case R.id.rl_call_or_msm:
                // Call/SMS sits at index 1 for the cooperating role, 2 with a country code, 1 with
                // a clueId and 3 in the four-page layout. In the clueId case both indicator index
                // 3 and page 1 highlight the call/SMS tab.
                if(Constants.ROLEID_COOPERATE.equals(roleId)){
                    setIndiactor(1);
                    viewPager.setCurrentItem(1);
                }else {
                    if(!TextUtils.isEmpty(countryCode)){
                        setIndiactor(2);
                        viewPager.setCurrentItem(2);
                    }else{
                        if(clueId != null){
                            setIndiactor(3);
                            viewPager.setCurrentItem(1);
                        }else{
                            setIndiactor(3);
                            viewPager.setCurrentItem(3);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Resets all four labels to grey and hides all four underlines, then lights one pair. Because
     * position is a page index, indexes 1 and 2 pick their tab by checking role, countryCode and
     * clueId in the same order as getItem. Example: with a country code and a non-cooperating
     * role, 1 lights visit and 2 lights call/SMS.
     */
    public void setIndiactor(int position) {
        tvMaintainRecord.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        tvTakeLook.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        tvVisit.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        tvCallOrMsm.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        viewMaintainRecord.setVisibility(View.GONE);
        viewTakeLook.setVisibility(View.GONE);
        viewVisit.setVisibility(View.GONE);
        viewCallOrMsm.setVisibility(View.GONE);
        switch (position) {
            case 0:
                tvMaintainRecord.setTextColor(mContext.getResources().getColor(R.color.green));
                viewMaintainRecord.setVisibility(View.VISIBLE);
                break;
            case 1:
                 if(Constants.ROLEID_COOPERATE.equals(roleId)){
                     tvCallOrMsm.setTextColor(mContext.getResources().getColor(R.color.green));
                     viewCallOrMsm.setVisibility(View.VISIBLE);
                 }else{
                     if(!TextUtils.isEmpty(countryCode)){
                         tvVisit.setTextColor(mContext.getResources().getColor(R.color.green));
                         viewVisit.setVisibility(View.VISIBLE);
                     }else if(clueId != null){
                         tvCallOrMsm.setTextColor(mContext.getResources().getColor(R.color.green));
                         viewCallOrMsm.setVisibility(View.VISIBLE);
                     }else{
                         tvTakeLook.setTextColor(mContext.getResources().getColor(R.color.green));
                         viewTakeLook.setVisibility(View.VISIBLE);
                     }
                 }


                break;
            case 2:
                if(!TextUtils.isEmpty(countryCode)){
                    tvCallOrMsm.setTextColor(mContext.getResources().getColor(R.color.green));
                    viewCallOrMsm.setVisibility(View.VISIBLE);
                }else{
                    tvVisit.setTextColor(mContext.getResources().getColor(R.color.green));
                    viewVisit.setVisibility(View.VISIBLE);
                }

                break;
            // Index 3 is call/SMS in the four-page layout, and onClick also passes 3 in the clueId
            // case, where it lights the same tab.
            case 3:
                tvCallOrMsm.setTextColor(mContext.getResources().getColor(R.color.green));
                viewCallOrMsm.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds a new fragment for a page index when the pager needs one, taking its arguments from
     * the activity's extras.
     */
    private class MyViewPagerAdapter extends FragmentStatePagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    RecordMaintainFragment recordMaintainFragment = new RecordMaintainFragment();
                    Bundle bundleMain = new Bundle();
                    // The maintenance page gets clueId in place of resourceId when a clue is
                    // present, and countryCode in both cases.
                    if(clueId != null){
                        bundleMain.putString("clueId",clueId);
                    }else{
                        bundleMain.putString("resourceId", resourceId);
                    }

                    bundleMain.putString("countryCode", countryCode);
                    recordMaintainFragment.setArguments(bundleMain);
                    return recordMaintainFragment;
                case 1:
                    // Index 1 is resolved in this order: call/SMS for the cooperating role, visit
                    // with a country code, call/SMS keyed by clueId alone, and otherwise take-look
                    // with resourceId and intentArea.
                    if (Constants.ROLEID_COOPERATE.equals(roleId)) {
                        RecordCallMsmFragment recordCallMsmFragment = new RecordCallMsmFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("resourceId", resourceId);
                        bundle.putString("countryCode", countryCode);
                        recordCallMsmFragment.setArguments(bundle);
                        return recordCallMsmFragment;
                    }else{
                        if(!TextUtils.isEmpty(countryCode)){
                            RecordVisitFragment recordVisitFragment = new RecordVisitFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("resourceId", resourceId);
                            bundle.putString("countryCode", countryCode);
                            recordVisitFragment.setArguments(bundle);
                            return recordVisitFragment;
                        }else{
                            if(clueId != null){
                                RecordCallMsmFragment recordCallMsmFragment = new RecordCallMsmFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("clueId", clueId);
                                recordCallMsmFragment.setArguments(bundle);
                                return recordCallMsmFragment;
                            }else{
                                RecordTakeLookFragment recordTakeLookFragment = new RecordTakeLookFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("resourceId", resourceId);
                                bundle.putString("intentArea", intentArea);
                                recordTakeLookFragment.setArguments(bundle);
                                return recordTakeLookFragment;
                            }
                        }
                    }
                case 2:
                    // Index 2 is call/SMS in the three-page country layout and visit in the
                    // four-page layout.
                    if(!TextUtils.isEmpty(countryCode)){
                        RecordCallMsmFragment recordCallMsmFragment = new RecordCallMsmFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("resourceId", resourceId);
                        bundle.putString("countryCode", countryCode);
                        recordCallMsmFragment.setArguments(bundle);
                        return recordCallMsmFragment;
                    }else{
                        RecordVisitFragment recordVisitFragment = new RecordVisitFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("resourceId", resourceId);
                        bundle.putString("countryCode", countryCode);
                        recordVisitFragment.setArguments(bundle);
                        return recordVisitFragment;
                    }
                case 3:
                    RecordCallMsmFragment recordCallMsmFragment = new RecordCallMsmFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("resourceId", resourceId);
                    bundle.putString("countryCode", countryCode);
                    recordCallMsmFragment.setArguments(bundle);
                    return recordCallMsmFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {

            // Checks role first, then a non-empty countryCode, then clueId, matching getItem.
            // Example: a cooperating role with a country code still gets 2 pages.
            if(Constants.ROLEID_COOPERATE.equals(roleId)){
                return 2;
            }else{
                if(!TextUtils.isEmpty(countryCode)){
                    return 3;
                }else{
                    if(clueId != null){
                        return 2;
                    }else{
                        return 4;
                    }
                }
            }
        }
    }
}
