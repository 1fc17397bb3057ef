/*
 * Shows a sales supervisor assessment report for a chosen year and month, with a two-tab drop-down
 * menu for picking the period. onCreate fills the year and month from the current date, requests
 * the data, and then builds the menu; each accepted pick updates the year or month and calls
 * loadData again. loadData sends owner, year and month to querySalesSupervisor, decrypts the
 * reply, parses it with Gson into DirectorAssessmentEntity and shows its sales reports in a
 * RecyclerView. mData is the single list the adapter shows: it is cleared and refilled on success
 * and cleared on a request error.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.DirectorAssessmentEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.DirectorAssessmentAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DirectorAssessmentActivity extends BaseActivity {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;

    private String userId;
    private String roleName;
    private String roleId;
    private String owner;

    private List<String> yearList;
    private ListDropDownAdapter yearAdapter;
    private List<String> monthList;
    private String year;
    private String month;
    private String currentYear;
    private String currentMonth;
    /**
     * Initial tab labels; onCreate overwrites both with the current year and month before the menu
     * is built.
     */
    private String[] headers = {"", ""};
    private List<View> popupViews = new ArrayList<>();
    private View reportForms;
    private EmptyRecyclerView recyclerView;
    private DirectorAssessmentAdapter assessmentAdapter;
    /**
     * Shared with the adapter, which is created around this list; each reload clears and refills
     * it in place.
     */
    private List<DirectorAssessmentEntity.ListBean.SalesReportsBean> mData = new ArrayList<>();
    private boolean isShowDetail;
    private DirectorAssessmentEntity aEntity;
    private boolean isChooseRole;

    @Override
    public int setLayoutId() {
        return R.layout.activity_assessment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userId and owner come from the stored user's zid; loadData reads that value again rather
        // than these fields.
        userId = SPUtil.getUser().getUser().getZid();
        roleId = SPUtil.getRoleId();
        owner = userId;
        // year and month track the selected period, while currentYear and currentMonth keep
        // today's values and are used to block future months.
        year = String.valueOf(DateUtils.getYear());
        month = String.valueOf(DateUtils.getMonth());
        currentYear = String.valueOf(DateUtils.getYear());
        currentMonth = String.valueOf(DateUtils.getMonth());
        yearList = DateUtils.getYearList(2018);
        monthList = Arrays.asList(Constants.monthArr);
        // The labels append 年 and 月 to the numbers; for example, month 5 becomes "5月".
        headers[0] = year + "年";
        headers[1] = month + "月";
        // loadData runs before initPop creates recyclerView. This works because the response is
        // delivered through the main thread's queue and cannot arrive before onCreate returns.
        loadData();
        initPop();
    }

    private void initPop() {
        // init DropDownMenu
        reportForms = getLayoutInflater().inflate(R.layout.layout_ditector_assessment, null);
        // reportForms is the content shown under the menu tabs and holds the RecyclerView that
        // loadData fills.
        recyclerView = reportForms.findViewById(R.id.recyclerView);
        final ListView yearListView = new ListView(mActivity);
        yearAdapter = new ListDropDownAdapter(mActivity, yearList);
        yearListView.setDividerHeight(0);
        yearListView.setAdapter(yearAdapter);
        final ListView monthListView = new ListView(mActivity);
        final ListDropDownAdapter monthAdapter = new ListDropDownAdapter(mActivity, monthList);
        monthListView.setDividerHeight(0);
        monthListView.setAdapter(monthAdapter);
        // Months are 1-based and list positions are 0-based, so month 5 checks position 4.
        monthAdapter.setCheckItem(Integer.parseInt(month) - 1);//设置默认选中项
        // Added in tab order: index 0 is the year list and index 1 the month list, matching
        // headers and the numbers passed to setTabTextColor.
        popupViews.add(yearListView);
        popupViews.add(monthListView);
        yearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A year pick is never rejected and keeps the selected month; it then reloads and
                // closes the menu.
                yearAdapter.setCheckItem(position);
                dropDownMenu.setTabText(yearList.get(position));
                dropDownMenu.setTabTextColor(0);
                year = yearList.get(position);
                loadData();
                dropDownMenu.closeMenu();
            }
        });
        monthListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Later months are blocked only in the current year. With currentMonth 5, tapping
                // position 5 (month 6) gives 6 > 5, so a toast says future months can't be chosen
                // and nothing changes.
                if (currentYear.equals(year) && (position + 1) > Integer.parseInt(currentMonth)) {
                    ToastUtil.show("抱歉不能选择未来的月份");
                    return;
                } else {
                    monthAdapter.setCheckItem(position);
                    dropDownMenu.setTabText(monthList.get(position));
                    dropDownMenu.setTabTextColor(1);
                    // Stores the 1-based month number rather than the label, because the request
                    // sends the number.
                    month = String.valueOf(position + 1);
                    loadData();
                    dropDownMenu.closeMenu();
                }
            }
        });
        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, reportForms);
    }

    private void loadData() {
        // A new service is created on every load.
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // Keyed by the stored user's zid; a month picked from the list is sent with no zero
        // padding, e.g. "6".
        map.put("owner", SPUtil.getUser().getUser().getZid());
        map.put("year", year);
        map.put("month", month);
        // The spinner is hidden in both consumers below, so every outcome of the request clears
        // it.
        showLoading();
        // AppHelper encodes the parameter map, which is sent along with the device id and version
        // name. The work runs on the io scheduler and results come back on the main thread, where
        // views may be touched.
        mService.querySalesSupervisor(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // Only the success code replaces the rows; any other code just shows the
                        // server's message and leaves the previous rows on screen.
                        if (Constants.SUCCESS == response.code) {
                            isShowDetail = false;
                            LogUtils.i("销售考核=== "+ AESUtils.desAESCode(response.data));
                            // response.data is decrypted with AESUtils before Gson parses it; an
                            // exception thrown here is passed by RxJava to the error consumer
                            // below.
                            aEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), DirectorAssessmentEntity.class);
                            mData.clear();
                            mData.addAll(aEntity.getList().getSalesReports());
                            // The adapter and layout manager are set up on the first successful
                            // response; later responses only pass the refreshed list.
                            if (assessmentAdapter == null) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                assessmentAdapter = new DirectorAssessmentAdapter(mActivity, mData);
                                recyclerView.setAdapter(assessmentAdapter);
                            } else {
                                assessmentAdapter.setData(mData);
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parse failure the spinner is hidden, the old rows
                        // are cleared and the user is told the load failed.
                        dismissLoading();
                        throwable.printStackTrace();
                        mData.clear();
                        if (assessmentAdapter != null) {
                            assessmentAdapter.setData(mData);
                        }
                        ToastUtil.show("加载失败，请稍后重试");
                    }

                });
    }

    /**
     * 设置标题
     */
    @Override
    public String setTitle() {
        return "销售主管考核表";
    }
}
